/*
 * Shows the creation upload result on the presenter's CreationUploadView, or reports failure with
 * the fixed value 10011. Both methods stop silently once the presenter has no view.
 */
package app.ui.creation.callback;

import app.callback.base.ApiObserver;
import app.creation.view.CreationUploadView;
import app.callback.base.BaseView;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.creation.CreationUploadResultEntity;
import com.gallatix.ubanquan.network.presenter.creation.CreationUploadPresenter;

/**
 * <pre>
 *     <desc>创作品上传结果处理类</desc>
 * </pre>
 */
public class CreationUploadCallback extends ApiObserver<BaseBean<CreationUploadResultEntity>> {
    public final CreationUploadPresenter presenter;

    public CreationUploadCallback(CreationUploadPresenter presenter, BaseView view, boolean cancelable, String url, String activityName) {

        super(view, cancelable, url, activityName);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseBean<CreationUploadResultEntity> o) {

        if (presenter.getView() == null) return;
        // Success needs a response, a non-null true flag and non-null data, and any gap goes to
        // onFailed with an empty code and a generic resource message.
        if (o != null && o.getSuccess() != null && o.getSuccess() && o.getData() != null) {
            // 成功
            CreationUploadView view = (CreationUploadView) presenter.getView();
            view.showUploadResult(o.getData());
        } else {
            onFailed("", BaseApplication.getResString(R.string.base_other_field));    // 请求失败
        }
    }

    @Override
    public void onFailed(String code, String msg) {
        if (presenter.getView() == null) return;
        // The view is cast without a check, so the presenter's view must be a CreationUploadView.
        CreationUploadView view = (CreationUploadView) presenter.getView();
        view.onRequestFailed(10011, code, msg);
    }
}
