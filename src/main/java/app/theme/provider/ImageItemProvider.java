/*
 * Binds a String item to a photo cell: convert builds an image URL from the string and the current
 * environment and loads it with Glide, while onClick hands the string to the listener given at
 * construction.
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

@ItemProviderTag(layout = R.layout.item_textphoto_photo, viewType = 0)
public class ImageItemProvider extends BaseItemProvider {
    public OnItemChildClickListener<String> listener;

    public ImageItemProvider(OnItemChildClickListener<String> listener) {
        this.listener = listener;
    }

    @Override
    public boolean onLongClick(BaseViewHolder helper, Object data, int position) {
        String entity = (String) data;
        return false;
    }

    @Override
    public void convert(BaseViewHolder helper, Object data, int position) {
        String entity = (String) data;
        ImageView imageview = helper.getView(R.id.item_textphoto_photo);
        String avatar = entity;
        // The string becomes the object path and the environment name becomes part of the host;
        // the query asks the server for a resized image.
        String url = String.format("https://obs.%s.ubanquan.cn/%s?x-image-process=image/resize,m_fill,h_250,w_250", AppUtils.getEnvName(mContext), avatar);
        Glide.with(mContext).load(url).asBitmap().error(R.drawable.ic_avatar_circle).dontAnimate().into(new TextImageTarget(this, imageview, position, imageview));
    }

    @Override
    public void onClick(BaseViewHolder helper, Object data, int position) {
        String entity = (String) data;
        // With no listener taps are ignored; the photo view id marks where the tap came from.
        if (listener != null) {
            listener.onItemChildClick(entity, R.id.item_textphoto_photo, position, null);
        }
    }

}
