/*
 * Opens the preview screen for a tapped work. The work's supFileType picks image, audio or video,
 * and the matching PreviewInfoEntity becomes the only element of a PreviewListEntity. That list is
 * put in a Bundle under "bean" and handed to NftListDialog.launchActivity with -1, so no result is
 * expected. Any other type shows the preview_type_error toast and returns without opening
 * anything.
 */
package app.topic.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.log.AppLog;
import app.text.AppStringUtils;
import app.ui.listener.OnItemChildClickListener;
import app.account.AppUtils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.new_main.v_151.NFTPreviewListActivity;
import com.gallatix.ubanquan.local_bean.enums.SupFileTypeEnum;
import com.gallatix.ubanquan.local_bean.preview.PreviewInfoEntity;
import com.gallatix.ubanquan.local_bean.preview.PreviewListEntity;
import com.gallatix.ubanquan.network.entity.theme.ThemeAuthorAndNftsResultEntity;

import java.util.ArrayList;

public class NftPreviewClickListener implements OnItemChildClickListener {
    public final NftListDialog dialog;

    @Override
    public void onItemChildClick(Object data, int position, int type, View view) {
        PreviewInfoEntity previewInfo;
        ThemeAuthorAndNftsResultEntity nft = (ThemeAuthorAndNftsResultEntity) data;
        NftListDialog dialog = this.dialog;
        Bundle bundle = new Bundle();
        PreviewListEntity previewListEntity = new PreviewListEntity();
        ArrayList<PreviewInfoEntity> previewInfoList = new ArrayList<>();
        // A type of 0 is handled as an image, using the cover image as the hash.
        if (SupFileTypeEnum.IMAGE.getStatusCode() == nft.getSupFileType() || nft.getSupFileType() == 0) {
            // The createPreviewInfo argument differs per branch: 0 here for image, 1 for audio, 2
            // for video.
            previewInfo = AppStringUtils.createPreviewInfo(0);
            previewInfo.setObsHash(nft.getCoverImg());
        } else if (SupFileTypeEnum.AUDIO.getStatusCode() == nft.getSupFileType()) {
            previewInfo = AppStringUtils.createPreviewInfo(1);
            // The null check keeps a missing source as an empty string; otherwise String.valueOf
            // turns the value into its text form.
            previewInfo.setObsHash(nft.getSourceImg() == null ? "" : String.valueOf(nft.getSourceImg()));
            // Audio also carries a cover, taken from the first-frame value.
            previewInfo.setCoverHash(String.valueOf(nft.getFirstFrame()));
        } else if (SupFileTypeEnum.VIDEO.getStatusCode() == nft.getSupFileType()) {
            previewInfo = AppStringUtils.createPreviewInfo(2);
            previewInfo.setObsHash(nft.getSourceImg() == null ? "" : String.valueOf(nft.getSourceImg()));
        } else {
            // 不支持的文件类型：仅提示，不跳转预览
            String errorStr = dialog.getString(R.string.preview_type_error);
            // The toast is skipped for an empty message, but the method still returns, so an
            // unsupported type never opens the preview.
            try {
                if (!TextUtils.isEmpty(errorStr)) {
                    View inflate = LayoutInflater.from(dialog.getContext()).inflate(R.layout.custom_view_toast_2, null);
                    ((TextView) inflate.findViewById(R.id.tv_toast_message)).setText(errorStr);
                    // 17 is Gravity.CENTER, placing the custom toast in the middle of the screen.
                    AppUtils.showToastView(dialog.getContext(), inflate, 17);
                }
                return;
            } catch (Exception e) {
                // The failure is reported first, then the same toast is tried again, on a thread
                // given a looper if it had none.
                AppUtils.reportException(AppLog.formatStackTrace(e), e);
                // Looper.prepare lets the toast be shown on a thread without a looper;
                // Looper.loop() runs the toast and returns when that looper quits, after 3.5 s.
                boolean prepared = Looper.myLooper() == null;
                if (prepared) {
                    Looper.prepare();
                }
                if (!TextUtils.isEmpty(errorStr)) {
                    View inflate = LayoutInflater.from(dialog.getContext()).inflate(R.layout.custom_view_toast_2, null);
                    ((TextView) inflate.findViewById(R.id.tv_toast_message)).setText(errorStr);
                    AppUtils.showToastView(dialog.getContext(), inflate, 17);
                }
                if (prepared) {
                    new Handler().postDelayed(Looper.myLooper()::quitSafely, 3500);
                    Looper.loop();
                    return;
                }
                return;
            }
        }
        // Reached only by the three supported types, each of which set previewInfo.
        previewInfoList.add(previewInfo);
        previewListEntity.setPreviewInfoEntityList(previewInfoList);
        bundle.putSerializable("bean", previewListEntity);
        dialog.launchActivity(bundle, NFTPreviewListActivity.class, -1);
    }

    public NftPreviewClickListener(NftListDialog dialog) {
        this.dialog = dialog;
    }
}
