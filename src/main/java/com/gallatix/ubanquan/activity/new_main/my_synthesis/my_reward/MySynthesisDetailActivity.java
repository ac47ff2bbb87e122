/*
 * Shows a two-tab detail screen. An integer type from the launching Intent picks the title and
 * both tab labels, and two counts from the same Intent are formatted into the labels. The labels
 * act as tabs over a ViewPager with two NewSynthesisRewardMaterialFragment pages, which differ
 * only in a boolean "position" argument. Tapping a label restyles the tabs through updateTabStyle
 * and moves the pager. The activity registers with EventBus in initData and unregisters in
 * releaseResources.
 */
package com.gallatix.ubanquan.activity.new_main.my_synthesis.my_reward;

import android.content.Intent;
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

import app.base.BaseActivity;
import app.synthesis.reward.SynthesisRewardPageListener;
import app.auction.income.model.TeldaZaDetail;
import app.ui.clickguard.ClickDebouncer;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.fragment.new_main.my_reward.NewSynthesisRewardMaterialFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MySynthesisDetailActivity extends BaseActivity {
    @BindView(R.id.tv_component_action_bar_title)
    public TextView tvComponentActionBarTitle;
    @BindView(R.id.nft_my_reward_left)
    public TextView nftMyRewardLeft;
    @BindView(R.id.nft_my_reward_right)
    public TextView nftMyRewardRight;
    @BindView(R.id.nft_my_pager)
    public ViewPager nftMyPager;

    /**
     * Read from the "id" extra. Values 0, 1, 2 and 3 select distinct title and label strings, and
     * any other value falls back to the type-0 strings.
     */
    public int synthesisType;
    /**
     * Counts shown in the left and right tab labels, read from the Intent and substituted into the
     * label format strings.
     */
    public long leftNumber;
    public long rightNumber;

    @Override
    public void lazyLoad() {

    }

    @Override
    public void initParams() {
        disableDarkStatusBar();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Paired with unregisterEventBus in releaseResources; onFreshEvent only receives events
        // while registered.
        registerEventBus();
        Intent intent = getIntent();
        // A missing extra yields 0, so the screen then shows the type-0 strings.
        synthesisType = intent.getIntExtra("id", 0);
        leftNumber = intent.getLongExtra("type_left_number", 0);
        rightNumber = intent.getLongExtra("type_right_number", 0);

        if (null != tvComponentActionBarTitle) {
            // Example: type 2 picks s_str_width_character, while type 7 matches no branch and uses
            // s_str_4509 like type 0.
            int mPlatformStrId = synthesisType == 0 ? R.string.s_str_4509 :
                    synthesisType == 1 ? R.string.s_str_4504 :
                            synthesisType == 2 ? R.string.s_str_width_character :
                                    synthesisType == 3 ? R.string.s_str_with_price : R.string.s_str_4509;
            tvComponentActionBarTitle.setText(mPlatformStrId);
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
        }
        long leftNumberTicket = leftNumber;
        if (null != nftMyRewardLeft) {
            // Uses the same type mapping as the title, with the long count as the format argument.
            // For example, type 1 with leftNumber 5 formats s_str_4505 with 5.
            nftMyRewardLeft.setText(synthesisType == 0 ? getString(R.string.s_str_4510, leftNumberTicket) :
                    synthesisType == 1 ? getString(R.string.s_str_4505, leftNumberTicket) :
                            synthesisType == 2 ? getString(R.string.s_str_width_character_number, leftNumberTicket) :
                                    synthesisType == 3 ? getString(R.string.s_str_width_number, leftNumberTicket) : getString(R.string.s_str_4510, leftNumberTicket));
        }
        long rightNumberTicket = rightNumber;
        if (null != nftMyRewardRight) {
            nftMyRewardRight.setText(synthesisType == 0 ? getString(R.string.s_str_4508, rightNumberTicket) :
                    synthesisType == 1 ? getString(R.string.s_str_4506, rightNumberTicket) :
                            synthesisType == 2 ? getString(R.string.s_str_record_width_char, rightNumberTicket) :
                                    synthesisType == 3 ? getString(R.string.s_str_width, rightNumberTicket) : getString(R.string.s_str_4508, rightNumberTicket));
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Behavior 1 is FragmentPagerAdapter's resume-only-current mode, so only the visible page
        // reaches the resumed state; the type is handed on to both pages.
        RewardPagerAdapter rewardPagerAdapter = new RewardPagerAdapter(fragmentManager, 1, synthesisType);
        nftMyPager.setAdapter(rewardPagerAdapter);
        nftMyPager.setCurrentItem(0);
        // With two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // recreate them.
        nftMyPager.setOffscreenPageLimit(2);
        nftMyPager.addOnPageChangeListener(new SynthesisRewardPageListener(this));
        // Styles the left tab as selected to match the initial page 0.
        updateTabStyle(0);
    }

    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_synthesis_reward;
    }

    @Override
    public void releaseResources() {
        unregisterEventBus();
    }

    //// tab 选中
    public static void selectTab(MySynthesisDetailActivity view, int pos) {
        view.updateTabStyle(pos);
    }

    /**
     * The selected tab gets 16dp text and the highlight colour, the other gets 13dp and grey. pos
     * 0 highlights the left tab, pos 1 the right, and any other value leaves both small and grey.
     */
    public final void updateTabStyle(int pos) {
        if(null != nftMyRewardLeft) {
            nftMyRewardLeft.setTextSize(TypedValue.COMPLEX_UNIT_DIP, pos == 0 ? 16 : 13);
            nftMyRewardLeft.setTextColor(getResources().getColor(pos == 0 ? R.color.c_FF00BAFF : R.color.c_999999));
        }
        if(null != nftMyRewardRight) {
            nftMyRewardRight.setTextSize(TypedValue.COMPLEX_UNIT_DIP, pos == 1 ? 16 : 13);
            nftMyRewardRight.setTextColor(getResources().getColor(pos == 1 ? R.color.c_FF00BAFF : R.color.c_999999));
        }
    }


    public ClickDebouncer clickDebouncer;
    @OnClick({R.id.iv_component_action_bar_back, R.id.nft_my_reward_left, R.id.nft_my_reward_right})
    public void onViewClicked(View view) {
        // Created lazily on the first click. Clicks it rejects return here before any action runs.
        if(null == clickDebouncer) clickDebouncer = new ClickDebouncer();
        if(!clickDebouncer.isAllowedClick(view)) return;

        switch (view.getId()) {
            case R.id.iv_component_action_bar_back:
                finish();
                break;
            case R.id.nft_my_reward_left:
                updateTabStyle(0);
                // The style is updated before paging, so the tab still looks selected even when
                // the pager is null.
                if(null != nftMyPager) nftMyPager.setCurrentItem(0);
                break;
            case R.id.nft_my_reward_right:
                updateTabStyle(1);
                if(null != nftMyPager) nftMyPager.setCurrentItem(1);
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFreshEvent(TeldaZaDetail event){

    }

    /**
     * ViewPager滑动切换Fragment适配器
     */
    public static class RewardPagerAdapter extends FragmentPagerAdapter {

        public int synthesisId;
        public RewardPagerAdapter(@NonNull FragmentManager fm, int behavior, int synthesisId) {
            super(fm, behavior);
            this.synthesisId = synthesisId;
        }

        @Override
        public int getCount() {
            // Fixed at two pages, matching the two tab labels.
            return 2;
        }

        /**
         * Builds a new fragment on each call. Both pages get the same "id", and "position" is true
         * for page 0 and false for every other position.
         */
        @NonNull
        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            Bundle b;
            if (position == 0) {
                fragment = new NewSynthesisRewardMaterialFragment();
                b = new Bundle();

                b.putInt("id", synthesisId);
                b.putBoolean("position", true);
                fragment.setArguments(b);
            } else {
                fragment = new NewSynthesisRewardMaterialFragment();
                b = new Bundle();

                b.putInt("id", synthesisId);
                b.putBoolean("position", false);
                fragment.setArguments(b);
            }
            return fragment;
        }
    }
}
