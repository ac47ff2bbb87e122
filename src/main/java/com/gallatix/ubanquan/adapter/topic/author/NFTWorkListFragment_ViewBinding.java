/*
 * Looks up the fragment's views in an inflated layout by id, stores them in its annotated fields,
 * and clears those fields again on unbind.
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

public class NFTWorkListFragment_ViewBinding implements Unbinder {
  public NFTWorkListFragment target;

  @UiThread
  public NFTWorkListFragment_ViewBinding(NFTWorkListFragment target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'titleTv'", TextView.class);
    target.backBtn = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.contentSwipeRefreshV = Utils.findRequiredViewAsType(source, R.id.content_srl_v, "field 'contentSwipeRefreshV'", SwipeRefreshLayout.class);
    target.listContentRV = Utils.findRequiredViewAsType(source, R.id.content_rv, "field 'listContentRV'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredView(source, R.id.no_data_layout, "field 'emptyLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NFTWorkListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.backBtn = null;
    target.contentSwipeRefreshV = null;
    target.listContentRV = null;
    target.emptyLayout = null;
  }
}
