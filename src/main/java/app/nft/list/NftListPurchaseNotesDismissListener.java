/*
 * Dismiss callback that drops the activity's purchaseNotesDialog reference when that dialog
 * closes, so the show-time title setter then finds null.
 */
package app.nft.list;

import app.dialog.callback.OnDismissCallback;

import com.gallatix.ubanquan.activity.new_main.nfts.NFTListActivity;

/**
 * 对话框关闭后清空引用（NFTListActivity）
 */
public class NftListPurchaseNotesDismissListener implements OnDismissCallback {
    public final NFTListActivity activity;

    public NftListPurchaseNotesDismissListener(NFTListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissed() {
        // The guard only avoids a redundant assignment; the result is null in both cases.
        if (activity.purchaseNotesDialog != null) {
            activity.purchaseNotesDialog = null;
        }
    }
}
