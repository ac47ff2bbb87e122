package app.nft.list;

import app.dialog.assetmenu.AssetMenuDialog;

import com.gallatix.ubanquan.activity.new_main.nfts.NFTListActivity;

/**
 * AssetMenuDialog 操作回调（NFTListActivity）
 * The chosen action is kept on the activity; a download opens the activity's download dialog.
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
        }
    }
}
