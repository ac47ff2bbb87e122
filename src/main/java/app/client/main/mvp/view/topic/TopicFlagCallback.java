package app.client.main.mvp.view.topic;

import app.client.main.mvp.base.BaseView;

public interface TopicFlagCallback extends BaseView {

    /**
     * Primitive boolean flag; implementations never receive null.
     */
    void onTopicFlagChanged(boolean flag);

}
