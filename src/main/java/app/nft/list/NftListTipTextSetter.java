/*
 * Show callback that sets the purchase-notes dialog's title to the localized purchase-notes string
 * once the dialog appears.
 */
package app.nft.list;

import android.widget.TextView;

import app.dialog.callback.OnShowCallback;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.new_main.nfts.NFTListActivity;

/**
 * Dialog 显示回调：设置标题文字（NFTListActivity）
 */
public class NftListTipTextSetter implements OnShowCallback {
    public final NFTListActivity activity;

    public NftListTipTextSetter(NFTListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShown() {
        // The field is read at show time and may already be null after a dismiss; a null dialog or
        // a null title view makes this a no-op.
        if (activity.purchaseNotesDialog != null) {
            String tipText = activity.getString(R.string.str_purchase_notes);
            TextView tvTitle = activity.purchaseNotesDialog.titleView;
            if (tvTitle != null) tvTitle.setText(tipText);
        }
    }
}
