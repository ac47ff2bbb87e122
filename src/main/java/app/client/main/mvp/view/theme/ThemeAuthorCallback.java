/*
 * Declares one view callback that receives a list of ThemeAuthorAndNftsEntity together with a long
 * l.
 */
package app.client.main.mvp.view.theme;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.theme.ThemeAuthorAndNftsEntity;

import java.util.List;

public interface ThemeAuthorCallback extends BaseView {


    void showThemeAuthors(List<ThemeAuthorAndNftsEntity> list,long l);
}
