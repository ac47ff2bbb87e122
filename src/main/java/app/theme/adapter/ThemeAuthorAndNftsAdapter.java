/*
 * Multi-type adapter for theme author results that routes each entity to a title, profile or
 * author-NFT provider, depending on which of its fields are set.
 */
package app.theme.adapter;

import androidx.annotation.Nullable;

import app.theme.provider.AuthorNftProvider;
import app.theme.provider.AuthorProfileProvider;
import app.theme.provider.TitleProvider;
import app.ui.listener.OnItemChildClickListener;

import com.chaychan.adapter.MultipleItemRvAdapter;
import com.gallatix.ubanquan.network.entity.theme.ThemeAuthorAndNftsResultEntity;

import java.util.List;

public class ThemeAuthorAndNftsAdapter extends MultipleItemRvAdapter {

    public TitleProvider titleProvider;
    public AuthorNftProvider authorNftProvider;
    public AuthorProfileProvider explainProvider = new AuthorProfileProvider();

    public ThemeAuthorAndNftsAdapter(int columns, @Nullable List<ThemeAuthorAndNftsResultEntity> data, OnItemChildClickListener<ThemeAuthorAndNftsResultEntity> listener) {
        super(data);
        titleProvider = new TitleProvider(listener);
        // columns is passed only to the NFT provider; the listener goes to the title and NFT
        // providers but not to the profile provider.
        authorNftProvider = new AuthorNftProvider(columns, listener);
        finishInitialize();
    }

    @Override
    public int getViewType(Object data) {
        ThemeAuthorAndNftsResultEntity entity = (ThemeAuthorAndNftsResultEntity) data;
        if (entity.getTitleName() != null) {
            return 0;
        }
        if (entity.getTitle() != null || entity.getExplain() != null) {
            return 1;
        }
        return 2;
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(authorNftProvider);
        mProviderDelegate.registerProvider(explainProvider);
        mProviderDelegate.registerProvider(titleProvider);
    }
}
