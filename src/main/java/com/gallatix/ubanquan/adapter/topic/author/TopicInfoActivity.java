/*
 * Reads a page flag from the intent extras, maps it to a PageType, builds the matching fragment
 * with only the arguments that fragment needs, and places it in content_layout. If the extras, the
 * flag or a required argument is missing, or the flag names no PageType, the activity shows no
 * fragment.
 */
package com.gallatix.ubanquan.adapter.topic.author;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.gallatix.ubanquan.R;

import app.base.BaseActivity;

import java.util.ArrayList;

/**
 * 艺术家 module 的入口 Activity
 */
public class TopicInfoActivity extends BaseActivity {

    /**
     * 页面枚举类，用来区分所指页面
     */
    public enum PageType {
        /**
         * 艺术家及作品界面, 依赖参数:
         * <pre>
         *     "i_page_flag_key": PageType.AuthorAndNFTs.name()
         *     "arg_s_theme_id_key": 专题 Id
         * </pre>
         */
        AuthorAndNFTs,
        /**
         * 艺术家信息界面, 依赖参数:
         * <pre>
         *     "i_page_flag_key": PageType.AuthorInfo.name()
         *     "arg_pa_list_data_key": Parcelable ArrayList
         * </pre>
         */
        AuthorInfo,
        /**
         * 艺术家作品列表, 依赖参数:
         * <pre>
         *     "i_page_flag_key": PageType.NFTWorkList.name()
         * </pre>
         * 其余参数原样传给 Fragment
         */
        NFTWorkList
    }

    /**
     * ( 必传参数 {@link PageType} ) 页面标志
     */
    public static final String KEY_PAGE_FLAG = "i_page_flag_key";

    /**
     * 艺术家信息列表
     */
    public static final String KEY_AUTHORS_LIST = "arg_pa_list_data_key";

    /**
     * 专题 Id
     */
    public static final String KEY_THEME_ID = "arg_s_theme_id_key";

    @Override
    public void initParams() {
        // Called through the BaseActivity hook; the dark status bar is turned off for this page.
        disableDarkStatusBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_info;
    }

    @Override
    public void initView() {

    }

    @Nullable
    public final Fragment createFragment(@NonNull PageType flag, @NonNull Bundle params) {
        switch (flag) {
            case AuthorAndNFTs: {
                final String themeId = params.getString(KEY_THEME_ID);
                if (themeId != null) {
                    final Fragment fragment = new AuthorAndNFTsFragment();
                    Bundle args = new Bundle();
                    args.putString(KEY_THEME_ID, themeId);
                    fragment.setArguments(args);
                    return fragment;
                }
                break;
            }
            case AuthorInfo: {
                final ArrayList<Parcelable> authorsList = params.getParcelableArrayList(KEY_AUTHORS_LIST);
                if (authorsList != null) {
                    final Fragment fragment = new AuthorInfoFragment();
                    Bundle args = new Bundle();
                    args.putParcelableArrayList(KEY_AUTHORS_LIST, authorsList);
                    fragment.setArguments(args);
                    return fragment;
                }
                break;
            }
            case NFTWorkList: {
                final Fragment fragment = new NFTWorkListFragment();
                // NFTWorkList receives the whole extras bundle, page flag included, as its
                // arguments.
                fragment.setArguments(params);
                return fragment;
            }
            default: {
                break;
            }
        }
        return null;
    }

    @Override
    public void releaseResources() {

    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the one already placed and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            final Bundle params = getIntent().getExtras();
            if (params == null) {
                return;
            }
            final String p = params.getString(KEY_PAGE_FLAG);
            if (p == null) {
                return;
            }
            try {
                // valueOf throws IllegalArgumentException for a name that matches no PageType; the
                // catch below only prints it and leaves the activity empty.
                final PageType flag = PageType.valueOf(p);
                final Fragment contentFragment = createFragment(flag, params);
                if (contentFragment != null) {
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.content_layout, contentFragment)
                            .commit();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
