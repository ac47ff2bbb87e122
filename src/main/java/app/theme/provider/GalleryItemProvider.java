/*
 * Binds each gallery row by loading the entity's thumbnail through Glide into a
 * GalleryImageTarget, with a placeholder drawable if loading fails. Taps on a row reach the
 * listener as clicks on the gallery image. The only state held is the listener, which all rows
 * share.
 */
package app.theme.provider;

import android.widget.ImageView;

import app.ui.listener.OnItemChildClickListener;
import app.account.AppUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.chaychan.adapter.ItemProviderTag;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.network.entity.theme.ThemeDetailGalleryEntity;

@ItemProviderTag(viewType = 0, layout = R.layout.item_gallery)
public class GalleryItemProvider extends BaseItemProvider {

    public OnItemChildClickListener<ThemeDetailGalleryEntity> listener;

    public GalleryItemProvider(OnItemChildClickListener<ThemeDetailGalleryEntity> listener) {
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, Object data, int position) {
        ThemeDetailGalleryEntity entity = (ThemeDetailGalleryEntity) data;
        ImageView ivGallery = helper.getView(R.id.iv_gallery);
        // The environment name and the thumbnail key form the URL, which carries a 250 by 250
        // resize query.
        String url = String.format("https://obs.%s.imagestore.example/%s?x-image-process=image/resize,m_fill,h_250,w_250",
                AppUtils.getEnvName(mContext), entity.getThumbnail());
        // asBitmap matches the bitmap target, and error shows gallery_pick_photo when the load
        // fails.
        Glide.with(mContext).load(url).asBitmap().error(R.drawable.gallery_pick_photo).dontAnimate().into(new GalleryImageTarget(this, ivGallery, position, ivGallery));
    }

    @Override
    public void onClick(BaseViewHolder helper, Object data, int position) {
        ThemeDetailGalleryEntity entity = (ThemeDetailGalleryEntity) data;
        // With a null listener, taps are a no-op.
        if (listener != null) {
            listener.onItemChildClick(entity, R.id.iv_gallery, position, null);
        }
    }

    @Override
    public boolean onLongClick(BaseViewHolder helper, Object data, int position) {
        ThemeDetailGalleryEntity entity = (ThemeDetailGalleryEntity) data;
        return false;
    }
}
