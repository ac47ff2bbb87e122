/*
 * Routes a mixed list of author and NFT entities to two item providers: getViewType returns 0 when
 * an item has a user id and 1 otherwise, matching the view types tagged on AuthorItemProvider and
 * NftItemProvider. The constructor builds both providers with the shared click listener before
 * finishInitialize runs, because registerItemProvider reads these two fields.
 */
package app.theme.provider;

import androidx.annotation.Nullable;

import app.ui.listener.OnItemChildClickListener;

import com.chaychan.adapter.MultipleItemRvAdapter;
import com.gallatix.ubanquan.network.entity.theme.ThemeAuthorAndNftsOtherEntity;

import java.util.List;

public class AuthorAndNftsAdapter extends MultipleItemRvAdapter {
    public AuthorItemProvider authorProvider;
    public NftItemProvider nftProvider;

    public AuthorAndNftsAdapter(@Nullable List<ThemeAuthorAndNftsOtherEntity> data, OnItemChildClickListener<ThemeAuthorAndNftsOtherEntity> pListener) {
        super(data);
        // The list size is copied here once, with a null list giving 0, so later changes to the
        // list do not reach the providers.
        authorProvider = new AuthorItemProvider(pListener, data == null ? 0 : data.size());
        nftProvider = new NftItemProvider(pListener, data == null ? 0 : data.size());
        // 在构建方法的最后注册item provider
        finishInitialize();
    }


    //定义item类型的回调
    @Override
    public int getViewType(Object item) {
        ThemeAuthorAndNftsOtherEntity entity = (ThemeAuthorAndNftsOtherEntity) item;

        if (entity.getUserId() != null) {

            //作者
            return 0;
        } else {
            //nft
            return 1;
        }
    }


    //注册item provider
    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(authorProvider);
        mProviderDelegate.registerProvider(nftProvider);
    }


}
