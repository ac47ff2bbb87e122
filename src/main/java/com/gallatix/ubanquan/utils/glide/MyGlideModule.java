/*
 * A Glide module that swaps Glide's network loader for an OkHttp client, so every GlideUrl request
 * passes through ProgressInterceptor and can report download progress. registerComponents() builds
 * a TLS context around TrustAllManager, pairs it with a hostname verifier, and registers the
 * resulting client. Any exception during setup is printed and nothing is registered, leaving
 * Glide's default loader in place.
 */
package com.gallatix.ubanquan.utils.glide;

import android.content.Context;

import net.selladex.TrustAllManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.GlideModule;

import java.io.InputStream;
import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;

import okhttp3.OkHttpClient;

public class MyGlideModule implements GlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
    }

    @Override
    public void registerComponents(Context context, Glide glide) {
        // 把OkhttpGlide注册为App中的Glide的底层框架
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            TrustAllManager trustManager = new TrustAllManager();
            sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
            HostnameVerifier hostnameVerifier = new HostnameVerifier() {
                @Override
                public boolean verify(String s, SSLSession sslSession) {
                    // Hostname checks are handed to the platform's default verifier for each
                    // connection.
                    return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
                }
            };

            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // Added as an application interceptor, so it sees each response before Glide reads the
            // body.
            builder.addInterceptor(new ProgressInterceptor());
            builder.hostnameVerifier(hostnameVerifier);
            // The trust manager goes with its socket factory: OkHttp cannot extract it from the factory
            // on current Android or on the JVM.
            builder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);

            glide.register(GlideUrl.class, InputStream.class, new OkHttpGlideUrlLoader.Factory(builder.build()));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
