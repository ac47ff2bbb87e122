/*
 * Fills PreviewImageUrlActivity's title TextView and PhotoView fields and sends clicks on the
 * title and back views to its onViewClicked. The constructor requires each id to be present and
 * castable, or Utils fails the bind. It keeps the two clickable views so unbind can detach their
 * listeners. unbind clears the activity fields and the listeners, and a second call throws.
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

public class PreviewImageUrlActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value means the binding was already cleared.
     */
    public PreviewImageUrlActivity target;

    public View titleView;
    public View backView;

    @UiThread
    public PreviewImageUrlActivity_ViewBinding(final PreviewImageUrlActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle' and method 'onViewClicked'");
        target.tvComponentActionBarTitle = Utils.castView(view, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
        titleView = view;
        // The debouncing listener lets only one of several rapid taps reach onViewClicked.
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
        PreviewImageUrlActivity target = this.target;
        // This throws on a repeated unbind, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvComponentActionBarTitle = null;
        target.previewImage = null;

        // Removing the listeners stops the stored views from calling into the released activity.
        titleView.setOnClickListener(null);
        titleView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
