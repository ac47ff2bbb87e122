/*
 * Connects the rewarded fragment's three view fields to views found by id in its inflated layout,
 * and clears them again. The constructor looks up each view with ButterKnife's required lookups,
 * which throw if a view is absent or, for the typed lookups, of the wrong class. unbind nulls
 * target before clearing the fields, so a second call throws instead of running twice.
 */
package com.gallatix.ubanquan.fragment.synthesis_task;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class SyntheticMaterialRewardedFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind, then becomes null.
     */
    public SyntheticMaterialRewardedFragment target;

    @UiThread
    public SyntheticMaterialRewardedFragment_ViewBinding(SyntheticMaterialRewardedFragment target, View source) {
        this.target = target;

        // The quoted field name is used only in the exception message when the lookup fails.
        target.fragmentRlUndLayout = Utils.findRequiredViewAsType(source, R.id.fragmentRlUndLayout, "field 'fragmentRlUndLayout'", SwipeMenuRecyclerView.class);
        target.fragmentRlAlreadyRefresh = Utils.findRequiredViewAsType(source, R.id.fragmentRlAlreadyRefresh, "field 'fragmentRlAlreadyRefresh'", SwipeRefreshLayout.class);
        target.componentNoData = Utils.findRequiredView(source, R.id.componentNoData, "field 'componentNoData'");
    }

    @Override
    @CallSuper
    public void unbind() {
        SyntheticMaterialRewardedFragment target = this.target;
        // Guards against a repeated unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the fragment's references to the views, so they are not held after unbinding.
        target.fragmentRlUndLayout = null;
        target.fragmentRlAlreadyRefresh = null;
        target.componentNoData = null;
    }
}
