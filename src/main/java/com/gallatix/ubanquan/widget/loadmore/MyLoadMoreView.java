/*
 * Footer view for a swipe-menu recycler list that shows paging state. The list calls the
 * LoadMoreView callbacks: onLoading shows the spinner with a loading message, while onLoadError
 * and onWaitToLoadMore hide the spinner and show text. onLoadFinish either shows an end-of-data
 * message or hides the view while more pages remain. onWaitToLoadMore stores the list's listener,
 * and a tap on the view then calls it to request the next page. Every callback uses the child
 * views found in initView, so initView must have run first.
 */
package com.gallatix.ubanquan.widget.loadmore;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.gallatix.ubanquan.R;
import com.yanzhenjie.loading.LoadingView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class MyLoadMoreView extends LinearLayout implements
        SwipeMenuRecyclerView.LoadMoreView, View.OnClickListener {


    public LoadingView loadingView;
    /**
     * Guards initView so the layout is inflated into this view only once.
     */
    public boolean inflated = false;
    /**
     * -1 means unset; initView then falls back to a light grey colour and a 12dip size.
     */
    public int textColor = -1;
    public int textSize = -1;

    public TextView tvMessage;
    public SwipeMenuRecyclerView.LoadMoreListener loadMoreListener;


    /**
     * Only this constructor runs initView; a view built through the two-argument constructor needs
     * an explicit initView call before any callback.
     */
    public MyLoadMoreView(Context context) {
        this(context, null);
        initView();
    }

    public MyLoadMoreView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    public final void initView() {
        if (inflated) {
            return;
        }

        setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setGravity(Gravity.CENTER);
        // Starts hidden until the list reports a loading state.
        setVisibility(GONE);

        // 60dp converted to pixels with rounding, e.g. density 2.625 gives 157.5 + 0.5, truncated
        // to 158.
        int padding = (int) (60 * getResources().getDisplayMetrics().density + 0.5);
        setMinimumHeight(padding);
        inflate(getContext(), R.layout.layout_my_load_more_view, this);

        loadingView = findViewById(R.id.loadmore_progress);
        tvMessage = findViewById(R.id.tv_message);
        tvMessage.setTextColor(textColor == -1 ? Color.parseColor("#bbbbbb") : textColor);
        tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize==-1?12:textSize);

        int color1 = ContextCompat.getColor(getContext(), R.color.load_more_dot_1);
        int color2 = ContextCompat.getColor(getContext(), R.color.load_more_dot_2);
        int color3 = ContextCompat.getColor(getContext(), R.color.load_more_dot_3);
        loadingView.setColorFilter(color1); // loading 1.0.0 has no setCircleColors: tint the spinner with the first colour
        setOnClickListener(this);

        inflated = true;

    }


    /**
     * 获取传值进去Loading的ProgressView
     */
    public LoadingView getLoadingView() {
        return loadingView;
    }


    /**
     * 获取用于显示文本的TextView
     */
    public TextView getTvMessage() {
        return tvMessage;
    }

    public void setColorIntValue(int color) {
        // Only read by initView, which returns early after its first run.
        this.textColor = color;
    }

    public void setMessageTextColor(@ColorInt int col) {
        this.tvMessage.setTextColor(col);
    }

    @Override
    public void onClick(View v) {
        // Nothing happens until onWaitToLoadMore has stored a listener; the reference is kept
        // afterwards, so later taps in any state still request a load.
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore();
        }
    }

    @Override
    public void onLoading() {
        setVisibility(VISIBLE);
        loadingView.setVisibility(VISIBLE);
        tvMessage.setVisibility(VISIBLE);
        tvMessage.setText(R.string.load_more_loading);
    }

    @Override
    public void onLoadError(int errorCode, String errorMessage) {
        setVisibility(VISIBLE);
        loadingView.setVisibility(GONE);
        tvMessage.setVisibility(VISIBLE);
        // A null or empty error message falls back to the generic failure string.
        tvMessage.setText(TextUtils.isEmpty(errorMessage) ? getContext().getString(R.string.load_more_failed) : errorMessage);
    }

    @Override
    public void onWaitToLoadMore(SwipeMenuRecyclerView.LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
        setVisibility(VISIBLE);
        loadingView.setVisibility(GONE);
        tvMessage.setVisibility(VISIBLE);
        tvMessage.setText(R.string.load_more_complete);
    }


    @Override
    public void onLoadFinish(boolean dataEmpty, boolean hasMore) {
        // With more pages pending the view becomes INVISIBLE rather than GONE, so it keeps its
        // space in the list; otherwise dataEmpty picks between the empty-list and no-more-data
        // messages.
        if (!hasMore) {
            setVisibility(VISIBLE);
            loadingView.setVisibility(GONE);
            tvMessage.setVisibility(VISIBLE);
            if (dataEmpty) {
                tvMessage.setText(R.string.load_more_empty);
            } else {
                tvMessage.setText(R.string.load_more_no_more);
            }
        } else {
            setVisibility(INVISIBLE);
        }
    }

}
