/*
 * Keeps the native side's state in unsynchronized HashMaps, a list and a counter. NativeInterface
 * moves page messages onto the main thread, so those structures stay consistent only if
 * sendMessage and registerHandler are also called there. The WebView must have this bridge set as
 * its WebViewClient; otherwise onPageFinished never runs, the script is never injected and
 * startupQueue never drains. The script is injected on every page finish, and its own guard makes
 * a repeat call within the same document do nothing. The native queue, however, is flushed only on
 * the first page finish.
 */
package web.bridge;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A small two-way message bridge between native code and a page, set as the page's WebViewClient.
 * <p>
 * Page to native: once the page has loaded, the bridge injects {@code window.WebViewJavascriptBridge}
 * with {@code send(data, cb)}, {@code callHandler(name, data, cb)}, {@code registerHandler(name, fn)}
 * and {@code init(fn)}. These post JSON messages to native through the {@code NativeBridge}
 * JavaScript interface: {@code {data, callbackId, handlerName}} for a call, {@code {responseId,
 * responseData}} for an answer. A call goes to the handler registered under handlerName, or to
 * the default handler; the handler answers through the ReplyHandler it is given.
 * <p>
 * Native to page: {@link #sendMessage} and {@link #callHandler} evaluate
 * {@code WebViewJavascriptBridge._handleMessageFromNative(message)}; the page's answer comes back
 * to the ReplyHandler passed. Messages sent before the page has loaded wait until it has.
 */
public class WebBridge extends WebViewClient {

    /**
     * Message logging for every bridge; screens switch it on under either name, and either one
     * logs every message both ways.
     */
    public static boolean enabled;
    public static boolean enableDebug;

    public static final String TAG = "WebBridge";
    /**
     * This name is concatenated into BRIDGE_JS, so the interface added in the constructor and the
     * script's post function always use the same name.
     */
    public static final String NATIVE_NAME = "NativeBridge";

    /**
     * On the page side, responses call and delete the stored callback. Calls get a reply function
     * that posts back only when the call carried a callbackId, and calls to an unregistered
     * handler name are dropped silently. Native messages that are neither responses nor named
     * calls wait in queue until the page calls init; after that, queue is null and they dispatch
     * at once. The WebViewJavascriptBridgeReady event tells page scripts the object exists.
     */
    public static final String BRIDGE_JS = "(function(){"
            + "if(window.WebViewJavascriptBridge){return;}"
            + "var handlers={},callbacks={},uid=1,defaultHandler=null,queue=[];"
            + "function post(m){window." + NATIVE_NAME + ".postMessage(JSON.stringify(m));}"
            + "function doSend(name,data,cb){var m={data:data};if(name){m.handlerName=name;}"
            + "if(cb){var id='cb_'+(uid++)+'_'+new Date().getTime();callbacks[id]=cb;m.callbackId=id;}post(m);}"
            + "function dispatch(m){if(m.responseId){var c=callbacks[m.responseId];if(c){delete callbacks[m.responseId];c(m.responseData);}return;}"
            + "var reply=m.callbackId?function(d){post({responseId:m.callbackId,responseData:d});}:function(){};"
            + "var h=m.handlerName?handlers[m.handlerName]:defaultHandler;if(h){h(m.data,reply);}}"
            + "window.WebViewJavascriptBridge={"
            + "init:function(h){defaultHandler=h;var q=queue;queue=null;for(var i=0;i<q.length;i++){dispatch(q[i]);}},"
            + "send:function(data,cb){doSend(null,data,cb);},"
            + "callHandler:function(name,data,cb){doSend(name,data,cb);},"
            + "registerHandler:function(name,h){handlers[name]=h;},"
            + "_handleMessageFromNative:function(m){if(typeof m==='string'){m=JSON.parse(m);}"
            + "if(queue&&!m.responseId&&!m.handlerName){queue.push(m);}else{dispatch(m);}}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');document.dispatchEvent(e);"
            + "})();";

    /**
     * Handles a message from the page; answers, if the page waits for one, through reply.
     */
    public interface MessageHandler {
        /**
         * For page messages this runs on the main thread. data is whatever JSONObject.opt
         * returned: a JSONObject, JSONArray, String, Number, Boolean, JSONObject.NULL, or null
         * when the key was absent.
         */
        void handle(Object data, ReplyHandler reply);
    }

    /**
     * Carries an answer. The bridge hands one to each MessageHandler (reply/send answer the page),
     * and calls reply on the one given with a native message when the page answers it.
     */
    public interface ReplyHandler {
        /**
         * The defaults chain send → reply → onReply. An implementer that overrides only onReply
         * receives page answers, while the bridge's own per-message handler overrides reply, so
         * send on it also answers the page.
         */
        default void reply(Object data) {
            onReply(data);
        }

        default void send(Object data) {
            reply(data);
        }

        /**
         * Does nothing by default, so a ReplyHandler with no overrides discards the answer.
         */
        default void onReply(Object data) {
        }
    }

    public WebView webView;
    public MessageHandler defaultHandler;
    /**
     * Registering again under the same name replaces the earlier handler.
     */
    public Map<String, MessageHandler> handlers = new HashMap<>();
    /**
     * Keyed by native callback id; an entry is removed only when the page answers it.
     */
    public Map<String, ReplyHandler> callbacks = new HashMap<>();
    /**
     * Messages sent before the page has loaded; null once they have been delivered.
     */
    public List<JSONObject> startupQueue = new ArrayList<>();
    /**
     * Pre-incremented, so the first callback id uses 1.
     */
    public long uniqueId;
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Does not register itself as the WebView's client; the caller must do that. With a null
     * WebView the bridge still builds messages, but dispatchToPage drops them.
     */
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public WebBridge(WebView webView, MessageHandler defaultHandler) {
        this.webView = webView;
        this.defaultHandler = defaultHandler;
        if (webView != null) {
            webView.getSettings().setJavaScriptEnabled(true);
            webView.addJavascriptInterface(new NativeInterface(), NATIVE_NAME);
        }
    }

    public static boolean logging() {
        return enabled || enableDebug;
    }

    public void registerHandler(String name, MessageHandler handler) {
        // A null name or handler is ignored without any error.
        if (name != null && handler != null) {
            handlers.put(name, handler);
        }
    }

    /**
     * Same as registerHandler under another name.
     */
    public void onAction(String name, MessageHandler handler) {
        registerHandler(name, handler);
    }

    /**
     * Same as sendMessage with the same argument order.
     */
    public void callHandler(Object data, ReplyHandler callback, String handlerName) {
        sendMessage(data, callback, handlerName);
    }

    /**
     * Sends data to the page's handler named handlerName (the page's default handler when null);
     * callback, if given, receives the page's answer.
     */
    public void sendMessage(Object data, ReplyHandler callback, String handlerName) {
        JSONObject message = new JSONObject();
        try {
            // org.json leaves the key out when the value is null, so the page then sees data as
            // undefined. A non-finite number such as NaN throws JSONException, and the message is
            // dropped.
            message.put("data", data);
            if (callback != null) {
                // For example "native_cb_1_" followed by the current millis; the counter makes ids
                // unique even within the same millisecond.
                String callbackId = "native_cb_" + (++uniqueId) + "_" + System.currentTimeMillis();
                callbacks.put(callbackId, callback);
                message.put("callbackId", callbackId);
            }
            if (handlerName != null) {
                message.put("handlerName", handlerName);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        // Until the first onPageFinished the page has no bridge object, so messages wait here in
        // the order they were sent.
        if (startupQueue != null) {
            startupQueue.add(message);
        } else {
            dispatchToPage(message);
        }
    }

    public void dispatchToPage(JSONObject message) {
        // Messages are silently dropped when there is no WebView.
        if (webView == null) {
            return;
        }
        String json = message.toString();
        if (logging()) {
            Log.d(TAG, "native -> page: " + json);
        }
        // JSONObject.quote turns the JSON into a JavaScript string literal, and the page script
        // JSON.parses string arguments. evaluateJavascript is meant to be called on the UI thread,
        // and its result is ignored.
        webView.evaluateJavascript("WebViewJavascriptBridge._handleMessageFromNative(" + JSONObject.quote(json) + ");", null);
    }

    /**
     * A message the page posted, on the main thread.
     */
    public void onMessageFromPage(String json) {
        if (logging()) {
            Log.d(TAG, "page -> native: " + json);
        }
        final JSONObject message;
        try {
            // Malformed JSON is logged and dropped, so the page's callback for it is never
            // answered.
            message = new JSONObject(json);
        } catch (JSONException e) {
            Log.e(TAG, "bad message from page: " + json);
            return;
        }
        String responseId = message.optString("responseId", null);
        // An answer whose id is unknown or already answered finds no callback and is ignored.
        if (responseId != null) {
            ReplyHandler callback = callbacks.remove(responseId);
            if (callback != null) {
                callback.reply(message.opt("responseData"));
            }
            return;
        }
        Object data = message.opt("data");
        final String callbackId = message.optString("callbackId", null);
        String handlerName = message.optString("handlerName", null);
        // A name with no registered handler does not fall back to the default handler; the message
        // is logged and dropped.
        MessageHandler handler = handlerName != null ? handlers.get(handlerName) : defaultHandler;
        if (handler == null) {
            Log.w(TAG, "no handler for message from page: " + json);
            return;
        }
        handler.handle(data, new ReplyHandler() {
            @Override
            public void reply(Object responseData) {
                // If the page did not ask for an answer, replies are discarded. Each call of reply
                // posts a new response, and the page uses only the first because it deletes its
                // callback then.
                if (callbackId == null) {
                    return;
                }
                JSONObject response = new JSONObject();
                try {
                    response.put("responseId", callbackId);
                    response.put("responseData", responseData);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                dispatchToPage(response);
            }
        });
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (view == null) {
            return;
        }
        view.evaluateJavascript(BRIDGE_JS, null);
        if (startupQueue != null) {
            List<JSONObject> queued = startupQueue;
            // Setting the queue to null before the loop means every later sendMessage goes
            // straight to the page, including after navigations.
            startupQueue = null;
            for (JSONObject message : queued) {
                dispatchToPage(message);
            }
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets every navigation load inside this WebView.
        return false;
    }

    /**
     * The object the page posts its messages to; calls arrive on a WebView thread and are handled
     * on the main thread.
     */
    public class NativeInterface {
        /**
         * WebView calls this on a background thread of its own; posting to mainHandler keeps all
         * map and queue access on the main thread.
         */
        @JavascriptInterface
        public void postMessage(final String json) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    onMessageFromPage(json);
                }
            });
        }
    }
}
