/*
 * Binds the activity's views for Butter Knife. The constructor looks up each required view in
 * source by ID, assigns it to the matching public field, and routes title and back-icon clicks
 * through debouncing listeners to onViewClicked. unbind then nulls those fields and listeners, and
 * it may run only once per binding.
 */
package com.gallatix.ubanquan.activity.file_select;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;

public class FileSelectForKtvActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null means the bindings are already cleared.
     */
    public FileSelectForKtvActivity target;

    /**
     * Kept so unbind can remove the click listeners set on these two views.
     */
    public View titleView;
    public View backView;

    @UiThread
    public FileSelectForKtvActivity_ViewBinding(final FileSelectForKtvActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the ID is absent from source, so the layout must contain
        // every view bound here; the description text appears in that error.
        view = Utils.findRequiredView(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle' and method 'onViewClicked'");
        target.tvComponentActionBarTitle = Utils.castView(view, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
        titleView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks before passing the view to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.selectfileLlPathContainer = Utils.findRequiredViewAsType(source, R.id.selectfile_ll_path_container, "field 'selectfileLlPathContainer'", LinearLayout.class);
        target.selectfileNsvPathContainer = Utils.findRequiredViewAsType(source, R.id.selectfile_nsv_path_container, "field 'selectfileNsvPathContainer'", HorizontalScrollView.class);
        // The divider only has to exist; no field stores it.
        Utils.findRequiredView(source, R.id.selectfile_v_path_value_div, "field 'selectfileVPathValueDiv'");
        target.selectfileRvFileList = Utils.findRequiredViewAsType(source, R.id.selectfile_rv_file_list, "field 'selectfileRvFileList'", RecyclerView.class);
        target.componentNoData = Utils.findRequiredView(source, R.id.component_no_data, "field 'componentNoData'");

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
        FileSelectForKtvActivity target = this.target;
        // A second call throws IllegalStateException because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvComponentActionBarTitle = null;
        target.selectfileLlPathContainer = null;
        target.selectfileNsvPathContainer = null;
        target.selectfileRvFileList = null;
        target.componentNoData = null;

        // Removing the listeners means these views no longer reach the activity through the
        // anonymous listeners.
        titleView.setOnClickListener(null);
        titleView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
