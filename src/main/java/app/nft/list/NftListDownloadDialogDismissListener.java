/*
 * Dismiss callback for the download dialog that sets the activity's downloadDialog field back to
 * null, so a closed dialog is not kept.
 */
package app.nft.list;

import app.dialog.callback.OnDismissCallback;

import com.gallatix.ubanquan.activity.new_main.nfts.NFTListActivity;

/**
 * 下载对话框关闭后清空引用（NFTListActivity）
 */
public class NftListDownloadDialogDismissListener implements OnDismissCallback {
    public final NFTListActivity activity;

    public NftListDownloadDialogDismissListener(NFTListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissed() {
        // A field that is already null is left untouched; after this call it is always null.
        if (activity.downloadDialog != null) {
            activity.downloadDialog = null;
        }
    }
}
