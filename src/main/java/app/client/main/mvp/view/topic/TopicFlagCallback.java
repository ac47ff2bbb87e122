/*
 * Declares one view callback that reports a changed boolean topic flag.
 */
package app.client.main.mvp.view.topic;

import app.callback.base.BaseView;

public interface TopicFlagCallback extends BaseView {

    void onTopicFlagChanged(boolean flag);

}
