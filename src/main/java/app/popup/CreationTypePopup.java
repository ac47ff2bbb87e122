/*
 * Shows a full-width drop-down list of CreationTypeEnum values, built in the constructor from the
 * popup_list layout and a vertical RecyclerView backed by CreationTypeAdapter. The adapter
 * receives the list, the preselected type and the item callback. A tap on the root layout calls
 * dismiss through CreationTypeClickListener. The registered CreationTypeDismissListener then
 * forwards each close to the caller's DismissListener, if one is set. The showAsDropDown overloads
 * fit the window, on API 24 and up, to the screen area below the anchor before showing it.
 */
package app.popup;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.OnItemChildClickListener;
import app.creation.adapter.CreationTypeAdapter;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.local_bean.CreationTypeEnum;

import java.util.List;

public class CreationTypePopup extends PopupWindow {

    // 适配器对象
    public CreationTypeAdapter adapter;

    // 回调对象
    public OnItemChildClickListener<CreationTypeEnum> callback;

    // 数据结构对象
    public List<CreationTypeEnum> types;

    // 类型对象
    public CreationTypeEnum selectedType;

    // 上下文对象
    public Context context;

    // 控件对象
    public RelativeLayout rootLayout;
    public RecyclerView recyclerView;

    // 消失监听对象
    public DismissListener dismissListener;

    // 构造函数
    public CreationTypePopup(Context context, List<CreationTypeEnum> types, CreationTypeEnum selectedType, OnItemChildClickListener<CreationTypeEnum> callback, DismissListener dismissListener) {
        // The superclass constructor has to run before the setters below, since they configure the
        // window it creates.
        super(context);
        this.context = context;
        this.types = types;
        this.selectedType = selectedType;
        this.callback = callback;
        // Read only by CreationTypeDismissListener when the window closes; a null value there
        // means no one is notified.
        this.dismissListener = dismissListener;

        // 加载布局
        View rootView = LayoutInflater.from(context).inflate(R.layout.popup_list, null);

        // 根布局
        rootLayout = rootView.findViewById(R.id.rl_popup_root);
        // A tap reaching the root layout, rather than being handled by a row, closes the window.
        rootLayout.setOnClickListener(new CreationTypeClickListener(this));

        // 列表控件
        recyclerView = rootView.findViewById(R.id.rv_popup_list);

        // 布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // 禁止滑动
        recyclerView.setNestedScrollingEnabled(false);

        // 适配器对象
        adapter = new CreationTypeAdapter(this.types, this.selectedType, this.callback);
        // The adapter shares the list, selected-type and callback references stored in this
        // popup's fields.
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
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.popup_background)));

        // 设置不可获取焦点
        setFocusable(false);

        // 设置点击外部不消失
        setOutsideTouchable(false);

        // 设置可以触摸
        setTouchable(true);

        // 消失监听对象
        setOnDismissListener(new CreationTypeDismissListener(this));
    }

    // 以下将弹窗高度设置为锚点下方的屏幕高度
    @Override
    public void showAsDropDown(View anchor) {

        // On older APIs the height set in the constructor, WRAP_CONTENT, is kept. From API 24 it
        // is recalculated at each show from the anchor's current position.
        if (Build.VERSION.SDK_INT >= 24) {

            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // Example: a display 2400 pixels tall and an anchor whose visible rect bottom is 600
            // gives a window height of 1800.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;

            // 设置弹窗的高度为屏幕高度减去锚点底部位置
            setHeight(h);
        }

        // 显示
        super.showAsDropDown(anchor);
    }

    /**
     * Uses the same height calculation; the offsets are handed to PopupWindow and do not shrink h.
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
     * Uses the same height calculation; gravity and offsets pass through to PopupWindow unchanged.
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
