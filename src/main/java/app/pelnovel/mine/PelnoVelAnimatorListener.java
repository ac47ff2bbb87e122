package app.pelnovel.mine;

import android.animation.Animator;
import android.view.View;

import app.mine.blind.PelnoVelOpenAnimListener;

import com.gallatix.ubanquan.activity.new_main.my_blind.MyPelnoVelActivity;

/**
 * Listens to the host's open animation. When it ends, the animation view and its cover are hidden,
 * this listener is removed (a new one is added for every open), and the end is passed on to the
 * fragment's PelnoVelOpenAnimListener, which shows the result dialog.
 */
public class PelnoVelAnimatorListener implements Animator.AnimatorListener {
    private final MyPelnoVelActivity activity;
    private final PelnoVelOpenAnimListener animListener;

    public PelnoVelAnimatorListener(MyPelnoVelActivity activity, PelnoVelOpenAnimListener animListener) {
        this.activity = activity;
        this.animListener = animListener;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        animListener.onAnimationStart(animation);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (activity.tempImg != null) {
            activity.tempImg.removeAnimatorListener(this);
            activity.tempImg.setVisibility(View.GONE);
        }
        if (activity.cover != null) {
            activity.cover.setVisibility(View.GONE);
        }
        animListener.onAnimationEnd(animation);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        animListener.onAnimationCancel(animation);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        animListener.onAnimationRepeat(animation);
    }
}
