/*
 * Runs the app's two JavaScript-bridge activities under Robolectric through the Bridge helper.
 * Each test opens a page from an intent and calls a bridge method by name, with optional JSON
 * arguments and a callback id. It then checks one of three things: which activity starts next,
 * whether the page is finishing, or the last JavaScript sent back to the WebView. Pages chain: the
 * intent one page starts, read with getNextStartedActivity, is passed to Bridge.open to get the
 * next page. The token test needs a stored login to exist before the page opens.
 */
package com.gallatix.ubanquan.webbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.AppTestRunner;
import com.gallatix.ubanquan.activity.login.LoginActivity;
import com.gallatix.ubanquan.activity.main.MainActivity;
import com.gallatix.ubanquan.activity.mine.name_auth.NameAuthTypeSelectActivity;
import com.gallatix.ubanquan.activity.new_main.v_151.CommonJsBridge2Activity;
import com.gallatix.ubanquan.activity.new_main.v_151.CommonJsBridgeActivity;
import com.gallatix.ubanquan.activity.new_main.v_151.h5preview.NFTPreviewListH5Activity;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.local_bean.preview.PreviewListEntity;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.account.AppUtils;

/** An NFT's rights page in H5 and what the app does on each call the page makes through the bridge. */
@RunWith(AppTestRunner.class)
public class WebBridgeTest {

    @Test
    public void rightsPageLoadsFromTheH5HostAndOpensTabsRealNameAndPreviews() throws Exception {
        // The rights-page intent makes the activity load a URL ending in the privilege path for
        // DP5001. Fetching that URL checks that the page served there holds the expected text, not
        // just that some URL was loaded.
        Intent in = Bridge.rightsPageIntent();
        CommonJsBridgeActivity page = Bridge.open(CommonJsBridgeActivity.class, in);
        String url = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/privilegeInfo/DP5001"));
        assertTrue(Bridge.fetch(url).contains("限量版画一幅"));

        // jumpRzPage needs no arguments; Bridge.next gives the class name of the activity started
        // next, here the real-name type chooser.
        Bridge.call(page, "jumpRzPage", null, null);
        assertEquals(NameAuthTypeSelectActivity.class.getName(), Bridge.next(page));

        // Two entries, an image and a video, with atIndex 1 pointing at the video.
        JSONObject files = new JSONObject().put("atIndex", 1).put("data", new JSONArray()
                .put(new JSONObject().put("type", "img").put("url", "https://h5.example/a.png"))
                .put(new JSONObject().put("type", "video").put("imgUrl", "https://h5.example/v.png").put("url", "https://h5.example/v.mp4")));
        Bridge.call(page, "filePreview", files, null);
        Intent preview = shadowOf(page).getNextStartedActivity();
        assertEquals(NFTPreviewListH5Activity.class.getName(), preview.getComponent().getClassName());
        // The position extra mirrors atIndex, so the preview list opens on the second entry rather
        // than the first.
        assertEquals(1, preview.getIntExtra("position", -1));
        PreviewListEntity list = (PreviewListEntity) preview.getSerializableExtra("bean");
        assertEquals(2, list.getPreviewInfoEntityList().size());
        // A video entry arrives in the preview bean with fileType 2. The image entry at index 0 is
        // not checked.
        assertEquals(2, list.getPreviewInfoEntityList().get(1).getFileType());

        Bridge.call(page, "jumpTabPage", new JSONObject().put("tabType", "2"), null);
        Intent tab = shadowOf(page).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), tab.getComponent().getClassName());
        // jumpTabPage both starts MainActivity and closes the bridge page.
        assertTrue(page.isFinishing());
        // The captured intent is replayed into a real MainActivity so that its tab extra decides
        // which fragment shows. Idling the main looper lets the fragment transactions commit
        // before visibility is read.
        ActivityController<MainActivity> tabs = Robolectric.buildActivity(MainActivity.class, tab).setup();
        MainActivity main = tabs.get();
        ShadowLooper.idleMainLooper();
        assertTrue("the page's tab shows", main.topicFragment.isVisible());
        assertFalse(main.mainNewFragment.isVisible());
        // closed, so its version check can't answer into the next test
        tabs.destroy();
    }

    @Test
    public void newPageOpensTheOtherBridgeAndTheFirstRefreshesOnReturn() throws Exception {
        CommonJsBridgeActivity page = Bridge.open(CommonJsBridgeActivity.class, Bridge.rightsPageIntent());
        String help = AppUtils.getH5BaseUrl(BaseApplication.instance) + "/native/help";
        // isRefresh 1 asks the opener to refresh itself when this new page returns.
        Bridge.call(page, "newPageLink", new JSONObject().put("url", help).put("title", "帮助中心").put("isRefresh", 1), null);
        Intent link = shadowOf(page).getNextStartedActivity();
        assertEquals(CommonJsBridge2Activity.class.getName(), link.getComponent().getClassName());

        CommonJsBridge2Activity second = Bridge.open(CommonJsBridge2Activity.class, link);
        // The second bridge activity loads exactly the URL passed in newPageLink.
        assertEquals(help, shadowOf((WebView) second.findViewById(R.id.webview)).getLastLoadedUrl());
        assertTrue(Bridge.fetch(help).contains("常见问题"));
        // A value that is not a URL starts nothing, so Bridge.next returns null.
        Bridge.call(second, "newPageLink", new JSONObject().put("url", "not a link"), null);
        assertNull("a bad link opens nothing", Bridge.next(second));
        Bridge.call(second, "destroyCurrentPage", null, null);
        assertTrue(second.isFinishing());

        // receiveResult delivers RESULT_OK for the link intent as if the second page had returned.
        // Because the link carried isRefresh 1, the first page evaluates JavaScript calling
        // refreshPageData once the looper runs.
        shadowOf(page).receiveResult(link, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();
        String js = Bridge.lastJs(page);
        assertNotNull(js);
        assertTrue("the page is asked to refresh its data: " + js, js.contains("refreshPageData"));
    }

    @Test
    public void pageReadsTheTokenAndSendsTheUserToLogInAgain() throws Exception {
        CommonJsBridgeActivity page = Bridge.open(CommonJsBridgeActivity.class, Bridge.rightsPageIntent());
        // Read before jumpLogin, which clears the stored login. If no login were stored, getToken
        // below would throw on null.
        LoginEntity login = AppUtils.getLoginInfo(BaseApplication.instance);

        // cb_1 is the callback id; the answer is JavaScript that carries that id together with the
        // token.
        Bridge.call(page, "getToken", null, "cb_1");
        String js = Bridge.lastJs(page);
        assertTrue(js, js.contains("cb_1") && js.contains(login.getToken()));

        Bridge.call(page, "tokenInvalid", null, null);
        // tokenInvalid only raises the relogin prompt; the page stays open until jumpLogin.
        assertNotNull("the relogin prompt shows", page.reloginDialog);

        // jumpLogin expires the login, starts LoginActivity and finishes the page, all in one
        // call.
        Bridge.call(page, "jumpLogin", null, null);
        assertNull("the login is expired", AppUtils.getLoginInfo(BaseApplication.instance));
        assertEquals(LoginActivity.class.getName(), Bridge.next(page));
        assertTrue(page.isFinishing());
    }

    @Test
    public void aPageOutsideTheH5HostGetsNoToken() throws Exception {
        CommonJsBridgeActivity page = Bridge.open(CommonJsBridgeActivity.class, Bridge.rightsPageIntent());
        // A link outside the H5 base still opens a bridge page, but that page must not receive the
        // token.
        Bridge.call(page, "newPageLink", new JSONObject().put("url", "https://www.example.com/").put("title", "外部链接"), null);
        CommonJsBridge2Activity outside = Bridge.open(CommonJsBridge2Activity.class, shadowOf(page).getNextStartedActivity());
        Bridge.call(outside, "getToken", null, "cb_1");
        assertFalse("no answer to an outside page", Bridge.lastJs(outside).contains("cb_1"));
        // A link from the outside page opens the first bridge class. This checks that the refusal
        // holds in both activity classes, not just one.
        Bridge.call(outside, "newPageLink", new JSONObject().put("url", "https://www.example.com/next"), null);
        CommonJsBridgeActivity next = Bridge.open(CommonJsBridgeActivity.class, shadowOf(outside).getNextStartedActivity());
        Bridge.call(next, "getToken", null, "cb_2");
        assertFalse("no answer to an outside page", Bridge.lastJs(next).contains("cb_2"));
    }

    @Test
    public void goBackPageClosesThePage() throws Exception {
        CommonJsBridgeActivity page = Bridge.open(CommonJsBridgeActivity.class, Bridge.rightsPageIntent());
        assertFalse(page.isFinishing());
        Bridge.call(page, "goBackPage", null, null);
        assertTrue(page.isFinishing());
    }
}
