package com.gallatix.ubanquan.activity.mine.copyright;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.gallatix.ubanquan.R;

public class CopyrightIxbelioActivity_ViewBinding implements Unbinder {
    public CopyrightIxbelioActivity target;
    public View viewBack;
    public View viewSaveTab;
    public View viewNotaringTab;
    public View viewNotariedTab;
    @UiThread
    public CopyrightIxbelioActivity_ViewBinding(final CopyrightIxbelioActivity target, View source) {
        this.target = target;
        target.tvComponentActionBarTitle = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
        target.proofSaveV = Utils.findRequiredView(source, R.id.proofSaveV, "field 'proofSaveV'");
        target.proofNotaringV = Utils.findRequiredView(source, R.id.proofNotaringV, "field 'proofNotaringV'");
        target.proofNotariedV = Utils.findRequiredView(source, R.id.proofNotariedV, "field 'proofNotariedV'");
        target.proofSaveTv = (TextView) Utils.findRequiredViewAsType(source, R.id.proofSaveTv, "field 'proofSaveTv'", TextView.class);
        target.proofNotaringTv = (TextView) Utils.findRequiredViewAsType(source, R.id.proofNotaringTv, "field 'proofNotaringTv'", TextView.class);
        target.proofNotariedTv = (TextView) Utils.findRequiredViewAsType(source, R.id.proofNotariedTv, "field 'proofNotariedTv'", TextView.class);
        // Only checks that the container is present; it is not stored in a field
        Utils.findRequiredViewAsType(source, R.id.flProofFragmentContainer, "field 'flProofFragmentContainer'", FrameLayout.class);
        // All four listeners drop rapid repeat clicks, then forward the clicked view, whose id
        // onViewClicked uses to pick the back action or a tab.
        View view = Utils.findRequiredView(source, R.id.iv_component_action_bar_back, "method 'onViewClicked'");
        this.viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.proofSaveRl, "method 'onViewClicked'");
        this.viewSaveTab = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.proofNotaringRl, "method 'onViewClicked'");
        this.viewNotaringTab = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.proofNotariedRl, "method 'onViewClicked'");
        this.viewNotariedTab = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // A null target means the bindings were already cleared, so a second call throws.
        CopyrightIxbelioActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Activity fields are cleared first, so a later updateProofTab finds null views and skips
        // them; then the listeners are detached and the held rows dropped.
        target.tvComponentActionBarTitle = null;
        target.proofSaveV = null;
        target.proofNotaringV = null;
        target.proofNotariedV = null;
        target.proofSaveTv = null;
        target.proofNotaringTv = null;
        target.proofNotariedTv = null;
        this.viewBack.setOnClickListener(null);
        this.viewBack = null;
        this.viewSaveTab.setOnClickListener(null);
        this.viewSaveTab = null;
        this.viewNotaringTab.setOnClickListener(null);
        this.viewNotaringTab = null;
        this.viewNotariedTab.setOnClickListener(null);
        this.viewNotariedTab = null;
    }
}
