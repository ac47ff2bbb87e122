/*
 * Dismiss callback that clears the activity's dataHelper field once a dialog closes, so the
 * activity no longer holds that helper.
 */
package app.nft.list;

import app.dialog.callback.OnDismissCallback;

import com.gallatix.ubanquan.activity.new_main.nfts.NFTListActivity;

/**
 * 对话框关闭后清空引用（NFTListActivity）
 */
public class NftListDataHelperDismissListener implements OnDismissCallback {
    public final NFTListActivity activity;

    public NftListDataHelperDismissListener(NFTListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissed() {
        // The null check only skips a redundant write; the field ends up null either way.
        if (activity.dataHelper != null) activity.dataHelper = null;
    }
}
