package app.synthesis.mine;

import app.dialog.callback.OnShowCallback;

import com.gallatix.ubanquan.activity.new_main.my_synthesis.MyNewSynthesisActivity;

/**
 * Show callback of the synthesis rules dialog. The dialog fills its title and page itself, so
 * showing it changes nothing on the screen.
 */
public class MySynthesisCallback implements OnShowCallback {

    public MySynthesisCallback(MyNewSynthesisActivity activity) {
    }

    @Override
    public void onShown() {
        // No-op
    }
}
