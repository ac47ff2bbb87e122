/*
 * These helpers are shared by the bridge tests for reaching and driving an H5 page.
 * rightsPageIntent reaches the page as a user does, but returns the intent instead of running it.
 * open then starts a bridge screen on that intent and fires the WebView's page-finished callback
 * by hand. call and lastJs are the two halves of a round trip: a message posted the way the page's
 * script would post it, and the last script the app ran back in the WebView. next and fetch check
 * where a call led and what the H5 host serves.
 */
package com.gallatix.ubanquan.webbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.TestUser;
import com.gallatix.ubanquan.activity.new_main.find.RightsInterestsActivity;
import com.gallatix.ubanquan.activity.new_main.v_151.CommonJsBridgeActivity;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import web.bridge.WebBridge;

/** The user's way to an H5 page with the bridge (an NFT's rights), and a page's calls into the bridge. */
final class Bridge extends com.gallatix.ubanquan.Steps {

    private Bridge() {
    }

    /** Signed in as the seed's rich user: the rights list of auction A1001, a tap on its privilege, the H5 page it opens. */
    static Intent rightsPageIntent() {
        TestUser.signIn(TestUser.RICH);
        Intent in = new Intent().putExtra("auctionNo", "A1001");
        // setup takes the screen through create, start and resume, so its rights request goes out
        // at once.
        RightsInterestsActivity rights = Robolectric.buildActivity(RightsInterestsActivity.class, in).setup().get();
        RecyclerView list = rights.findViewById(R.id.activity_sw_confirm_order_list);
        until("the rights list", () -> {
            // Measuring and laying the list out on every check makes the RecyclerView attach rows
            // for whatever data has arrived. Without a layout pass, getChildCount stays 0.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() > 0;
        });
        list.getChildAt(0).performClick();
        // Robolectric only records the start, so the caller opens the screen itself with open.
        Intent next = shadowOf(rights).getNextStartedActivity();
        assertNotNull("a tap on a privilege opens its page", next);
        assertEquals(CommonJsBridgeActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Opens the screen on the intent, as the app would, and lets its page finish loading. */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        WebView web = activity.findViewById(R.id.webview);
        // The shadow WebView loads nothing, so the page-finished callback is invoked by hand with
        // the URL the screen asked for.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        // This runs whatever the callback posted to the main looper before the test goes on.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** A call of the page: what bridge.js posts to the interface the bridge adds to the WebView. */
    static void call(Activity activity, String handler, Object data, String callbackId) throws Exception {
        WebView web = activity.findViewById(R.id.webview);
        // The shadow keeps what the bridge registered under NATIVE_NAME, so this is the very
        // object the page's script would post to.
        WebBridge.NativeInterface js = (WebBridge.NativeInterface) shadowOf(web).getJavascriptInterface(WebBridge.NATIVE_NAME);
        // data and callbackId are left out when null, rather than being sent as JSON null.
        JSONObject m = new JSONObject().put("handlerName", handler);
        if (data != null) m.put("data", data);
        if (callbackId != null) m.put("callbackId", callbackId);
        js.postMessage(m.toString());
        // The handler's work may be posted to the main looper; idling runs it so the caller can
        // check the effect straight away.
        ShadowLooper.idleMainLooper();
    }

    static String lastJs(Activity activity) {
        // Only the latest script is kept, so a check has to come right after the call it belongs
        // to.
        return shadowOf((WebView) activity.findViewById(R.id.webview)).getLastEvaluatedJavascript();
    }

    static String next(Activity activity) {
        // This consumes the next recorded start, so two calls in a row see different intents. It
        // returns null when nothing was started.
        Intent i = shadowOf(activity).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    /** The page as the WebView would fetch it from the H5 host. */
    static String fetch(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // Any status other than 200 fails the test before the body is read.
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            // Reads until read returns -1 at the end of the stream.
            for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
            // The body is decoded as UTF-8 so the Chinese text the tests look for compares
            // correctly.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
