/*
 * Builds one Retrofit instance from a NetworkConfig by first building the OkHttp client it uses.
 * The constructor stores the config in a static field, so each new client replaces the config
 * every instance sees. With a null config the client uses 30-second timeouts, retries on
 * connection failure and a fixed fallback base URL, and redirects are never followed in either
 * case.
 */
package app.network;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionSpec;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import app.toolkit.core.net.config.NetworkConfig;

public class RetrofitClient {

    public Retrofit retrofit;
    /**
     * Shared by all instances and overwritten by each constructor call.
     */
    public static NetworkConfig config;

    public RetrofitClient(NetworkConfig config) {
        RetrofitClient.config = config;
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        if (RetrofitClient.config != null) {
            if (RetrofitClient.config.interceptors != null && RetrofitClient.config.interceptors.size() > 0) {
                // Added in list order, which is the order they run on each call.
                for (Interceptor interceptor : RetrofitClient.config.interceptors) {
                    okHttpClientBuilder.addInterceptor(interceptor);
                }
            }
        }
        if (RetrofitClient.config != null) {
            // Values are in seconds, and OkHttp treats 0 as no timeout.
            okHttpClientBuilder.connectTimeout(RetrofitClient.config.connectTimeout, TimeUnit.SECONDS);
            okHttpClientBuilder.readTimeout(RetrofitClient.config.readTimeout, TimeUnit.SECONDS);
            okHttpClientBuilder.writeTimeout(RetrofitClient.config.writeTimeout, TimeUnit.SECONDS);
        } else {
            okHttpClientBuilder.connectTimeout(30, TimeUnit.SECONDS);
            okHttpClientBuilder.readTimeout(30, TimeUnit.SECONDS);
            okHttpClientBuilder.writeTimeout(30, TimeUnit.SECONDS);
        }
        if (RetrofitClient.config != null && RetrofitClient.config.hostnameVerifier != null) {
            okHttpClientBuilder.hostnameVerifier(RetrofitClient.config.hostnameVerifier);
        }
        if (RetrofitClient.config != null && RetrofitClient.config.sslContext != null) {
            // The context uses the system's default trust, so that trust manager goes with its socket factory
            // (OkHttp cannot extract it from the factory on current Android).
            try {
                TrustManagerFactory trustFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustFactory.init((KeyStore) null);
                okHttpClientBuilder.sslSocketFactory(RetrofitClient.config.sslContext.getSocketFactory(),
                        (X509TrustManager) trustFactory.getTrustManagers()[0]);
            } catch (GeneralSecurityException e) {
                // On failure no socket factory is set, so the client keeps OkHttp's default TLS
                // and the config's context is not used.
                e.printStackTrace();
            }
        }

        if (RetrofitClient.config != null && RetrofitClient.config.connectionSpec != null) {
            // CLEARTEXT is listed next to the given spec so plain http URLs still connect.
            okHttpClientBuilder.connectionSpecs(Arrays.asList(new ConnectionSpec[]{RetrofitClient.config.connectionSpec, ConnectionSpec.CLEARTEXT}));
        }
        // Here config is the parameter, the same object just stored in the static field.
        okHttpClientBuilder.retryOnConnectionFailure(config != null ? config.retryOnConnectionFailure : true);
        // Redirect responses reach the caller as they are instead of being followed.
        okHttpClientBuilder.followRedirects(false);
        okHttpClientBuilder.followSslRedirects(false);

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // The fallback applies both when there is no config and when its baseUrl is null.
        retrofitBuilder.baseUrl(RetrofitClient.config != null ? RetrofitClient.config.baseUrl == null ? "http://www.baidu.com" : RetrofitClient.config.baseUrl : "http://www.baidu.com");
        if (RetrofitClient.config != null && RetrofitClient.config.converterFactory != null) {
            retrofitBuilder.addConverterFactory(RetrofitClient.config.converterFactory);
        }
        // create() runs each call synchronously on the thread that subscribes.
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        retrofitBuilder.client(okHttpClientBuilder.build());

        retrofit = retrofitBuilder.build();
    }

}
