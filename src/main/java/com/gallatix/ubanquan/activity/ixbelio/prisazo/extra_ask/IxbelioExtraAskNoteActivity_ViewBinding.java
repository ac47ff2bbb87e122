/*
 * Binds the activity's layout views to its fields and sends clicks on the back and sign views to
 * onViewClicked through debouncing listeners. The root and function containers are only checked
 * for presence, and unbind clears the views and listeners once.
 */
package com.gallatix.ubanquan.activity.ixbelio.prisazo.extra_ask;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.gallatix.ubanquan.R;

public class IxbelioExtraAskNoteActivity_ViewBinding implements Unbinder {
  public IxbelioExtraAskNoteActivity target;

  /**
   * backView and signView keep the clickable views so unbind can remove their listeners.
   */
  public View backView;

  public View signView;

  @UiThread
  public IxbelioExtraAskNoteActivity_ViewBinding(final IxbelioExtraAskNoteActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws when the id is absent from the layout. The description text is used in that error
    // message.
    view = Utils.findRequiredView(source, R.id.iv_component_action_bar_back, "field 'ivComponentActionBarBack' and method 'onViewClicked'");
    target.ivComponentActionBarBack = Utils.castView(view, R.id.iv_component_action_bar_back, "field 'ivComponentActionBarBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvComponentActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
    // The result is discarded, so a layout without this view fails at bind time.
    Utils.findRequiredViewAsType(source, R.id.extra_ask_root, "field 'extraAskRoot'", RelativeLayout.class);
    target.extraAskListView = Utils.findRequiredViewAsType(source, R.id.extra_ask_list_view, "field 'extraAskListView'", PDFView.class);
    view = Utils.findRequiredView(source, R.id.extra_ask_sign, "field 'extraAskSign' and method 'onViewClicked'");
    target.extraAskSign = Utils.castView(view, R.id.extra_ask_sign, "field 'extraAskSign'", TextView.class);
    signView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    Utils.findRequiredViewAsType(source, R.id.extra_ask_function, "field 'extraAskFunction'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IxbelioExtraAskNoteActivity target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComponentActionBarTitle = null;
    target.extraAskListView = null;
    target.extraAskSign = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    backView.setOnClickListener(null);
    backView = null;
    signView.setOnClickListener(null);
    signView = null;
  }
}
