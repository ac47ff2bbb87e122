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

import com.gallatix.ubanquan.widget.status.StatusLayout;

/**
 * Binds the material screen's views. The back button and the two tab buttons are kept so unbind
 * can detach their listeners.
 */
public class SyntheticMaterialActivity_ViewBinding implements Unbinder {
  public SyntheticMaterialActivity target;

  public View backView;

  public View unusedTabView;

  public View alreadyUsedTabView;

  @UiThread
  public SyntheticMaterialActivity_ViewBinding(final SyntheticMaterialActivity target, View source
      ) {
    this.target = target;

    View view;
    target.slComponentActionBarStatus = Utils.findRequiredViewAsType(source, 2131363742, "field 'slComponentActionBarStatus'", StatusLayout.class);
    view = Utils.findRequiredView(source, 2131363054, "field 'ivComponentActionBarBack' and method 'onClick'");
    Utils.castView(view, 2131363054, "field 'ivComponentActionBarBack'", ImageView.class);
    backView = view;
    // Back closes the activity directly instead of going through target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finish();
      }
    });
    Utils.findRequiredViewAsType(source, 2131363950, "field 'tvComponentActionBarLeftTextMenu'", TextView.class);
    target.tvComponentActionBarTitle = Utils.findRequiredViewAsType(source, 2131363953, "field 'tvComponentActionBarTitle'", TextView.class);
    Utils.findRequiredViewAsType(source, 2131363951, "field 'tvComponentActionBarRightTextMenu'", TextView.class);
    Utils.findRequiredViewAsType(source, 2131363056, "field 'ivComponentActionBarRightImageMenu'", ImageView.class);
    // This lookup only checks that the view is present; the result is not stored.
    Utils.findRequiredView(source, 2131363167, "field 'materialVCenter'");
    target.materialTvAlreadyUsed = Utils.findRequiredViewAsType(source, 2131363161, "field 'materialTvAlreadyUsed'", TextView.class);
    target.materialTvUnused = Utils.findRequiredViewAsType(source, 2131363158, "field 'materialTvUnused'", TextView.class);
    // Both tab buttons call target.onClick, which picks the page by view id.
    view = Utils.findRequiredView(source, 2131363168, "field 'materialVUnusedBTN' and method 'onClick'");
    unusedTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131363166, "field 'materialVAlreadyUsedBTN' and method 'onClick'");
    alreadyUsedTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    Utils.findRequiredViewAsType(source, 2131363160, "field 'materialClTitle'", ConstraintLayout.class);
    Utils.findRequiredView(source, 2131363821, "field 'synthesisVLine'");
    target.materialVpContentLayout = Utils.findRequiredViewAsType(source, 2131363169, "field 'materialVpContentLayout'", ViewPager.class);
  }

  /**
   * A second call throws because target is already null. The view fields are released first, then
   * the three listeners and the views that held them.
   */
  @Override
  @CallSuper
  public void unbind() {
    SyntheticMaterialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComponentActionBarTitle = null;
    target.materialTvAlreadyUsed = null;
    target.materialTvUnused = null;
    target.materialVpContentLayout = null;

    backView.setOnClickListener(null);
    backView = null;
    unusedTabView.setOnClickListener(null);
    unusedTabView = null;
    alreadyUsedTabView.setOnClickListener(null);
    alreadyUsedTabView = null;
  }
}
