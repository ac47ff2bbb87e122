/*
 * Fills CommonImageActivity's title TextView and PhotoView fields from the layout and sends clicks
 * on the title and back views to its onViewClicked. The constructor looks up each required view,
 * failing through Utils when an id is missing or the cast fails. It keeps both clickable views so
 * unbind can detach their listeners. unbind clears the fields and the listeners and may run only
 * once.
 */
package com.gallatix.ubanquan.activity.preview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.library.PhotoView;
import com.gallatix.ubanquan.R;

public class CommonImageActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already cleared.
     */
    public CommonImageActivity target;

    public View titleView;
    public View backView;

    @UiThread
    public CommonImageActivity_ViewBinding(final CommonImageActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle' and method 'onViewClicked'");
        target.tvComponentActionBarTitle = Utils.castView(view, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
        titleView = view;
        // The debouncing listener drops rapid repeat taps, so a double tap reaches onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.previewImage = Utils.findRequiredViewAsType(source, R.id.preview_image, "field 'previewImage'", PhotoView.class);
        view = Utils.findRequiredView(source, R.id.iv_component_action_bar_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonImageActivity target = this.target;
        // A second unbind call throws here because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvComponentActionBarTitle = null;
        target.previewImage = null;

        // The listeners are removed from the stored views so they stop calling into the released
        // activity.
        titleView.setOnClickListener(null);
        titleView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
