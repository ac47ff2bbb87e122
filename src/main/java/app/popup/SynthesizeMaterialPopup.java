/*
 * Shows a full-width drop-down list for choosing one SynthesizeMaterialCopiesEntity, built from
 * popup_list2 with a vertical RecyclerView backed by SynthesizeMaterialAdapter. When more than
 * five materials are given, the list is held to a fixed height; otherwise it keeps the layout's
 * own height. A tap on the root layout closes the window, and each dismiss then posts a sticky
 * SynthesizeRefreshEvent on the default EventBus. A tap on the background view instead notifies
 * the caller's DismissListener and posts the same event, without closing the window.
 * showAsDropDown resizes the window to the space under the anchor on API 24 and up.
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
import app.trade.adapter.SynthesizeMaterialAdapter;
import app.util.DensityUtils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.synthesis_task.SynthesizeMaterialCopiesEntity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

// 创作合成页面 素材选择页面
public class SynthesizeMaterialPopup extends PopupWindow {

    // 适配器对象
    public SynthesizeMaterialAdapter adapter;

    // 回调对象
    public OnItemChildClickListener<SynthesizeMaterialCopiesEntity> callback;

    // 数据结构对象
    public List<SynthesizeMaterialCopiesEntity> materials;

    // 类型对象
    public SynthesizeMaterialCopiesEntity selectedMaterial;

    // 上下文对象
    public Context context;

    // 控件对象
    public LinearLayout rootLayout;
    public RecyclerView recyclerView;

    // 消失监听对象
    public DismissListener dismissListener;

    // 构造函数
    public SynthesizeMaterialPopup(Context context, List<SynthesizeMaterialCopiesEntity> materials, SynthesizeMaterialCopiesEntity selectedMaterial, OnItemChildClickListener<SynthesizeMaterialCopiesEntity> callback, DismissListener dismissListener) {
        // The superclass constructor creates the window that the setters further down configure.
        super(context);
        this.context = context;
        this.materials = materials;
        this.selectedMaterial = selectedMaterial;
        this.callback = callback;
        // Read only by SynthesizeDismissClickListener; no OnDismissListener is registered, so a
        // plain dismiss does not call it.
        this.dismissListener = dismissListener;

        // 加载布局
        View rootView = LayoutInflater.from(context).inflate(R.layout.popup_list2, null);

        // 背景布局
        View bgView = rootView.findViewById(R.id.rl_popup_background);

        // 根布局
        rootLayout = rootView.findViewById(R.id.rl_popup_root);
        // A tap reaching the root layout calls dismiss, which also posts the refresh event.
        rootLayout.setOnClickListener(new SynthesizeClickListener(this));

        // 列表控件
        recyclerView = rootView.findViewById(R.id.rv_popup_list);

        // A null materials list throws on size(). The exception is caught and printed here, and
        // the RecyclerView keeps the height from its inflated layout.
        try {
            // 当素材的数量大于5个时，限制列表高度
            if (this.materials.size() > 5) {

                // With six or more items, for example eight, the list height becomes
                // DensityUtils.dpToPx of 220 using BaseApplication.instance. With five or fewer
                // items the inflated params are left alone.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(BaseApplication.instance, 220));
                recyclerView.setLayoutParams(params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // 禁止滑动
        recyclerView.setNestedScrollingEnabled(false);

        // 适配器对象
        adapter = new SynthesizeMaterialAdapter(this.materials, this.selectedMaterial, this.callback);
        // The adapter shares the materials list, the selected material and the callback references
        // held in the fields above.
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
        bgView.setOnClickListener(new SynthesizeDismissClickListener(this));

        // 设置不可获取焦点
        setFocusable(false);

        // 设置点击外部消失
        setOutsideTouchable(true);

        // 设置可以触摸
        setTouchable(true);
    }

    /**
     * Every close, including the one triggered by SynthesizeClickListener, posts the refresh event
     * after the window is closed.
     */
    @Override
    public void dismiss() {
        super.dismiss();

        // A sticky post keeps the latest event of this type in EventBus, so a subscriber that
        // registers later still receives it.
        EventBus.getDefault().postSticky(new SynthesizeRefreshEvent());
    }

    // 以下将弹窗高度设置为锚点下方的屏幕高度
    @Override
    public void showAsDropDown(View anchor) {

        // Before API 24 the WRAP_CONTENT height from the constructor is kept. From 24 on, each
        // show recomputes it from where the anchor currently sits.
        if (Build.VERSION.SDK_INT >= 24) {

            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // Example: a display 2340 pixels tall and an anchor whose visible rect ends at 500
            // give h = 1840.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;

            // 设置弹窗的高度为屏幕高度减去锚点底部位置
            setHeight(h);
        }

        // 显示
        super.showAsDropDown(anchor);
    }

    /**
     * Uses the same height rule; xOff and yOff pass through to PopupWindow without changing h.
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
     * Uses the same height rule; gravity and offsets go to PopupWindow unchanged.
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
