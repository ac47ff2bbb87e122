/*
 * Binds the load_result ImageView into AuctionTopicPayResultWaitActivity.loadResult, which
 * initData then fills with the GIF. unbind clears that field and throws on a second call, because
 * target is null after the first.
 */
package com.gallatix.ubanquan.activity.new_main.topic.topic_detail_payresult;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;

public class AuctionTopicPayResultWaitActivity_ViewBinding implements Unbinder {
  public AuctionTopicPayResultWaitActivity target;

  @UiThread
  public AuctionTopicPayResultWaitActivity_ViewBinding(
      AuctionTopicPayResultWaitActivity target, View source) {
    this.target = target;

    // Throws at bind time if the layout lacks this id or the view is not an ImageView.
    target.loadResult = Utils.findRequiredViewAsType(source, R.id.load_result, "field 'loadResult'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuctionTopicPayResultWaitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadResult = null;
  }
}
