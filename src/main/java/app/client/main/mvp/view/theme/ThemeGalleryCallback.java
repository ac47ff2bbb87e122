/*
 * Declares one view callback that receives ThemeDetailGalleryEntity items, a boolean b and a long
 * l.
 */
package app.client.main.mvp.view.theme;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.theme.ThemeDetailGalleryEntity;

import java.util.List;

public interface ThemeGalleryCallback extends BaseView {


    void showThemeGallery(List<ThemeDetailGalleryEntity> list, boolean b, long l);
}
