// Stand-in for chaychan MultipleItemRvAdapter (not served by any registry): keeps the providers by the viewType of their @ItemProviderTag.
package com.chaychan.adapter;

import android.util.SparseArray;

@SuppressWarnings("rawtypes")
public class ProviderDelegate {

    private final SparseArray<BaseItemProvider> providers = new SparseArray<>();

    public void registerProvider(BaseItemProvider provider) {
        ItemProviderTag tag = provider.getClass().getAnnotation(ItemProviderTag.class);
        if (tag == null) {
            throw new IllegalArgumentException(provider.getClass().getName() + " has no @ItemProviderTag");
        }
        providers.put(tag.viewType(), provider);
    }

    public SparseArray<BaseItemProvider> getItemProviders() {
        return providers;
    }
}
