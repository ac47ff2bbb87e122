/*
 * Shows a centered Lottie success animation and closes itself when the animation finishes.
 * configure stores the layout settings; bindView starts playback and adds a listener whose end
 * callback dismisses the dialog and posts a sticky EventBus event of this dialog's type. Because
 * the event is sticky, subscribers that register after the animation ends still learn that it
 * finished.
 */
package app.dialog.synthesis2;

import android.animation.Animator;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.dialog.BaseDialogFragment;
import app.dialog.DialogConfig;
import app.dialog.callback.OnDismissCallback;
import app.dialog.callback.OnShowCallback;

import com.airbnb.lottie.LottieAnimationView;
import com.gallatix.ubanquan.R;

import org.greenrobot.eventbus.EventBus;

public class SuccessAnimDialog extends BaseDialogFragment {

    public void configure(@NonNull OnShowCallback showCallback, @NonNull OnDismissCallback dismissCallback) {
        DialogConfig config = new DialogConfig();
        config.theme = R.style.CommonDialogTheme;
        config.gravity = Gravity.CENTER;
        config.animationStyle = R.layout.dialog_success_anim;
        config.softInputMode = 3;

        config.cancelable = false;
        config.canceledOnTouchOutside = true;
        config.preventBackKey = false;

        // Both sizes wrap the content, so the dialog is only as large as its animation view.
        config.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        config.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        config.autoDismiss = false;
        config.autoDismissDelay = 2000;

        config.showCallback = showCallback;
        config.dismissCallback = dismissCallback;
        this.config = config;
    }

    @Override
    public void bindView(View view) {
        LottieAnimationView animationView = view.findViewById(R.id.lottieView);
        animationView.playAnimation();
        Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Dismissing before posting means subscribers react while the dialog is already
                // closing.
                dismiss();
                // A fresh, unconfigured instance serves only as the event; it is never shown.
                EventBus.getDefault().postSticky(new SuccessAnimDialog());
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        };
        // Only the end callback acts; start, cancel and repeat do nothing.
        animationView.addAnimatorListener(animatorListener);
    }
}
