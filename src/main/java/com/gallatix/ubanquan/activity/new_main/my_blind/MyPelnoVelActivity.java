/*
 * Runs a three-tab screen in which three text tabs sit above a ViewPager, and the pager's adapter
 * builds one fragment per page. Tabs and pages share the indexes 0, 1 and 2. A tab tap restyles
 * the tabs through setSelectType and moves the pager to the same index. initData sets the texts,
 * the adapter and the first tab. lazyLoad may jump to index 1, depending on an intent extra. An
 * EventBus subscription is registered in initData and dropped in releaseResources, and it closes
 * the screen when an event carries a matching label.
 */
package com.gallatix.ubanquan.activity.new_main.my_blind;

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

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.fragment.new_main.my_blind.NFTMyBlindDoingFragment;
import com.gallatix.ubanquan.fragment.new_main.my_blind.NFTMyBlindOpenedFragment;
import com.gallatix.ubanquan.fragment.new_main.my_blind.NFTMyBlindWaitFragment;

import app.base.BaseActivity;
import app.auction.income.model.TeldaZaDetail;
import app.pelnovel.mine.MyPelnoVelPageListener;
import app.log.AppLog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyPelnoVelActivity extends BaseActivity {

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
    @BindView(R.id.temp_img)
    public LottieAnimationView tempImg;
    @BindView(R.id.cover)
    public View cover;

    /**
     * The page count is fixed at 3. FragmentPagerAdapter asks getItem only when the
     * FragmentManager holds no fragment for a position, so the log line marks real creations, not
     * page visits.
     */
    public static class MyBlindPagerAdapter extends FragmentPagerAdapter {
        public MyBlindPagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public int getCount() {
            return 3;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            AppLog.warn("ViewPagerAdapter getItem:" + position);
            // Position 0 maps to the doing fragment and 1 to the wait fragment. Every other
            // position, which is only 2 given getCount, maps to the opened fragment.
            if (position == 0) {
                return new NFTMyBlindDoingFragment();
            } else if (1 == position) {
                return new NFTMyBlindWaitFragment();
            } else {
                return new NFTMyBlindOpenedFragment();
            }
        }
    }


    // Highlights the tab at the given index and dims the others
    public final void setSelectType(int type) {
        AppLog.warn("-setSelectType---------------------------->" + type);
        // The selected tab gets 16dp text in C_1D2129, and the rest get 14dp in C_818181. For
        // example, type 1 enlarges only nftMyBidSuccess, while a value outside 0..2 leaves all
        // three dimmed. The null checks skip any tab that is not bound, for instance after
        // unbinding.
        if (nftMyBidDoing != null) {
            nftMyBidDoing.setTextSize(TypedValue.COMPLEX_UNIT_DIP, type == 0 ? 16 : 14);
            nftMyBidDoing.setTextColor(getResources().getColor(type == 0 ? R.color.C_1D2129 : R.color.C_818181));
        }
        if (nftMyBidSuccess != null) {
            nftMyBidSuccess.setTextSize(TypedValue.COMPLEX_UNIT_DIP, type == 1 ? 16 : 14);
            nftMyBidSuccess.setTextColor(getResources().getColor(type == 1 ? R.color.C_1D2129 : R.color.C_818181));
        }
        if (nftMyBidFail != null) {
            nftMyBidFail.setTextSize(TypedValue.COMPLEX_UNIT_DIP, type == 2 ? 16 : 14);
            nftMyBidFail.setTextColor(getResources().getColor(type == 2 ? R.color.C_1D2129 : R.color.C_818181));
        }

    }

    @OnClick({R.id.back, R.id.nft_my_bid_doing, R.id.nft_my_bid_success, R.id.nft_my_bid_fail})
    public void onViewClicked(View view) {
        // Each tab passes the same index to setSelectType and to the pager, so the highlighted tab
        // and the shown page stay in step.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.nft_my_bid_doing: {
                int index = 0;
                setSelectType(index);
                if (nftMyBidPager != null)
                    nftMyBidPager.setCurrentItem(index);
                break;
            }
            case R.id.nft_my_bid_success: {
                int index = 1;
                setSelectType(index);
                if (nftMyBidPager != null)
                    nftMyBidPager.setCurrentItem(index);
                break;
            }
            case R.id.nft_my_bid_fail: {
                int index = 2;
                setSelectType(index);
                if (nftMyBidPager != null)
                    nftMyBidPager.setCurrentItem(index);
                break;
            }

        }
    }

    @Override
    public void initParams() {
        disableDarkStatusBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_my_blind_box_layout;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        registerEventBus();
        if (tvComponentActionBarTitle != null) {
            tvComponentActionBarTitle.setText(R.string.wdmh);
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
        }

        if (nftMyBidDoing != null) {
            nftMyBidDoing.setText(R.string.hdzmh);
        }
        if (nftMyBidSuccess != null) {
            nftMyBidSuccess.setText(R.string.kpmh);
        }
        if (nftMyBidFail != null) {
            nftMyBidFail.setText(R.string.ywcmh);
        }

        if (tempImg != null) {
            tempImg.setVisibility(View.GONE);
        }
        // With the resume-only-current behavior, only the visible page's fragment is resumed, and
        // the others stop at STARTED.
        nftMyBidPager.setAdapter(new MyBlindPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        nftMyBidPager.setCurrentItem(0);
        // A limit of 2 with three pages keeps both off-screen pages attached, so no fragment is
        // torn down when switching tabs.
        nftMyBidPager.setOffscreenPageLimit(2);
        // The listener is added after setCurrentItem(0), so the first page's tab styling comes
        // from the direct setSelectType(0) call.
        nftMyBidPager.addOnPageChangeListener(new MyPelnoVelPageListener(this));
        setSelectType(0);
    }

    @Override
    public void lazyLoad() {
        // Extras are null when the activity is started without any. Calling equals on the literal
        // also copes with a missing "auctionTopic" value.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            auctionTopic = bundle.getString("auctionTopic");
            if ("auctionTopic".equals(auctionTopic)) {
                setSelectType(1);
                if (nftMyBidPager != null)
                    nftMyBidPager.setCurrentItem(1);
            }
        }
    }


    /**
     * Set from the intent extra in lazyLoad, and stays null until then or when the extra is
     * absent.
     */
    public String auctionTopic;

    /**
     * Delivered on the main thread, so finish() is called from the UI thread. Events with any
     * other label are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFreshEvent(TeldaZaDetail event) {
        if (event.label.equals("NFTMyBidDoingFragment")) {
            finish();
        }

    }

    /**
     * Only restyles the tabs and leaves the pager's current page unchanged.
     */
    public static void selectTab(MyPelnoVelActivity activity, int pos) {
        activity.setSelectType(pos);
    }


    @Override
    public void releaseResources() {
        // Pairs with registerEventBus in initData, so a closed screen no longer receives events.
        unregisterEventBus();
    }


}
