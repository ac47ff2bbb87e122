/*
 * Binds one synthesis material entity into a card: a title made from the serial number and name,
 * the author pen name, a type icon chosen from the file type, and a thumbnail of the first frame
 * with rounded corners, loaded from the storage host for the current environment. Taps on the card
 * are forwarded to the listener with the child id R.id.view_item, and long presses are left
 * unhandled.
 */
package app.synthesis.provider;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.chaychan.adapter.ItemProviderTag;
import app.text.AppStringUtils;
import app.ui.listener.OnItemChildClickListener;
import app.account.AppUtils;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.local_bean.enums.SupFileTypeEnum;
import com.gallatix.ubanquan.network.entity.synthesis_task.SynthesizeMateriaEntity;

/**
 * Declares the card layout and view type 0, which SynthesisMaterialAdapter.getViewType returns for
 * every item.
 */
@ItemProviderTag(layout = R.layout.layout_synthesis_material_color, viewType = 0)
public class SynthesisMaterialProvider extends BaseItemProvider {
    public OnItemChildClickListener<SynthesizeMateriaEntity> listener;

    @Override
    public void convert(BaseViewHolder holder, Object data, int position) {
        SynthesizeMateriaEntity entity = (SynthesizeMateriaEntity) data;
        ImageView imageView = holder.getView(R.id.image_view);
        TextView textView = holder.getView(R.id.text_view_type);
        TextView titleTextView = holder.getView(R.id.text_view_title);
        TextView authNameTextView = holder.getView(R.id.text_view_auth_name);
        // The title is head plus body. Head comes from concatThreeStr with '#', serialNum and '#',
        // and a null serial number or name gives an empty part, so an entity with neither shows an
        // empty title.
        if (entity != null) {
            String serialNum = entity.getSerialNum();
            String title = entity.getName();
            String head = serialNum != null ? AppStringUtils.concatThreeStr("#", serialNum, "#") : "";
            String body = title != null ? title : "";
            String totalTitle = head + body;
            titleTextView.setText(totalTitle);
            if (entity.getAuthorPenName() != null) {
                authNameTextView.setText(entity.getAuthorPenName());
            }
        }
        String img;
        Drawable drawable;
        // The file type only picks the icon for the type label; all three branches build the same
        // 250 by 250 resize URL from the environment name and the first-frame key.
        if (SupFileTypeEnum.VIDEO.getStatusCode() == entity.getSupFileType()) { // video
            img = String.format("https://obs.%s.assets.example/%s?x-image-process=image/resize,m_fill,h_250,w_250", AppUtils.getEnvName(BaseApplication.instance), entity.getFirstFrame());
            drawable = mContext.getResources().getDrawable(R.drawable.video);

        } else if (SupFileTypeEnum.AUDIO.getStatusCode() == entity.getSupFileType()) { //  audio
            img = String.format("https://obs.%s.assets.example/%s?x-image-process=image/resize,m_fill,h_250,w_250", AppUtils.getEnvName(BaseApplication.instance), entity.getFirstFrame());
            drawable = mContext.getResources().getDrawable(R.drawable.audio);
        } else {
            img = String.format("https://obs.%s.assets.example/%s?x-image-process=image/resize,m_fill,h_250,w_250", AppUtils.getEnvName(BaseApplication.instance), entity.getFirstFrame());
            drawable = mContext.getResources().getDrawable(R.drawable.picture);
        }

        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

        // Passing imageView as both views lets RoundedImageTarget replace the plain bitmap with
        // the rounded one in the same view.
        AppStringUtils.loadBitmap(mContext, img)
                .into(new RoundedImageTarget(this, imageView, imageView));

    }

    @Override
    public void onClick(BaseViewHolder helper, Object data, int position) {
        SynthesizeMateriaEntity entity = (SynthesizeMateriaEntity) data;
        // A whole-card tap is reported as a child click on R.id.view_item, with the adapter
        // position and a null fourth argument.
        listener.onItemChildClick(entity, R.id.view_item, position, null);
    }

    public SynthesisMaterialProvider(OnItemChildClickListener<SynthesizeMateriaEntity> listener) {
        this.listener = listener;
    }

    @Override
    public boolean onLongClick(BaseViewHolder helper, Object data, int position) {
        SynthesizeMateriaEntity entity = (SynthesizeMateriaEntity) data;
        // Returning false leaves the long press unconsumed.
        return false;
    }
}
