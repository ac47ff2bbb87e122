/*
 * Shows a WordEmbedSignEntity on the presenter's view, cast to WordSignView, together with an
 * extra string fixed when the callback is built. A reply that is null, not flagged successful or
 * without data becomes a "-408" failure. onFailed reports that failure as error 10052.
 */
package app.network.request;

import app.callback.base.BaseView;
import app.callback.base.ApiObserver;
import app.ixbelio.presenter.WordSignView;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.ixbelio.WordEmbedSignEntity;
import com.gallatix.ubanquan.network.presenter.ixbelio.WordEmbedSignPresenter;

/**
 * 文档嵌入签名的回调
 */
public class WordEmbedSignCallback extends ApiObserver<BaseBean<WordEmbedSignEntity> > {

    private final WordEmbedSignPresenter presenter;
    /**
     * Stored at construction and passed unchanged as the second argument of showWordSign. The
     * failure path does not use it.
     */
    private final String extra;
    public WordEmbedSignCallback(WordEmbedSignPresenter presenter ,BaseView view, boolean isProgress, String loadingMsg, String tag, String extra ) {
        super(view, isProgress, loadingMsg, tag);
        this.presenter = presenter;
        this.extra = extra;
    }
    @Override
    public void onSuccess(BaseBean<WordEmbedSignEntity>  responseBean) {
        if (presenter.getView() != null ) {
            // Both the Boolean flag and the data are null-checked before use, so showWordSign
            // never receives null data from this callback.
            if(responseBean != null && responseBean.getSuccess() != null && responseBean.getSuccess() && responseBean.getData() != null) {
                ((WordSignView) presenter.getView()).showWordSign(responseBean.getData(),extra);
            }
            else {
                onFailed("-408", BaseApplication.getResString(R.string.get_data_exception_msg1));
            }

        }
    }

    @Override
    public void onFailed(String errorCode, String errorMsg) {
        if (presenter.getView() != null) {
            ((WordSignView) presenter.getView()).onRequestError(10052,errorCode, errorMsg);
        }
    }
}
