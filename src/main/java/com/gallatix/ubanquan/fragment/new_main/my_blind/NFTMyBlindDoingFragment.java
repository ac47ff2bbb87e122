/*
 * Lists the user's blind boxes that the presenter returns for status "0", and opens one box on
 * request. initView builds the adapter once over pelnoVelList, and loadData fills that list
 * through showMyBlindBoxes, which replaces its contents in place. openPelnoVel records openType
 * and sends an open request for one auction number. showOpenResults then keeps the first result,
 * reloads, and uses openType to choose between the host activity's Lottie animation and
 * MyBlindOpenDialog. The fragment registers with EventBus in registerEvents and unregisters in
 * releaseResources, and onFreshEvent can show the result dialog once.
 */
package com.gallatix.ubanquan.fragment.new_main.my_blind;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.json.GsonHolder;
import app.callback.base.BaseView;
import app.dialog.DialogConfig;
import app.account.AppUtils;
import app.pelnovel.mine.PelnoVelAnimatorListener;
import app.pelnovel.adapter.DiscoverPelnoVelAdapter;
import app.base.BaseFragment;
import app.dialog.pelnovel.PelnoVelInfoDialog;
import app.main.module.dialog.open.MyBlindOpenDialog;
import app.mine.blind.PelnoVelAuctionNavListener;
import app.mine.blind.PelnoVelOpenAnimListener;
import app.mine.blind.EmptyPelnoVelDismissCallback;
import app.mine.blind.MyPelnoVelItemClickListener;
import app.mine.blind.MyBlindDoingResultClearCallback;
import app.callback.nft.pelnovel.PelnoVelListCallback;
import app.callback.base.ServiceHolder;
import app.nft.view.pelnovel.PelnoVelOpenView;
import app.main.core.util.login.LoginUtils;
import app.util.click.ClickThrottle;
import app.text.AppStringUtils;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.new_main.my_blind.MyPelnoVelActivity;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.local_bean.event.fresh_data.FreshEvent;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.nft.blind_box.PelnoVelNewOpenResultEntityEntity;
import com.gallatix.ubanquan.network.entity.nft.blind_box.DiscoverViewMyPelnoVelSEntity;
import com.gallatix.ubanquan.network.entity.nft.blind_box.DiscoverViewMyPelnoVelSGroupEntity;
import com.gallatix.ubanquan.network.presenter.nft.blind_box.DiscoverViewMyPelnoVelSPresenter;
import com.gallatix.ubanquan.widget.loadmore.MyLoadMoreView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NFTMyBlindDoingFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, PelnoVelOpenView {

    /**
     * Created in createPresenter. loadData calls it without a null check, so it must exist before
     * initView runs, while openPelnoVel skips the whole request when it is null.
     */
    public DiscoverViewMyPelnoVelSPresenter presenter;
    @BindView(R.id.smrv_list_view)
    public com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView smrvListView;
    @BindView(R.id.srl_fresh)
    public com.gallatix.ubanquan.widget.swipe_refresh.VerticalSwipeRefreshLayout srlFresh;
    @BindView(R.id.component_no_data)
    public View componentNoData;

    public DiscoverPelnoVelAdapter adapter;
    /**
     * Stays -1 until openPelnoVel sets it. showOpenResults only plays an animation or shows a
     * dialog for 1, 3, 4 and 5, so -1 or any other value only reloads the list.
     */
    public int openType = -1;

    // 打开盲盒：记录类型并请求开盒结果
    public static void openPelnoVel(NFTMyBlindDoingFragment fragment, DiscoverViewMyPelnoVelSEntity.MyPelnoVelVOListDTO dto) {
        // The type goes through toString and Double.parseDouble, and the cast truncates it, so a
        // value printing as "3.0" gives 3. A null type defaults to 5, and a text that is not a
        // number throws NumberFormatException.
        fragment.openType = dto.getSupFileType() != null ? (int) Double.parseDouble(dto.getSupFileType().toString()) : 5;
        // A single-element list holding the box's auction number. The same list object goes into
        // both maps and is handed to the callback.
        ArrayList list = new ArrayList<>();
        list.add(dto.getAuctionNo());
        DiscoverViewMyPelnoVelSPresenter presenter = fragment.presenter;
        if (presenter != null) {
            // This map only feeds the request log text built before subscribing, while requestMap
            // below is serialized as the JSON body.
            HashMap map = new HashMap<>();
            map.put("auctionNoList", list);
            ServiceHolder serviceHolder = presenter.model;
            HashMap requestMap = new HashMap<>();
            requestMap.put("auctionNoList", list);
            StringBuilder builder = AppStringUtils.newBuilder("参数：");
            AppStringUtils.logJson(GsonHolder.gson, requestMap, builder);
            // When no login entity is stored, an empty string is sent in place of the token.
            LoginEntity entity = LoginUtils.getLoginEntity(BaseApplication.instance);
            // The API arguments are, in order: content type, platform "Android", device model,
            // device id, token, and the JSON body built from requestMap.
            Observable<BaseBean<List<PelnoVelNewOpenResultEntityEntity>>> observable = serviceHolder.api.openPelnoVelList("application/json;charset=UTF-8",
                    "Android", Build.MODEL, AppUtils.getDeviceId(BaseApplication.instance), entity != null ? entity.getToken() : "",
                    AppUtils.toRequestBody(GsonHolder.gson.toJson(requestMap)));
            BaseView view = presenter.getView();
            StringBuilder logBuilder = AppStringUtils.newBuilder("PUT /api/opactivity/auctionManager/openPelnoVel/list 参数：");
            String requestLog = AppStringUtils.appendJson(GsonHolder.gson, map, logBuilder);
            // The callback gets the presenter, its current view, the log text and the auction list
            // alongside the observable.
            presenter.subscribe(observable, new PelnoVelListCallback(presenter, view, true, "", requestLog, list));
        }
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        srlFresh.setOnRefreshListener(this);
        // One MyLoadMoreView serves both as the footer and as the load-more indicator. No
        // load-more listener is registered in this fragment, because showMyBlindBoxes delivers the
        // whole list at once.
        MyLoadMoreView loadMoreView = new MyLoadMoreView(BaseApplication.instance);
        smrvListView.addFooterView(loadMoreView);// 添加为底部View。
        smrvListView.setLoadMoreView(loadMoreView);// 设置LoadMoreView，更改样式什么的都在你的loadMoreView中。
        smrvListView.setHasFixedSize(true);
        smrvListView.setAutoLoadMore(true);
        smrvListView.setLayoutManager(new LinearLayoutManager(BaseApplication.instance));
        smrvListView.setNestedScrollingEnabled(false);
        // The adapter is built once and holds pelnoVelList itself. Refreshes must therefore change
        // that list in place with clear and addAll rather than assign a new one.
        if (null == adapter) {
            adapter = new DiscoverPelnoVelAdapter(pelnoVelList, new MyPelnoVelItemClickListener(this));
        }
        smrvListView.setAdapter(adapter);
        // The first load runs as soon as the views are bound, which needs the presenter from
        // createPresenter.
        loadData();
    }

    public ArrayList<DiscoverViewMyPelnoVelSGroupEntity> groupList = new ArrayList<>();
    public int page = 0;
    public ClickThrottle loader = new ClickThrottle();

    /**
     * This is the adapter's backing list. Outside the null guard in showMyBlindBoxes, it is only
     * mutated and never reassigned.
     */
    public List<DiscoverViewMyPelnoVelSEntity> pelnoVelList = new ArrayList<>();

    @Override
    public void showMyBlindBoxes(List<DiscoverViewMyPelnoVelSEntity> list) {
        if (null != srlFresh) {
            srlFresh.setRefreshing(false);
        }
        if (pelnoVelList == null) {
            pelnoVelList = new ArrayList<>();
        }
        this.pelnoVelList.clear();
        groupList.clear();

        this.pelnoVelList.clear();
        this.pelnoVelList .addAll(list);
        adapter.notifyDataSetChanged();

        // With zero items the RecyclerView is hidden and componentNoData is shown; with one or
        // more items it is the other way round.
        boolean isEmpty = (pelnoVelList == null || pelnoVelList.size() <= 0);
        smrvListView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        componentNoData.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    /**
     * Every load starts from scratch with status "0". The reply is rendered by showMyBlindBoxes,
     * which clears the list before adding.
     */
    public void loadData() {
        groupList.clear();
        presenter.loadMyBlindBoxes("0",true);
    }

    /**
     * First entry of the latest open results. Both result dialogs read it.
     */
    public PelnoVelNewOpenResultEntityEntity openResult;
    /**
     * Built only on the first event. While it is non-null, later events only reload the list.
     */
    public PelnoVelInfoDialog openDialog;
    public PelnoVelInfoDialog openDialogCallback;

    /**
     * Runs on the main thread and only while the fragment is registered with EventBus. The reload
     * always happens, and the dialog is shown with whatever openResult holds at that moment, which
     * is null if no open result has arrived yet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFreshEvent(MyBlindOpenDialog event) {
        loadData();
        if (null == openDialog) {
            openDialog = new PelnoVelInfoDialog();
            FragmentActivity activity = getActivity();
            MyBlindDoingResultClearCallback dismissCallback = new MyBlindDoingResultClearCallback(this);
            // A fixed 345 dp width is converted to pixels for this activity, and the height wraps
            // the content.
            int width = AppUtils.dpToPx(activity, 345.0F);
            DialogConfig config = new DialogConfig();
            config.theme = R.style.BlindBoxDialogTheme;
            config.gravity = Gravity.CENTER;
            config.layoutId = R.layout.dialog_blind_box_open;
            config.animationType = 3;
            config.cancelable = false;
            config.canceledOnTouchOutside = true;
            config.fullScreen = false;
            config.width = width;
            config.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            config.autoDismiss = false;
            config.autoDismissDelay = 2000L;
            config.showCallback = null;
            config.dismissCallback = dismissCallback;
            openDialog.config = config;
            openDialog.pelnoVel = this.openResult;
            openDialog.listener = new PelnoVelAuctionNavListener(this);
            openDialog.show(getFragmentManager(), "blind_box_open");
        }
    }

    @Override
    public void showOpenResults(List<String> auctionNoList, List<PelnoVelNewOpenResultEntityEntity> listEntity) {
        if (null != listEntity && listEntity.size() > 0) {
            this.openResult = listEntity.get(0);
            loadData();
            // Types 1, 3 and 5 play the host's Lottie animation, and 4 shows a dialog. Any other
            // type only reloads. The host activity must be a MyPelnoVelActivity or the cast
            // throws.
            if (openType == 1 || openType == 3) {
                MyPelnoVelActivity activity = (MyPelnoVelActivity) getActivity();
                PelnoVelOpenAnimListener animListener = new PelnoVelOpenAnimListener(this, openType);
                LottieAnimationView tempImg = activity.tempImg;
                // Without tempImg on the host activity, neither the cover nor the animation is
                // shown, but the reload above has already been requested.
                if (tempImg != null) {
                    tempImg.setVisibility(View.VISIBLE);
                    if (activity.cover != null) {
                        activity.cover.setVisibility(View.VISIBLE);
                    }
                    // The listener wraps PelnoVelOpenAnimListener, which carries this fragment and
                    // openType.
                    tempImg.addAnimatorListener(new PelnoVelAnimatorListener(activity, animListener));
                    // A repeat count of 0 plays the animation exactly once.
                    tempImg.setRepeatCount(0);
                    tempImg.playAnimation();
                }
            } else if (openType == 4) {
                // The dialog takes openResult, sits at left and center, wraps its content in both
                // directions and uses the tag "MyBlindOpenDialog".
                MyBlindOpenDialog dialog = new MyBlindOpenDialog(this.openResult);
                BaseApplication application = BaseApplication.instance;
                EmptyPelnoVelDismissCallback dismissCallback = new EmptyPelnoVelDismissCallback(this);
                DialogConfig config = new DialogConfig();
                config.theme = R.style.AnimDialogTheme;
                config.gravity = Gravity.LEFT | Gravity.CENTER;
                config.layoutId = R.layout.dialog_my_blind_open;
                config.animationType = 3;
                config.cancelable = false;
                config.canceledOnTouchOutside = true;
                config.fullScreen = false;
                config.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                config.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                config.autoDismiss = false;
                config.autoDismissDelay = 2000L;
                config.showCallback = null;
                config.dismissCallback = dismissCallback;
                dialog.config = config;
                dialog.show(getFragmentManager(), "MyBlindOpenDialog");
            } else if (openType == 5) {
                MyPelnoVelActivity activity = (MyPelnoVelActivity) getActivity();
                PelnoVelOpenAnimListener animListener = new PelnoVelOpenAnimListener(this, openType);
                LottieAnimationView tempImg = activity.tempImg;
                if (tempImg != null) {
                    tempImg.setVisibility(View.VISIBLE);
                    if (activity.cover != null) {
                        activity.cover.setVisibility(View.VISIBLE);
                    }
                    tempImg.addAnimatorListener(new PelnoVelAnimatorListener(activity, animListener));
                    tempImg.setRepeatCount(0);
                    tempImg.playAnimation();
                }
            }

        }
    }

    @Override
    public void onProgress() {
        // A progress report only hides the loading dialog.
        hideLoadingDialog();
    }

    @Override
    public void onMessage(final String message) {
        showMessage(message);
    }

    // PelnoVelListCallback reports its failures as showError
    @Override
    public void showError(int errCode, String errEnCode, String message) { onError(errCode, errEnCode, message); }

    // DiscoverViewMyPelnoVelSPresenter reports its failures as onRequestFailed
    @Override
    public void onRequestFailed(int errCode, String errEnCode, String message) { onError(errCode, errEnCode, message); }

    /**
     * Error code 10070 resets page to 0 before the message is shown. Every other code only shows
     * the message.
     */
    @Override
    public void onError(final int errCode, String errEnCode, final String message) {
        if (errCode == 10070) {
            page = 0;
        }
        showError(message);
    }

    @Override
    public void createPresenter() {
        // The fragment is passed twice to the presenter's constructor.
        presenter = new DiscoverViewMyPelnoVelSPresenter(this, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_nft_my_blind_doing;
    }

    /**
     * Detaches the presenter's view, then undoes the EventBus registration made in registerEvents.
     */
    @Override
    public void releaseResources() {
        MyBasePresenter basePresenter = presenter;
        if (basePresenter != null)
            basePresenter.detachView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The spinner is stopped right away rather than when the data arrives; showMyBlindBoxes stops
     * it again.
     */
    @Override
    public void onRefresh() {
        if (null != srlFresh) {
            srlFresh.setRefreshing(false);
        }
        loadData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10021 is handled. RESULT_OK just reloads, while result code 10006
        // reloads and also posts FreshEvent 10001 and a fresh event with 10005 through
        // AppStringUtils. Any other result is ignored.
        if (requestCode == 10021) {
            if (resultCode == Activity.RESULT_OK) {
                loadData();
            } else if (resultCode == 10006) {
                loadData();
                EventBus.getDefault().post(new FreshEvent(10001));
                AppStringUtils.postFreshEvent(10005, EventBus.getDefault());
            }
        }
    }

    @Override
    public void registerEvents() {
        EventBus.getDefault().register(this);
    }
}
