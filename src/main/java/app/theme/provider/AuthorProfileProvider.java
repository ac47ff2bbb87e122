/*
 * Binds a ThemeAuthorAndNftsResultEntity row of view type 0 as the author profile. It sets the pen
 * name and personal profile text, with null shown as empty, and loads an avatar through
 * AuthorAvatarTarget. Taps do nothing, and long presses are not consumed.
 */
package app.theme.provider;

import android.widget.ImageView;
import android.widget.TextView;

import app.text.AppStringUtils;
import app.account.AppUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.chaychan.adapter.ItemProviderTag;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.theme.ThemeAuthorAndNftsResultEntity;

@ItemProviderTag(viewType = 0, layout = R.layout.item_author_profile)
public class AuthorProfileProvider extends BaseItemProvider {
    @Override
    public void convert(BaseViewHolder helper, Object data, int position) {
        ThemeAuthorAndNftsResultEntity entity = (ThemeAuthorAndNftsResultEntity) data;
        ImageView imgAuthor = helper.getView(R.id.img_author);
        TextView tvAuthor = helper.getView(R.id.tv_author);
        TextView tvAuthorProfile = helper.getView(R.id.tv_author_profile);
        tvAuthor.setText(entity.getPenName() == null ? "" : entity.getPenName());
        tvAuthorProfile.setText(entity.getPersonalProfile() == null ? "" : entity.getPersonalProfile());
        // The avatar URL pairs the environment name with the personal photo key and asks for a 250
        // by 250 resize. AuthorAvatarTarget then rounds that square image by 6 dp.
        String url = String.format("https://obs.%s.imagestore.example/%s?x-image-process=image/resize,m_fill,h_250,w_250",
                AppUtils.getEnvName(BaseApplication.instance), entity.getPersonalPhoto());
        // A new target is made on every bind, with the avatar view as both Glide's view and the
        // view that receives the rounded drawable.
        AppStringUtils.loadBitmap(BaseApplication.instance, url)
                .into(new AuthorAvatarTarget(this, imgAuthor, imgAuthor));
    }

    @Override
    public void onClick(BaseViewHolder helper, Object data, int position) {
        ThemeAuthorAndNftsResultEntity entity = (ThemeAuthorAndNftsResultEntity) data;
    }

    @Override
    public boolean onLongClick(BaseViewHolder helper, Object data, int position) {
        ThemeAuthorAndNftsResultEntity entity = (ThemeAuthorAndNftsResultEntity) data;
        return false;
    }
}
