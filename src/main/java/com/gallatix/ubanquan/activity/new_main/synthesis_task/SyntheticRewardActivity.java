/*
 * Shows a two-page reward record screen for one synthesis task. initParams reads the task number
 * and an optional task summary from the launching Intent. initData then fills the two tab labels
 * and wires a ViewPager whose adapter builds one fragment per page, each given the task number.
 * Tab taps go through updateTabStyle, which enlarges the label of the chosen page. An EventBus
 * handler opens an audio player dialog when a SynthesizeRewardEntity arrives, keeping the open
 * dialog in playerDialog.
 */
package com.gallatix.ubanquan.activity.new_main.synthesis_task;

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

import app.base.BaseActivity;
import app.dialog2.AudioPlayerDialog;
import app.ui.synthesis.listeners.SyntheticRewardDismissCallback;
import app.ui.synthesis.listeners.SyntheticRewardPageChangeListener;
import app.log.AppLog;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.fragment.synthesis_task.SyntheticMaterialRewardedFragment;
import com.gallatix.ubanquan.fragment.synthesis_task.SyntheticMaterialUnRewardedFragment;
import com.gallatix.ubanquan.network.entity.synthesis_task.SynthesisTaskEntity;
import com.gallatix.ubanquan.network.entity.synthesis_task.SynthesizeRewardEntity;
import com.gallatix.ubanquan.widget.status.StatusLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The view fields are filled by SyntheticRewardActivity_ViewBinding and nulled again by its
 * unbind, so code that touches views after that point has to tolerate null, as updateTabStyle
 * does.
 */
public class SyntheticRewardActivity extends BaseActivity  {

    @BindView(R.id.f_synthetic_material_tv_already_used)
    public TextView materialTvAlreadyUsed;
    @BindView(R.id.f_synthetic_material_tv_unused)
    public TextView materialTvUnused;
    @BindView(R.id.f_synthetic_material_vp_already_used_layout)
    public ViewPager materialVpContentLayout;

    @BindView(R.id.tv_component_action_bar_title)
    public TextView tvComponentActionBarTitle;
    @BindView(R.id.sl_component_action_bar_status)
    public StatusLayout slComponentActionBarStatus;

    /**
     * Task number from the Intent extra "id". It is passed unchanged to both page fragments under
     * the key "setNo" and stays null when the Intent has no extras.
     */
    public String setNo;
    /**
     * Task summary from the Serializable extra "desc". When it is absent, initData shows 0 in both
     * tab labels.
     */
    public SynthesisTaskEntity.DataDTO.SynthesizeTaskInfoDTO taskInfo;
    /**
     * Dialog opened by onFreshEvent. While it is non-null, later events open no new dialog.
     */
    public AudioPlayerDialog playerDialog = null;

    @Override
    public void initParams() {
        disableDarkStatusBar();
        Bundle arguments = getIntent().getExtras();
        if (arguments != null) {
            setNo = arguments.getString("id");
            taskInfo = (SynthesisTaskEntity.DataDTO.SynthesizeTaskInfoDTO) arguments.getSerializable("desc");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.f_synthetic_material;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvComponentActionBarTitle.setText(getString(R.string.act_title_usage_regulations_material_reward_record_page));
        if(taskInfo != null){
            // Each label is set only when its guarding count is non-null; otherwise it keeps the
            // text the layout gave it.
            if (taskInfo.getUnusedMaterialNum() != null) {
                materialTvAlreadyUsed.setText(getString(R.string.format_synthetic_reward_record_title_already_reward, taskInfo.getToBeRewardNum()));
            }
            if (taskInfo.getUsedMaterialNum() != null) {
                materialTvUnused.setText(getString(R.string.format_synthetic_reward_record_title_un_rewarded, taskInfo.getHasRewardedNum()));
            }
        }else {
            materialTvAlreadyUsed.setText(getString(R.string.format_synthetic_reward_record_title_already_reward, 0));
            materialTvUnused.setText(getString(R.string.format_synthetic_reward_record_title_un_rewarded, 0));
        }
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed
        // state. With two pages and an offscreen limit of 1, both fragments exist once the pager
        // lays out.
        materialVpContentLayout.setAdapter(new RewardPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        materialVpContentLayout.setCurrentItem(0);
        materialVpContentLayout.setOffscreenPageLimit(1);
        materialVpContentLayout.addOnPageChangeListener(new SyntheticRewardPageChangeListener(this));
        // The listener is added after setCurrentItem(0), so it gets no call for the first page,
        // and the page 0 style is applied directly.
        updateTabStyle(0);

    }

    public static void selectTab(SyntheticRewardActivity activity, int index) {
        activity.updateTabStyle(index);
    }

    /**
     * Index 0, the UnRewarded page at pager position 0, makes materialTvAlreadyUsed 16sp in
     * theme_color and dims materialTvUnused to 13sp in color_F3F3F3. Any other index, for example
     * 1, swaps the two. The null check turns calls made after unbind into no-ops.
     */
    public final void updateTabStyle(int index) {
        if (null != materialTvAlreadyUsed && null != materialTvUnused) {
            if (index == 0) {
                // 未赏
                materialTvAlreadyUsed.setTextColor(getResources().getColor(R.color.theme_color));
                materialTvAlreadyUsed.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                materialTvUnused.setTextColor(getResources().getColor(R.color.color_F3F3F3));
                materialTvUnused.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            } else {
                // 已赏
                materialTvUnused.setTextColor(getResources().getColor(R.color.theme_color));
                materialTvUnused.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                materialTvAlreadyUsed.setTextColor(getResources().getColor(R.color.color_F3F3F3));
                materialTvAlreadyUsed.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            }
        }

    }

    @Override
    public void lazyLoad() {
    }

    @Override
    public void releaseResources() {

    }

    /**
     * The label style is set first and the pager moved second. f_synthetic_material_v_unused maps
     * to page 0, f_synthetic_material_v_already_used to page 1, and any other id is ignored.
     */
    @OnClick({R.id.f_synthetic_material_v_unused, R.id.f_synthetic_material_v_already_used})
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.f_synthetic_material_v_unused) {
            selectTab(this, 0);
            materialVpContentLayout.setCurrentItem(0);
        } else if (viewId == R.id.f_synthetic_material_v_already_used) {
            selectTab(this, 1);
            materialVpContentLayout.setCurrentItem(1);
        }
    }

    /**
     * This is an inner class so that getItem can read the activity's setNo at the moment each page
     * is built.
     */
    public class RewardPagerAdapter extends FragmentPagerAdapter {
        public RewardPagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        /**
         * FragmentPagerAdapter calls getItem only for a position whose fragment the
         * FragmentManager does not already hold, so setNo is read once, when a page is first
         * created.
         */
        @NonNull
        @Override
        public Fragment getItem(int position) {
            AppLog.warn("ViewPagerAdapter getItem:" + position);
            Fragment fragment;
            Bundle args = new Bundle();
            // Position 0 builds the UnRewarded list and every other position the Rewarded one.
            // With getCount fixed at 2, these are positions 0 and 1.
            if (position == 0) {
                fragment = new SyntheticMaterialUnRewardedFragment();
                args.putString("setNo", setNo);
            } else {
                fragment = new SyntheticMaterialRewardedFragment();
                args.putString("setNo", setNo);
            }
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public int getCount() {
            return 2;
        }

    }

    /**
     * 合成抽赏音乐播放器
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFreshEvent(SynthesizeRewardEntity entity) {
        // ThreadMode.MAIN delivers the event on the main thread, so the dialog can be shown
        // directly. A null event or an already-set playerDialog makes this handler do nothing.
        if (entity != null && playerDialog == null){
            playerDialog = new AudioPlayerDialog();
            playerDialog.configureDialog(SyntheticRewardActivity.this,null, new SyntheticRewardDismissCallback(SyntheticRewardActivity.this));
            playerDialog.setAudioInfo(entity.getName(), entity.getFirstFrame(), entity.getCoverImg());
            playerDialog.show(getSupportFragmentManager(), "music_player_dialog");
        }
    }
}
