/*
 * Opens each web screen the way a user reaches it. Through showsPage, it checks that the screen's
 * WebView loaded the expected server path with JavaScript on, and that the page at that URL really
 * contains the expected heading. The help centre is reached from Mine and the two agreements from
 * Settings. The plain web screen is built directly with a url extra. Every click is paired with
 * Steps.open, which consumes the intent that click started, before the next click.
 */
package com.gallatix.ubanquan.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.gallatix.ubanquan.AppServer;
import com.gallatix.ubanquan.AppTestRunner;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.TestUser;
import com.gallatix.ubanquan.activity.main.MainActivity;
import com.gallatix.ubanquan.activity.mine.SettingActivity;
import com.gallatix.ubanquan.activity.mine.agreement.CommonWebActivity;
import com.gallatix.ubanquan.activity.mine.agreement.HelpCenterActivity;
import com.gallatix.ubanquan.activity.mine.agreement.PrivacyAgreementActivity;
import com.gallatix.ubanquan.activity.mine.agreement.UserAgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The agreements from Settings, the help centre from Mine and a plain web page, as H5 pages of the server stand-in. */
@RunWith(AppTestRunner.class)
public class WebPagesTest {

    /**
     * Robolectric's WebView records the loaded URL without fetching it, so the page is fetched
     * separately over HTTP to check its content.
     */
    static void showsPage(WebView web, String path, String heading) {
        String url = shadowOf(web).getLastLoadedUrl();
        // The expected URL is the server's base URL plus the path, so a screen that points to
        // another host or path fails here.
        assertEquals(AppServer.get().baseUrl() + path, url);
        assertTrue(Steps.page(url).contains(heading));
        assertTrue(web.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void agreementsAndHelpLoadTheirPages() {
        TestUser.signIn(TestUser.FRESH);
        MainActivity main = Steps.mineTab();
        Steps.click(main, R.id.menu_nftMineObtainWay);
        HelpCenterActivity help = Steps.open(main, HelpCenterActivity.class);
        assertEquals(help.getString(R.string.common_help_center), help.tvComponentActionBarTitle.getText().toString());
        showsPage(help.userAgreementWv, "/native/help", "帮助中心");

        // main is still the same screen. The help centre's intent has already been consumed, so
        // the next started intent is the settings screen.
        Steps.click(main, R.id.menu_nftMinePersonInfo);
        SettingActivity settings = Steps.open(main, SettingActivity.class);
        Steps.click(settings, R.id.setting_llUserAgreement);
        UserAgreementActivity user = Steps.open(settings, UserAgreementActivity.class);
        assertEquals(user.getString(R.string.user_agreement_title), user.tvComponentActionBarTitle.getText().toString());
        showsPage(user.userAgreementWv, "/native/registerProtocol", "用户协议");

        // settings stays alive while the user agreement screen is open, so it can be clicked again
        // here.
        Steps.click(settings, R.id.setting_llPrivacyAgreement);
        PrivacyAgreementActivity privacy = Steps.open(settings, PrivacyAgreementActivity.class);
        showsPage(privacy.userAgreementWv, "/native/privacyProtocol", "隐私政策");

        // a home banner's in-app web link opens the plain web page with the banner's url
        Intent link = new Intent(main, CommonWebActivity.class).putExtra("url", AppServer.get().baseUrl() + "/native/copyWriting?str=information");
        CommonWebActivity web = Robolectric.buildActivity(CommonWebActivity.class, link).setup().get();
        showsPage(web.userAgreementWv, "/native/copyWriting?str=information", "购买须知");
    }
}
