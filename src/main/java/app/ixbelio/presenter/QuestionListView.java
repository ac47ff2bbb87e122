/*
 * Defines a BaseView callback that receives the whole list of QuestionItemEntity items in one
 * call.
 */
package app.ixbelio.presenter;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.ixbelio.QuestionItemEntity;

import java.util.List;

public interface QuestionListView extends BaseView {
    void showQuestions(List<QuestionItemEntity> questionItemEntityList);
}
