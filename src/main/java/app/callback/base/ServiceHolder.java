package app.callback.base;

import app.network.api.ExtraAskView;
import app.network.api.HttpClientFactory;

/**
 * T names the response type its requests return; the holder itself only carries the service.
 */
public abstract class ServiceHolder<T> {
    /**
     * Each instance builds its own ExtraAskView from the shared client's Retrofit when it is
     * constructed. Callers reach it as api, service or apiService.
     */
    public ExtraAskView api = HttpClientFactory.InstanceHolder.instance.apiClient.retrofit.create(ExtraAskView.class);
    public ExtraAskView service = api;
    public ExtraAskView apiService = api;
}
