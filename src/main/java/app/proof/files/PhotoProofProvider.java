/*
 * Binds one proof image row: a site label chosen from the entity's evidence site, a delete icon,
 * an upload progress ring and the image. Taps on the label and the delete icon go through small
 * listener objects back to the callback held here. The ring is first set from the local upload
 * state. For entities with a server path and an access URL it is then overridden to show 99 until
 * the image load ends, and UploadProgressListener hides it.
 */
package app.proof.files;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.account.AppUtils;
import app.ui.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.chaychan.adapter.ItemProviderTag;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.network.entity.ixbelio.get_proof.ProofFileEntity;
import com.gallatix.ubanquan.utils.glide.GlideUtil;
import com.gallatix.ubanquan.widget.upload.UploadCycleProgressView;

/**
 * viewType 0 matches the value ImageProofAdapter.getViewType returns for every item.
 */
@ItemProviderTag(viewType = 0, layout = R.layout.item_ixbelio_proof_image)
public class PhotoProofProvider extends BaseItemProvider<ProofFileEntity, BaseViewHolder> {

    /**
     * Public and may be null; each click listener checks it at tap time and drops the tap when it
     * is null.
     */
    public OnItemChildClickListener<ProofFileEntity> callback;

    public PhotoProofProvider(OnItemChildClickListener<ProofFileEntity> callback) {
        this.callback = callback;
    }

    @Override
    public void convert(BaseViewHolder helper, ProofFileEntity data, int position) {

        TextView tvSite = helper.getView(R.id.tv_item_ixbelio_proof_site);
        // A new listener is made on each bind, so a tap reports the entity and position from this
        // view's latest bind.
        tvSite.setOnClickListener(new ImageSiteClickListener(this, data, position));


        // A null site is switched on as an empty string. Any unlisted value gets
        // the generic supplement label.
        switch (data.getEvidenceSite() == null ? "" : data.getEvidenceSite()) {
            case "ADDRESS_LOCATION_SCREENSHOT":
                tvSite.setText(R.string.address_location_screenshot);
                break;
            case "CONSUMPTION_VOUCHER_SCREENSHOT":
                tvSite.setText(R.string.consumption_voucher_screenshot);
                break;
            case "EXTERIOR_STORE_SIGNBOARD":
                tvSite.setText(R.string.exterior_store_signboard);
                break;
            case "RECEPTION":
                tvSite.setText(R.string.reception);
                break;
            case "ROOM_NUMBER":
                tvSite.setText(R.string.room_number);
                break;
            case "SONG_PLATFORM":
                tvSite.setText(R.string.song_platform);
                break;
            case "TV_SCREEN":
                tvSite.setText(R.string.tv_screen);
                break;
            case "ROOM_PANORAMA":
                tvSite.setText(R.string.room_panorama);
                break;
            case "FIRE_SAFETY_EVACUATION_DIAGRAM":
                tvSite.setText(R.string.fire_safety_evacuation_diagram);
                break;
            case "LOCATION_IDENTIFICATION_OBJECT":
                tvSite.setText(R.string.location_identification_object);
                break;
            default:
                tvSite.setText(R.string.other_supplements_photo);
                break;
        }


        ImageView image = helper.getView(R.id.iv_item_ixbelio_proof_image_content);

        ImageView imageDelete = helper.getView(R.id.iv_item_ixbelio_proof_image_delete);
        imageDelete.setOnClickListener(new ImageDeleteClickListener(this, data, position));

        // The ring is hidden when the entity has an upload id, has no local path or is stopped;
        // otherwise a local upload is running. For example, with an empty upload id, a local path
        // set, not stopped and progress 40, the ring shows 40.
        UploadCycleProgressView progressView = helper.getView(R.id.progressView);
        //如果有uploadId,说明已经上传到服务器,直接联网显示
        if (!TextUtils.isEmpty(data.getUploadId()) || TextUtils.isEmpty(data.getLocalPath()) || data.isStop()) {
            progressView.setVisibility(View.GONE);
        } else {
            //否则说明是本地上传的
            long uploadProgress = data.getUploadProgress();
            progressView.setVisibility(View.VISIBLE);
            // Both branches style the ring alike: colorPrimary as ringColor, the grey as
            // progressColor, each 3dp wide. They differ only in the value shown: the real
            // progress, or 1 when progress is 0 or below.
            if (uploadProgress > 0) {
                int color = mContext.getResources().getColor(R.color.colorPrimary);
                int trackColor = mContext.getResources().getColor(R.color.color_e2e2e2);
                int ringColorWidth = AppUtils.dpToPx(mContext, 3);
                int progressColorWidth = AppUtils.dpToPx(mContext, 3);
                progressView.ringColor = color;
                progressView.progressColor = trackColor;
                progressView.ringColorWidth = ringColorWidth;
                progressView.progressColorWidth = progressColorWidth;
                progressView.setCurrentProgress(data.getUploadProgress());
            } else {
                int color = mContext.getResources().getColor(R.color.colorPrimary);
                int trackColor = mContext.getResources().getColor(R.color.color_e2e2e2);
                int ringColorWidth = AppUtils.dpToPx(mContext, 3);
                int progressColorWidth = AppUtils.dpToPx(mContext, 3);
                progressView.ringColor = color;
                progressView.progressColor = trackColor;
                progressView.ringColorWidth = ringColorWidth;
                progressView.progressColorWidth = progressColorWidth;
                progressView.setCurrentProgress(1);
            }
        }

        // Runs after the block above, so for a row with a path and an access URL it overrides the
        // ring's visibility. Every row with a path hides the delete icon and starts from the
        // placeholder.
        if (!TextUtils.isEmpty(data.getPath())) {
            boolean no_upload = TextUtils.isEmpty(data.getObsAccessUrl());
            //说明是从服务器获取的证据文件
            imageDelete.setVisibility(View.GONE);
            image.setImageResource(R.drawable.vector_drawable_color_background_default);
            // The ring is shown at a fixed 99 while the access URL loads; UploadProgressListener
            // hides it in both onSuccess and onFailure.
            if (!no_upload) {
                progressView.setVisibility(View.VISIBLE);
                int color = mContext.getResources().getColor(R.color.colorPrimary);
                int trackColor = mContext.getResources().getColor(R.color.color_e2e2e2);
                int ringColorWidth = AppUtils.dpToPx(mContext, 3);
                int progressColorWidth = AppUtils.dpToPx(mContext, 3);
                progressView.ringColor = color;
                progressView.progressColor = trackColor;
                progressView.ringColorWidth = ringColorWidth;
                progressView.progressColorWidth = progressColorWidth;
                progressView.setCurrentProgress(99);
                // The delete icon, hidden above, is the view handed to the listener, so it becomes
                // visible once the load succeeds or fails.
                GlideUtil.loadDontAnimate2(mContext, data.getObsAccessUrl(), R.drawable.vector_drawable_color_background_default, new UploadProgressListener(this, progressView, imageDelete), image);
            }
        } else {
            // Without a path the row shows a flat colour and no delete icon, while the ring keeps
            // what the first block set.
            image.setImageResource(R.color.color_f7f8fa);
            imageDelete.setVisibility(View.GONE);
        }
    }

    /**
     * Row taps are ignored; only the child listeners attached in convert report clicks.
     */
    @Override
    public void onClick(BaseViewHolder helper, ProofFileEntity data, int position) {

    }

    /**
     * Returns false, so long presses are not consumed here.
     */
    @Override
    public boolean onLongClick(BaseViewHolder helper, ProofFileEntity data, int position) {
        return false;
    }

}
