/*
 * Connects SyntheticRewardActivity to its inflated layout. The constructor looks up each required
 * view by id and stores the ones the activity uses in its fields. It attaches click listeners that
 * either finish the activity or forward to its onClick. The three clickable views are also kept
 * here so that unbind can detach their listeners and drop the activity's view references, and that
 * can happen only once.
 */
package com.gallatix.ubanquan.activity.new_main.synthesis_task;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.widget.status.StatusLayout;

public class SyntheticRewardActivity_ViewBinding implements Unbinder {

    /**
     * Activity being bound. unbind sets this to null, which is how a second unbind call is
     * detected.
     */
    public SyntheticRewardActivity target;
    /**
     * The back button, kept only so unbind can remove its listener. The next two fields hold the
     * tab views for the same reason.
     */
    public View view2131363054;
    public View view2131363168;
    public View view2131363166;

    @UiThread
    public SyntheticRewardActivity_ViewBinding(SyntheticRewardActivity target, View source) {
        this.target = target;
        target.slComponentActionBarStatus = Utils.findRequiredViewAsType(source, R.id.sl_component_action_bar_status, "field 'slComponentActionBarStatus'", StatusLayout.class);

        // findRequiredView throws IllegalStateException when the id is missing from the layout, so
        // a missing view fails at bind time. castView adds a type check for ImageView without
        // keeping the result.
        View view1 = Utils.findRequiredView(source, R.id.iv_component_action_bar_back, "field 'ivComponentActionBarBack' and method 'onClick'");
        Utils.castView(view1, R.id.iv_component_action_bar_back, "field 'ivComponentActionBarBack'", ImageView.class);
        view2131363054 = view1;
        // Unlike the tab views, the back button skips onClick and calls finish directly. The
        // debouncing listener drops a click that arrives while an earlier one is still being
        // handled.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.finish();
            }
        });
        // These lookups discard their results; they only assert that the views exist with the
        // expected types.
        Utils.findRequiredViewAsType(source, R.id.tv_component_action_bar_left_text_menu, "field 'tvComponentActionBarLeftTextMenu'", TextView.class);
        target.tvComponentActionBarTitle =  Utils.findRequiredViewAsType(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.tv_component_action_bar_right_text_menu, "field 'tvComponentActionBarRightTextMenu'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.iv_component_action_bar_right_image_menu, "field 'ivComponentActionBarRightImageMenu'", ImageView.class);

        Utils.findRequiredView(source, R.id.f_synthetic_material_v_center, "field 'materialVCenter'");
        target. materialTvAlreadyUsed = Utils.findRequiredViewAsType(source, R.id.f_synthetic_material_tv_already_used, "field 'materialTvAlreadyUsed'", TextView.class);
        target. materialTvUnused = Utils.findRequiredViewAsType(source, R.id.f_synthetic_material_tv_unused, "field 'materialTvUnused'", TextView.class);

        // Both tab views hand the clicked view to onClick, which chooses page 0 or 1 from its id.
        View view2 = Utils.findRequiredView(source, R.id.f_synthetic_material_v_unused, "field 'materialVUnusedBTN' and method 'onClick'");
        view2131363168 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.f_synthetic_material_v_already_used, "field 'materialVAlreadyUsedBTN' and method 'onClick'");
        view2131363166 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
        Utils.findRequiredViewAsType(source, R.id.f_synthetic_material_cl_title, "field 'materialClTitle'", ConstraintLayout.class);
        target.materialVpContentLayout = Utils.findRequiredViewAsType(source, R.id.f_synthetic_material_vp_already_used_layout, "field 'materialVpContentLayout'", ViewPager.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        // A local copy is taken so the fields can still be cleared after this.target is nulled. A
        // repeated call throws instead of working on cleared views.
        SyntheticRewardActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvComponentActionBarTitle = null;

        target.materialTvAlreadyUsed = null;
        target.materialTvUnused = null;
        target.materialVpContentLayout = null;


        // Each anonymous listener captures target, so removing them ends the views' hold on the
        // activity.
        view2131363054.setOnClickListener(null);
        view2131363054 = null;
        view2131363168.setOnClickListener(null);
        view2131363168 = null;
        view2131363166.setOnClickListener(null);
        view2131363166 = null;

    }


}
