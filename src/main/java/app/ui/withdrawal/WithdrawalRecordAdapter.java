/*
 * Adapter for a mixed withdrawal list where entries with a non-null date are header rows bound by
 * DateItemProvider (type 1). All others are record rows bound by RecordItemProvider (type 0). Both
 * providers share one listener and are told apart by the view id they report: layoutDate,
 * layoutRecord or buttonViewRecord.
 */
package app.ui.withdrawal;

import androidx.annotation.Nullable;

import com.chaychan.adapter.MultipleItemRvAdapter;
import com.gallatix.ubanquan.network.entity.account.WithdrawalsResultRecordEntity;

import app.ui.listener.OnItemChildClickListener;

import java.util.List;

public class WithdrawalRecordAdapter extends MultipleItemRvAdapter {

    public DateItemProvider dateProvider;
    public RecordItemProvider recordProvider;

    public WithdrawalRecordAdapter(@Nullable List<WithdrawalsResultRecordEntity> data, OnItemChildClickListener<WithdrawalsResultRecordEntity> listener) {
        super(data);
        dateProvider = new DateItemProvider(listener);
        recordProvider = new RecordItemProvider(listener);
        finishInitialize();
    }

    @Override
    public int getViewType(Object o) {
        WithdrawalsResultRecordEntity entity = (WithdrawalsResultRecordEntity) o;
        if (entity.getDate() != null) {//是日期类型
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(dateProvider);
        mProviderDelegate.registerProvider(recordProvider);
    }
}
