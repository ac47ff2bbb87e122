/*
 * Keeps a final reference to the NFT list activity so this object can be handed to the sell-price
 * dialog as its sell callback.
 */
package app.nft.list;

import app.nft.sell.SellPriceDialog;

import com.gallatix.ubanquan.activity.new_main.nfts.NFTListActivity;

/**
 * SellPriceDialog 出售回调适配器（NFTListActivity）
 */
public class NftListActivityHolder implements SellPriceDialog.SellCallback {
    public final NFTListActivity activity;

    public NftListActivityHolder(NFTListActivity activity) {
        this.activity = activity;
    }

}
