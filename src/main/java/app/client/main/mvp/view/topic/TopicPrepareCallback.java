/*
 * Declares view callbacks that receive a TopicGetPrepareNoEntity.DataDTO, and a topic status given
 * as a boolean paired with a message string.
 */
package app.client.main.mvp.view.topic;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.topic.TopicGetPrepareNoEntity;

public interface TopicPrepareCallback extends BaseView {

    void onPrepareNoLoaded(TopicGetPrepareNoEntity.DataDTO dataDTO);

    void onTopicStatus(boolean status,String msg);
}
