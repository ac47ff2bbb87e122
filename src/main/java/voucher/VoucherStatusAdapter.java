/*
 * Shows used or expired vouchers with a single view type, so every VoucherListEntity is bound by
 * VoucherStatusProvider and taps go to the listener supplied here.
 */
package voucher;

import androidx.annotation.Nullable;

import com.chaychan.adapter.MultipleItemRvAdapter;
import com.gallatix.ubanquan.network.entity.account.VoucherListEntity;

import java.util.List;

import app.ui.listener.OnItemChildClickListener;

public class VoucherStatusAdapter extends MultipleItemRvAdapter {

    public VoucherStatusProvider statusProvider;

    public VoucherStatusAdapter(@Nullable List<VoucherListEntity> data, OnItemChildClickListener<VoucherListEntity> listener) {
        super(data);
        // statusProvider must be set before finishInitialize, which leads to registerItemProvider
        // registering it.
        statusProvider = new VoucherStatusProvider(listener);
        finishInitialize();
    }

    @Override
    public int getViewType(Object o) {
        return 0;
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(statusProvider);
    }
}
