/*
 * Connects NameAuthCompany1Activity to its layout: it fills the activity's view fields from a root
 * view and routes clicks on the head image, submit and back views to onViewClicked. The
 * constructor must run before the activity reads those fields. unbind reverses every step and may
 * be called only once.
 */
package com.gallatix.ubanquan.activity.mine.name_auth;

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

public class NameAuthCompany1Activity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a second unbind finds it null and throws.
     */
    public NameAuthCompany1Activity target;

    /**
     * Kept so unbind can remove the click listeners these views were given.
     */
    public View companyHeadImgView;
    public View companySubmitView;
    public View actionBackView;

    @UiThread
    public NameAuthCompany1Activity_ViewBinding(final NameAuthCompany1Activity target, View source) {
        this.target = target;

        View view;
        target.tvComponentActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_component_actionBar_title, "field 'tvComponentActionBarTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.name_auth_company_head_img, "field 'nameAuthCompanyHeadImg' and method 'onViewClicked'");
        target.nameAuthCompanyHeadImg = Utils.castView(view, R.id.name_auth_company_head_img, "field 'nameAuthCompanyHeadImg'", ImageView.class);
        companyHeadImgView = view;
        // Each listener is a DebouncingOnClickListener, which filters rapid repeat clicks before
        // they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.nameAuthCompanyDesc = Utils.findRequiredViewAsType(source, R.id.name_auth_company_desc, "field 'nameAuthCompanyDesc'", EditText.class);
        target.nameAuthCompanyDescSize = Utils.findRequiredViewAsType(source, R.id.name_auth_company_desc_size, "field 'nameAuthCompanyDescSize'", TextView.class);
        view = Utils.findRequiredView(source, R.id.name_auth_company_submit, "field 'nameAuthCompanySubmit' and method 'onViewClicked'");
        target.nameAuthCompanySubmit = Utils.castView(view, R.id.name_auth_company_submit, "field 'nameAuthCompanySubmit'", TextView.class);
        companySubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The back view has no field on the activity. It is looked up only to attach its click
        // handler.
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
        NameAuthCompany1Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvComponentActionBarTitle = null;
        target.nameAuthCompanyHeadImg = null;
        target.nameAuthCompanyDesc = null;
        target.nameAuthCompanyDescSize = null;
        target.nameAuthCompanySubmit = null;

        companyHeadImgView.setOnClickListener(null);
        companyHeadImgView = null;
        companySubmitView.setOnClickListener(null);
        companySubmitView = null;
        actionBackView.setOnClickListener(null);
        actionBackView = null;
    }
}
