/*
 * Adds to BaseView one callback, showShareTheme, receiving a ShareThemeInfoEntity.
 */
package app.share.theme;

import app.callback.base.BaseView;
import com.gallatix.ubanquan.network.entity.share.ShareThemeInfoEntity;

public interface ShareThemeView extends BaseView {
    /**
     * 息流分享信息
     *
     * @param data ShareThemeInfoEntity
     */
    void showShareTheme(ShareThemeInfoEntity data);
}
