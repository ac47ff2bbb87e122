/*
 * Network interceptor that, unless a request sets its own Cache-Control, forces a network fetch
 * and marks the response as not to be stored.
 */
package app.framework.lib.net.interceptor;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * API answers are live data: requests that set no Cache-Control of their own ask for a fresh
 * answer, and their responses are marked not to be stored.
 */
public class CacheInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // A request that sets its own Cache-Control, and its response, pass through untouched.
        if (request.header("Cache-Control") != null) {
            return chain.proceed(request);
        }
        // FORCE_NETWORK bypasses any cached copy for this request.
        Response response = chain.proceed(request.newBuilder().cacheControl(CacheControl.FORCE_NETWORK).build());
        // header replaces any Cache-Control the server sent, so OkHttp's cache never stores these
        // responses.
        return response.newBuilder().header("Cache-Control", "no-store").build();
    }
}
