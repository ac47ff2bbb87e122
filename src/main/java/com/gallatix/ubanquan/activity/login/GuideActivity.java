/*
 * Builds a four-page onboarding pager. initViews inflates one item layout per page and fills it
 * from three parallel resource arrays. Only the last page shows the enter button, and a
 * GuideEnterListener handles its tap. When the screen's width-to-height ratio reaches one of two
 * thresholds, the sizes and margins of page elements, and then the indicator's top margin, are
 * replaced with values from ScreenAdaptUtils.adaptPx; narrower screens keep the layout's own
 * values. The finished views go to GuidePagerAdapter, which reuses them, and the indicator and a
 * GuidePageChangeListener are then attached to the same pager.
 */
package com.gallatix.ubanquan.activity.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.core.ui.adapt.ScreenAdaptUtils;
import app.main.ui.activity.guide.GuideEnterListener;
import app.login.ui.GuidePageChangeListener;
import app.base.BaseActivity;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页
 */

public class GuideActivity extends BaseActivity {

    /**
     * Both are looked up in initViews and can be null if the layout lacks the ids, so later steps
     * check them before use.
     */
    public ViewPager viewPager;
    public CirclePageIndicator indicator;

    ///////////////////////////////////////////////////////////////////////////
    // 基类封装的抽象方法实现
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        viewPager = findViewById(R.id.guideViewPager);
        indicator = findViewById(R.id.guidePageIndicator);

        // Filled in page order, so an index here is the pager position the adapter serves.
        List<View> pages = new ArrayList<>();
        // imgResIds sets the page count. titles and subTitleResIds are read with the same index,
        // so each needs at least as many entries or the loop throws
        // ArrayIndexOutOfBoundsException.
        int[] imgResIds = new int[]{
                R.drawable.guide_1,
                R.drawable.guide_2,
                R.drawable.guide_3,
                R.drawable.guide_4,
        };
        String[] titles = new String[]{
                getString(R.string.guide_title_1),
                getString(R.string.guide_title_2),
                getString(R.string.guide_title_3),
                getString(R.string.guide_title_4),
        };
        int[] subTitleResIds = new int[]{
                R.drawable.text_1,
                R.drawable.text_2,
                R.drawable.text_3,
                R.drawable.text_4,
        };
        for (int i = 0; i < imgResIds.length; i++) {
            // Inflated with no parent, so the view has none when the adapter later adds it to the
            // pager.
            View view = LayoutInflater.from(this).inflate(R.layout.item_guide, null);
            pages.add(view);
            final ImageView ivImg = view.findViewById(R.id.itemGuideImg);
            ivImg.setImageResource(imgResIds[i]);
            final TextView tvTitle = view.findViewById(R.id.itemGuideTitle);
            final ImageView ivSubTitle = view.findViewById(R.id.itemGuideSubTitle);
            tvTitle.setText(titles[i]);
            ivSubTitle.setImageResource(subTitleResIds[i]);
            ImageView ivEnter = view.findViewById(R.id.itemGuideEnter);
            // Only the last index (3 with four images) shows the enter button. On the other pages
            // it is GONE, so it takes no space.
            if (i == imgResIds.length - 1) {
                ivEnter.setVisibility(View.VISIBLE);
                ivEnter.setOnClickListener(new GuideEnterListener(this));
            } else {
                ivEnter.setVisibility(View.GONE);
            }
            // Width over height. For example, 1080x1920 gives 0.5625, which equals 9/16 and takes
            // the first branch. 1080x2160 gives 0.5 and takes the second. 1080x2340 gives about
            // 0.46, matches neither, and keeps the sizes from item_guide. Landscape screens, with
            // a ratio above 1, take the first branch.
            double ratio = getResources().getDisplayMetrics().widthPixels * 1.0 / getResources().getDisplayMetrics().heightPixels;
            // Both branches use the same base values and differ only in the last adaptPx argument,
            // 16 or 18. The casts assume each adjusted view's parent in item_guide is a
            // RelativeLayout; otherwise a ClassCastException is thrown.
            if (ratio >= 9 * 1.0 / 16) {
                //16:9
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvTitle.getLayoutParams();
                params.topMargin = ScreenAdaptUtils.adaptPx(BaseApplication.app, 60, 19, 16);
                tvTitle.setLayoutParams(params);
                RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) ivSubTitle.getLayoutParams();
                param.topMargin = ScreenAdaptUtils.adaptPx(BaseApplication.app, 20, 19, 16);
                ivSubTitle.setLayoutParams(param);
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ivImg.getLayoutParams();
                lp.width = ScreenAdaptUtils.adaptPx(BaseApplication.app, 301, 19, 16);
                lp.height = ScreenAdaptUtils.adaptPx(BaseApplication.app, 408, 19, 16);
                lp.topMargin = ScreenAdaptUtils.adaptPx(BaseApplication.app, 48, 19, 16);
                ivImg.setLayoutParams(lp);
                RelativeLayout.LayoutParams lpEnter = (RelativeLayout.LayoutParams) ivEnter.getLayoutParams();
                lpEnter.width = ScreenAdaptUtils.adaptPx(BaseApplication.app, 150, 19, 16);
                lpEnter.height = ScreenAdaptUtils.adaptPx(BaseApplication.app, 40, 19, 16);
                lpEnter.topMargin = ScreenAdaptUtils.adaptPx(BaseApplication.app, 28, 19, 16);
                ivEnter.setLayoutParams(lpEnter);
            } else if (ratio >= 1.0 / 2) {
                //18:9
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvTitle.getLayoutParams();
                params.topMargin = ScreenAdaptUtils.adaptPx(BaseApplication.app, 60, 19, 18);
                tvTitle.setLayoutParams(params);
                RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) ivSubTitle.getLayoutParams();
                param.topMargin = ScreenAdaptUtils.adaptPx(BaseApplication.app, 20, 19, 18);
                ivSubTitle.setLayoutParams(param);
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ivImg.getLayoutParams();
                lp.width = ScreenAdaptUtils.adaptPx(BaseApplication.app, 301, 19, 18);
                lp.height = ScreenAdaptUtils.adaptPx(BaseApplication.app, 408, 19, 18);
                lp.topMargin = ScreenAdaptUtils.adaptPx(BaseApplication.app, 48, 19, 18);
                ivImg.setLayoutParams(lp);
                RelativeLayout.LayoutParams lpEnter = (RelativeLayout.LayoutParams) ivEnter.getLayoutParams();
                lpEnter.width = ScreenAdaptUtils.adaptPx(BaseApplication.app, 150, 19, 18);
                lpEnter.height = ScreenAdaptUtils.adaptPx(BaseApplication.app, 40, 19, 18);
                lpEnter.topMargin = ScreenAdaptUtils.adaptPx(BaseApplication.app, 28, 19, 18);
                ivEnter.setLayoutParams(lpEnter);
            }
        }
        // The adapter receives the list built above, so every page must be complete before this
        // point.
        if (viewPager != null) {
            GuidePagerAdapter pagerAdapter = new GuidePagerAdapter(pages);
            viewPager.setAdapter(pagerAdapter);
        }
        if (indicator != null) {
            // Linked after the adapter is set, so the indicator reads its page count from a pager
            // that already has pages.
            indicator.setViewPager(viewPager);
        }

        if (indicator != null) {
            // Uses the same ratio test as the pages, so the indicator moves with the content.
            // Below 0.5 its margin stays as in the layout.
            double ratio = getResources().getDisplayMetrics().widthPixels * 1.0 / getResources().getDisplayMetrics().heightPixels;
            if (ratio >= 9 * 1.0 / 16) {
                //16:9
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) indicator.getLayoutParams();
                lp.topMargin = ScreenAdaptUtils.adaptPx(BaseApplication.app, 652, 19, 16);
                indicator.setLayoutParams(lp);
            } else if (ratio >= 1.0 / 2) {
                //18:9
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) indicator.getLayoutParams();
                lp.topMargin = ScreenAdaptUtils.adaptPx(BaseApplication.app, 652, 19, 18);
                indicator.setLayoutParams(lp);
            }
        }

        if (viewPager != null) {
            // addOnPageChangeListener adds to any listener already registered on the pager rather
            // than replacing it.
            viewPager.addOnPageChangeListener(new GuidePageChangeListener(this));
        }
    }

    @Override
    public void markInitialized() {
        // Sets the initialized flag inherited from BaseActivity.
        this.initialized = true;
    }

    @Override
    public void initEvent() {
        /* 不需要 */
    }

    @Override
    public void onDestroyData() {

    }

    /**
     * 引导页ViewPager适配器
     */
    public static class GuidePagerAdapter extends PagerAdapter {

        /**
         * Held by reference and indexed directly by position, so its order is the page order.
         */
        public List<View> pages;

        public GuidePagerAdapter(List<View> pages) {
            this.pages = pages;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as the key, so an identity comparison
            // is enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The same cached instance is added every time, so destroyItem must have removed it
            // first; addView rejects a view that already has a parent.
            container.addView(pages.get(position), 0);
            return pages.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Detaches the cached view without discarding it, so swiping back re-adds the same
            // instance.
            container.removeView(pages.get(position));
        }
    }
}
