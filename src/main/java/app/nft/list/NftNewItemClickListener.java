/*
 * Handles child-view clicks in the theme list of the new-NFT screen. Each click first passes a
 * click throttle that is created lazily and stored in the activity's helper field, so all clicks
 * share one throttle; a rejected click is dropped. The clicked child id then selects the action:
 * copy the wallet address (or report the account as not approved and reload asset info), open the
 * blind-box page, or open the NFT list for the clicked theme.
 */
package app.nft.list;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.ui.listener.OnItemChildClickListener;
import app.util.click.ClickThrottle;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.new_main.my_blind.MyPelnoVelActivity;
import com.gallatix.ubanquan.activity.new_main.nfts.NFTListActivity;
import com.gallatix.ubanquan.activity.new_main.nfts.NFTNewActivity;

import com.gallatix.ubanquan.network.entity.nft.nfts.NFTsThemeEntity;

/**
 * listView的item子控件点击事件监听（NFTNewActivity）
 */
public class NftNewItemClickListener implements OnItemChildClickListener {
    public final NFTNewActivity activity;

    public NftNewItemClickListener(NFTNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(Object object, int id, int position, View view) {
        // The cast runs for every click, so the adapter must pass an NFTsThemeEntity or null as
        // object, even for ids that ignore it.
        NFTsThemeEntity entity = (NFTsThemeEntity) object;
        // The throttle is created on the first click and stored on the activity, so later clicks
        // share its timing state.
        if (activity.helper == null) {
            activity.helper = new ClickThrottle();
        }

        if (!activity.helper.isClickAllowed()) {
            return;
        }

        switch (id) {
            case R.id.nft_adapter_item_title_txt2:
                // With no asset info there is no address to copy, so the user sees a toast and, if
                // a presenter exists, asset info is reloaded with true.
                if (activity.assetInfo == null) {
                    activity.showToast3(activity.getString(R.string.str_unanapproved));
                    if (activity.assetPresenter != null) {
                        activity.assetPresenter.loadAssetInfo(true);
                    }
                } else {
                    String address = activity.assetInfo.getWalletAddress();
                    ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);//获取系统的剪贴板
                    clipboardManager.setText(address);
                    activity.showToast3(activity.getString(R.string.str_copy_address));
                }
                return;
            case R.id.nft_adapter_item2_content:
                // Request code 10028 lets the activity tell this result apart from the list
                // screen's 10021.
                activity.navigateTo(null, MyPelnoVelActivity.class, 10028);
                return;
            case R.id.nft_adapter_item_content:
                Bundle bundle = new Bundle();
                // The receiving list screen gets the clicked theme under the key "bean".
                bundle.putSerializable("bean", entity);
                // No default branch, so any other child id does nothing after passing the
                // throttle.
                activity.navigateTo(bundle, NFTListActivity.class, 10021);
        }
    }

}
