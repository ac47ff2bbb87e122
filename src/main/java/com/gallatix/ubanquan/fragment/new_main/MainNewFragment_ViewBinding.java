/*
 * Binds fifteen views of MainNewFragment's layout into its fields and attaches click handling to
 * two of them. The auction_all view does not go through a shared onViewClicked method; it opens
 * MainPageAuctionListActivity through the fragment's navigateTo. The constructor must run on the
 * UI thread after inflation, and any missing or wrongly typed view throws at once. unbind reverses
 * the binding once: it clears the fields, removes both listeners and forgets the target.
 */
package com.gallatix.ubanquan.fragment.new_main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.new_main.main_list.MainPageAuctionListActivity;

public class MainNewFragment_ViewBinding implements Unbinder {
  public MainNewFragment target;

  /**
   * The two views that carry listeners, kept so unbind can detach them.
   */
  public View view2131362085;

  public View view2131363953;

  @UiThread
  public MainNewFragment_ViewBinding(final MainNewFragment target, View source) {
    this.target = target;

    View view;
    target.mainVpList = Utils.findRequiredViewAsType(source, R.id.main_vp_list, "field 'mainVpList'", ViewPager.class);
    target.auctionTop = Utils.findRequiredView(source, R.id.auction_top, "field 'auctionTop'");
    target.auctionName = Utils.findRequiredViewAsType(source, R.id.auction_name, "field 'auctionName'", TextView.class);
    // Found once and reused: cast to TextView for auctionAll, stored for unbind, and given a
    // debouncing listener.
    view = Utils.findRequiredView(source, R.id.auction_all, "field 'auctionAll' and method 'onViewClicked'");
    target.auctionAll = Utils.castView(view, R.id.auction_all, "field 'auctionAll'", TextView.class);
    view2131362085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view this listener is attached to, so the id test holds for clicks on
        // auction_all; navigateTo gets no bundle and 10021 as its third argument.
        if (p0.getId() == R.id.auction_all) {
          target.navigateTo(null, MainPageAuctionListActivity.class, 10021);
        }
      }
    });
    // The remaining lookups up to allRefresh are plain field bindings with no listeners; untyped
    // ones such as auctionTop skip the cast.
    target.auctionAllIcon = Utils.findRequiredViewAsType(source, R.id.auction_all_icon, "field 'auctionAllIcon'", ImageView.class);
    target.auctionList = Utils.findRequiredViewAsType(source, R.id.auction_list, "field 'auctionList'", RecyclerView.class);
    target.potentTop = Utils.findRequiredView(source, R.id.potent_top, "field 'potentTop'");
    target.potentName = Utils.findRequiredViewAsType(source, R.id.potent_name, "field 'potentName'", TextView.class);
    target.potentName2 = Utils.findRequiredViewAsType(source, R.id.potent_name2, "field 'potentName2'", TextView.class);
    target.potentList = Utils.findRequiredViewAsType(source, R.id.potent_list, "field 'potentList'", ViewPager.class);
    target.groundingTop = Utils.findRequiredView(source, R.id.grounding_top, "field 'groundingTop'");
    target.groundingTop2 = Utils.findRequiredView(source, R.id.grounding_top2, "field 'groundingTop2'");
    target.groundingName = Utils.findRequiredViewAsType(source, R.id.grounding_name, "field 'groundingName'", TextView.class);
    target.groundingList = Utils.findRequiredViewAsType(source, R.id.grounding_list, "field 'groundingList'", RecyclerView.class);
    target.allRefresh = Utils.findRequiredViewAsType(source, R.id.all_refresh, "field 'allRefresh'", SwipeRefreshLayout.class);
    // tv_bottom has no fragment field; its view is kept only so unbind can remove the listener,
    // whose handler repeats the same id test as the one above.
    view = Utils.findRequiredView(source, R.id.tv_bottom, "method 'onViewClicked'");
    view2131363953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if (p0.getId() == R.id.auction_all) {
          target.navigateTo(null, MainPageAuctionListActivity.class, 10021);
        }
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainNewFragment target = this.target;
    // Calling unbind twice throws IllegalStateException, because target is already null after the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainVpList = null;
    target.auctionTop = null;
    target.auctionName = null;
    target.auctionAll = null;
    target.auctionAllIcon = null;
    target.auctionList = null;
    target.potentTop = null;
    target.potentName = null;
    target.potentName2 = null;
    target.potentList = null;
    target.groundingTop = null;
    target.groundingTop2 = null;
    target.groundingName = null;
    target.groundingList = null;
    target.allRefresh = null;

    // Listeners go first and the references second, so neither view keeps a handler pointing at
    // the fragment.
    view2131362085.setOnClickListener(null);
    view2131362085 = null;
    view2131363953.setOnClickListener(null);
    view2131363953 = null;
  }
}
