/*
 * Builds the shared networking client for HTTPS and common request handling. The constructor
 * assembles a TLS context, a hostname verifier, a widened cipher list, an interceptor chain and a
 * Gson converter into a RetrofitConfig, then wraps that config in the RetrofitClient stored in
 * apiClient. InstanceHolder creates the shared instance the first time the holder class is used,
 * so the static requestHeaders map must be assigned before then for the interceptor to receive it.
 * Any exception during setup is printed and swallowed, which leaves apiClient null.
 */
package app.network.api;

import app.account.AppUtils;
import app.network.RetrofitClient;
import app.framework.lib.net.config.RetrofitConfig;

import app.framework.lib.net.converter.gson.GsonConverterFactory;
import app.framework.lib.net.interceptor.CacheInterceptor;
import app.framework.lib.net.interceptor.CommonParamsInterceptor;
import app.framework.lib.net.interceptor.HeaderInterceptor;
import app.framework.lib.net.interceptor.LoggingInterceptor;

import com.google.gson.Gson;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;


import okhttp3.CipherSuite;
import okhttp3.ConnectionSpec;
import okhttp3.Interceptor;

/**
 * Description：网络请求工厂
 */
public class HttpClientFactory {

    public RetrofitClient apiClient;

    /**
     * Holder idiom: the JVM initialises instance once, on first access to InstanceHolder, and
     * passes a null verifier argument.
     */
    public static class InstanceHolder {
        /** 真正的实例 */
        public static HttpClientFactory instance = new HttpClientFactory(null);
    }
    public static Map<String, String> requestHeaders;

    /**
     * Base URL per host key ("main", "amap"); HeaderInterceptor routes each request by its
     * "url:<key>" header to the entry here. BaseApplication.initBaseUrls replaces the whole map.
     */
    public static Map<String, String> baseUrlMap;

    public HttpClientFactory(TrustAllHostnameVerifier verifier){

        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            //使用系统默认的证书信任检查
            sslContext.init(null, null, new SecureRandom());
            //生成hostnameVerify
            HostnameVerifier hostnameVerifier = new TrustAllHostnameVerifier(this);

            // Starts from the MODERN_TLS suites and appends two ECDHE-ECDSA CBC-SHA suites; the
            // spec keeps the other MODERN_TLS settings and replaces only its cipher list.
            List<CipherSuite> cipherSuitelist = new ArrayList<>();
            cipherSuitelist.addAll(ConnectionSpec.MODERN_TLS.cipherSuites());
            cipherSuitelist.add(CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA);
            cipherSuitelist.add(CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA);

            ConnectionSpec spec = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                    .cipherSuites(cipherSuitelist.toArray(new CipherSuite[0]))
                    .build();

            HashMap<String, String> headParams = new HashMap<>();
            headParams.put("requestChannel", "UBQ_ANDROID");
            HeaderInterceptor headerInterceptor = new HeaderInterceptor(headParams);

            // RetrofitConfig receives the interceptors in this list order: header, common params,
            // cache, logging.
            List<Interceptor> interceptors = new ArrayList<Interceptor>();
            interceptors.add(headerInterceptor);
            // Receives whatever map reference requestHeaders holds at this moment; reassigning the
            // static field later does not change what this interceptor was given.
            interceptors.add(new CommonParamsInterceptor(requestHeaders));
            interceptors.add(new CacheInterceptor());
            interceptors.add(new LoggingInterceptor(false));
            Gson gson = AppUtils.createGson();
            // A null Gson throws here, the catch below handles it, and apiClient stays unset.
            if (gson == null) {
                throw new NullPointerException("gson == null");
            }
            GsonConverterFactory converterFactory = new GsonConverterFactory(gson);
            RetrofitConfig httpConfig = new RetrofitConfig(null);
            httpConfig.interceptors = interceptors;
            //https
            httpConfig.sslContext = sslContext;
            httpConfig.hostnameVerifier = hostnameVerifier;
            if (spec != null) {
                httpConfig.connectionSpec = spec;
            }
            httpConfig.connectTimeout = 30;
            httpConfig.readTimeout = 30;
            httpConfig.writeTimeout = 30;
            httpConfig.retryOnConnectionFailure = true;
            httpConfig.converterFactory = converterFactory;

            // 创建retrofit
            apiClient = new RetrofitClient(httpConfig);
        } catch (Exception e) {
            e.printStackTrace();

        }

    }


}
