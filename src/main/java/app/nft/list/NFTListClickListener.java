package app.nft.list;

import android.os.Bundle;
import android.view.View;

import app.ui.listener.OnItemChildClickListener;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.new_main.AuctionDetailNewActivity;
import com.gallatix.ubanquan.activity.new_main.nfts.NFTListActivity;
import com.gallatix.ubanquan.network.entity.nft.asset.NFTAssetListEntity;

/**
 * Asset row taps (the cover or the go arrow) open the asset's detail by its auction number with
 * request code 10021. The tapped asset is kept on the activity.
 */
public class NFTListClickListener implements OnItemChildClickListener<NFTAssetListEntity> {
    private final NFTListActivity activity;

    public NFTListClickListener(NFTListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(NFTAssetListEntity asset, int viewId, int position, View childView) {
        if (asset == null || (viewId != R.id.mIvCover && viewId != R.id.mTvGo)) {
            return;
        }
        if (!activity.helper.isClickAllowed()) {
            return;
        }
        activity.selectedAsset = asset;
        Bundle bundle = new Bundle();
        bundle.putString("id", asset.getAuctionNo());
        bundle.putString("auction_detail_activity_type", "NFTListActivity");
        activity.navigateTo(bundle, AuctionDetailNewActivity.class, 10021);
    }
}
