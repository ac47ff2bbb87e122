/*
 * Declares one view callback that receives a loaded ThemeDetailEntity together with a long
 * themeId.
 */
package app.client.main.mvp.view.theme;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.theme.ThemeDetailEntity;

public interface ThemeDetailCallback extends BaseView {

    // 显示主题详情信息
    void onThemeDetailLoaded(ThemeDetailEntity themeDetailEntity,long themeId);
}
