/*
 * Adds to BaseView one callback, showShareNFTInfo, invoked by ShareNFTInfoTask with non-null data.
 */
package app.nft.share;

import app.callback.base.BaseView;
import com.gallatix.ubanquan.network.entity.share.ShareNFTInfoEntity;

public interface ShareNFTInfoView extends BaseView {

    /**
     * nft 分享内容
     * @param data ShareNFTInfoEntity
     */
    void showShareNFTInfo(ShareNFTInfoEntity data);
}
