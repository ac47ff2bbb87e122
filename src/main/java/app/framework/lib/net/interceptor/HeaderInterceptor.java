/*
 * Stamps the fixed headers on every request and, when a request carries the routing header,
 * retargets it: intercept removes that header and asks routedUrl for a new URL from the shared
 * HttpClientFactory.baseUrlMap, read on each call.
 */
package app.framework.lib.net.interceptor;

import java.io.IOException;
import java.util.Map;

import app.network.api.HttpClientFactory;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the fixed headers to every request and routes each request to its host: an ExtraAskView
 * method names its host with the header "url:<key>"; the header is removed and the request's
 * scheme, host and port (and path prefix, if the base has one) are taken from
 * HttpClientFactory.baseUrlMap.get(key). A key with no entry leaves the URL as it is.
 */
public class HeaderInterceptor implements Interceptor {

    public final Map<String, String> headers;

    public HeaderInterceptor(Map<String, String> headers) {
        this.headers = headers;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    // Unlike CommonParamsInterceptor, header() here replaces any value the request
                    // already has, so these fixed headers override per-call ones of the same name.
                    builder.header(entry.getKey(), entry.getValue());
                }
            }
        }
        String key = request.header("url");
        if (key != null) {
            // Removed before proceeding so the routing key is never sent onward, even when no base
            // URL is found for it.
            builder.removeHeader("url");
            HttpUrl target = routedUrl(request.url(), key);
            if (target != null) {
                builder.url(target);
            }
        }
        return chain.proceed(builder.build());
    }

    /**
     * The request URL moved onto the base URL registered for key, or null when there is none.
     */
    public static HttpUrl routedUrl(HttpUrl url, String key) {
        Map<String, String> map = HttpClientFactory.baseUrlMap;
        String base = map != null ? map.get(key) : null;
        HttpUrl baseUrl = base != null ? HttpUrl.parse(base) : null;
        if (baseUrl == null) {
            return null;
        }
        // Query and path come from the original URL; only scheme, host and port are swapped, and
        // port() of a base with no explicit port is the scheme's default.
        HttpUrl.Builder builder = url.newBuilder()
                .scheme(baseUrl.scheme())
                .host(baseUrl.host())
                .port(baseUrl.port());
        String prefix = baseUrl.encodedPath();
        if (prefix.endsWith("/")) {
            prefix = prefix.substring(0, prefix.length() - 1);
        }
        // Example: base path /api/ trims to /api, and request path /v1/list becomes /api/v1/list;
        // a base path of / trims to empty and leaves the path unchanged.
        if (!prefix.isEmpty()) {
            builder.encodedPath(prefix + url.encodedPath());
        }
        return builder.build();
    }
}
