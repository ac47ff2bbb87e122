/*
 * Single-type adapter for VoucherListEntity rows. It owns the selectedStates list and hands that
 * same list to its VoucherItemProvider, so the provider reads whatever the caller puts in
 * selectedStates when it binds checkboxes.
 */
package app.theme.provider;

import androidx.annotation.Nullable;

import app.ui.listener.OnItemChildClickListener;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.MultipleItemRvAdapter;
import com.gallatix.ubanquan.network.entity.account.VoucherListEntity;

import java.util.ArrayList;
import java.util.List;

public class VoucherAdapter extends MultipleItemRvAdapter<VoucherListEntity, BaseViewHolder> {
    /**
     * Indexed by adapter position. While it is empty, the provider leaves checkboxes untouched.
     */
    public List<Boolean> selectedStates = new ArrayList<>();
    public Long selectedId;
    public VoucherItemProvider voucherProvider;

    public VoucherAdapter(@Nullable List<VoucherListEntity> data, OnItemChildClickListener<VoucherListEntity> listener) {
        super(data);
        voucherProvider = new VoucherItemProvider(selectedStates, listener);
        finishInitialize();
    }

    @Override
    public int getViewType(VoucherListEntity data) {
        return 0;
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(voucherProvider);
    }
}
