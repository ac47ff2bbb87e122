/*
 * Runs the synthesis screen for one synthesis id taken from the intent extras. It has a progress
 * tab and a records tab, each a fragment swapped inside one frame container, plus numbered slots
 * for collected segments and an OK button that submits them. The detail presenter answers through
 * showTelvedexDetail, which fills the slots, gathers fragmentNos and enables the button once every
 * segment is present. The record presenter answers through showRecords, and the run presenter
 * answers through showSynthesisResult. initView must create the presenters and initData the two
 * fragments before lazyLoad uses them. Pull-to-refresh, the two EventBus events and a synthesis
 * result all re-send the same two requests.
 */
package com.gallatix.ubanquan.activity.new_main.my_synthesis;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.account.AppUtils;
import app.base.BaseActivity;
import app.dialog.synthesis.SynthesizeResultDialog;
import app.synthesis.ui.TelvedexRecordFragment;
import app.telvedex.view.PelnoVelSynthesisView;
import app.telvedex.view.TelvedexDetailView;
import app.telvedex.view.TelvedexRecordView;
import app.synthesis.scroll.ScrollListenerTag;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.new_main.my_synthesis.view.ObservableScrollView;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.fragment.blind_box.PelnoVelSynthesisProgressFragment;
import com.gallatix.ubanquan.network.entity.blind_box.PelnoVelSynthesisResult;
import com.gallatix.ubanquan.network.entity.my_sybthetize.PelnoVelSynthesisRefreshBean;
import com.gallatix.ubanquan.network.entity.my_sybthetize.ChipDialogBean;
import com.gallatix.ubanquan.network.entity.my_sybthetize.TelvedexDetailDataEntity;
import com.gallatix.ubanquan.network.entity.my_sybthetize.TelvedexRecordMineDataEntity;
import com.gallatix.ubanquan.network.presenter.my_synthesis.TelvedexDetailPresenter;
import com.gallatix.ubanquan.network.presenter.my_synthesis.TelvedexNftTelvedexRunPresenter;
import com.gallatix.ubanquan.network.presenter.my_synthesis.TelvedexRecordMinePresenter;
import com.gallatix.ubanquan.widget.swipe_refresh.VerticalSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the detail, record and synthesis view callbacks plus the swipe refresh listener, so
 * each presenter built in initView with this activity reports back to the methods below.
 */
public class PelnoVelSynthesisActivity extends BaseActivity implements TelvedexDetailView, TelvedexRecordView, SwipeRefreshLayout.OnRefreshListener, PelnoVelSynthesisView {
    @BindView(R.id.activity_ll_blind_box_synthesis_progress)
    public LinearLayout activityLLPelnoVelSynthesisProgress;
    @BindView(R.id.activity_ll_blind_box_synthesis_account)
    public LinearLayout activityLLPelnoVelSynthesisAccount;
    @BindView(R.id.activity_iv_my_synthesis)
    public ImageView activityIvMySynthesis;
    @BindView(R.id.activity_tv_blind_box_synthesis_progress_name)
    public TextView activityTvPelnoVelSynthesisProgressName;
    @BindView(R.id.activity_tv_blind_box_synthesis_progress_length)
    public TextView activityTvPelnoVelSynthesisProgressLength;
    @BindView(R.id.activity_tv_blind_box_synthesis_account_name)
    public TextView activityTvPelnoVelSynthesisAccountName;
    @BindView(R.id.activity_tv_blind_box_synthesis_account_length)
    public TextView activityTvPelnoVelSynthesisAccountLength;
    @BindView(R.id.activity_iv_synthesis_progress)
    public ImageView activityIvSynthesisProgress;
    @BindView(R.id.item_blind_box_synthesis_ok_btn)
    public Button itemPelnoVelSynthesisOkBtn;

    /**
     * 当前合成ID
     */
    public String synthesisId;
    /**
     * The three presenters are created in initView with this activity as their view and detached
     * in releaseResources.
     */
    public TelvedexDetailPresenter detailPresenter;
    public TelvedexRecordMinePresenter recordPresenter;
    public TelvedexNftTelvedexRunPresenter runPresenter;
    /**
     * Within this class pageNum is only ever set to 1, so every records request asks for the first
     * page of pageSize items.
     */
    public int pageNum = 1;
    public int pageSize = 10;
    /**
     * Both fragments are built in initData from synthesisId and are added to the container on
     * their first showTabFragment call.
     */
    public PelnoVelSynthesisProgressFragment progressFragment;
    public TelvedexRecordFragment accountFragment;
    /**
     * 当前显示的fragment
     */
    public Fragment currentFragment = new Fragment();


    /**
     * Each presenter is null-checked, so this also runs cleanly if initView never created them;
     * the EventBus unregister pairs with registerEventBus in initParams.
     */
    @Override
    public void releaseResources() {
        if (detailPresenter != null) {
            detailPresenter.detachView();
        }
        if (recordPresenter != null) {
            recordPresenter.detachView();
        }
        if (runPresenter != null) {
            runPresenter.detachView();
        }
        unregisterEventBus();
    }

    /**
     * Rebuilds the slot array from the bound frames, hides every slot, then shows one slot per
     * segment with a fragment number until the synthesized count is used up. Fragment numbers go
     * into a fresh fragmentNos list, and the button is enabled or disabled from the two segment
     * counts. With null data, only the refresh spinner is stopped, and the previous slots, list
     * and button state stay as they were.
     */
    @Override
    public void showTelvedexDetail(TelvedexDetailDataEntity.DataDTO data) {
        stopRefreshing();
        numberFrames = new FrameLayout[]{
                itemMySynthesisNumber1, itemMySynthesisNumber2, itemMySynthesisNumber3,
                itemMySynthesisNumber4, itemMySynthesisNumber5, itemMySynthesisNumber6,
                itemMySynthesisNumberMore
        };
        if (data != null) {
            int mTelvedexSegmentNum = data.getTelvedexSegmentNum();
            int mTotalSegmentNum = data.getTelvedexSegmentNum();
            fragmentNos = new ArrayList<>();

            // Hiding all seven frames first stops slots from an earlier, larger response from
            // staying visible after a reload.
            for (int i = 0; i < numberFrames.length; i++) {
                numberFrames[i].setVisibility(View.GONE);
            }

            // Segments that are null or have no fragment object are skipped entirely: they get no
            // slot and add nothing to fragmentNos.
            for (int i = 0; data.getSegmentList() != null && i < data.getSegmentList().size(); i++) {
                if (data.getSegmentList() != null && data.getSegmentList().get(i) != null && data.getSegmentList().get(i).getFragment() != null) {
                    if (data.getSegmentList().get(i).getFragment().getFragmentNumber() != null) {
                        if (mTelvedexSegmentNum > 0) {
                            // Both counters start at the synthesized-segment count, so this works
                            // out to mTotalSegmentNum - mTelvedexSegmentNum. It is 0 for the
                            // first segment with a fragment number, then 1, 2 and so on as the
                            // counter drops. With a count of 3, the first three such segments fill
                            // slots 0 to 2, and later ones get no slot once the counter reaches 0.
                            int index = mTotalSegmentNum - (mTelvedexSegmentNum - 1) - 1;

                            // Keeps index inside the seven-element arrays. Index 6 is the "more"
                            // frame: it is made visible, but the switch has no case for it, so its
                            // label text is left unchanged.
                            if (index < 7) {
                                numberFrames[index].setVisibility(View.VISIBLE);
                                switch (index) {
                                    case 0:
                                        numberLabels[index].setText(getString(R.string.tv_number1, data.getSegmentList().get(i).getFragment().getFragmentNumber()));
                                        break;
                                    case 1:
                                        numberLabels[index].setText(getString(R.string.tv_number2, data.getSegmentList().get(i).getFragment().getFragmentNumber()));
                                        break;
                                    case 2:
                                        numberLabels[index].setText(getString(R.string.tv_number3, data.getSegmentList().get(i).getFragment().getFragmentNumber()));
                                        break;

                                    case 3:
                                        numberLabels[index].setText(getString(R.string.tv_number4, data.getSegmentList().get(i).getFragment().getFragmentNumber()));
                                        break;
                                    case 4:
                                        numberLabels[index].setText(getString(R.string.tv_number5, data.getSegmentList().get(i).getFragment().getFragmentNumber()));
                                        break;
                                    case 5:
                                        numberLabels[index].setText(getString(R.string.tv_number6, data.getSegmentList().get(i).getFragment().getFragmentNumber()));
                                        break;
                                    default:

                                }
                            }
                            // The counter drops only after a segment with a fragment number has
                            // been given a slot, so it counts slots used, not segments scanned.
                            mTelvedexSegmentNum--;
                        }

                    }
                    // Fragment numbers are collected for every segment that has one, whatever the
                    // slot counter says. This list is what the OK button sends to runTelvedex.
                    if (data.getSegmentList().get(i).getFragment().getFragmentNo() != null) {
                        fragmentNos.add(data.getSegmentList().get(i).getFragment().getFragmentNo());
                    }
                }

            }

            // Shows synthesized over total, for example 3 and 5 for three of five segments
            // collected.
            activityTvPelnoVelSynthesisProgressLength.setText(getString(R.string.tv_blind_box_synthesis_progress_length,
                    String.valueOf(data.getTelvedexSegmentNum()),
                    String.valueOf(data.getTotalSegmentNum()))
            );

            // For example, 5 of 5 enables the button, while 3 of 5 or 0 of 0 leaves it disabled,
            // because a total of zero never counts as complete.
            if (data.getTotalSegmentNum() > 0 && data.getTotalSegmentNum() == data.getTelvedexSegmentNum()) {
                itemPelnoVelSynthesisOkBtn.setBackgroundResource(R.mipmap.selector_bg_ok_btn_argb);
                itemPelnoVelSynthesisOkBtn.setClickable(true);
                itemPelnoVelSynthesisOkBtn.setFocusable(true);
            } else {
                itemPelnoVelSynthesisOkBtn.setBackgroundResource(R.mipmap.bg_shape_color_666666_corner_28);
                itemPelnoVelSynthesisOkBtn.setClickable(false);
                itemPelnoVelSynthesisOkBtn.setFocusable(false);
            }
        }
    }


    /**
     * Holds the time of the last OK-button tap; it starts at 0, so the first tap always passes the
     * two-second check.
     */
    public long lastClickTime;

    /**
     * Handles the two tab headers, the OK button and the back image through one switch on the
     * clicked view id.
     */
    @OnClick({R.id.activity_ll_blind_box_synthesis_progress,
            R.id.activity_ll_blind_box_synthesis_account,
            R.id.item_blind_box_synthesis_ok_btn,
            R.id.iv_back
    })
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.component_action_bar_left_image_back:
                finish();
                break;
            // resetTabHighlight gives the styling used with the progress tab; the account case
            // below applies the reverse colours, backgrounds and icons inline.
            case R.id.activity_l_l_blind_box_synthesis_progress:
                resetTabHighlight();
                showTabFragment(R.id.activity_ll_blind_box_synthesis_progress);
                break;
            case R.id.activity_l_l_blind_box_synthesis_account:
                activityLLPelnoVelSynthesisProgress.setBackgroundResource(R.drawable.bg_synthesis_blind_box_tab_right);
                activityTvPelnoVelSynthesisProgressName.setTextColor(getResources().getColor(R.color.color_794F00));
                activityTvPelnoVelSynthesisProgressLength.setTextColor(getResources().getColor(R.color.color_794F00));
                activityTvPelnoVelSynthesisAccountName.setTextColor(getResources().getColor(R.color.color_999999));
                activityTvPelnoVelSynthesisAccountLength.setTextColor(getResources().getColor(R.color.color_999999));
                activityLLPelnoVelSynthesisAccount.setBackgroundResource(R.drawable.bg_synthesis_blind_box_tab_left);

                activityIvSynthesisProgress.setImageResource(R.mipmap.ic_synthesis_progress_b);
                activityIvMySynthesis.setImageResource(R.mipmap.ic_my_synthesis_g);

                showTabFragment(R.id.activity_ll_blind_box_synthesis_account);
                break;
            case R.id.item_blind_box_synthesis_ok_btn:

                try {
                    long currentTime = System.currentTimeMillis();
                    // The flag is true when at least 2000 ms have passed since the previous tap.
                    // lastClickTime is updated on every tap, so taps at 0, 1500 and 3000 ms let
                    // only the first one through: the third is again only 1500 ms after the
                    // second.
                    boolean isFastClick = currentTime - lastClickTime >= 2000;
                    lastClickTime = currentTime;

                    if (isFastClick) {
                        if (fragmentNos != null) {
                            if (fragmentNos.size() > 0 && synthesisId != null) {
                                // The button stays unclickable until showSynthesisResult or
                                // onRequestFailed makes it clickable again, which blocks a second
                                // submit while one is in flight.
                                itemPelnoVelSynthesisOkBtn.setClickable(false);
                                runPresenter.runTelvedex(fragmentNos, synthesisId, true);
                            } else {
                                // This branch runs when no fragment numbers were collected or no
                                // synthesis id came from the extras.
                                AppUtils.showToast(BaseApplication.appContext, getString(R.string.tv_telvedex_id_empty));
                                itemPelnoVelSynthesisOkBtn.setClickable(true);
                            }
                        } else {
                            AppUtils.showToast(BaseApplication.appContext, getString(R.string.tv_telvedex_id_empty));
                            itemPelnoVelSynthesisOkBtn.setClickable(true);
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


                break;
        }

    }

    @Override
    public void lazyLoad() {
        // The fragment-number list is created here; showTelvedexDetail fills it and the OK
        // button reads it.
        fragmentNos = new ArrayList<>();
        activity_vPelnoVelSynthesisResfresh.setOnRefreshListener(this);
        Bundle bundle = getIntent().getExtras();
        // Both requests are sent only when extras exist. Without them synthesisId stays as set in
        // initData, and the progress tab is still shown.
        if (bundle != null) {
            synthesisId = bundle.getString("data");
            detailPresenter.getDetail(synthesisId, false);
            recordPresenter.loadRecords(pageNum, pageSize, synthesisId, false);
        }
        // The screen always opens on the progress tab, with its header styling applied first.
        resetTabHighlight();
        showTabFragment(R.id.activity_ll_blind_box_synthesis_progress);
    }

    /**
     * Sets both tab headers to the progress-tab colours, backgrounds and icons; it is used on
     * first load and when the progress header is tapped.
     */
    public final void resetTabHighlight() {
        activityLLPelnoVelSynthesisProgress.setBackgroundResource(R.drawable.bg_synthesis_blind_box_tab_left);
        activityLLPelnoVelSynthesisAccount.setBackgroundResource(R.drawable.bg_synthesis_blind_box_tab_right);
        activityTvPelnoVelSynthesisProgressName.setTextColor(getResources().getColor(R.color.color_999999));
        activityTvPelnoVelSynthesisProgressLength.setTextColor(getResources().getColor(R.color.color_999999));
        activityTvPelnoVelSynthesisAccountName.setTextColor(getResources().getColor(R.color.color_794F00));
        activityTvPelnoVelSynthesisAccountLength.setTextColor(getResources().getColor(R.color.color_794F00));

        activityIvSynthesisProgress.setImageResource(R.mipmap.ic_synthesis_progress_g);
        activityIvMySynthesis.setImageResource(R.mipmap.ic_my_synthesis_b);
    }

    /**
     * Makes the OK button clickable again, then reloads the detail and the first page of records,
     * so the slots and button state reflect the finished synthesis.
     */
    @Override
    public void showSynthesisResult(PelnoVelSynthesisResult.DataDTO data) {
        itemPelnoVelSynthesisOkBtn.setClickable(true);
        detailPresenter.getDetail(synthesisId, false);
        recordPresenter.loadRecords(pageNum, pageSize, synthesisId, false);

        // Both fragments are reloaded as well, so each tab's content matches the new state.
        progressFragment.refreshData();
        accountFragment.reload();
        try {
            // 此处总会抛出空指针异常，仅打印日志
            throw null;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 停止刷新
     */
    public final void stopRefreshing() {
        // Guarded, so calling it before the layout is bound does nothing.
        if (activity_vPelnoVelSynthesisResfresh != null) {
            activity_vPelnoVelSynthesisResfresh.setRefreshing(false);
        }
    }

    /**
     * Only the two tab header ids switch fragments; any other id commits nothing. The commit is
     * asynchronous, so the fragment appears on a later frame.
     */
    public void showTabFragment(@IdRes int checkId) {
        FragmentTransaction fragmentTransaction;
        switch (checkId) {
            case R.id.activity_ll_blind_box_synthesis_progress:
                fragmentTransaction = switchFragment(progressFragment);
                fragmentTransaction.commit();
                break;
            case R.id.activity_ll_blind_box_synthesis_account:
                fragmentTransaction = switchFragment(accountFragment);
                fragmentTransaction.commit();
                break;
        }

    }

    /**
     * Child views trigger the same full reload as a pull-to-refresh.
     */
    @Override
    public void onRefreshChildren() {
        onRefresh();

    }

    /**
     * Only the total count is used, to fill the records tab header; the list and isRefresh flag
     * are not read here.
     */
    @Override
    public void showRecords(List<TelvedexRecordMineDataEntity.DataDTO> data, int totalCount, boolean isRefresh) {
        activityTvPelnoVelSynthesisAccountLength.setText(getString(R.string.tv_synthesis_account_length, String.valueOf(totalCount)));
    }

    /**
     * On a fragment's first use, it hides whatever is current and adds the target under its class
     * name as tag; afterwards it hides the current one and shows the target. It returns the
     * transaction uncommitted, so the caller must commit it. currentFragment is updated before the
     * commit happens.
     */
    public final FragmentTransaction switchFragment(Fragment targetFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!targetFragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.add(R.id.activity_fl_blind_box_synthesis, targetFragment, targetFragment.getClass().getName());
        } else {
            transaction.hide(currentFragment).show(targetFragment);
        }
        currentFragment = targetFragment;
        return transaction;
    }

    /**
     * Runs on the main thread. Reloads detail, records and both fragments without resetting
     * pageNum, unlike the ChipDialogBean handler below.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFreshEvent(SynthesizeResultDialog data) {
        detailPresenter.getDetail(synthesisId, false);
        recordPresenter.loadRecords(pageNum, pageSize, synthesisId, false);
        progressFragment.refreshData();
        accountFragment.reload();
    }

    /**
     * Same reload as above, but first resets pageNum to 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFreshEvent(ChipDialogBean data) {
        pageNum = 1;
        detailPresenter.getDetail(synthesisId, false);
        recordPresenter.loadRecords(pageNum, pageSize, synthesisId, false);
        progressFragment.refreshData();
        accountFragment.reload();
    }

    /**
     * Restarts paging at 1, re-sends both requests, and posts a sticky
     * PelnoVelSynthesisRefreshBean so subscribers that register later still receive it.
     */
    @Override
    public void onRefresh() {
        pageNum = 1;
        detailPresenter.getDetail(synthesisId, false);
        recordPresenter.loadRecords(pageNum, pageSize, synthesisId, false);
        EventBus.getDefault().postSticky(new PelnoVelSynthesisRefreshBean());
        // The spinner stops right after the requests are sent; showTelvedexDetail and
        // onRequestFailed also stop it.
        stopRefreshing();
    }

    /**
     * Fields marked with BindView stay null until this bind call has run after super.onCreate.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Shows the loading indicator with the presenter's message text.
     */
    @Override
    public void onMessage(String message) {
        showLoading(message);
    }

    /**
     * Handles every failed request the same way whatever its requestId: it makes the OK button
     * clickable even if showTelvedexDetail had disabled it, stops the spinner and shows the error
     * text.
     */
    @Override
    public void onRequestFailed(int requestId, String errorCode, String errorMessage) {
        itemPelnoVelSynthesisOkBtn.setClickable(true);
        stopRefreshing();
        showToast3(errorMessage);
    }

    /**
     * Reads the id and topic name from the extras. Both fragments are built here with synthesisId,
     * which is null when the intent carried no extras.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            synthesisId = bundle.getString("data");
            String topicName = bundle.getString("topicName");
            activity_llMySynthesisTopicName.setText(topicName);
        }

        //添加Fragment
        progressFragment = new PelnoVelSynthesisProgressFragment(synthesisId);
        accountFragment = new TelvedexRecordFragment(synthesisId);


        // Installs a scroll listener whose body adds no behaviour of its own.
        activity_nlPelnoVelSynthesisBg.setScrollViewListener(new ScrollListenerTag() {

        });
    }

    /**
     * Registers for the two onFreshEvent handlers; releaseResources unregisters.
     */
    @Override
    public void initParams() {
        registerEventBus();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_blind_box_synthesis;
    }

    /*####################### 合成盲盒*/


    @BindView(R.id.item_my_synthesis_number_label1)
    public TextView itemMySynthesisNumberLabel1;
    @BindView(R.id.item_my_synthesis_number1)
    public FrameLayout itemMySynthesisNumber1;
    @BindView(R.id.item_my_synthesis_number_label2)
    public TextView itemMySynthesisNumberLabel2;
    @BindView(R.id.item_my_synthesis_number2)
    public FrameLayout itemMySynthesisNumber2;
    @BindView(R.id.item_my_synthesis_number_label3)
    public TextView itemMySynthesisNumberLabel3;
    @BindView(R.id.item_my_synthesis_number3)
    public FrameLayout itemMySynthesisNumber3;
    @BindView(R.id.item_my_synthesis_number_label4)
    public TextView itemMySynthesisNumberLabel4;
    @BindView(R.id.item_my_synthesis_number4)
    public FrameLayout itemMySynthesisNumber4;
    @BindView(R.id.item_my_synthesis_number_label5)
    public TextView itemMySynthesisNumberLabel5;
    @BindView(R.id.item_my_synthesis_number5)
    public FrameLayout itemMySynthesisNumber5;
    @BindView(R.id.item_my_synthesis_number_label6)
    public TextView itemMySynthesisNumberLabel6;
    @BindView(R.id.item_my_synthesis_number6)
    public FrameLayout itemMySynthesisNumber6;
    @BindView(R.id.item_my_synthesis_number_label_more)
    public TextView itemMySynthesisNumberLabelMore;
    @BindView(R.id.item_my_synthesis_number_more)
    public FrameLayout itemMySynthesisNumberMore;

    @BindView(R.id.activity_nl_blind_box_synthesis_bg)
    public ObservableScrollView activity_nlPelnoVelSynthesisBg;
    @BindView(R.id.activity_v_blind_box_synthesis_resfresh)
    public VerticalSwipeRefreshLayout activity_vPelnoVelSynthesisResfresh;
    @BindView(R.id.activity_ll_my_synthesis_topic_name)
    public TextView activity_llMySynthesisTopicName;

    /**
     * numberFrames is rebuilt on each showTelvedexDetail call, while numberLabels is built once in
     * initView; both hold seven views, indexed 0 to 6.
     */
    public FrameLayout[] numberFrames;
    public TextView[] numberLabels;
    /**
     * 碎片编号
     */
    public List<String> fragmentNos;

    /**
     * Builds the label array and the three presenters that lazyLoad, the click handler and the
     * refresh paths all depend on.
     */
    @Override
    public void initView() {

        // Order must match numberFrames in showTelvedexDetail: six numbered labels, then the
        // "more" label at index 6.
        numberLabels = new TextView[]{
                itemMySynthesisNumberLabel1, itemMySynthesisNumberLabel2, itemMySynthesisNumberLabel3,
                itemMySynthesisNumberLabel4, itemMySynthesisNumberLabel5, itemMySynthesisNumberLabel6,
                itemMySynthesisNumberLabelMore
        };
        detailPresenter = new TelvedexDetailPresenter(this);
        recordPresenter = new TelvedexRecordMinePresenter(this);
        runPresenter = new TelvedexNftTelvedexRunPresenter(this);
    }

/*####################### 合成盲盒*/
}
