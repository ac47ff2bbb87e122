/*
 * Fills in default headers on every OkHttp request: intercept rebuilds the request with each
 * params entry the request lacks and proceeds with the rebuilt copy, so a header set on the call
 * itself always wins over the default.
 */
package app.framework.lib.net.interceptor;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the common request headers given at construction to every request that does not already
 * carry a header of that name. A null map adds nothing.
 */
public class CommonParamsInterceptor implements Interceptor {

    public final Map<String, String> params;

    public CommonParamsInterceptor(Map<String, String> params) {
        this.params = params;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (params == null || params.isEmpty()) {
            return chain.proceed(request);
        }
        Request.Builder builder = request.newBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Null keys or values are skipped, and the existing-header check is always made
            // against the original request, not the builder.
            if (entry.getKey() != null && entry.getValue() != null && request.header(entry.getKey()) == null) {
                builder.header(entry.getKey(), entry.getValue());
            }
        }
        return chain.proceed(builder.build());
    }
}
