/*
 * Binds a SyntheticMaterialActivity to its layout. The constructor looks up the required views and
 * fills the activity's title, tab text and pager fields. It makes the back button finish the
 * activity and sends clicks on both tab buttons to the activity's onClick. The three clickable
 * views are kept here so unbind() can remove their listeners, and unbind() may run only once.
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

public class SyntheticMaterialActivity_ViewBinding implements Unbinder {
  public SyntheticMaterialActivity target;

  /**
   * Back button, held only so unbind() can clear its listener.
   */
  public View backView;

  public View unusedTabView;

  public View alreadyUsedTabView;

  @UiThread
  public SyntheticMaterialActivity_ViewBinding(final SyntheticMaterialActivity target, View source
      ) {
    this.target = target;

    View view;
    target.slComponentActionBarStatus = Utils.findRequiredViewAsType(source, R.id.slComponentActionBarStatus, "field 'slComponentActionBarStatus'", StatusLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_component_action_bar_back, "field 'ivComponentActionBarBack' and method 'onClick'");
    Utils.castView(view, R.id.iv_component_action_bar_back, "field 'ivComponentActionBarBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Back finishes the activity directly rather than going through onClick, which handles
        // only the two tab ids.
        target.finish();
      }
    });
    Utils.findRequiredViewAsType(source, R.id.tv_component_action_bar_left_text_menu, "field 'tvComponentActionBarLeftTextMenu'", TextView.class);
    target.tvComponentActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.tv_component_action_bar_right_text_menu, "field 'tvComponentActionBarRightTextMenu'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.menu_nftMinePersonInfo, "field 'ivComponentActionBarRightImageMenu'", ImageView.class);
    // Required lookups throw when the id is absent or the view has the wrong type. The layout must
    // therefore keep these ids even where the result is not stored.
    Utils.findRequiredView(source, R.id.materialVCenter, "field 'materialVCenter'");
    target.materialTvAlreadyUsed = Utils.findRequiredViewAsType(source, R.id.materialTvAlreadyUsed, "field 'materialTvAlreadyUsed'", TextView.class);
    target.materialTvUnused = Utils.findRequiredViewAsType(source, R.id.materialTvUnused, "field 'materialTvUnused'", TextView.class);
    // Both tab buttons feed the same onClick, which picks the page from the view id.
    view = Utils.findRequiredView(source, R.id.materialVUnusedBTN, "field 'materialVUnusedBTN' and method 'onClick'");
    unusedTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.materialVAlreadyUsedBTN, "field 'materialVAlreadyUsedBTN' and method 'onClick'");
    alreadyUsedTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    Utils.findRequiredViewAsType(source, R.id.materialClTitle, "field 'materialClTitle'", ConstraintLayout.class);
    Utils.findRequiredView(source, R.id.synthesis_vLine, "field 'synthesisVLine'");
    target.materialVpContentLayout = Utils.findRequiredViewAsType(source, R.id.materialVpContentLayout, "field 'materialVpContentLayout'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SyntheticMaterialActivity target = this.target;
    // A second call throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's tab and pager fields are null, so a later updateTabStyle call
    // returns early.
    target.tvComponentActionBarTitle = null;
    target.materialTvAlreadyUsed = null;
    target.materialTvUnused = null;
    target.materialVpContentLayout = null;

    // Listeners are cleared before the views are dropped, because the listeners capture target.
    backView.setOnClickListener(null);
    backView = null;
    unusedTabView.setOnClickListener(null);
    unusedTabView = null;
    alreadyUsedTabView.setOnClickListener(null);
    alreadyUsedTabView = null;
  }
}
