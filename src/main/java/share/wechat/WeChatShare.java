/*
 * Builds WeChat share requests through the Tencent OpenSDK and sends them through one shared
 * IWXAPI. The image and webpage methods fill a WXMediaMessage and attach a 150 px JPEG thumbnail
 * when they have a bitmap, then send wraps the message in a SendMessageToWX.Req with a scene and a
 * transaction id. The API comes from register or, when register was never called on this instance,
 * from AccountStateHelpers.Holder.INSTANCE.wxApi. With neither set, every share returns false and
 * nothing is sent. shareWebpageUrl downloads its thumbnail on a new thread and sends from that
 * same thread.
 */
package share.wechat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.listener.LifecycleListener;

/**
 * Shares web pages and images to a WeChat chat (timeline false) or to Moments (timeline true).
 */
public class WeChatShare {

    /**
     * Null until register runs; wxApi falls back to the other helper's field while it is null.
     */
    public IWXAPI api;
    public LifecycleListener listener;
    public LifecycleListener lifecycleListener;

    /**
     * The nested-holder idiom creates the instance when Holder is first touched, so the one api
     * field is shared by every caller.
     */
    public static class Holder {
        public static final WeChatShare INSTANCE = new WeChatShare();
    }

    /**
     * Gives access to the same Holder.INSTANCE under two names; it never creates a second object.
     */
    public static class InstanceHolder {
        public static final WeChatShare INSTANCE = Holder.INSTANCE;
        public static final WeChatShare instance = Holder.INSTANCE;
    }

    /**
     * Signature checking is off (false), and calling this again replaces the API that send uses.
     */
    public void register(Context context, String appId) {
        api = WXAPIFactory.createWXAPI(context, appId, false);
        api.registerApp(appId);
    }

    /** The API registered here, or else the one BaseApplication registered. */
    public IWXAPI wxApi() {
        return api != null ? api : AccountStateHelpers.Holder.INSTANCE.wxApi;
    }

    /**
     * False both when no API is available and when WeChat is not installed, so callers cannot tell
     * the two cases apart.
     */
    public boolean isInstalled() {
        IWXAPI wx = wxApi();
        return wx != null && wx.isWXAppInstalled();
    }

    public boolean shareImage(Context context, Bitmap bitmap, String title, String description, boolean timeline) {
        // A null bitmap returns false before any request is built.
        if (bitmap == null) {
            return false;
        }
        WXMediaMessage message = new WXMediaMessage(new WXImageObject(bitmap));
        message.title = title;
        message.description = description;
        message.thumbData = thumbBytes(bitmap);
        return send(message, "img", timeline);
    }

    public boolean shareWebpage(Context context, String url, Bitmap thumb, String title, String description, boolean timeline) {
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(page);
        message.title = title;
        message.description = description;
        // Without a thumb the message is sent with no thumbData at all.
        if (thumb != null) {
            message.thumbData = thumbBytes(thumb);
        }
        return send(message, "webpage", timeline);
    }

    /**
     * Same as shareWebpage with the thumbnail fetched from imageUrl first, off the calling thread.
     * A thumbnail that cannot be fetched is left out.
     */
    public void shareWebpageUrl(final String url, final String imageUrl, final String title, final String description, final boolean timeline) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The context is null here because shareWebpage never reads it, and the boolean
                // result is dropped, so the caller never learns whether the share went out.
                shareWebpage(null, url, fetchBitmap(imageUrl), title, description, timeline);
            }
        }).start();
    }

    /**
     * Returns false when there is no API; otherwise it returns whatever sendReq reports.
     */
    public boolean send(WXMediaMessage message, String type, boolean timeline) {
        IWXAPI wx = wxApi();
        if (wx == null) {
            return false;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The type prefix plus the millisecond clock, e.g. "img" followed by the current millis,
        // lets a response be matched to the kind of share that caused it.
        req.transaction = type + System.currentTimeMillis();
        req.message = message;
        // timeline true picks WXSceneTimeline (Moments); false picks WXSceneSession (a chat).
        req.scene = timeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        return wx.sendReq(req);
    }

    /** A 150 px wide JPEG of the bitmap, the size WeChat accepts as a thumbnail. */
    public static byte[] thumbBytes(Bitmap bitmap) {
        int width = 150;
        // Keeps the aspect ratio with integer maths: 600x400 gives 400*150/600 = 100, so 150x100.
        // A 1000x1 image gives 150/1000 = 0, which is raised to 1, and a zero width is treated as
        // 1 so the division cannot fail.
        int height = Math.max(1, bitmap.getHeight() * width / Math.max(1, bitmap.getWidth()));
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 85 keeps the JPEG small enough for the thumbnail.
        scaled.compress(Bitmap.CompressFormat.JPEG, 85, out);
        return out.toByteArray();
    }

    /**
     * Returns null for a null or empty URL, for any exception while connecting or reading, and
     * when BitmapFactory cannot decode the stream.
     */
    public static Bitmap fetchBitmap(String imageUrl) {
        if (imageUrl == null || imageUrl.isEmpty()) {
            return null;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(imageUrl).openConnection();
            // Ten-second limits on both connect and read, so a stalled host cannot hold the share
            // thread indefinitely.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            InputStream in = connection.getInputStream();
            try {
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            return null;
        } finally {
            // Runs on success and on failure, so the connection is always released.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
