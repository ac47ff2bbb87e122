/*
 * Connects NameAuthCompany2Activity to its layout: it fills the title, person head image, person
 * back image and submit fields from a root view and routes clicks on those images, submit and the
 * back view to onViewClicked. It follows the same pattern as the company step-one binder, but the
 * second image adds a fourth click target. unbind clears the fields and listeners and may be
 * called only once.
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

public class NameAuthCompany2Activity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a second unbind finds it null and throws.
     */
    public NameAuthCompany2Activity target;

    /**
     * Kept so unbind can remove the click listeners these four views were given.
     */
    public View personHeadImgView;
    public View personBackImgView;
    public View personSubmitView;
    public View actionBackView;

    @UiThread
    public NameAuthCompany2Activity_ViewBinding(final NameAuthCompany2Activity target, View source) {
        this.target = target;

        View view;
        target.tvComponentActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_component_actionBar_title, "field 'tvComponentActionBarTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.name_auth_person_head_img, "field 'nameAuthPersonHeadImg' and method 'onViewClicked'");
        target.nameAuthPersonHeadImg = Utils.castView(view, R.id.name_auth_person_head_img, "field 'nameAuthPersonHeadImg'", ImageView.class);
        personHeadImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.name_auth_person_back_img, "field 'nameAuthPersonBackImg' and method 'onViewClicked'");
        target.nameAuthPersonBackImg = Utils.castView(view, R.id.name_auth_person_back_img, "field 'nameAuthPersonBackImg'", ImageView.class);
        personBackImgView = view;
        // The back image is both a field and a click target, like the head image.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.name_auth_person_submit, "field 'nameAuthPersonSubmit' and method 'onViewClicked'");
        target.nameAuthPersonSubmit = Utils.castView(view, R.id.name_auth_person_submit, "field 'nameAuthPersonSubmit'", TextView.class);
        personSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The action-bar back view has no field on the activity. It is looked up only to attach
        // its click handler.
        view = Utils.findRequiredView(source, R.id.iv_component_actionBar_actionBack, "method 'onViewClicked'");
        actionBackView = view;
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
        NameAuthCompany2Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvComponentActionBarTitle = null;
        target.nameAuthPersonHeadImg = null;
        target.nameAuthPersonBackImg = null;
        target.nameAuthPersonSubmit = null;

        personHeadImgView.setOnClickListener(null);
        personHeadImgView = null;
        personBackImgView.setOnClickListener(null);
        personBackImgView = null;
        personSubmitView.setOnClickListener(null);
        personSubmitView = null;
        actionBackView.setOnClickListener(null);
        actionBackView = null;
    }
}
