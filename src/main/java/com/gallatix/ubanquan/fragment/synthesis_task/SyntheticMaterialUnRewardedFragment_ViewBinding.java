/*
 * Connects the unrewarded fragment's list, refresh layout and no-data view to views in its
 * inflated layout, and clears them again. The constructor uses ButterKnife's required lookups,
 * which throw when a view is missing. unbind empties target first, so a second call throws instead
 * of clearing again.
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

public class SyntheticMaterialUnRewardedFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind.
     */
    public SyntheticMaterialUnRewardedFragment target;

    @UiThread
    public SyntheticMaterialUnRewardedFragment_ViewBinding(SyntheticMaterialUnRewardedFragment target, View source) {
        this.target = target;

        // Binds the view with id fragmentRlUndLayout to the field fragmentRlUnusedLayout; the
        // quoted name appears only in the lookup error message.
        target.fragmentRlUnusedLayout = Utils.findRequiredViewAsType(source, R.id.fragmentRlUndLayout, "field 'fragmentRlUnusedLayout'", SwipeMenuRecyclerView.class);
        target.fragmentRlAlreadyUsedRefresh = Utils.findRequiredViewAsType(source, R.id.fragmentRlAlreadyRefresh, "field 'fragmentRlAlreadyUsedRefresh'", SwipeRefreshLayout.class);
        target.componentNoData = Utils.findRequiredView(source, R.id.componentNoData, "field 'componentNoData'");
    }

    @Override
    @CallSuper
    public void unbind() {
        SyntheticMaterialUnRewardedFragment target = this.target;
        // A repeated unbind fails here instead of clearing the fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases the fragment's references to the views after unbinding.
        target.fragmentRlUnusedLayout = null;
        target.fragmentRlAlreadyUsedRefresh = null;
        target.componentNoData = null;
    }
}
