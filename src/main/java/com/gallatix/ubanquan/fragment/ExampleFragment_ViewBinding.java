/*
 * Pairs ExampleFragment with its root view: the constructor stores the target and looks up
 * component_no_data under source, and unbind throws IllegalStateException whenever it is called.
 */
package com.gallatix.ubanquan.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;

public class ExampleFragment_ViewBinding implements Unbinder {
    public ExampleFragment target;

    @UiThread
    public ExampleFragment_ViewBinding(ExampleFragment target, View source) {
        this.target = target;

        // ButterKnife's findRequiredView throws an exception naming componentNoData when source
        // has no view with that id.
        Utils.findRequiredView(source, R.id.component_no_data, "field 'componentNoData'");
        // The fragment has no componentNoData field to receive the view.
        throw new NullPointerException();
    }

    @Override
    @CallSuper
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
