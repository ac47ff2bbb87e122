/*
 * Handles child-view clicks in the message list: the click callback receives the row's data object
 * and casts it to a MessageListEntity, and the constructor takes the message center activity.
 */
package app.mine.message;

import android.view.View;

import com.gallatix.ubanquan.activity.mine.message.MessageCenterActivity;
import com.gallatix.ubanquan.network.entity.message.MessageListEntity;

import app.ui.listener.OnItemChildClickListener;

public class MessageItemBinder implements OnItemChildClickListener {
    public MessageItemBinder(MessageCenterActivity activity) {
    }

    @Override
    public void onItemChildClick(Object data, int index, int viewId, View view) {
        MessageListEntity item = (MessageListEntity) data;
    }
}
