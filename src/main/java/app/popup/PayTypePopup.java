/*
 * Shows a full-width drop-down list of PayTypeForListEnum payment types from the popup_list2
 * layout, with a vertical RecyclerView backed by PayTypeAdapter. The adapter receives the list,
 * the preselected type and the item callback. Two views react to taps: the root layout closes the
 * window through PayTypeClickListener, and the background view rl_popup_background only notifies
 * the caller's DismissListener through PayTypeDismissListener. No OnDismissListener is registered,
 * so a call to dismiss does not by itself reach dismissListener. As in the other popups,
 * showAsDropDown sizes the window to the space under the anchor on API 24 and up.
 */
package app.popup;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.OnItemChildClickListener;
import app.trade.adapter.PayTypeAdapter;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.local_bean.enums.trade.PayTypeForListEnum;

import java.util.List;

// 支付方式选择弹窗
public class PayTypePopup extends PopupWindow {

    // 适配器对象
    public PayTypeAdapter adapter;

    // 回调对象
    public OnItemChildClickListener<PayTypeForListEnum> callback;

    // 数据结构对象
    public List<PayTypeForListEnum> types;

    // 类型对象
    public PayTypeForListEnum selectedType;

    // 上下文对象
    public Context context;

    // 控件对象
    public LinearLayout rootLayout;
    public RecyclerView recyclerView;

    // 消失监听对象
    public DismissListener dismissListener;

    // 构造函数
    public PayTypePopup(Context context, List<PayTypeForListEnum> types, PayTypeForListEnum selectedType, OnItemChildClickListener<PayTypeForListEnum> callback, DismissListener dismissListener) {
        // The superclass constructor creates the window that every later setter in this
        // constructor configures.
        super(context);
        this.context = context;
        this.types = types;
        this.selectedType = selectedType;
        this.callback = callback;
        // Only PayTypeDismissListener reads this field, so it is invoked on background taps rather
        // than on every close.
        this.dismissListener = dismissListener;

        // 加载布局
        View rootView = LayoutInflater.from(context).inflate(R.layout.popup_list2, null);

        // 背景布局
        View bgView = rootView.findViewById(R.id.rl_popup_background);

        // 根布局
        rootLayout = rootView.findViewById(R.id.rl_popup_root);
        // A tap that reaches the root layout closes the window; taps on rows go to the adapter's
        // callback instead.
        rootLayout.setOnClickListener(new PayTypeClickListener(this));

        // 列表控件
        recyclerView = rootView.findViewById(R.id.rv_popup_list);

        // 布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // 禁止滑动
        recyclerView.setNestedScrollingEnabled(false);

        // 适配器对象
        adapter = new PayTypeAdapter(this.types, this.selectedType, this.callback);
        // The adapter shares the types list, the selected type and the callback references kept in
        // the fields above.
        recyclerView.setAdapter(adapter);

        // 设置
        setContentView(rootView);

        // 设置宽度
        setWidth(ConstraintLayout.LayoutParams.MATCH_PARENT);

        // 设置高度
        setHeight(ConstraintLayout.LayoutParams.WRAP_CONTENT);

        // 设置动画
        setAnimationStyle(R.style.MainPopupAnimation);

        // 设置背景
        setBackgroundDrawable(null);

        // 背景布局
        bgView.setOnClickListener(new PayTypeDismissListener(this));

        // 设置不可获取焦点
        setFocusable(false);

        // 设置点击外部消失
        setOutsideTouchable(true);

        // 设置可以触摸
        setTouchable(true);
    }

    /**
     * Adds nothing to PopupWindow.dismiss, so no dismissListener call or event happens on close.
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }

    // 以下将弹窗高度设置为锚点下方的屏幕高度
    @Override
    public void showAsDropDown(View anchor) {

        // Below API 24 the WRAP_CONTENT height from the constructor is kept. From 24 on it is
        // recomputed from the anchor at each show.
        if (Build.VERSION.SDK_INT >= 24) {

            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // Example: heightPixels 2340 and an anchor visible-rect bottom of 340 give h = 2000
            // pixels.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;

            // 设置弹窗的高度为屏幕高度减去锚点底部位置
            setHeight(h);
        }

        // 显示
        super.showAsDropDown(anchor);
    }

    /**
     * Uses the same height rule; the offsets are passed through and are not taken out of h.
     */
    @Override
    public void showAsDropDown(View anchor, int xOff, int yOff) {

        if (Build.VERSION.SDK_INT >= 24) {

            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;

            // 设置弹窗的高度为屏幕高度减去锚点底部位置
            setHeight(h);
        }

        // 显示
        super.showAsDropDown(anchor, xOff, yOff);
    }

    /**
     * Uses the same height rule, and passes gravity and offsets to PopupWindow unchanged.
     */
    @Override
    public void showAsDropDown(View anchor, int xOff, int yOff, int gravity) {

        if (Build.VERSION.SDK_INT >= 24) {

            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;

            // 设置弹窗的高度为屏幕高度减去锚点底部位置
            setHeight(h);
        }

        // 显示
        super.showAsDropDown(anchor, xOff, yOff, gravity);
    }
}
