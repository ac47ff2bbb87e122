/*
 * Lists vouchers by type with a single view type: getViewType returns 0 for each
 * VoucherListEntity, so VoucherTypeProvider binds every row.
 */
package voucher;

import androidx.annotation.Nullable;

import com.chaychan.adapter.MultipleItemRvAdapter;
import com.gallatix.ubanquan.network.entity.account.VoucherListEntity;

import java.util.List;

import app.ui.listener.OnItemChildClickListener;

public class VoucherTypeAdapter extends MultipleItemRvAdapter {

    public VoucherTypeProvider typeProvider;

    public VoucherTypeAdapter(@Nullable List<VoucherListEntity> data, OnItemChildClickListener<VoucherListEntity> listener) {
        super(data);
        // typeProvider has to exist before finishInitialize, which leads to registerItemProvider
        // registering this field.
        typeProvider = new VoucherTypeProvider(listener);
        finishInitialize();
    }

    @Override
    public int getViewType(Object o) {
        return 0;
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(typeProvider);
    }
}
