package app.nft.list;

import android.os.Bundle;
import android.view.View;

import app.dialog.DialogConfig;
import app.dialog.assetmenu.AssetMenuDialog;
import app.ui.listener.OnItemChildClickListener;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.new_main.AuctionDetailNewActivity;
import com.gallatix.ubanquan.activity.new_main.nfts.NFTListActivity;
import com.gallatix.ubanquan.network.entity.nft.asset.NFTAssetListEntity;

/**
 * A row tap (the cover) opens the asset's detail by its auction number with request code 10021;
 * the go arrow opens the asset's menu (download, rights, sale, look), whose choices go to
 * NFTListActionHandler. The tapped asset is kept on the activity.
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
        if (viewId == R.id.mTvGo) {
            AssetMenuDialog menu = new AssetMenuDialog();
            menu.asset = asset;
            menu.listener = new NFTListActionHandler(activity);
            DialogConfig config = new DialogConfig();
            config.layoutId = R.layout.dialog_asset_menu;
            config.width = -1;
            config.height = -2;
            config.cancelable = true;
            config.canceledOnTouchOutside = true;
            menu.config = config;
            activity.refreshEvent = menu;
            menu.show(activity.getSupportFragmentManager(), "nft_asset_menu");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", asset.getAuctionNo());
        bundle.putString("auction_detail_activity_type", "NFTListActivity");
        activity.navigateTo(bundle, AuctionDetailNewActivity.class, 10021);
    }
}
