/*
 * Binds eight view fields of IxbelioApplyStep4NoteActivity from the source view. It routes clicks
 * on four views, the back button, sign image, confirm text and date label, to the single
 * onViewClicked method, passing the clicked view so the handler can branch on its id. Every lookup
 * uses the required-view helpers, so a layout without one of these ids fails during construction.
 * unbind nulls the bound fields, detaches all four listeners, and throws if called a second time.
 */
package com.gallatix.ubanquan.activity.ixbelio.prisazo;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;

public class IxbelioApplyStep4NoteActivity_ViewBinding implements Unbinder {
    public IxbelioApplyStep4NoteActivity target;

    /**
     * One field per clickable view, kept only so unbind can detach each listener.
     */
    public View backView;
    public View signView;
    public View confirmView;
    public View dateView;

    @UiThread
    public IxbelioApplyStep4NoteActivity_ViewBinding(final IxbelioApplyStep4NoteActivity target, View source) {
        this.target = target;

        View view;
        // Views that are both fields and click targets are looked up once, cast for the field,
        // then given a listener.
        view = Utils.findRequiredView(source, R.id.iv_component_action_bar_back, "field 'ivComponentActionBarBack' and method 'onViewClicked'");
        target.ivComponentActionBarBack = Utils.castView(view, R.id.iv_component_action_bar_back, "field 'ivComponentActionBarBack'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvComponentActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
        // The sign image uses the same handler as the other clickable views.
        view = Utils.findRequiredView(source, R.id.ixbelio_apply_2_iv_sign, "field 'ixbelioApply2IvSign' and method 'onViewClicked'");
        target.ixbelioApply2IvSign = Utils.castView(view, R.id.ixbelio_apply_2_iv_sign, "field 'ixbelioApply2IvSign'", ImageView.class);
        signView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ixbelioApply2TvDateValue = Utils.findRequiredViewAsType(source, R.id.ixbelio_apply_2_tv_date_value, "field 'ixbelioApply2TvDateValue'", TextView.class);
        // The confirm text is wired like the sign image: field plus debounced click.
        view = Utils.findRequiredView(source, R.id.ixbelio_apply_2_tv_confirm, "field 'ixbelioApply2TvConfirm' and method 'onViewClicked'");
        target.ixbelioApply2TvConfirm = Utils.castView(view, R.id.ixbelio_apply_2_tv_confirm, "field 'ixbelioApply2TvConfirm'", TextView.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The checkbox, agreement text and question container are plain fields with no click
        // binding here.
        target.ixbelioApply2CbSelect = Utils.findRequiredViewAsType(source, R.id.ixbelio_apply_2_cb_select, "field 'ixbelioApply2CbSelect'", CheckBox.class);
        target.ixbelioApply2TvAgreement = Utils.findRequiredViewAsType(source, R.id.ixbelio_apply_2_tv_agreement, "field 'ixbelioApply2TvAgreement'", TextView.class);
        target.ixbelioApply4LlQuestionContainer = Utils.findRequiredViewAsType(source, R.id.ixbelio_apply_4_ll_question_container, "field 'ixbelioApply4LlQuestionContainer'", LinearLayout.class);
        // The date label has no field; it exists only as a click target.
        view = Utils.findRequiredView(source, R.id.ixbelio_apply_2_tv_date, "method 'onViewClicked'");
        dateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        IxbelioApplyStep4NoteActivity target = this.target;
        // Clearing target first makes a second unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvComponentActionBarTitle = null;
        target.ixbelioApply2IvSign = null;
        target.ixbelioApply2TvDateValue = null;
        target.ixbelioApply2TvConfirm = null;
        target.ixbelioApply2CbSelect = null;
        target.ixbelioApply2TvAgreement = null;
        target.ixbelioApply4LlQuestionContainer = null;

        // Each stored view drops its listener so none keeps the activity reachable after unbind.
        backView.setOnClickListener(null);
        backView = null;
        signView.setOnClickListener(null);
        signView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
        dateView.setOnClickListener(null);
        dateView = null;
    }
}
