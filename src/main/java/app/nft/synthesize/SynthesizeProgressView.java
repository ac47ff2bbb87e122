/*
 * Adds to BaseView one callback, showSynthesizeProgress, which SynthesizeProgressTask calls only
 * with non-null progress data.
 */
package app.nft.synthesize;

import app.callback.base.BaseView;
import com.gallatix.ubanquan.network.entity.nft.v_170.NFTSynthesizeProgressEntity;

public interface SynthesizeProgressView extends BaseView {
    /**
     * 合成进度
     *
     * @param data NFTSynthesizeProgressEntity
     */
    void showSynthesizeProgress(NFTSynthesizeProgressEntity data);
}
