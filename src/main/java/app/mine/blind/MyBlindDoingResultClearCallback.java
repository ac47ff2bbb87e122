package app.mine.blind;

import app.dialog.callback.OnDismissCallback;

import com.gallatix.ubanquan.fragment.new_main.my_blind.NFTMyBlindDoingFragment;

/**
 * Clears the result dialog reference when it is dismissed.
 */
public class MyBlindDoingResultClearCallback implements OnDismissCallback {
    private final NFTMyBlindDoingFragment fragment;

    public MyBlindDoingResultClearCallback(NFTMyBlindDoingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismissed() {
        // Releases openDialog once it is dismissed; the null check makes repeated dismiss
        // callbacks harmless.
        if (fragment.openDialog != null) {
            fragment.openDialog = null;
        }
    }
}
