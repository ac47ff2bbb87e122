/*
 * Runs when the blind box opening animation ends. It reloads the fragment's data, then builds a
 * PelnoVelInfoDialog if no open dialog is held and shows it under the tag "blind_box_open". The
 * dialog shows openResult in the mode given by position. Its dismiss callback,
 * MyBlindDoingDialogClearCallback, sets openDialog back to null, so a later animation end can
 * build a fresh dialog. Meanwhile no second dialog is stacked.
 */
package app.mine.blind;

import android.animation.Animator;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import app.dialog.DialogConfig;
import app.dialog.pelnovel.PelnoVelInfoDialog;
import app.account.AppUtils;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.fragment.new_main.my_blind.NFTMyBlindDoingFragment;

/**
 * Animation end listener for blind box open animation.
 * Reloads the data and shows the open dialog.
 */
public class PelnoVelOpenAnimListener implements Animator.AnimatorListener {
    private final NFTMyBlindDoingFragment fragment;
    private final int position;

    public PelnoVelOpenAnimListener(NFTMyBlindDoingFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // No-op
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        NFTMyBlindDoingFragment frag = fragment;
        int pos = position;
        // The reload comes before the dialog check, so it runs on every animation end, even while
        // a dialog is already showing.
        frag.loadData();
        if (frag.openDialog == null) {
            frag.openDialog = new PelnoVelInfoDialog();
            // getActivity() and getFragmentManager() below expect the fragment to still be
            // attached when the animation ends.
            FragmentActivity context = frag.getActivity();
            int width = AppUtils.dpToPx(context, 345.0F);
            DialogConfig config = new DialogConfig();
            config.theme = R.style.AnimDialogTheme;
            config.gravity = Gravity.CENTER;
            config.animationStyle = R.layout.dialog_pelno_vel_info;
            config.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
            config.cancelable = false;
            config.canceledOnTouchOutside = true;
            config.preventBackKey = false;
            config.width = width;
            config.height = WindowManager.LayoutParams.WRAP_CONTENT;
            config.autoDismiss = false;
            config.autoDismissDelay = 2000L;
            config.showCallback = null;
            config.dismissCallback = new MyBlindDoingDialogClearCallback(frag);
            frag.openDialog.config = config;
            // openResult must be set before the animation finishes, because its value at this
            // moment is what the dialog displays.
            frag.openDialog.pelnoVel = frag.openResult;
            frag.openDialog.mode = pos;
            // Button taps go to PelnoVelAuctionNavCallback, which reads fragment.openResult again
            // when tapped.
            frag.openDialog.listener = new PelnoVelAuctionNavCallback(frag);
            frag.openDialog.show(frag.getFragmentManager(), "blind_box_open");
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // No-op
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        // No-op
    }
}
