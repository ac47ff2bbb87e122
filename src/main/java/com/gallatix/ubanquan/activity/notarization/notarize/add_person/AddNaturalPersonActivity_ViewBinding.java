/*
 * Binds the natural-person form. It looks up the title, the name, ID card and phone inputs, and
 * the avatar, back and confirm views in a root view, then assigns them into the activity's fields.
 * Four views, including the action bar click area, forward their clicks to the activity's one
 * onViewClicked method. unbind() clears those fields, detaches the listeners and rejects a repeat
 * call. Construction and unbinding are meant for the UI thread.
 */
package com.gallatix.ubanquan.activity.notarization.notarize.add_person;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.notarization.notarize.add_person.AddNaturalPersonActivity;

/**
 * 添加自然人
 */
public class AddNaturalPersonActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets this to null and checks it for null to detect a repeated call.
   */
  public AddNaturalPersonActivity target;

  public View addNaturalPersonIvHeadView;

  public View addNaturalPersonIvBackView;

  public View addNaturalPersonTvConfirmView;

  /**
   * Kept only for listener removal, because the activity has no field for the action bar click
   * area.
   */
  public View actionClickView;

  /**
   * Any missing id or wrong view type throws during construction, with the quoted description in
   * the message.
   */
  @UiThread
  public AddNaturalPersonActivity_ViewBinding(final AddNaturalPersonActivity target, View source) {
    this.target = target;

    View view;
    target.tvComponentActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_componentActionBarTitle, "field 'tvComponentActionBarTitle'", TextView.class);
    // The three form inputs are bound as EditText and get no listeners. unbind only nulls them.
    target.addNaturalPersonTvNameValue = Utils.findRequiredViewAsType(source, R.id.addNaturalPerson_tvNameValue, "field 'addNaturalPersonTvNameValue'", EditText.class);
    target.addNaturalPersonTvIdcardValue = Utils.findRequiredViewAsType(source, R.id.addNaturalPerson_tvIDCardValue, "field 'addNaturalPersonTvIdcardValue'", EditText.class);
    target.addNaturalPersonTvPhoneValue = Utils.findRequiredViewAsType(source, R.id.addNaturalPerson_tvPhoneValue, "field 'addNaturalPersonTvPhoneValue'", EditText.class);
    // Clickable views are looked up untyped, cast for the activity's field, and the raw View is
    // kept on this class for unbind.
    view = Utils.findRequiredView(source, R.id.addNaturalPerson_ivHead, "field 'addNaturalPersonIvHead' and method 'onViewClicked'");
    target.addNaturalPersonIvHead = Utils.castView(view, R.id.addNaturalPerson_ivHead, "field 'addNaturalPersonIvHead'", ImageView.class);
    addNaturalPersonIvHeadView = view;
    // The debouncing wrapper drops rapid repeat clicks. The handler receives the clicked view, and
    // onViewClicked must branch on its id because all four listeners share it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addNaturalPerson_ivBack, "field 'addNaturalPersonIvBack' and method 'onViewClicked'");
    target.addNaturalPersonIvBack = Utils.castView(view, R.id.addNaturalPerson_ivBack, "field 'addNaturalPersonIvBack'", ImageView.class);
    addNaturalPersonIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addNaturalPerson_tvConfirm, "field 'addNaturalPersonTvConfirm' and method 'onViewClicked'");
    target.addNaturalPersonTvConfirm = Utils.castView(view, R.id.addNaturalPerson_tvConfirm, "field 'addNaturalPersonTvConfirm'", TextView.class);
    addNaturalPersonTvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is bound to the method only, so no field on the activity is set.
    view = Utils.findRequiredView(source, R.id.componentActionBarClick, "method 'onViewClicked'");
    actionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reverses the constructor. The activity loses its view references and each clickable view loses
   * its listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddNaturalPersonActivity target = this.target;
    // Throws if the bindings were already cleared, because every field below would already be
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComponentActionBarTitle = null;
    target.addNaturalPersonTvNameValue = null;
    target.addNaturalPersonTvIdcardValue = null;
    target.addNaturalPersonTvPhoneValue = null;
    target.addNaturalPersonIvHead = null;
    target.addNaturalPersonIvBack = null;
    target.addNaturalPersonTvConfirm = null;

    // Each listener is detached before its reference is dropped, so a view that lives longer
    // cannot still call into the activity.
    addNaturalPersonIvHeadView.setOnClickListener(null);
    addNaturalPersonIvHeadView = null;
    addNaturalPersonIvBackView.setOnClickListener(null);
    addNaturalPersonIvBackView = null;
    addNaturalPersonTvConfirmView.setOnClickListener(null);
    addNaturalPersonTvConfirmView = null;
    actionClickView.setOnClickListener(null);
    actionClickView = null;
  }
}
