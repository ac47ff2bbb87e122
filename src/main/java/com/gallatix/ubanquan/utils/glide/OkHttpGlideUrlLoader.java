package com.gallatix.ubanquan.utils.glide;

import android.content.Context;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Glide 3 loader that fetches image URLs through the given OkHttp client, so its interceptors
 * (ProgressInterceptor) see every image download.
 */
public class OkHttpGlideUrlLoader implements ModelLoader<GlideUrl, InputStream> {

    public final OkHttpClient client;

    public OkHttpGlideUrlLoader(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public DataFetcher<InputStream> getResourceFetcher(GlideUrl model, int width, int height) {
        return new Fetcher(client, model);
    }

    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
        public final OkHttpClient client;

        public Factory(OkHttpClient client) {
            this.client = client;
        }

        @Override
        public ModelLoader<GlideUrl, InputStream> build(Context context, GenericLoaderFactory factories) {
            return new OkHttpGlideUrlLoader(client);
        }

        @Override
        public void teardown() {
        }
    }

    /**
     * One download: the URL with its headers; a reply other than 2xx fails with its status code.
     */
    public static class Fetcher implements DataFetcher<InputStream> {
        public final OkHttpClient client;
        public final GlideUrl url;
        public volatile Call call;
        public ResponseBody body;

        public Fetcher(OkHttpClient client, GlideUrl url) {
            this.client = client;
            this.url = url;
        }

        @Override
        public InputStream loadData(Priority priority) throws Exception {
            Request.Builder request = new Request.Builder().url(url.toStringUrl());
            for (Map.Entry<String, String> header : url.getHeaders().entrySet()) {
                request.addHeader(header.getKey(), header.getValue());
            }
            call = client.newCall(request.build());
            Response response = call.execute();
            body = response.body();
            if (!response.isSuccessful()) {
                throw new IOException("Request failed " + response.code() + ": " + response.message());
            }
            return body.byteStream();
        }

        @Override
        public void cleanup() {
            if (body != null) {
                body.close();
            }
        }

        @Override
        public String getId() {
            return url.getCacheKey();
        }

        @Override
        public void cancel() {
            Call current = call;
            if (current != null) {
                current.cancel();
            }
        }
    }
}
