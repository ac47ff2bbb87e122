/*
 * Connects the activity's views to its fields: each required view is looked up by id in the source
 * view and cast to the field's type. Clicks on the back arrow and the title go through debouncing
 * listeners to onViewClicked. unbind reverses this for most fields and both listeners, and a
 * second call throws.
 */
package com.gallatix.ubanquan.activity.file_select;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.gallatix.ubanquan.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FileSelectForAppendActivity_ViewBinding implements Unbinder {
  public FileSelectForAppendActivity target;

  /**
   * Both click targets are kept so unbind can remove their listeners.
   */
  public View view2131363054;

  public View view2131363953;

  @UiThread
  public FileSelectForAppendActivity_ViewBinding(final FileSelectForAppendActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails at bind time if the id is absent, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.iv_component_action_bar_back, "field 'ivComponentActionBarBack' and method 'onViewClicked'");
    target.ivComponentActionBarBack = Utils.castView(view, R.id.iv_component_action_bar_back, "field 'ivComponentActionBarBack'", ImageView.class);
    view2131363054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle' and method 'onViewClicked'");
    target.tvComponentActionBarTitle = Utils.castView(view, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
    view2131363953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selectfileLlPathContainer = Utils.findRequiredViewAsType(source, R.id.selectfile_ll_path_container, "field 'selectfileLlPathContainer'", LinearLayout.class);
    target.selectfileNsvPathContainer = Utils.findRequiredViewAsType(source, R.id.selectfile_nsv_path_container, "field 'selectfileNsvPathContainer'", HorizontalScrollView.class);
    // The divider is looked up only so its absence fails binding; it is not stored.
    Utils.findRequiredView(source, R.id.selectfile_v_path_value_div, "field 'selectfileVPathValueDiv'");
    target.selectfileRvFileList = Utils.findRequiredViewAsType(source, R.id.selectfile_rv_file_list, "field 'selectfileRvFileList'", RecyclerView.class);
    target.componentNoData = Utils.findRequiredView(source, R.id.component_no_data, "field 'componentNoData'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FileSelectForAppendActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComponentActionBarTitle = null;
    target.selectfileLlPathContainer = null;
    target.selectfileNsvPathContainer = null;
    target.selectfileRvFileList = null;
    target.componentNoData = null;

    // Listeners are cleared so the views no longer reach the activity through onViewClicked.
    view2131363054.setOnClickListener(null);
    view2131363054 = null;
    view2131363953.setOnClickListener(null);
    view2131363953 = null;
  }
}
