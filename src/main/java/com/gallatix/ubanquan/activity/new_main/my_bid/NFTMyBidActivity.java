/*
 * Shows the user's bids as three swipeable pages backed by NFTMyBidDoingFragment,
 * NFTMyBidSuccessFragment and NFTMyBidFailFragment, under a header of three tab text views.
 * initData registers on EventBus, sets the title and attaches MyBidPagerAdapter at page 0.
 * setSelectType then restyles the header so the chosen tab is larger and colored. Header taps call
 * setSelectType and move the pager, page swipes go to a MyBidPageListener given this activity, and
 * the static selectTab forwards a position to setSelectType. releaseResources undoes the EventBus
 * registration.
 */
package com.gallatix.ubanquan.activity.new_main.my_bid;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.log.AppLog;
import app.auction.income.model.TeldaZaDetail;
import app.nft.mybid.MyBidPageListener;
import app.base.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.fragment.new_main.my_bid.NFTMyBidDoingFragment;
import com.gallatix.ubanquan.fragment.new_main.my_bid.NFTMyBidFailFragment;
import com.gallatix.ubanquan.fragment.new_main.my_bid.NFTMyBidSuccessFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NFTMyBidActivity extends BaseActivity {


    @BindView(R.id.tv_component_action_bar_title)
    public TextView tvComponentActionBarTitle;
    @BindView(R.id.nft_my_bid_doing)
    public TextView nftMyBidDoing;
    @BindView(R.id.nft_my_bid_success)
    public TextView nftMyBidSuccess;
    @BindView(R.id.nft_my_bid_fail)
    public TextView nftMyBidFail;
    @BindView(R.id.nft_my_bid_pager)
    public ViewPager nftMyBidPager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_nft_my_bid;
    }



    @Override
    public void initView() {


    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void initParams() {
        disableDarkStatusBar();
    }

    /**
     * Closes the screen when a TeldaZaDetail arrives whose label is NFTMyBidDoingFragment's simple
     * name; other labels are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFreshEvent(TeldaZaDetail event) {
        if (event.label.equals(NFTMyBidDoingFragment.class.getSimpleName())){
            finish();
        }
    }
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        registerEventBus();
        if (tvComponentActionBarTitle != null) {
            tvComponentActionBarTitle.setText(R.string.nft_title_my_bid);
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
        }
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed
        // state. The offscreen limit of 2 keeps all three pages alive once they are created.
        MyBidPagerAdapter homeAdapter = new MyBidPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        nftMyBidPager.setAdapter(homeAdapter);
        nftMyBidPager.setCurrentItem(0);
        nftMyBidPager.setOffscreenPageLimit(2);
        nftMyBidPager.addOnPageChangeListener(new MyBidPageListener(this));
        // The header is styled for page 0 to match setCurrentItem(0) above.
        setSelectType(0);
    }
    /**
     * Fixed three-page adapter; getItem builds a new fragment whenever the FragmentManager asks
     * for one at a position.
     */
    public static class MyBidPagerAdapter extends FragmentPagerAdapter {


        public MyBidPagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);

        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public @NonNull
        Fragment getItem(int position) {
            AppLog.warn("ViewPagerAdapter getItem:" + position);
            // Positions 0 and 1 map to the doing and success fragments; any other position,
            // including 2, gets the fail fragment.
            if (position == 0) {
                return new NFTMyBidDoingFragment();
            } else if(1 == position) {
                return new NFTMyBidSuccessFragment();
            } else {
                return new NFTMyBidFailFragment();
            }
        }
    }


    /**
     * Static forwarder to setSelectType for callers holding an NFTMyBidActivity reference.
     */
    public static void selectTab(NFTMyBidActivity nftMyBidActivity, int position) {
        nftMyBidActivity.setSelectType(position);
    }
    @Override
    public void releaseResources() {
        unregisterEventBus();
    }
    /**
     * Expects 0, 1 or 2. The matching tab gets 16dip text and the selected color, and the other
     * two get 14dip and the default color. Any other value leaves all three unselected, and each
     * view is null-checked, so unbound views are skipped.
     */
    public final void setSelectType(int selectType) {
        AppLog.warn("-setSelectType---------------------------->" + selectType);
        if (nftMyBidDoing != null) {
            nftMyBidDoing.setTextSize(TypedValue.COMPLEX_UNIT_DIP, selectType == 0 ? 16 : 14);
            nftMyBidDoing.setTextColor(getResources().getColor(selectType == 0 ? R.color.tv_tab_name_selected_color : R.color.tv_tab_name_default_color));
        }
        if (nftMyBidSuccess != null) {
            nftMyBidSuccess.setTextSize(TypedValue.COMPLEX_UNIT_DIP, selectType == 1 ? 16 : 14);
            nftMyBidSuccess.setTextColor(getResources().getColor(selectType == 1 ? R.color.tv_tab_name_selected_color : R.color.tv_tab_name_default_color));
        }
        if (nftMyBidFail != null) {
            nftMyBidFail.setTextSize(TypedValue.COMPLEX_UNIT_DIP, selectType == 2 ? 16 : 14);
            nftMyBidFail.setTextColor(getResources().getColor(selectType == 2 ? R.color.tv_tab_name_selected_color : R.color.tv_tab_name_default_color));
        }
    }

    @OnClick({R.id.iv_component_action_bar_left_view, R.id.nft_my_bid_doing, R.id.nft_my_bid_success, R.id.nft_my_bid_fail})
    public void onViewClicked(View view) {
        // Header taps restyle the tab first and then move the pager to the same index, keeping the
        // two in step. The back arrow finishes the activity.
        switch (view.getId()) {
            case R.id.iv_component_action_bar_left_view:
                finish();
                break;
            case R.id.nft_my_bid_doing:
                setSelectType(0);
                if (nftMyBidPager != null) {
                    nftMyBidPager.setCurrentItem(0);
                }
                break;
            case R.id.nft_my_bid_success:
                setSelectType(1);
                if (nftMyBidPager != null) {
                    nftMyBidPager.setCurrentItem(1);
                }
                break;
            case R.id.nft_my_bid_fail:
                setSelectType(2);
                if (nftMyBidPager != null) {
                    nftMyBidPager.setCurrentItem(2);
                }
                break;
        }
    }
}
