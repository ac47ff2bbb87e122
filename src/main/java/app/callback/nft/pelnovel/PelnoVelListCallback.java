/*
 * Combines a list supplied by the caller with the items from a reply and passes both to the
 * presenter's view, cast as PelnoVelOpenView, through showOpenResults. A rejected reply or a
 * failure shows an error with the fixed code 10070 instead. When the presenter has no view,
 * neither method acts.
 */
package app.callback.nft.pelnovel;

import app.callback.base.ApiObserver;
import app.callback.base.BaseView;
import app.nft.view.pelnovel.PelnoVelOpenView;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.nft.blind_box.PelnoVelNewOpenResultEntityEntity;
import com.gallatix.ubanquan.network.presenter.nft.blind_box.DiscoverViewMyPelnoVelSPresenter;

import java.util.ArrayList;
import java.util.List;

public class PelnoVelListCallback extends ApiObserver<BaseBean<List<PelnoVelNewOpenResultEntityEntity>>> {
    public final DiscoverViewMyPelnoVelSPresenter pelnoVelPresenter;
    /**
     * Raw list held by reference from the constructor, so any changes the caller makes to it
     * before the reply arrives are what the view receives. This class never reads it.
     */
    public final List pelnoVelList;

    public PelnoVelListCallback(DiscoverViewMyPelnoVelSPresenter pelnoVelPresenter,
                                BaseView baseView, boolean isShowProgress,
                                String progressHint, String apiPath,
                                List pelnoVelList) {
        super(baseView, isShowProgress, progressHint, apiPath);
        this.pelnoVelPresenter = pelnoVelPresenter;
        this.pelnoVelList = pelnoVelList;
    }

    @Override
    public void onSuccess(BaseBean response) {
        if(null != pelnoVelPresenter.getView()) {
            // Null data becomes a new empty ArrayList, and an empty list from the reply is passed
            // on as it is.
            if(null != response && null != response.getSuccess() && response.getSuccess()) {
                ((PelnoVelOpenView) pelnoVelPresenter.getView()).showOpenResults(pelnoVelList, null != response.getData() ? (List)response.getData() : new ArrayList<PelnoVelNewOpenResultEntityEntity>());
            }else {
                onFailed("", BaseApplication.getResString(R.string.request_failed));
            }
        }
    }

    @Override
    public void onFailed(String code, String message) {
        if(null != pelnoVelPresenter.getView()) {
            ((PelnoVelOpenView) pelnoVelPresenter.getView()).showError(10070, code, message);
        }
    }
}
