/*
 * Connects the creation detail screen's layout to `CreationDetailActivity`: it stores ten required
 * views in the activity's fields and routes clicks on the preview view and the back arrow to
 * `onViewClicked`. The constructor must run on the UI thread with every listed ID present in
 * `source`. `unbind` then clears those fields and listeners, and it can be called only once.
 */
package com.gallatix.ubanquan.activity.detail.saving;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;

public class CreationDetailActivity_ViewBinding implements Unbinder {
    public CreationDetailActivity target;

    /**
     * The activity has no fields for these two clickable views, so they are kept here for `unbind`
     * to detach.
     */
    public View previewView;
    public View backView;

    @UiThread
    public CreationDetailActivity_ViewBinding(final CreationDetailActivity target, View source) {
        this.target = target;

        target.creationDetailStatus = Utils.findRequiredViewAsType(source, R.id.creation_detail_status, "field 'creationDetailStatus'", TextView.class);
        target.creationDetailDesc = Utils.findRequiredViewAsType(source, R.id.creation_detail_desc, "field 'creationDetailDesc'", TextView.class);
        target.creationDetailTypeIcon = Utils.findRequiredViewAsType(source, R.id.creation_detail_type_icon, "field 'creationDetailTypeIcon'", ImageView.class);
        target.creationDetailName = Utils.findRequiredViewAsType(source, R.id.creation_detail_name, "field 'creationDetailName'", TextView.class);
        target.creationDetailAuthor = Utils.findRequiredViewAsType(source, R.id.creation_detail_author, "field 'creationDetailAuthor'", TextView.class);
        target.creationDetailCopyright = Utils.findRequiredViewAsType(source, R.id.creation_detail_copyright, "field 'creationDetailCopyright'", TextView.class);
        target.creationDetailTypeNameValue = Utils.findRequiredViewAsType(source, R.id.creation_detail_type_name_value, "field 'creationDetailTypeNameValue'", TextView.class);
        target.creationDetailTimeValue = Utils.findRequiredViewAsType(source, R.id.creation_detail_time_value, "field 'creationDetailTimeValue'", TextView.class);
        target.creationDetailSizeValue = Utils.findRequiredViewAsType(source, R.id.creation_detail_size_value, "field 'creationDetailSizeValue'", TextView.class);
        target.tvComponentActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
        // The description names only a method, because the preview view is looked up just to
        // attach the debounced click handler.
        previewView = Utils.findRequiredView(source, R.id.creation_detail_preview, "method 'onViewClicked'");
        previewView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        backView = Utils.findRequiredView(source, R.id.iv_component_action_bar_back, "method 'onViewClicked'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        CreationDetailActivity target = this.target;
        // A second call throws, because `target` was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.creationDetailStatus = null;
        target.creationDetailDesc = null;
        target.creationDetailTypeIcon = null;
        target.creationDetailName = null;
        target.creationDetailAuthor = null;
        target.creationDetailCopyright = null;
        target.creationDetailTypeNameValue = null;
        target.creationDetailTimeValue = null;
        target.creationDetailSizeValue = null;
        target.tvComponentActionBarTitle = null;
        // Removing the listeners drops their captured reference to the activity, so a click after
        // unbinding no longer reaches `onViewClicked`.
        previewView.setOnClickListener(null);
        previewView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
