/*
 * Binds a date header row in the withdrawal list, the entries WithdrawalRecordAdapter maps to view
 * type 1. A tap on the date layout and an adapter-level item tap both report layoutDate with no
 * child view to the shared listener. The host therefore sees the same event from either path.
 */
package app.ui.withdrawal;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.chaychan.adapter.ItemProviderTag;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.network.entity.account.WithdrawalsResultRecordEntity;

import app.ui.listener.OnItemChildClickListener;

/**
 * 获取日期
 */
@ItemProviderTag(layout = R.layout.item_withdrawal_date, viewType = 1)
public class DateItemProvider extends BaseItemProvider {
    public OnItemChildClickListener<WithdrawalsResultRecordEntity> listener;

    public DateItemProvider(OnItemChildClickListener<WithdrawalsResultRecordEntity> listener) {
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, Object data, int position) {
        WithdrawalsResultRecordEntity entity = (WithdrawalsResultRecordEntity) data;
        TextView textViewDate = helper.getView(R.id.textDate);
        LinearLayout layoutDate = helper.getView(R.id.layoutDate);
        //设置日期
        textViewDate.setText(entity.getDate());
        //设置监听
        layoutDate.setOnClickListener(new DateRowClickListener(DateItemProvider.this, entity, position));
    }

    /**
     * Returning false leaves long presses unconsumed.
     */
    @Override
    public boolean onLongClick(BaseViewHolder baseViewHolder, Object o, int i) {
        WithdrawalsResultRecordEntity entity = (WithdrawalsResultRecordEntity) o;
        return false;
    }

    @Override
    public void onClick(BaseViewHolder helper, Object data, int position) {
        //关联到一条则触发日期的点击listener
        WithdrawalsResultRecordEntity entity = (WithdrawalsResultRecordEntity) data;
        // The listener is called without a null check, so the adapter must be given a non-null
        // listener.
        listener.onItemChildClick(entity, R.id.layoutDate, position, null);
    }
}
