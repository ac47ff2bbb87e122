/*
 * Binds PelnoVelSynthesisProgressFragment's list: the constructor finds
 * fragment_src_synthesis_progress in source as a SwipeMenuRecyclerView and stores it on the
 * target, and unbind clears both the target reference and that field.
 */
package com.gallatix.ubanquan.fragment.blind_box;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class PelnoVelSynthesisProgressFragment_ViewBinding implements Unbinder {
    public PelnoVelSynthesisProgressFragment target;

    @UiThread
    public PelnoVelSynthesisProgressFragment_ViewBinding(PelnoVelSynthesisProgressFragment target, View source) {
        this.target = target;

        target.fragmentSrcSynthesisProgress = Utils.findRequiredViewAsType(source, R.id.fragment_src_synthesis_progress, "field 'fragmentSrcSynthesisProgress'", SwipeMenuRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PelnoVelSynthesisProgressFragment target = this.target;
        // The target reference doubles as the bound state, so a second unbind call finds null and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fragmentSrcSynthesisProgress = null;
    }
}
