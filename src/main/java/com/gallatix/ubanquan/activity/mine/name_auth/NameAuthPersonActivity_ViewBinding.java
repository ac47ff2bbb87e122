/*
 * Wires the person-authentication screen's views to fields of NameAuthPersonActivity and sends
 * clicks from four views to its onViewClicked method. The constructor looks up each view by id
 * under the given root, stores the typed references in the activity and keeps the raw clickable
 * views in this object's fields. unbind later uses those fields to detach every listener and clear
 * the activity's references, so it must follow the constructor and run only once.
 */
package com.gallatix.ubanquan.activity.mine.name_auth;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;

public class NameAuthPersonActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  public NameAuthPersonActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the three View fields below follow
   * the same pattern.
   */
  public View headImgView;

  public View backImgView;

  public View submitView;

  public View actionBarBackView;

  @UiThread
  public NameAuthPersonActivity_ViewBinding(final NameAuthPersonActivity target, View source) {
    this.target = target;

    View view;
    target.tvComponentActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
    // findRequiredView throws when the id is absent under the root, so a layout missing this view
    // fails at bind time instead of causing a later null pointer.
    view = Utils.findRequiredView(source, R.id.name_auth_person_head_img, "field 'nameAuthPersonHeadImg' and method 'onViewClicked'");
    target.nameAuthPersonHeadImg = Utils.castView(view, R.id.name_auth_person_head_img, "field 'nameAuthPersonHeadImg'", ImageView.class);
    headImgView = view;
    // The debouncing listener ignores a repeat tap that arrives before the previous click has been
    // handled. It then forwards the view, so onViewClicked can tell the four sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.name_auth_person_back_img, "field 'nameAuthPersonBackImg' and method 'onViewClicked'");
    target.nameAuthPersonBackImg = Utils.castView(view, R.id.name_auth_person_back_img, "field 'nameAuthPersonBackImg'", ImageView.class);
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.name_auth_person_submit, "field 'nameAuthPersonSubmit' and method 'onViewClicked'");
    target.nameAuthPersonSubmit = Utils.castView(view, R.id.name_auth_person_submit, "field 'nameAuthPersonSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back button is bound only for its click; no activity field holds it.
    view = Utils.findRequiredView(source, R.id.action_bar_back, "method 'onViewClicked'");
    actionBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NameAuthPersonActivity target = this.target;
    // target is checked and cleared before anything else, so a repeated call fails with this
    // exception instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComponentActionBarTitle = null;
    target.nameAuthPersonHeadImg = null;
    target.nameAuthPersonBackImg = null;
    target.nameAuthPersonSubmit = null;

    // Removing each listener drops the anonymous listener's captured reference to the activity.
    headImgView.setOnClickListener(null);
    headImgView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    actionBarBackView.setOnClickListener(null);
    actionBarBackView = null;
  }
}
