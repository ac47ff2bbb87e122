/*
 * Handles a tap on one page of the looping home banner. It reloads that page's image, maps the
 * pager index back to a real banner, checks the throttle, then parses the banner's jump link into
 * a type stored in a Bundle and opens the matching screen. Recognised links are http(s) pages,
 * plugin-private mini program paths, and ucopyright links whose host is nft_detail or theme_detail
 * with an id in the first path segment. Any other non-empty link shows the not-downloaded toast.
 * All navigation goes through the hosting BaseActivity, so nothing happens when the fragment is
 * not attached to one.
 */
package app.main.listeners;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import app.account.AppUtils;
import app.base.BaseActivity;
import app.log.AppLog;
import app.util.click.ClickThrottle;
import app.util.click.IndexedClickListener;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.mine.agreement.CommonWebActivity;
import com.gallatix.ubanquan.activity.new_main.AuctionDetailNewActivity;
import com.gallatix.ubanquan.activity.new_main.topic.TopicNewDetailActivity;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.fragment.new_main.MainNewFragment;
import com.gallatix.ubanquan.network.entity.banner.BannerEntity;
import com.gallatix.ubanquan.network.entity.nft.theme.NFTThemeEntity;

import java.util.List;

/**
 * Banner点击监听器
 * 描述: Banner项点击处理。处理不同类型的跳转（网页/话题/藏品/小程序）
 */
public class BannerClickListener extends IndexedClickListener {
    public final MainNewFragment fragment;
    /**
     * Image URLs are looked up with the same index i that onItemClick receives.
     */
    public final List bannerUrls;
    public final ImageView imageView;
    public final int bannerCount;

    public BannerClickListener(MainNewFragment fragment, int position, List bannerUrls, ImageView imageView, int bannerCount) {
        super(position);
        this.fragment = fragment;
        this.bannerUrls = bannerUrls;
        this.imageView =  imageView;
        this.bannerCount = bannerCount;
    }

    @Override
    public void onItemClick(View v, int i) {
            AppLog.warn("finalI【View】:" + i);

            // The image is reloaded before any check, so even a throttled or unlinked tap
            // refreshes this page's picture.
            MainNewFragment.loadBannerImage(fragment, (String) bannerUrls.get(i), imageView);

            if (fragment.banners == null) {

                return;  // 空指针防御

            }

            // 确定 position，与横幅图片一致，但是需要排除多余的两张

            int position = 0;

            // With more than one page, pages 0 and bannerCount-1 are the looping copies. For
            // example, with 3 banners and bannerCount 5, i=0 maps to banner 2, i=4 maps to banner
            // 0, and i=2 maps to banner 1. With a single page, position stays 0.
            if (bannerCount > 1) {

                if (i == 0) {

                    position = fragment.banners.size() - 1;

                } else if (i == bannerCount - 1) {

                    position = 0;

                } else {

                    position = i -1;

                }

            }

            // Guards against a mapped index that runs past the banner list when the page count and
            // the banner list differ in size.
            if (position >= fragment.banners.size()) {

                return;

            }

            BannerEntity entity = fragment.banners.get(position);

            if (fragment.clickGuard == null) {

                fragment.clickGuard = new ClickThrottle();

            }

            // The throttle is checked only after the banner is known to exist, so taps that return
            // earlier never reach it.
            if (!fragment.clickGuard.isClickAllowed()) {

                return;

            }

            if (!(fragment.getActivity() instanceof BaseActivity)) {

                return;

            }

            BaseActivity act = (BaseActivity) fragment.getActivity();

            String jumpHref = entity.getJumpHref();

            if (jumpHref == null || TextUtils.isEmpty(jumpHref)) {

                return;

            }

            Bundle bundle = new Bundle();

            // Because the type starts as unknown, a link that fails to parse or matches no rule
            // falls through to the toast case below.
            bundle.putString("type_params_key", "unknown");

            try {

                Uri uri = Uri.parse(jumpHref);

                String scheme = uri.getScheme();

                String host = uri.getHost();

                String jumpPath = uri.getPath();

                AppLog.info("jumpScheme " + scheme + " jumpHost: " + host + " jumpPath: " + jumpPath);

                // 无scheme或host时保持未知类型
                if (scheme != null && host != null) {

                    List<String> pathSegments = uri.getPathSegments();

                    if (pathSegments != null) {

                        for (String item : pathSegments) {

                            AppLog.info("pathSegment " + item);

                        }

                    }

                    // 处理跳转

                    if (scheme.startsWith("http")) {

                        // startsWith matches both http and https, and the whole link is kept as
                        // the web address.
                        bundle.putString("type_params_key", "BuiltInAppWeb");

                        bundle.putString("web_url_key", jumpHref);

                    }

                    if (scheme.equals("plugin-private")) {

                        bundle.putString("type_params_key", "WXMiniProgram");

                        // A host of default sends an empty path; any other host passes the whole
                        // link unchanged as the path.
                        String programStr = host.equals("default") ? "" : jumpHref;

                        bundle.putString("min_program_path_key", programStr);

                    }

                    if (scheme.equals("ucopyright")) {

                        if (pathSegments != null && pathSegments.size() > 0) {

                            String targetId;

                            if (host.equals("nft_detail")) {

                                bundle.putString("type_params_key", "NftDetail");

                                targetId = pathSegments.get(0);

                                bundle.putString("ntf_detail_id_key", targetId);

                            } else if (host.equals("theme_detail")) {

                                bundle.putString("type_params_key", "ThemeDetail");

                                targetId = pathSegments.get(0);

                                bundle.putString("topic_detail_id_key", targetId);

                            }

                        }

                    }

                }

            } catch (Exception e) {

                // Parsing errors are only printed, and the type stays whatever was set before the
                // failure.
                e.printStackTrace();

            }

            String type = bundle.getString("type_params_key");

            // type is never null here because the Bundle was seeded with unknown before parsing.
            switch (type) {

                case "BuiltInAppWeb":

                    Bundle webBundle = new Bundle();


                    // The web screen reads its address under the key url, not under the key used
                    // while parsing.
                    webBundle.putString("url",
                            bundle.getString("web_url_key"));


                    act.navigateTo(webBundle, CommonWebActivity.class, -1);


                    break;

                case "ThemeDetail":

                    // Only the theme key comes from the link, so the title is a fixed string
                    // resource.
                    NFTThemeEntity entity1 = new NFTThemeEntity();

                    entity1.setThemeKey(bundle.getString("topic_detail_id_key"));

                    entity1.setThemeName(act.getString(R.string.nft_mine_fragment_topic_title));


                    Bundle bundleTopic = new Bundle();

                    bundleTopic.putSerializable("bean", entity1);

                    act.navigateTo(bundleTopic, TopicNewDetailActivity.class, -1);

                    break;

                case "NftDetail":

                    Bundle bundleNft = new Bundle();

                    bundleNft.putString("id", bundle.getString("ntf_detail_id_key"));

                    act.navigateTo(bundleNft, AuctionDetailNewActivity.class, 10021);

                    break;

                case "WXMiniProgram":

                    // The mini program's origin id comes from the default shared preferences. If
                    // it was never stored, the user sees the not-downloaded toast instead.
                    SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(BaseApplication.instance);

                    String originId = sp.getString("UbqMiniShopUserNameKey", null);

                    if (originId != null) {

                        AppUtils.openWeChatMiniProgram(act, originId, bundle.getString("min_program_path_key"));

                    } else {

                        act.showToast3(act.getString(R.string.common_not_downloaded));

                    }

                    break;

                case "unknown":

                    act.showToast3(act.getString(R.string.common_not_downloaded));

                    break;

                default:

                    break;

            }
    }
}
