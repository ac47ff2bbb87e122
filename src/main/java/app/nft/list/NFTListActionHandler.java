package app.nft.list;

import app.dialog.DialogConfig;
import app.dialog.assetmenu.AssetMenuDialog;
import app.nft.sell.SellPriceDialog;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.network.entity.nft.asset.NFTAssetListEntity;

import com.gallatix.ubanquan.activity.new_main.nfts.NFTListActivity;

/**
 * AssetMenuDialog 操作回调（NFTListActivity）
 * The chosen action is kept on the activity; a download opens the activity's download dialog, a
 * sale opens the price dialog for the selected asset (its tags are "#serial#name", its limit the
 * asset's maxAmount in cents), which sells through the activity's NFTAuctionPresenter.
 */
public class NFTListActionHandler implements AssetMenuDialog.AssetMenuListener {
    public final NFTListActivity activity;

    public NFTListActionHandler(NFTListActivity activity) {
        this.activity = activity;
    }

    public void onActionSelected(AssetMenuDialog.AssetAction action) {
        activity.refreshTask = action;
        if (action == AssetMenuDialog.AssetAction.DOWNLOAD) {
            activity.showDownloadDialog();
        } else if (action == AssetMenuDialog.AssetAction.SALE && activity.selectedAsset != null) {
            NFTAssetListEntity asset = activity.selectedAsset;
            SellPriceDialog dialog = new SellPriceDialog();
            dialog.title = asset.getName();
            dialog.maxPrice = asset.getMaxAmount();
            dialog.tag1 = asset.getSerialNum();
            dialog.tag2 = asset.getName();
            dialog.callback = new NftListActivityHolder(activity);
            DialogConfig config = new DialogConfig();
            config.layoutId = R.layout.dialog_sell_price;
            config.width = -1;
            config.height = -2;
            config.cancelable = true;
            dialog.config = config;
            activity.nftsListHelper = dialog;
            dialog.show(activity.getSupportFragmentManager(), "nft_sell_price");
        }
    }
}
