package com.gallatix.ubanquan.activity.mine.copyright;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;

public class CopyrightServiceActivity_ViewBinding implements Unbinder {
    public CopyrightServiceActivity target;

    /**
     * These references exist only so unbind can remove the click listeners.
     */
    public View melmeBexView;

    public View copyrightCreationView;

    public View copyrightKTVView;

    public View copyrightIxbelioView;

    public View backView;

    @UiThread
    public CopyrightServiceActivity_ViewBinding(final CopyrightServiceActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // description string is used in that error message.
        target.tvComponentActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
        target.mainVpList = Utils.findRequiredViewAsType(source, R.id.main_vp_list, "field 'mainVpList'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.copyright_saving, "field 'melmeBex' and method 'onViewClicked'");
        target.melmeBex = Utils.castView(view, R.id.copyright_saving, "field 'melmeBex'", RelativeLayout.class);
        melmeBexView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }

        });
        view = Utils.findRequiredView(source, R.id.copyright_creation, "field 'copyrightCreation' and method 'onViewClicked'");
        // The cast only checks the view type; the result is not stored on the activity.
        RelativeLayout copyrightCreation = Utils.castView(view, R.id.copyright_creation, "field 'copyrightCreation'", RelativeLayout.class);
        copyrightCreationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }

        });
        view = Utils.findRequiredView(source, R.id.copyright_KTV, "field 'copyrightKTV' and method 'onViewClicked'");
        target.copyrightKTV = Utils.castView(view, R.id.copyright_KTV, "field 'copyrightKTV'", RelativeLayout.class);
        copyrightKTVView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }

        });
        view = Utils.findRequiredView(source, R.id.copyright_ixbelio, "field 'copyrightIxbelio' and method 'onViewClicked'");
        RelativeLayout copyrightIxbelio = Utils.castView(view, R.id.copyright_ixbelio, "field 'copyrightIxbelio'", RelativeLayout.class);
        copyrightIxbelioView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }

        });
        // Back is bound for clicks only, with no field on the activity.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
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
        // The target is copied to a local before the field is nulled, so a second unbind sees null
        // and throws IllegalStateException.
        CopyrightServiceActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvComponentActionBarTitle = null;
        target.mainVpList = null;
        target.melmeBex = null;
        target.copyrightKTV = null;

        // Removing the listeners drops the anonymous classes that reference the activity.
        melmeBexView.setOnClickListener(null);
        melmeBexView = null;
        copyrightCreationView.setOnClickListener(null);
        copyrightCreationView = null;
        copyrightKTVView.setOnClickListener(null);
        copyrightKTVView = null;
        copyrightIxbelioView.setOnClickListener(null);
        copyrightIxbelioView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
