/*
 * Adapts a list of allocated privileges to a single-type multi-item adapter. It creates one
 * PrivilegeItemProvider from the given listener and registers it so every row binds through that
 * provider.
 */
package privilege.adapter;

import androidx.annotation.Nullable;

import app.ui.listener.OnItemChildClickListener;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.MultipleItemRvAdapter;
import com.gallatix.ubanquan.network.entity.find.AllocatePrivilegesEntity;

import java.util.List;

/*
 * 权益适配器
 * */
public class PrivilegeListAdapter extends MultipleItemRvAdapter<AllocatePrivilegesEntity, BaseViewHolder> {

    public PrivilegeItemProvider provider;

    public PrivilegeListAdapter(@Nullable List<AllocatePrivilegesEntity> data, OnItemChildClickListener<AllocatePrivilegesEntity> listener) {
        super(data);
        // The provider must exist before finishInitialize, which leads to registerItemProvider
        // registering this field.
        provider = new PrivilegeItemProvider(listener);
        finishInitialize();
    }

    @Override
    public int getViewType(AllocatePrivilegesEntity allocatePrivilegesEntity) {
        // Every item uses type 0, which matches the provider's tag.
        return 0;
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(provider);
    }
}
