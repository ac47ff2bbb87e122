/*
 * Defines two BaseView callbacks: one receives a message list with a loadAll flag, the other,
 * stopLoading, takes no arguments.
 */
package app.message.view;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.message.MessageListEntity;

import java.util.List;

public interface MessageListView extends BaseView {
    void showMessages(List<MessageListEntity> messageList, boolean loadAll);

    void stopLoading();
}
