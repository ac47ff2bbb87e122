/*
 * Finds the legal-person form's views under a given root view, stores them in the activity's
 * fields, and sends clicks from five views to the activity's single onViewClicked handler. The
 * constructor does all the wiring at once. unbind() undoes it by clearing the activity's fields
 * and detaching every listener. The View fields on this class keep the clickable views reachable
 * after binding, so unbind can detach their listeners even though one of them has no matching
 * field on the activity. Binding must happen on the UI thread, and unbinding is allowed only once.
 */
package com.gallatix.ubanquan.activity.ixbelio.prisazo.add_person;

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

/**
 * 添加法人
 */
public class AddLegalPersonActivity_ViewBinding implements Unbinder {
  /**
   * The activity being wired. It is non-null from construction until unbind, and unbind uses null
   * as its already-cleared marker.
   */
  public AddLegalPersonActivity target;

  public View ixbelioApply5IvHeadView;

  public View addLegalPersonInfoIvHeadView;

  public View addLegalPersonInfoIvBackView;

  public View addLegalPersonTvConfirmView;

  /**
   * Holds the action bar's click area. Only its listener is bound, so this is the single reference
   * unbind can use to detach it.
   */
  public View actionClickView;

  /**
   * Every lookup below is required, so a layout missing any of these ids fails here rather than
   * leaving a null field on the activity.
   */
  @UiThread
  public AddLegalPersonActivity_ViewBinding(final AddLegalPersonActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife throws IllegalStateException with the quoted description if the id is absent,
    // and fails with the same description if the view is not a TextView.
    target.tvComponentActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_componentActionBarTitle, "field 'tvComponentActionBarTitle'", TextView.class);
    target.ixbelioCertificationInfoMethodValue = Utils.findRequiredViewAsType(source, R.id.ixbelio_certification_info_method_value, "field 'ixbelioCertificationInfoMethodValue'", EditText.class);
    target.ixbelioApply4TvTypeValue = Utils.findRequiredViewAsType(source, R.id.ixbelio_apply4_tvTypeValue, "field 'ixbelioApply4TvTypeValue'", EditText.class);
    // The description names both the field and the method because this view feeds both. The error
    // message then tells which binding needed it.
    view = Utils.findRequiredView(source, R.id.ixbelio_apply5IvHead, "field 'ixbelioApply5IvHead' and method 'onViewClicked'");
    // The view is fetched untyped first and then cast. This way the same View object can be kept
    // for listener removal while the activity gets the typed ImageView.
    target.ixbelioApply5IvHead = Utils.castView(view, R.id.ixbelio_apply5IvHead, "field 'ixbelioApply5IvHead'", ImageView.class);
    ixbelioApply5IvHeadView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap reaches
    // onViewClicked once. All five listeners pass the clicked view, and onViewClicked must tell
    // them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addLegalPersonInfoTvNameValue = Utils.findRequiredViewAsType(source, R.id.addLegalPersonInfo_tvNameValue, "field 'addLegalPersonInfoTvNameValue'", EditText.class);
    target.addLegalPersonInfoTvIdcardValue = Utils.findRequiredViewAsType(source, R.id.addLegalPersonInfo_tvIDCardValue, "field 'addLegalPersonInfoTvIdcardValue'", EditText.class);
    target.addLegalPersonInfoTvPhoneValue = Utils.findRequiredViewAsType(source, R.id.addLegalPersonInfo_tvPhoneValue, "field 'addLegalPersonInfoTvPhoneValue'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addLegalPersonInfo_ivHead, "field 'addLegalPersonInfoIvHead' and method 'onViewClicked'");
    target.addLegalPersonInfoIvHead = Utils.castView(view, R.id.addLegalPersonInfo_ivHead, "field 'addLegalPersonInfoIvHead'", ImageView.class);
    addLegalPersonInfoIvHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addLegalPersonInfo_ivBack, "field 'addLegalPersonInfoIvBack' and method 'onViewClicked'");
    target.addLegalPersonInfoIvBack = Utils.castView(view, R.id.addLegalPersonInfo_ivBack, "field 'addLegalPersonInfoIvBack'", ImageView.class);
    addLegalPersonInfoIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addLegalPerson_tvConfirm, "field 'addLegalPersonTvConfirm' and method 'onViewClicked'");
    target.addLegalPersonTvConfirm = Utils.castView(view, R.id.addLegalPerson_tvConfirm, "field 'addLegalPersonTvConfirm'", TextView.class);
    addLegalPersonTvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the method is bound here, with no activity field, so the description string mentions
    // the method alone.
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
   * Releases the activity's view references and this object's listeners, so the views no longer
   * call back into a finished activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddLegalPersonActivity target = this.target;
    // A second unbind call fails fast instead of dereferencing the fields, which are already null
    // by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the remaining work, so a call that fails partway still counts as
    // unbound.
    this.target = null;

    target.tvComponentActionBarTitle = null;
    target.ixbelioCertificationInfoMethodValue = null;
    target.ixbelioApply4TvTypeValue = null;
    target.ixbelioApply5IvHead = null;
    target.addLegalPersonInfoTvNameValue = null;
    target.addLegalPersonInfoTvIdcardValue = null;
    target.addLegalPersonInfoTvPhoneValue = null;
    target.addLegalPersonInfoIvHead = null;
    target.addLegalPersonInfoIvBack = null;
    target.addLegalPersonTvConfirm = null;

    // Listeners are removed before each reference is dropped, because the views themselves may
    // outlive this binding.
    ixbelioApply5IvHeadView.setOnClickListener(null);
    ixbelioApply5IvHeadView = null;
    addLegalPersonInfoIvHeadView.setOnClickListener(null);
    addLegalPersonInfoIvHeadView = null;
    addLegalPersonInfoIvBackView.setOnClickListener(null);
    addLegalPersonInfoIvBackView = null;
    addLegalPersonTvConfirmView.setOnClickListener(null);
    addLegalPersonTvConfirmView = null;
    actionClickView.setOnClickListener(null);
    actionClickView = null;
  }
}
