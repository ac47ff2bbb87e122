/*
 * Adds no behaviour of its own: the loader and its Factory only pass the OkHttpClient up to
 * OkHttpUrlLoader and its Factory.
 */
package com.gallatix.ubanquan.utils.glide;

import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;

import okhttp3.OkHttpClient;

/**
 * Glide 3 loader that fetches image URLs through the given OkHttp client, so its interceptors
 * (ProgressInterceptor) see every image download: Glide's own OkHttp integration under this name.
 */
public class OkHttpGlideUrlLoader extends OkHttpUrlLoader {

    public OkHttpGlideUrlLoader(OkHttpClient client) {
        super(client);
    }

    /**
     * Hands each new loader the client given here, so every fetch through it shares that client's
     * interceptors.
     */
    public static class Factory extends OkHttpUrlLoader.Factory {

        public Factory(OkHttpClient client) {
            super(client);
        }
    }
}
