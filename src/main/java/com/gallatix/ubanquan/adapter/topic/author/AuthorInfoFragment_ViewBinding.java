/*
 * Binds the five views of the author detail fragment, using the same ids and field names as the
 * author list fragment's binding. The constructor looks each view up in the inflated layout and
 * assigns it to the fragment's public field. It fails at once, with the field name in the message,
 * if an id is missing or has the wrong view type. unbind clears the fields again.
 */
package com.gallatix.ubanquan.adapter.topic.author;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;

public class AuthorInfoFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; its null state marks the bindings as already
     * cleared.
     */
    public AuthorInfoFragment target;

    @UiThread
    public AuthorInfoFragment_ViewBinding(AuthorInfoFragment target, View source) {
        this.target = target;

        target.titleTv = Utils.findRequiredViewAsType(source, R.id.picture_book_detail_title_tv,
                "field 'titleTv'", TextView.class);
        target.backBtn = Utils.findRequiredView(source, R.id.picture_book_detail_back_btn,
                "field 'backBtn'");
        // A typed lookup casts the found view to SwipeRefreshLayout and fails here if the layout
        // uses another class under this id.
        target.contentSwipeRefreshV = Utils.findRequiredViewAsType(source,
                R.id.picture_book_list_content_v, "field 'contentSwipeRefreshV'",
                SwipeRefreshLayout.class);
        target.listContentRV = Utils.findRequiredViewAsType(source,
                R.id.activity_theme_plate_list_v, "field 'listContentRV'",
                RecyclerView.class);
        target.emptyLayout = Utils.findRequiredView(source, R.id.picture_book_list_empty_layout,
                "field 'emptyLayout'");
    }

    @Override
    @CallSuper
    public void unbind() {
        AuthorInfoFragment target = this.target;
        // Calling unbind twice throws instead of silently returning.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so a second unbind throws even though the fields
        // are already null.
        this.target = null;

        target.titleTv = null;
        target.backBtn = null;
        target.contentSwipeRefreshV = null;
        target.listContentRV = null;
        target.emptyLayout = null;
    }
}
