/*
 * Performs the WeChat friend share of the current theme once storage permission is granted. It
 * first checks that WeChat is installed, then shares the theme page URL with the share title. The
 * description is built from the theme name in 《》 brackets, its introduction, a full-width comma
 * and the share content. The thumbnail is a resized remote image when the theme has a non-empty
 * sample image; otherwise it is the app icon decoded from resources. Nothing is shared when
 * themeDetailEntity is null.
 */
package app.topic.detail;

import android.graphics.BitmapFactory;

import app.permission.PermissionRequest;
import app.text.AppStringUtils;
import app.account.AppUtils;
import share.wechat.WeChatShare;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.new_main.topic.TopicNewDetailActivity;
import com.gallatix.ubanquan.base.BaseApplication;

public class TopicShareCallback implements PermissionRequest.PermissionCallback {

    private final TopicNewDetailActivity activity;

    public TopicShareCallback(TopicNewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        // A missing WeChat app ends the flow with a toast before any share data is read.
        if (!WeChatShare.InstanceHolder.instance.isInstalled()) {
            activity.showToast3(activity.getString(R.string.share_no_we_chat));
            return;
        }
        // shareThemeInfo is read in every branch below without its own null check, so it must be
        // set before this callback runs.
        if (activity.themeDetailEntity != null) {
            if (activity.themeDetailEntity.getShareSampleImg() != null) {
                if (activity.themeDetailEntity.getShareSampleImg().length() > 0) {

                    // The environment name from AppUtils fills the host segment, and the sample
                    // image path is appended. The query asks the image service for a 250 by 250
                    // fill resize.
                    String urlImg = String.format("https://obs.%s.cdn.example/%s?x-image-process=image/resize,m_fill,h_250,w_250", AppUtils.getEnvName(BaseApplication.instance), activity.themeDetailEntity.getShareSampleImg());

                    // This branch passes the thumbnail as a URL. The two fallbacks below instead
                    // pass a decoded app-icon bitmap along with the application context.
                    WeChatShare.InstanceHolder.instance.shareWebpageUrl(activity.shareThemeInfo.getThemeUrl(),
                            urlImg,
                            activity.shareThemeInfo.getShareTitle(),
                            AppStringUtils.newBuilderFrom("《")
                                    .append(activity.shareThemeInfo.getThemeName())
                                    .append("》")
                                    .append(activity.shareThemeInfo.getThemeIntroduction())
                                    .append("，")
                                    .append(activity.shareThemeInfo.getThemeShareContent())
                                    .toString(), false);
                } else {
                    // An empty sample image string falls back to the app icon, the same as a null
                    // one.
                    WeChatShare.InstanceHolder.instance.shareWebpage(BaseApplication.instance, activity.shareThemeInfo.getThemeUrl(),
                            BitmapFactory.decodeResource(activity.getResources(),
                                    R.mipmap.app_icon), activity.shareThemeInfo.getShareTitle(),
                            AppStringUtils.newBuilderFrom("《")
                                    .append(activity.shareThemeInfo.getThemeName())
                                    .append("》")
                                    .append(activity.shareThemeInfo.getThemeIntroduction())
                                    .append("，")
                                    .append(activity.shareThemeInfo.getThemeShareContent())
                                    .toString(), false);
                }
            } else {
                // A null sample image gives the same app-icon share as the empty case above.
                WeChatShare.InstanceHolder.instance.shareWebpage(BaseApplication.instance, activity.shareThemeInfo.getThemeUrl(),
                        BitmapFactory.decodeResource(activity.getResources(),
                                R.mipmap.app_icon), activity.shareThemeInfo.getShareTitle(),
                        AppStringUtils.newBuilderFrom("《")
                                .append(activity.shareThemeInfo.getThemeName())
                                .append("》")
                                .append(activity.shareThemeInfo.getThemeIntroduction())
                                .append("，")
                                .append(activity.shareThemeInfo.getThemeShareContent())
                                .toString(), false);
            }
        }
    }

}
