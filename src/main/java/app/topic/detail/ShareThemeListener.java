/*
 * Once the permission request is granted, shares the theme as a WeChat web page when the WeChat
 * client is installed, and otherwise shows a toast. The link, title and description come from
 * activity.shareThemeInfo, and the thumbnail choice comes from activity.themeDetailEntity. In all
 * three share branches the description is built the same way: the theme name inside 《》, then its
 * introduction, a full-width comma, and its share content. Nothing happens when themeDetailEntity
 * is null.
 */
package app.topic.detail;

import android.graphics.BitmapFactory;

import app.permission.PermissionRequest;
import app.text.AppStringUtils;
import app.account.AppUtils;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.new_main.topic.TopicNewDetailActivity;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.theme.ThemeDetailEntity;
import share.wechat.WeChatShare;

public class ShareThemeListener implements PermissionRequest.PermissionCallback {
    public final TopicNewDetailActivity activity;

    public ShareThemeListener(TopicNewDetailActivity activity) { this.activity = activity;}

    @Override
    public void onGranted() {
        // Checked first, so no share data is read when the client is missing; that case goes to
        // the toast at the end.
        if (WeChatShare.InstanceHolder.instance.isInstalled()) {
            ThemeDetailEntity themeDetailEntity = activity.themeDetailEntity;
            // shareThemeInfo has no null check of its own, so it must be set whenever
            // themeDetailEntity is.
            if (themeDetailEntity != null) {
                // Thumbnail choice: a non-empty sample image path gives a resized remote image
                // URL, and a null or empty path falls back to the bundled share logo.
                if (themeDetailEntity.getShareSampleImg() != null) {
                    // An empty path takes the logo branch just as a null path does.
                    if (themeDetailEntity.getShareSampleImg().length() > 0) {
                        // 根据宽度参数和高度参数进行实际需求的裁剪
                        String imageUrl = String.format(
                                "https://obs.%s.imagehost.example/%s?x-image-process=image/resize,m_fill,h_250,w_250",
                                AppUtils.getEnvName(BaseApplication.instance),
                                themeDetailEntity.getShareSampleImg());
                        // The URL fills the host template with the environment name from AppUtils
                        // and the sample image path, and asks for a fill resize to 250 by 250.
                        // This call takes a URL string for the thumbnail, while the other two take
                        // a decoded Bitmap and a context. The last argument is true in every
                        // branch.
                        WeChatShare.InstanceHolder.instance.shareWebpageUrl(
                                activity.shareThemeInfo.getThemeUrl(),
                                imageUrl,
                                activity.shareThemeInfo.getShareTitle(),
                                AppStringUtils.newBuilderFrom("《")
                                        .append(activity.shareThemeInfo.getThemeName())
                                        .append("》")
                                        .append(activity.shareThemeInfo.getThemeIntroduction())
                                        .append("，")
                                        .append(activity.shareThemeInfo.getThemeShareContent()).toString(),
                                true);
                    }
                    else {
                        // Empty path: logo_share is decoded from resources and used as the
                        // thumbnail bitmap.
                        WeChatShare.InstanceHolder.instance.shareWebpage(
                                BaseApplication.instance,
                                activity.shareThemeInfo.getThemeUrl(),
                                BitmapFactory.decodeResource(activity.getResources(), R.mipmap.logo_share),
                                activity.shareThemeInfo.getShareTitle(),
                                AppStringUtils.newBuilderFrom("《")
                                        .append(activity.shareThemeInfo.getThemeName())
                                        .append("》")
                                        .append(activity.shareThemeInfo.getThemeIntroduction())
                                        .append("，")
                                        .append(activity.shareThemeInfo.getThemeShareContent()).toString(),
                                true);
                    }
                }
                else {
                    // Null path: the same logo thumbnail and description as the empty-path branch.
                    WeChatShare.InstanceHolder.instance.shareWebpage(
                            BaseApplication.instance,
                            activity.shareThemeInfo.getThemeUrl(),
                            BitmapFactory.decodeResource(activity.getResources(), R.mipmap.logo_share),
                            activity.shareThemeInfo.getShareTitle(),
                            AppStringUtils.newBuilderFrom("《")
                                    .append(activity.shareThemeInfo.getThemeName())
                                    .append("》")
                                    .append(activity.shareThemeInfo.getThemeIntroduction())
                                    .append("，")
                                    .append(activity.shareThemeInfo.getThemeShareContent()).toString(),
                            true);
                }
            }
        }
        else {
            // Client not installed: shows the wechat_share_tip string as a toast, with no
            // permission or data checks.
            activity.showToast3(activity.getString(R.string.wechat_share_tip));
        }
    }
}
