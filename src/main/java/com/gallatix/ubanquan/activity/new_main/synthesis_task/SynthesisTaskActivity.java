/*
 * Shows one synthesis task. verifyTradePassword requests the task detail for the intent's id on
 * every resume and after each change, and onTaskDataLoaded fills the name, description, progress
 * counts, the segment list and up to seven bubbles for segments that already hold a fragment. A
 * chosen fragment arrives as a TopicPreviewState event, goes to the presenter, and is applied to
 * the adapter in onFlagChanged. The confirm button starts the synthesis run once every segment is
 * filled. onRunLoaded then shows a success dialog and reloads the task.
 */
package com.gallatix.ubanquan.activity.new_main.synthesis_task;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.account.AppUtils;
import app.base.BaseActivity;
import app.callback.base.ServiceHolder;
import app.client.main.mvp.view.synthesis.SynthesizeTaskCallback;
import app.device.DeviceUtils;
import app.dialog.DialogConfig;
import app.dialog.callback.OnDismissCallback;
import app.dialog.callback.OnShowCallback;
import app.dialog.synthesis.SynthesizeResultDialog;
import app.dialog.synthesis2.SuccessAnimDialog;
import app.dialog.synthesis3.SynthesisDetailDialog;
import app.dialog.synthesis3.SynthesisListDialog;
import app.json.GsonHolder;
import app.log.AppLog;
import app.callback.base.BaseView;
import app.synthesis.callback.SynthesisTaskCallback;
import app.synthesis.callback.SynthesizeRunCallback;
import app.synthesis.provider.SegmentAdapter;
import app.topic.state.TopicPreviewState;
import app.ui.synthesis.listeners.SynthesisDialogClearCallback;
import app.ui.synthesis.listeners.SynthesisDialogFieldClearCallback;
import app.ui.synthesis.listeners.SynthesisItemClickListener;
import app.ui.synthesis.listeners.SynthesisRunCallback;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.synthesis_task.SynthesisTaskEntity;
import com.gallatix.ubanquan.network.entity.synthesis_task.SynthesizeRunEntity;
import com.gallatix.ubanquan.network.presenter.synthesis_task.SynthesisTaskPresenter;
import com.gallatix.ubanquan.utils.ShadowSynthesisLayout;
import com.gallatix.ubanquan.widget.status.StatusLayout;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SynthesisTaskActivity extends BaseActivity implements SynthesizeTaskCallback {

    @BindView(R.id.component_no_data)
    public View componentNoData;
    @BindView(R.id.component_action_bar_status)
    public StatusLayout slComponentActionBarStatus;
    @BindView(R.id.tv_component_action_bar_title)
    public TextView tvComponentActionBarTitle;
    @BindView(R.id.synthesis_nsvLayout)
    public NestedScrollView synthesis_nsvLayout;
    @BindView(R.id.synthesis_rvList)
    public RecyclerView synthesisRvList;
    @BindView(R.id.synthesis_btnConfirm)
    public TextView synthesisBtnConfirm;
    @BindView(R.id.synthesis_tvTopicName)
    public TextView synthesisTvTopicName;
    @BindView(R.id.synthesis_tvProgress)
    public TextView synthesisTvProgress;
    @BindView(R.id.synthesis_tvTopicDesc)
    public TextView synthesisTvTopicDesc;
    @BindView(R.id.synthesis_sslBubble1)
    public ShadowSynthesisLayout synthesis_sslBubble1;
    @BindView(R.id.synthesis_sslBubble2)
    public ShadowSynthesisLayout synthesisSslBubble2;
    @BindView(R.id.synthesis_sslBubble3)
    public ShadowSynthesisLayout synthesisSslBubble3;
    @BindView(R.id.synthesis_sslBubble4)
    public ShadowSynthesisLayout synthesisSslBubble4;
    @BindView(R.id.synthesis_sslBubble5)
    public ShadowSynthesisLayout synthesisSslBubble5;
    @BindView(R.id.synthesis_sslBubble6)
    public ShadowSynthesisLayout synthesisSslBubble6;
    @BindView(R.id.synthesis_sslBubble7)
    public ShadowSynthesisLayout synthesisSslBubble7;
    @BindView(R.id.synthesis_tvBubbleContent1)
    public TextView synthesisTvBubbleContent1;
    @BindView(R.id.synthesis_tvBubbleContent2)
    public TextView synthesisTvBubbleContent2;
    @BindView(R.id.synthesis_tvBubbleContent3)
    public TextView synthesisTvBubbleContent3;
    @BindView(R.id.synthesis_tvBubbleContent4)
    public TextView synthesisTvBubbleContent4;
    @BindView(R.id.synthesis_tvBubbleContent5)
    public TextView synthesisTvBubbleContent5;
    @BindView(R.id.synthesis_tvBubbleContent6)
    public TextView synthesisTvBubbleContent6;
    @BindView(R.id.synthesis_tvMoreContent7)
    public TextView synthesisTvMoreContent7;
    @BindView(R.id.synthesis_tvTaskProgress)
    public TextView synthesisTvTaskProgress;

    /**
     * Backing list for the adapter. It is cleared and refilled in place on each load so that the
     * adapter keeps the same list object.
     */
    public List<SynthesisTaskEntity.DataDTO.SegmentListDTO> segmentList;
    public SegmentAdapter adapter;
    /**
     * One flag per entry of segmentList at the same index, true when that segment already holds a
     * fragment. The adapter receives this same list in initData.
     */
    public List<Boolean> segmentSelected = new ArrayList<>();
    /**
     * Number of segments holding a fragment in the latest load. It also picks the next bubble to
     * fill and is reset to 0 before each detail request.
     */
    public int selectedCount = 0;
    public TextView[] bubbleContents;
    public ShadowSynthesisLayout[] bubbleLayouts;
    /**
     * Maps a segment's position in the list to the fragment number of the fragment placed in it.
     */
    public Map<Integer, String> fragmentNoByIndex;


    public SynthesisTaskPresenter presenter;
    /**
     * The rule dialog while it is open; the dismiss callback sets it back to null.
     */
    public SynthesisDetailDialog purchaseNotesDialog;
    public String taskId;
    public SynthesisListDialog helper;
    /**
     * Last fragment-selection event received; onFlagChanged reads it to update the adapter.
     */
    public TopicPreviewState freshScanEvent;
    public SynthesisTaskEntity.DataDTO taskDTO;
    public SynthesizeResultDialog resultDialog;
    public SuccessAnimDialog successDialog;
    /**
     * Counts from the latest load; the confirm click uses them to decide whether to start the run.
     */
    public Integer totalSegmentNum, synthesizedSegmentNum;


    /**
     * The dialog is built once with the first entity passed in; later calls show that same
     * instance again. Any exception while building or showing is only printed.
     */
    public static void showSynthesisResultDialog(SynthesisTaskActivity activity, SynthesizeRunEntity entity) {
        try {
            if (activity.resultDialog == null) {
                SynthesizeResultDialog dialog = activity.resultDialog = new SynthesizeResultDialog(entity);
                activity.getApplicationContext();
                dialog.configure(null, new SynthesisDialogClearCallback(activity));
            }
            activity.resultDialog.show(activity.getSupportFragmentManager(), "synthesisResultDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initParams() {
        disableDarkStatusBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_synthesis_task;
    }

    @Override
    public void initView() {
        // verifyTradePassword reads presenter.serviceHolder, so the presenter must exist before
        // the first onResume.
        presenter = new SynthesisTaskPresenter(this);
    }

    @Override
    public void lazyLoad() {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        fragmentNoByIndex = new HashMap<>();
        // The two arrays are paired by index: bubble k shows the text view at k, and
        // onTaskDataLoaded indexes both with the same counter.
        bubbleLayouts = new ShadowSynthesisLayout[]{
                synthesis_sslBubble1, synthesisSslBubble2, synthesisSslBubble3,
                synthesisSslBubble4, synthesisSslBubble5, synthesisSslBubble6, synthesisSslBubble7
        };
        bubbleContents = new TextView[]{
                synthesisTvBubbleContent1, synthesisTvBubbleContent2, synthesisTvBubbleContent3,
                synthesisTvBubbleContent4, synthesisTvBubbleContent5, synthesisTvBubbleContent6, synthesisTvMoreContent7
        };

        tvComponentActionBarTitle.setText(getString(R.string.title_synthesis));
        segmentList = new ArrayList<>();
        // The adapter shares segmentList and segmentSelected, so filling those lists and then
        // notifying the adapter is enough to redraw the rows.
        adapter = new SegmentAdapter(segmentList, segmentSelected, new SynthesisItemClickListener(this));
        synthesisRvList.setAdapter(adapter);
        synthesisRvList.setHasFixedSize(true);
        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            // Without an "id" extra, taskId stays null and verifyTradePassword sends no request.
            taskId = extras.getString("id");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The detail is reloaded each time the screen returns to the front, so data changed on the
        // material or reward pages shows up.
        verifyTradePassword();
    }

    @Override
    public void releaseResources() {
        if (presenter != null) {
            presenter.detachView();
        }
    }

    public final void setNoDataVisible(boolean b) {
        // Exactly one of the content scroll view and the no-data view is visible at a time.
        synthesis_nsvLayout.setVisibility(b ? View.GONE : View.VISIBLE);
        componentNoData.setVisibility(b ? View.VISIBLE : View.GONE);
    }


    @Override
    public void onError(String errorMsg) {
        showLoading(errorMsg);
    }

    // SynthesisTaskCallback and SynthesizeRunCallback report their failures as onRequestError
    @Override
    public void onRequestError(int errorCode, String errorMsg, String command) { onFailure(errorCode, errorMsg, command); }

    // SynthesisTaskPresenter reports its failures as onRequestFailed
    @Override
    public void onRequestFailed(int errorCode, String errorMsg, String command) { onFailure(errorCode, errorMsg, command); }

    @Override
    public void onFailure(int errorCode, String errorMsg, String command) {
        showToast3(command);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTaskDataLoaded(SynthesisTaskEntity.DataDTO data) {
        // A null result switches to the no-data view; tapping it calls verifyTradePassword again.
        if (data != null) {
            taskDTO = data;
            setNoDataVisible(false);
            List<SynthesisTaskEntity.DataDTO.SegmentListDTO> segmentListDTOS = data.getSegmentList();
            String name = data.getName();
            String describe = data.getDescribe();
            // These counts are kept in fields because the confirm click reads them later.
            totalSegmentNum = data.getTotalSegmentNum();
            Integer totalRewardNum = data.getTotalRewardNum();
            Integer synthesizedRewardNum = data.getSynthesizedRewardNum();
            synthesizedSegmentNum = data.getSynthesizeSegmentNum();
            if (!TextUtils.isEmpty(name) && synthesisTvTopicName != null) {
                synthesisTvTopicName.setText(name);
            }
            if (!TextUtils.isEmpty(describe) && synthesisTvTopicDesc != null) {
                synthesisTvTopicDesc.setText(describe);
            }
            try {
                if (synthesisTvProgress != null) {
                    if (totalSegmentNum != null && synthesizedSegmentNum != null) {
                        // The button is enabled only when both counts are non-zero and equal. For
                        // example, 5 of 5 enables it and 3 of 5 disables it. When either count is
                        // 0, the button keeps its previous state.
                        if (synthesizedSegmentNum != 0 && totalSegmentNum != 0) {
                            if (totalSegmentNum.equals(synthesizedSegmentNum)) {
                                synthesisBtnConfirm.setClickable(true);
                                synthesisBtnConfirm.setFocusable(true);
                                synthesisBtnConfirm.setBackgroundResource(R.drawable.btn_enable);
                            } else {
                                synthesisBtnConfirm.setClickable(false);
                                synthesisBtnConfirm.setFocusable(false);
                                synthesisBtnConfirm.setBackgroundResource(R.drawable.btn_unenable);
                            }
                        }
                        // The progress text is shown even when a count is 0; a missing count is
                        // shown as 0 in the branches below.
                        synthesisTvProgress.setText(getString(R.string.synthesis_progress, synthesizedSegmentNum, totalSegmentNum));
                    } else if (totalSegmentNum != null) {
                        synthesisTvProgress.setText(getString(R.string.synthesis_progress, 0, totalSegmentNum));
                    } else if (synthesizedSegmentNum != null) {
                        synthesisTvProgress.setText(getString(R.string.synthesis_progress, synthesizedSegmentNum, 0));
                    } else {
                        synthesisTvProgress.setText(getString(R.string.synthesis_progress, 0, 0));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (synthesisTvTaskProgress != null) {
                if (synthesizedRewardNum != null && totalRewardNum != null) {
                    String progress = synthesizedRewardNum + "/" + totalRewardNum;
                    synthesisTvTaskProgress.setText(progress);
                    // This check runs after the segment check and overrides it: with 5 of 5
                    // segments but rewards at 10/10, the button ends up disabled.
                    if (synthesizedRewardNum.equals(totalRewardNum)) {
                        synthesisBtnConfirm.setClickable(false);
                        synthesisBtnConfirm.setFocusable(false);
                        synthesisBtnConfirm.setBackgroundResource(R.drawable.btn_unenable);
                    }
                }

            }


            // A null or empty segment list leaves the previous list, flags and bubbles as they
            // were.
            if (segmentListDTOS != null && segmentListDTOS.size() > 0) {
                segmentList.clear();
                segmentSelected.clear();
                segmentList.addAll(segmentListDTOS);
                // All seven bubbles are hidden first, so only segments with a fragment in this
                // load are shown.
                for (int j = 0; j < 7; j++) {
                    bubbleLayouts[j].setVisibility(View.INVISIBLE);
                }
                // For each segment, a fragment marks it selected and fills the next bubble with
                // the segment name followed by the fragment number. With four segments and
                // fragments at positions 0 and 2, the flags become [true, false, true, false],
                // selectedCount becomes 2, bubbles 1 and 2 are filled, and the map gets entries
                // for 0 and 2.
                for (int i = 0; i < segmentListDTOS.size(); i++) {
                    if (segmentListDTOS.get(i).getFragment() != null) {
                        segmentSelected.add(true);
                        selectedCount += 1;
                        if (selectedCount < 8) {
                            bubbleLayouts[selectedCount - 1].setVisibility(View.VISIBLE);
                            bubbleContents[selectedCount-1].setVisibility(View.VISIBLE);
                        }
                        //更新内容
                        if (segmentList != null && segmentList.get(i) != null) {
                            String contentText = "";
                            if (segmentList.get(i).getSegmentName() != null) {
                                contentText = segmentList.get(i).getSegmentName();
                            }
                            String numberText = "";
                            if (segmentList.get(i).getFragment() != null) {
                                if (segmentList.get(i).getFragment().getFragmentNumber() != null) {
                                    numberText = segmentList.get(i).getFragment().getFragmentNumber();
                                }
                            }
                            if (selectedCount < 7) {
                                bubbleContents[selectedCount - 1].setText(contentText + numberText);
                            }
                        }
                        // getFragment() was checked for null at the start of this branch, so
                        // reading its number here relies on that check.
                        fragmentNoByIndex.put(i, segmentListDTOS.get(i).getFragment().getFragmentNo());
                    } else {
                        segmentSelected.add(false);
                    }
                }
                // Redraws every row because the whole list may have changed.
                adapter.notifyDataSetChanged();


            }
        } else {
            setNoDataVisible(true);
        }
    }

    @Override
    public void onRunLoaded(SynthesizeRunEntity data) {
        try {
            // The success dialog is created and configured once and reused for later runs, so the
            // callbacks keep the data of the first run.
            if (successDialog == null) {
                successDialog = new SuccessAnimDialog();
                getApplicationContext();
                successDialog.configure(new SynthesisRunCallback(this, data), new SynthesisDialogFieldClearCallback(this));
            }
            successDialog.show(getSupportFragmentManager(), "mySnthesisSuccessAniDialogz");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Clears all bubbles and selection flags locally before reloading, so the screen does not
        // show the consumed fragments while the new detail is loading.
        for (int j = 0; j < 7; j++) {
            bubbleLayouts[j].setVisibility(View.INVISIBLE);
        }
        for (int i = 0; i < segmentSelected.size(); i++) {
            segmentSelected.set(i, false);
        }
        adapter.notifyDataSetChanged();
        // The reload refills the bubbles and flags from the server's current state.
        verifyTradePassword();

    }

    @Override
    public void onLoadingDismiss() {
        dismissLoading();
    }

    /**
     * Requests the task detail despite the method's name. The response is handed to
     * SynthesisTaskCallback through the presenter's subscription list.
     */
    public final void verifyTradePassword() {
        if (taskId != null) {
            // Reset before each request so that the next load counts bubbles from the first one
            // again.
            selectedCount = 0;
            HashMap<String, Object> params = new HashMap<>();
            ServiceHolder service = presenter.serviceHolder;
            HashMap<String, Object> body = new HashMap<>();
            LoginEntity loginEntity = AppUtils.getLoginEntity(BaseApplication.appContext);
            AppLog.debug("\u53c2\u6570\uff1a" + GsonHolder.gson.toJson(body) + "---" + taskId);
            // The token argument falls back to an empty string when no login entity is stored. The
            // body map is always empty here.
            Observable<BaseBean<SynthesisTaskEntity.DataDTO>> observable = service.api.getSynthesisTaskDetail(
                    "application/json;charset=UTF-8", "Android", Build.MODEL,
                    DeviceUtils.getDeviceInfo(BaseApplication.appContext),
                    loginEntity != null ? loginEntity.getToken() : "", taskId, body);
            BaseView baseView = presenter.getView();
            // params is never filled and is used only inside this log text.
            String log = "/api/opuser/verifyTradePassword \u53c2\u6570" + GsonHolder.gson.toJson(params);
            presenter.addSubscription(observable, new SynthesisTaskCallback(presenter, baseView, true, "", log));
        }
    }

    @Override
    public void onFlagChanged(Boolean flag) {
        // Does nothing unless the flag is true and a selection event has been received.
        if (!flag || freshScanEvent == null) {
            return;
        }
        TopicPreviewState event = freshScanEvent;
        // Applies the stored event to the row at index status. The adapter's provider gets the
        // same selection list so both parts read the new state. The task is then reloaded to pick
        // up server-side counts.
        adapter.selections.set(event.status, event.enabled);
        adapter.segmentProvider.selections = adapter.selections;
        adapter.notifyItemChanged(event.status);
        verifyTradePassword();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFreshEvent(TopicPreviewState event) {

        try {
            if (event != null) {
                // The event is stored even when it is not enabled, so a later onFlagChanged still
                // applies it. Only enabled events are sent to the presenter.
                this.freshScanEvent = event;
                if (!event.enabled) {
                    return;
                }
                if (taskDTO != null) {
                    if (taskDTO.getSegmentList() != null) {
                        List<SynthesisTaskEntity.DataDTO.SegmentListDTO> list = taskDTO.getSegmentList();
                        // The index is checked against the list bounds before use; an out-of-range
                        // status is ignored.
                        if (list != null && list.size() > event.status && event.status >= 0) {
                            SynthesisTaskEntity.DataDTO.SegmentListDTO dto = list.get(event.status);
                            if (dto != null) {
                                String segmentNo = dto.getSegmentNo();
                                // Sends the chosen fragment's label with the number of the segment
                                // at that index; the outcome comes back through onFlagChanged.
                                presenter.selectFragment(event.label, segmentNo, true);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @OnClick({R.id.component_no_data, R.id.tv_component_action_bar_back, R.id.synthesis_llRule,
            R.id.synthesis_btnConfirm, R.id.synthesis_tvViewMaterial, R.id.synthesis_tvViewReward})
    public void onClick(View v) {
        Bundle bundle ;
        Class<?> clazz ;
        // Dispatches on the id of the clicked view among the ids bound in the annotation above.
        switch (v.getId()) {
            case R.id.iv_component_action_bar_back:
                finish();
                break;
            case R.id.component_no_data:
                verifyTradePassword();
                break;
            case R.id.synthesis_btnConfirm:
                synthesisTvProgress.setText(getString(R.string.synthesis_progress, synthesizedSegmentNum, totalSegmentNum));
                // The run starts only when the task has at least one segment and every segment is
                // filled. For example, 4 of 4 sends the request, while 3 of 4 or 0 of 0 does
                // nothing beyond refreshing the progress text.
                if (totalSegmentNum != null && synthesizedSegmentNum != null && totalSegmentNum > 0) {
                    if (totalSegmentNum.equals(synthesizedSegmentNum)) {
                        HashMap<String, Object> params = new HashMap<>();
                        ServiceHolder service = presenter.serviceHolder;
                        HashMap<String, Object> body = new HashMap<>();
                        LoginEntity loginEntity = AppUtils.getLoginEntity(BaseApplication.appContext);
                        // Same header arguments as the detail request. The result goes to
                        // SynthesizeRunCallback, and onRunLoaded handles success.
                        Observable<BaseBean<SynthesizeRunEntity>> observable = service.api.runSynthesize(
                                "application/json;charset=UTF-8", "Android", Build.MODEL,
                                DeviceUtils.getDeviceInfo(BaseApplication.appContext),
                                loginEntity != null ? loginEntity.getToken() : "", taskId, body);
                        BaseView baseView = presenter.getView();
                        String log = "/api/opactivity/nft/synthesize/task/fragment/select \u53c2\u6570"
                                + GsonHolder.gson.toJson(params);
                        presenter.addSubscription(observable, new SynthesizeRunCallback(presenter, baseView, true, "", log));
                    }
                }
                break;

            case R.id.synthesis_llRule: {
                // A new rule dialog is built on every click. Its text is filled in onShown because
                // the dialog's title and content views can be used only once they exist.
                SynthesisDetailDialog dialog = new SynthesisDetailDialog();
                purchaseNotesDialog = dialog;
                OnShowCallback onShowCallback = new OnShowCallback() {
                    @Override
                    public void onShown() {
                        SynthesisTaskActivity activity = SynthesisTaskActivity.this;
                        SynthesisDetailDialog notesDialog = activity.purchaseNotesDialog;
                        if (notesDialog != null) {
                            String title = activity.getString(R.string.synthesis_rule_title);
                            TextView titleView = notesDialog.titleView;
                            if (titleView != null) {
                                titleView.setText(title);
                            }
                            SynthesisTaskEntity.DataDTO task = activity.taskDTO;
                            if (task != null) {
                                // With a rule text, it is shown and contentView is hidden; without
                                // one, contentView is shown instead.
                                if (task.getRuleIntroduction() != null) {
                                    String ruleIntroduction = activity.taskDTO.getRuleIntroduction();
                                    TextView contentView = activity.purchaseNotesDialog.subtitleView;
                                    if (contentView != null) {
                                        contentView.setText(ruleIntroduction);
                                    }
                                    View emptyView = activity.purchaseNotesDialog.contentView;
                                    if (emptyView != null) {
                                        emptyView.setVisibility(View.GONE);
                                    }
                                } else {
                                    View emptyView = activity.purchaseNotesDialog.contentView;
                                    if (emptyView != null) {
                                        emptyView.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }
                    }
                };
                OnDismissCallback onDismissCallback = new OnDismissCallback() {
                    @Override
                    public void onDismissed() {
                        SynthesisTaskActivity activity = SynthesisTaskActivity.this;
                        if (activity.purchaseNotesDialog != null) {
                            // Clearing the field keeps the show callback from using a dismissed
                            // dialog.
                            activity.purchaseNotesDialog = null;
                        }
                    }
                };
                DialogConfig config = new DialogConfig();
                config.animStyle = R.style.BottomDialogAnim;
                config.gravity = 80;
                config.layoutId = R.layout.dialog_synthesis_rule;
                config.showMode = 3;
                config.fullScreen = false;
                config.cancelable = true;
                config.transparentBackground = false;
                config.width = -1;
                config.height = -2;
                config.autoDismiss = false;
                config.autoDismissDelay = 2000L;
                config.onShowCallback = onShowCallback;
                config.onDismissCallback = onDismissCallback;
                dialog.config = config;
                purchaseNotesDialog.show(getSupportFragmentManager(), "activity_clPurchaseNotes");
                break;
            }

            case R.id.synthesis_tvViewMaterial:
                // The material pages read the task info, so they open only once the task has
                // loaded.
                if (taskDTO == null) {
                    break;
                }
                bundle = new Bundle();
                bundle.putString("id", taskId);
                bundle.putSerializable("desc", taskDTO.getSynthesizeTaskInfo());
                clazz = SyntheticMaterialActivity.class;
                navigateTo(bundle, clazz, 10021);
                break;

            // The reward page opens even before the task has loaded, and then receives a null
            // "desc".
            case R.id.synthesis_tvViewReward:
                bundle = new Bundle();
                bundle.putString("id", taskId);
                bundle.putSerializable("desc", taskDTO != null ? taskDTO.getSynthesizeTaskInfo() : null);
                clazz = SyntheticRewardActivity.class;
                navigateTo(bundle, clazz, 10021);
                break;

            default:
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFreshEvent(SynthesizeResultDialog dialog) {
        if (dialog != null) {
            verifyTradePassword();
        } else {
            finish();
        }

    }
}
