/*
 * Times each call down the rest of the chain and writes one line before and one after through
 * AppLog; when disabled the request passes straight through.
 */
package app.framework.lib.net.interceptor;

import java.io.IOException;

import app.log.AppLog;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * When enabled, logs each request's method and URL and the response code and time taken.
 */
public class LoggingInterceptor implements Interceptor {

    public final boolean enabled;

    public LoggingInterceptor(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!enabled) {
            return chain.proceed(request);
        }
        long start = System.nanoTime();
        AppLog.info("--> " + request.method() + " " + request.url());
        // If proceed throws, the exception propagates and no response line is logged.
        Response response = chain.proceed(request);
        // nanoTime measures elapsed time regardless of wall-clock changes; integer division
        // truncates, so 1,999,999 ns logs as 1ms.
        long tookMs = (System.nanoTime() - start) / 1000000L;
        AppLog.info("<-- " + response.code() + " " + request.url() + " (" + tookMs + "ms)");
        return response;
    }
}
