/*
 * Binds a list of MessageListEntity rows to a RecyclerView through one item provider. Every row is
 * view type 0, and the listener given to the constructor goes to that provider.
 */
package app.message.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.MultipleItemRvAdapter;
import com.gallatix.ubanquan.network.entity.message.MessageListEntity;

import java.util.List;

import app.ui.listener.OnItemChildClickListener;

public class MessageAdapter extends MultipleItemRvAdapter<MessageListEntity,BaseViewHolder> {

    public MessageItemProvider itemProvider;

    public MessageAdapter(@Nullable List<MessageListEntity> data, OnItemChildClickListener<MessageListEntity> listener){
        super(data);

        // Created before finishInitialize so that registerItemProvider registers a non-null
        // provider.
        itemProvider = new MessageItemProvider(listener);

        finishInitialize();
    }

    @Override
    public int getViewType(MessageListEntity entity) {
        return 0;
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(itemProvider);
    }
}
