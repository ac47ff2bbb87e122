/*
 * Shows a list of QuestionItemEntity on the presenter's view, cast to QuestionListView, when the
 * reply is successful and the list is non-empty. Every other case becomes a "-408" failure with a
 * resource message, which onFailed reports as code 10027.
 */
package app.network.request;

import app.callback.base.BaseView;
import app.callback.base.ApiObserver;
import app.ixbelio.presenter.QuestionListView;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.ixbelio.QuestionItemEntity;
import com.gallatix.ubanquan.network.presenter.ixbelio.QuestionListPresenter;

import java.util.List;

/**
 * 获取问题列表的回调
 */
public class QuestionListCallback extends ApiObserver<BaseBean<List<QuestionItemEntity>> > {

    private final QuestionListPresenter presenter;

    public QuestionListCallback(QuestionListPresenter presenter ,BaseView view, boolean isProgress, String loadingMsg, String tag ) {
        super(view, isProgress, loadingMsg, tag);
        this.presenter = presenter;
    }
    @Override
    public void onSuccess(BaseBean<List<QuestionItemEntity>>  responseBean) {
        if (presenter.getView() != null ) {
            // An empty list counts as failure. A successful reply whose data has size 0 reaches
            // onFailed, not showQuestions, so this callback never passes an empty list to the
            // view.
            if(responseBean != null && responseBean.getSuccess() != null && responseBean.getSuccess() && responseBean.getData() != null && responseBean.getData().size()>0) {
                ((QuestionListView) presenter.getView()).showQuestions(responseBean.getData());
            }
            else {
                onFailed("-408",BaseApplication.getResString(R.string.get_data_exception_msg1));
            }

        }
    }

    @Override
    public void onFailed(String errorCode, String errorMsg) {
        // Skips reporting when the presenter has no view.
        if (presenter.getView() != null) {
            ((QuestionListView) presenter.getView()).onRequestError(10027,errorCode, errorMsg);
        }
    }
}
