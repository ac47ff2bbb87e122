package app.callback.base;

import app.network.api.ApiService;
import app.network.api.HttpClientFactory;

public abstract class ServiceHolder {
    /**
     * Each instance builds its own ApiService from the shared client's Retrofit when it is
     * constructed.
     */
    public ApiService api = HttpClientFactory.Holder.instance.client.retrofit.create(ApiService.class);
}
