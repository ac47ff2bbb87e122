/*
 * Handles the response to a request for theme authors and their works, and forwards it to the
 * presenter's view. A reply counts as success only when it is non-null, its success flag is true
 * and its data is non-null. Anything else goes through onFailed with the generic request-failed
 * text and the fixed code 10075. Both paths do nothing when the presenter has no view attached.
 */
package app.theme.nft;

import app.callback.base.ApiObserver;
import app.callback.base.BaseView;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.theme.ThemeAuthorAndNftsEntity;
import com.gallatix.ubanquan.network.presenter.theme.ThemeAuthorAndNFTsPresenter;

import java.util.List;

public class ThemeAuthorNftsCallback extends ApiObserver<BaseBean<List<ThemeAuthorAndNftsEntity>>> {

    public final ThemeAuthorAndNFTsPresenter authorNftsPresenter;


    public ThemeAuthorNftsCallback(ThemeAuthorAndNFTsPresenter authorNftsPresenter, BaseView view, boolean requestMsg, String msg, String api) {
        super(view, requestMsg, msg, api);
        this.authorNftsPresenter = authorNftsPresenter;
    }

    @Override
    public void onFailed(String errorCode, String error) {
        if (authorNftsPresenter.getView() != null) {
            authorNftsPresenter.getView().showError(10075, errorCode, error);
        }
    }

    @Override
    public void onSuccess(BaseBean<List<ThemeAuthorAndNftsEntity>> msg) {
        if (authorNftsPresenter.getView() != null) {
            if (msg == null || msg.getSuccess() == null || !msg.getSuccess() || msg.getData() == null) {
                onFailed("", BaseApplication.getResString(R.string.request_failed));
            } else {
                // The server time is passed along with the author list.
                authorNftsPresenter.getView().showThemeAuthors(msg.getData(), msg.getSysTime());
            }
        }
    }
}
