/*
 * Binds the author list fragment's views. The constructor finds each view in the inflated layout
 * by id and stores it in the matching public field of the fragment, and unbind releases them
 * again. Each lookup is required, so a layout that lacks one of these ids fails at bind time with
 * an error naming the field.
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

public class AuthorAndNFTsFragment_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind, and null afterwards, which is how unbind detects a second
   * call.
   */
  public AuthorAndNFTsFragment target;

  @UiThread
  public AuthorAndNFTsFragment_ViewBinding(AuthorAndNFTsFragment target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.picture_book_detail_title_tv, "field 'titleTv'", TextView.class);
    target.backBtn = Utils.findRequiredView(source, R.id.picture_book_detail_back_btn, "field 'backBtn'");
    // The typed lookups also cast to the field's class, so a view of another type under the same
    // id fails here as well.
    target.contentSwipeRefreshV = Utils.findRequiredViewAsType(source, R.id.picture_book_list_content_v, "field 'contentSwipeRefreshV'", SwipeRefreshLayout.class);
    target.listContentRV = Utils.findRequiredViewAsType(source, R.id.activity_theme_plate_list_v, "field 'listContentRV'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredView(source, R.id.picture_book_list_empty_layout, "field 'emptyLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorAndNFTsFragment target = this.target;
    // A second unbind is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.backBtn = null;
    target.contentSwipeRefreshV = null;
    target.listContentRV = null;
    target.emptyLayout = null;
  }
}
