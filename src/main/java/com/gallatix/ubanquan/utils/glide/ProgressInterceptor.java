/*
 * Listeners are kept in a static map keyed by URL string, so a registration outlives any one
 * request. intercept runs the request first, then swaps in the wrapping body.
 */
package com.gallatix.ubanquan.utils.glide;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Wraps each image response body in a ProgressResponseBody, which reports the download progress
 * to the listener registered for the request's URL.
 */
public class ProgressInterceptor implements Interceptor {

    /**
     * Keys must match request.url().toString() exactly, and an entry stays until removeListener is
     * called.
     */
    public static final Map<String, ProgressListener> LISTENER_MAP = new HashMap<>();

    public static void addListener(String url, ProgressListener listener) {
        LISTENER_MAP.put(url, listener);
    }

    public static void removeListener(String url) {
        LISTENER_MAP.remove(url);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        String url = request.url().toString();
        // Every response body is wrapped, whether or not a listener exists for its URL.
        return response.newBuilder()
                .body(new ProgressResponseBody(url, response.body()))
                .build();
    }
}
