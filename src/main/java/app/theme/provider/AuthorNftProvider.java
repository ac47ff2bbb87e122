/*
 * Binds a ThemeAuthorAndNftsResultEntity row of view type 2 in a multi-type list. It shows the
 * author as the title, a "#code#name" label and a cover image loaded through RoundedImageTarget.
 * Row taps go to the listener, tagged with the layout id. No per-row state is kept, so each bind
 * fills the row from the entity alone.
 */
package app.theme.provider;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.text.AppStringUtils;
import app.ui.listener.OnItemChildClickListener;
import app.account.AppUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.chaychan.adapter.ItemProviderTag;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.theme.ThemeAuthorAndNftsResultEntity;

@ItemProviderTag(viewType = 2, layout = R.layout.item_author_nft)
public class AuthorNftProvider extends BaseItemProvider {
    public OnItemChildClickListener<ThemeAuthorAndNftsResultEntity> listener;

    public AuthorNftProvider(int type, OnItemChildClickListener<ThemeAuthorAndNftsResultEntity> listener) {
        // onClick calls this listener without a null check, so callers must pass one.
        this.listener =listener;
    }

    @Override
    public void convert(BaseViewHolder helper, Object data, int position) {
        ThemeAuthorAndNftsResultEntity entity = (ThemeAuthorAndNftsResultEntity) data;
        ImageView imgCover = helper.getView(R.id.img_cover);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvTitle = helper.getView(R.id.tv_title);
        ConstraintLayout layout = helper.getView(R.id.layout);
        tvTitle.setText(entity.getAuthor());
        // The URL combines the environment name from AppUtils with the cover image key and adds a
        // resize query for 1080 by 1080.
        String url = String.format("https://obs.%s.imagestore.example/%s?x-image-process=image/resize,m_lfit,h_1080,w_1080",
                AppUtils.getEnvName(BaseApplication.instance), entity.getCoverImg());
        // With no product code the label is empty. Otherwise, for code A12 and name Sunset, it
        // reads #A12#Sunset.
        tvName.setText(entity.getProductCode() == null ? "" :
                AppStringUtils.newBuilderFrom("#").append(entity.getProductCode()).append("#").append(entity.getProductName()).toString());
        AppStringUtils.loadBitmap(BaseApplication.instance, url).into(new RoundedImageTarget(this, imgCover, imgCover));
    }

    @Override
    public void onClick(BaseViewHolder helper, Object data, int position) {
        ThemeAuthorAndNftsResultEntity entity = (ThemeAuthorAndNftsResultEntity) data;
        // The reported child id is always R.id.layout and no view is passed, whichever part of the
        // row was tapped.
        listener.onItemChildClick(entity, R.id.layout, position, null);
    }

    @Override
    public boolean onLongClick(BaseViewHolder helper, Object data, int position) {
        ThemeAuthorAndNftsResultEntity entity = (ThemeAuthorAndNftsResultEntity) data;
        return false;
    }
}
