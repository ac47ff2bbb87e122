/*
 * Shows a full-width dropdown listing trade types in a vertical RecyclerView, built once in the
 * constructor from the given list, the current selection and the select listener. Item clicks
 * reach the caller through TradeTypeAdapter, and the container around the list dismisses the
 * popup. Each showAsDropDown variant first stretches the window down to the bottom of the screen
 * on API 24 and above, then hands off to PopupWindow.
 */
package app.popup;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.trade.adapter.TradeTypeAdapter;
import app.ui.listener.OnItemChildClickListener;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.local_bean.enums.trade.TradeTypeForListEnum;

import java.util.List;

/**
 * 交易藏品的交易类型 的弹窗
 */

public class TradeTypePopup extends PopupWindow {

    public Context context;
    public List<TradeTypeForListEnum> tradeTypes;
    public TradeTypeForListEnum selectedType;
    public OnItemChildClickListener<TradeTypeForListEnum> selectListener;
    public DismissListener dismissListener;
    public RecyclerView recyclerView;
    public LinearLayout container;
    public TradeTypeAdapter adapter;

    /**
     * Popup listing trade types. The adapter gets the list, the current selection and the click
     * listener; clicking the container outside the list dismisses the popup and then tells the
     * caller's dismiss listener.
     */
    public TradeTypePopup(Context context, List<TradeTypeForListEnum> tradeTypes, TradeTypeForListEnum selectedType, OnItemChildClickListener<TradeTypeForListEnum> selectListener, DismissListener listener) {
        super(context);
        this.context = context;
        this.tradeTypes = tradeTypes;
        this.selectedType = selectedType;
        this.selectListener = selectListener;
        this.dismissListener = listener;
        // Inflated with a null parent, so the root's layout params are dropped and the window
        // width and height set below take over.
        View view = LayoutInflater.from(context).inflate(R.layout.trade_type_popup, null);
        container = view.findViewById(R.id.container);
        container.setOnClickListener(new PopupDismissClickListener(this));
        recyclerView = view.findViewById(R.id.rcy_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new TradeTypeAdapter(this.tradeTypes, this.selectedType, this.selectListener);
        recyclerView.setAdapter(adapter);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Height starts as wrap content; the showAsDropDown overrides replace it on API 24 and
        // above.
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.TopPopup);
        setBackgroundDrawable(null);
        setFocusable(false);
        setOutsideTouchable(true);
        setTouchable(true);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Height is screen height minus the bottom edge of the anchor's visible rect, so the popup
        // fills everything below the anchor; e.g. a 2340 px screen and an anchor bottom of 260
        // give 2080. setHeight runs before super so this showing uses it.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // Same sizing as the one-argument variant; yoff is not taken off the computed height.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        // Same sizing again, applied before the gravity-aware call.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

}
