/*
 * Looks up the no-data placeholder, the list and the refresh layout of NFTMyBlindWaitFragment by
 * id through ButterKnife, stores them in the fragment's fields, and sets those fields back to null
 * in unbind.
 */
package com.gallatix.ubanquan.fragment.new_main.my_blind;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.widget.swipe_refresh.VerticalSwipeRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class NFTMyBlindWaitFragment_ViewBinding implements Unbinder {
  public NFTMyBlindWaitFragment target;

  @UiThread
  public NFTMyBlindWaitFragment_ViewBinding(NFTMyBlindWaitFragment target, View source) {
    this.target = target;

    // findRequiredView throws when the id is not found under source, and the quoted field name
    // appears in that error message.
    target.componentNoData = Utils.findRequiredView(source, R.id.component_no_data, "field 'componentNoData'");
    target.smrvListView = Utils.findRequiredViewAsType(source, R.id.smrv_list_view, "field 'smrvListView'", SwipeMenuRecyclerView.class);
    target.srlFresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srlFresh'", VerticalSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NFTMyBlindWaitFragment target = this.target;
    // unbind works only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.componentNoData = null;
    target.smrvListView = null;
    target.srlFresh = null;
  }
}
