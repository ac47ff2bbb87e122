/*
 * Receives the message total from MessageCountPresenter as a primitive long, never null.
 */
package core.module.app.mvp.view.message;

import app.callback.base.BaseView;

/**
 * 消息总数
 */
public interface MessageCountView extends BaseView {

    void onMessageCount(long num);
}
