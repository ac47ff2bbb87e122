/*
 * Shows a swipeable onboarding sequence: initData looks up the ViewPager and circle indicator,
 * then lazyLoad inflates one page for each entry in the large-image array, fills each page with a
 * large and a small image, and hands the list to PageAdapter. The indicator is then attached to
 * the pager, and a page-change listener is added. Only the final page shows an entry button, and
 * its clicks go to GuideEnterClickListener.
 */
package com.gallatix.ubanquan.activity.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.base.BaseActivity;
import app.login.ui.GuideEnterClickListener;
import app.login.ui.GuidePageChangeListener;

import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;
import com.gallatix.ubanquan.R;

/**
 * 新引导页
 */
public class GuideNewActivity extends BaseActivity {

    public CirclePageIndicator pageIndicator; //圆形页面指示器
    public ViewPager viewPager; //ViewPager

    /**
     * 初始化基本参数
     */
    @Override
    public void initParams() {
        disableDarkStatusBar();
    }

    @Override
    public void initView() {
    }

    /**
     * 获取布局资源ID
     *
     * @return 布局资源ID
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_guide_new;
    }

    /**
     * 查找页面控件
     *
     * @param savedInstanceState (上）次保存的Activity参数值
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Either lookup gives null if the layout lacks the id, which is why lazyLoad checks both
        // fields before every use.
        viewPager = findViewById(R.id.guide_view_pager);
        pageIndicator = findViewById(R.id.guide_page_indicator);
    }

    /**
     * 生成引导页并绑定到ViewPager
     */
    @Override
    public void lazyLoad() {
        //ViewPager页
        ArrayList<View> viewPages = new ArrayList<>();
        // The loop indexes the large-image and small-image arrays in parallel, so the small-image
        // array must have at least as many entries as this one; with four entries the pages are
        // indexes 0 to 3.
        int[] bigPageImages = new int[]{
                R.drawable.guide_1,
                R.drawable.guide_2,
                R.drawable.guide_3,
                R.drawable.guide_4
        };
        String guideText1 = getString(R.string.guide_text_1);
        String guideText2 = getString(R.string.guide_text_2);
        String guideText3 = getString(R.string.guide_text_3);
        String guideText4 = getString(R.string.guide_text_4);
        int[] subPageImages = new int[]{
                R.drawable.icon_guide_content,
                R.drawable.icon_guide_content1,
                R.drawable.icon_guide_content2,
                R.drawable.icon_guide_content3
        };

        for (int index = 0; index < bigPageImages.length; ++index) {
            // Each page is a fresh inflation of the same item layout and is kept in viewPages, so
            // the adapter can re-add the same instance whenever the pager asks for that position
            // again.
            View guidePage = LayoutInflater.from(this).inflate(R.layout.item_guide_new_page, null);
            viewPages.add(guidePage);
            //----大图----
            ImageView guideImage = guidePage.findViewById(R.id.item_guide_new_image);
            guideImage.setImageResource(bigPageImages[index]);
            //----小图/文字----
            ImageView subImage = guidePage.findViewById(R.id.item_guide_new_cover);
            subImage.setImageResource(subPageImages[index]);
            //----立即进入----
            LinearLayout entry = guidePage.findViewById(R.id.item_guide_new_entry);
            // Only index 3 (length 4 minus 1) shows the entry button and gets the click listener;
            // earlier pages hide it with GONE, so it takes no layout space there.
            if (index == (bigPageImages.length - 1)) {
                entry.setVisibility(View.VISIBLE);
                entry.setOnClickListener(new GuideEnterClickListener(this));
            } else {
                entry.setVisibility(View.GONE);
            }
        }

        if (viewPager != null) {
            viewPager.setAdapter(new PageAdapter(viewPages));
        }
        // The indicator is bound after the adapter is set, because CirclePageIndicator reads the
        // pager's adapter when setViewPager is called.
        if (pageIndicator != null) {
            pageIndicator.setViewPager(viewPager);
        }
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(new GuidePageChangeListener(this));
        }
    }

    /**
     * ViewPager的适配器，提供引导页面
     */
    public static class PageAdapter extends PagerAdapter {
        /**
         * Holds every page view for the pager's lifetime, and positions map directly to list
         * indexes, so getCount is the list size.
         */
        public List<View> views;

        public PageAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object arg2) {
            // This only detaches the view from the container; it stays in the list for reuse when
            // that position is instantiated again.
            container.removeView(views.get(position));
        }

        @Override
        public int getCount() {
            return views.size();
        }

        /**
         * Adds the stored view at child index 0 and returns that same view as the page key, which
         * isViewFromObject then matches by identity.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(views.get(position), 0);
            return views.get(position);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }
    }

    /**
     * 释放资源
     */
    @Override
    public void releaseResources() {
    }
}
