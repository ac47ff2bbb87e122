/*
 * Links CommonActivity's title TextView to a view found in the source layout in the constructor,
 * and releases that link in unbind.
 */
package com.gallatix.ubanquan.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;

public class CommonActivity_ViewBinding implements Unbinder {
  public CommonActivity target;

  @UiThread
  public CommonActivity_ViewBinding(CommonActivity target, View source) {
    this.target = target;

    target.tvComponentActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tvComponentActionBarTitle, "field 'tvComponentActionBarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonActivity target = this.target;
    // Clearing target on the first call makes a second unbind throw instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the field leaves the activity holding no reference to the released view.
    target.tvComponentActionBarTitle = null;
  }
}
