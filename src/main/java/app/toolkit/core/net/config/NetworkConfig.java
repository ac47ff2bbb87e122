/*
 * A settings object with public fields. The constructor takes only the base URL, and callers
 * assign any other fields before the client is built from it.
 */
package app.toolkit.core.net.config;

import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;

import okhttp3.ConnectionSpec;
import okhttp3.Interceptor;
import retrofit2.Converter;

/**
 * Settings RetrofitClient builds its OkHttp client and Retrofit from. Timeouts are in seconds.
 */
public class NetworkConfig {
    public String baseUrl;
    public List<Interceptor> interceptors;
    public SSLContext sslContext;
    public HostnameVerifier hostnameVerifier;
    public ConnectionSpec connectionSpec;
    /**
     * Each timeout defaults to 30 and retry is on by default. All other reference fields start as
     * null until they are assigned.
     */
    public long connectTimeout = 30;
    public long readTimeout = 30;
    public long writeTimeout = 30;
    public boolean retryOnConnectionFailure = true;
    public Converter.Factory converterFactory;

    public NetworkConfig(String baseUrl) {
        this.baseUrl = baseUrl;
    }
}
