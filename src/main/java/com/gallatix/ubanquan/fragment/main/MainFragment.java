/*
 * Home screen fragment that fetches banner images for the INDEX scene and shows them in a looping
 * ViewPager that turns its own page every five seconds. It also places two tiles behind a
 * real-name check. initViews sizes the pager and sends the banner request; the result arrives in
 * showBanners, which builds the pages and starts autoScrollHandler. A tile click stores its action
 * in pendingClickListener and asks NameAuthInfoPresenter for the user's status; the callback runs
 * the action only on a SUCCEED status, and otherwise shows a toast or a dialog held in the shared
 * dialog field. The screens a tile launches come back through onActivityResult, which enables that
 * tile again by request code.
 */
package com.gallatix.ubanquan.fragment.main;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import app.newmain.adapter.ViewListPagerAdapter;
import app.base.BaseFragment;
import app.dialog.choice.ThemedConfirmCancelDialog;
import app.client.core.fragment.main.NoNameAuthDialogListener;
import app.client.core.fragment.main.NoNameAuthConfirmListener;
import app.client.core.fragment.main.NameAuthRejectDialogListener;
import app.client.core.fragment.main.NameAuthRejectConfirmListener;
import app.client.core.fragment.main.PageChangeListener;
import app.client.core.fragment.main.BannerClickListener;
import app.client.core.fragment.main.BannerTouchListener;
import app.client.core.fragment.main.BannerLoadSuccessListener;
import app.client.core.fragment.main.BannerLoadFailListener;
import app.client.core.mvp.contract.BannerRepository;
import app.client.core.mvp.contract.HomeView;
import com.gallatix.ubanquan.network.presenter.banner.BannerPresenter;
import app.client.core.mvp.presenter.banner.BannerSubscriber;
import com.gallatix.ubanquan.network.presenter.name_auth.NameAuthInfoPresenter;
import app.banner.view.BannerView;
import app.nameauth.view.NameAuthView;
import shared.app.core.widget.scroll.ViewPagerScroller;
import app.callback.base.BaseView;
import app.json.GsonHolder;
import app.common.lib.tool.log.LogUtils;
import app.account.AppUtils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.ixbelio.prisazo.get_proof.IxbelioHintActivity;
import com.gallatix.ubanquan.activity.saving.MelmeBexActivity;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.local_bean.enums.NameAuthEnum;
import com.gallatix.ubanquan.network.entity.banner.BannerEntity;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.name_auth.NameAuthEntity;
import com.gallatix.ubanquan.utils.glide.GlideUtil;

import io.reactivex.Observable;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 主页
 */
public class MainFragment extends BaseFragment implements HomeView, BannerView {

    @BindView(R.id.mainVpList)
    public ViewPager mainVpList;

    @BindView(R.id.mainFragmentSavingRl)
    public RelativeLayout mainFragmentSavingRl;

    @BindView(R.id.mainFragmentKtvSavingRl)
    public RelativeLayout mainFragmentKtvSavingRl;

    //存在导航图的时候自动轮询导航图的Handler
    public Handler autoScrollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each message moves one page forward with animation, clears the queue and posts
            // message 1 again after 5000 ms, so a single message keeps the loop going every five
            // seconds until releaseResources empties the queue; a null pager ends the loop because
            // nothing is reposted.
            if (mainVpList != null) {
                mainVpList.setCurrentItem(mainVpList.getCurrentItem() + 1, true);
                if (autoScrollHandler != null) {
                    autoScrollHandler.removeCallbacksAndMessages(null);
                    autoScrollHandler.sendEmptyMessageDelayed(1, 5000);
                }
            }
        }
    };
    /**
     * Built in showBanners and put in place of the pager's internal scroller, so animated page
     * changes last 500 ms.
     */
    public ViewPagerScroller scroller;
    /**
     * Created on the first tile click and reused afterwards, so its view callback is the one built
     * in that first call.
     */
    public NameAuthInfoPresenter nameAuthPresenter;
    public BannerPresenter bannerPresenter;
    // 管控点击行为的
    public View.OnClickListener pendingClickListener;
    // 实名认证提示弹框
    public ThemedConfirmCancelDialog dialog;

    /**
     * URLs behind the pager pages; for two or more banners it holds the list padded with a copy of
     * the last banner in front and of the first at the end.
     */
    public List<String> bannerUrls = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    public void initPresenter() {
        // Only the banner presenter is created here; the name-auth presenter waits for a tile
        // click.
        bannerPresenter = new BannerPresenter(this);
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        // 定制Banner头图
        if (mainVpList != null) {
            mainVpList.addOnPageChangeListener(new PageChangeListener(this));
        }
        if (mainVpList != null) {
            // The cast requires the pager's parent to be a ConstraintLayout, or this throws
            // ClassCastException.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mainVpList.getLayoutParams();
            params.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            // Height keeps a 375:167 width-to-height ratio of the screen width, so a 1080 px wide
            // screen gives 1080 × 167 / 375 = 480.96, truncated to 480 px.
            params.height = (int) (getResources().getDisplayMetrics().widthPixels * 167.0 / 375.0);
            mainVpList.setLayoutParams(params);
        }

        // 请求Banner数据
        BannerPresenter presenter = bannerPresenter;
        // This map only feeds the request log text; the call itself sends the identical
        // requestParams below.
        HashMap params = new HashMap();
        params.put("scene", "INDEX");
        params.put("platForm", "ubq_app");
        // Requires initPresenter to have run first, since the presenter and its repository are
        // used here without null checks.
        BannerRepository repository = presenter.bannerRepository;
        HashMap requestParams = new HashMap();
        requestParams.put("scene", "INDEX");
        requestParams.put("platForm", "ubq_app");
        LoginEntity loginEntity = AppUtils.getLoginEntity(BaseApplication.instance);
        // Arguments in order: content type, platform name, device model, device id and token, then
        // the parameter map; with no stored login the token falls back to an empty string.
        Observable<BaseBean<List<BannerEntity>>> observable = repository.apiService.listBanners("application/json;charset=UTF-8", "Android",
                Build.MODEL, AppUtils.getDeviceId(BaseApplication.instance), loginEntity != null ? loginEntity.getToken() : "", requestParams);
        BaseView baseView = presenter.getView();
        String requestLog = "GET /api/opservcenter/index/listBannersForUbqApp 参数：" + GsonHolder.gson.toJson(params);
        presenter.subscribe(observable, new BannerSubscriber(presenter, baseView, true, "", requestLog));
    }

    @Override
    public void releaseResources() {
        // Releases the presenters that exist and drops every pending auto-scroll message, so no
        // scroll step fires against the pager after teardown.
        if (null != nameAuthPresenter) {
            nameAuthPresenter.release();
        }
        if (null != bannerPresenter) {
            bannerPresenter.release();
        }
        if (autoScrollHandler != null) {
            autoScrollHandler.removeCallbacksAndMessages(null);
        }
    }

    @OnClick({
            R.id.tvComponentActionBarTitle,
            R.id.mainFragmentSavingRl,
            R.id.mainFragmentKtvSavingRl,
            R.id.root})
    public void onViewClicked(View view) {
        // The root view is bound to this method too but has no case, so its clicks fall to default
        // and do nothing.
        switch (view.getId()) {
            case R.id.tvComponentActionBarTitle:
                // 刷新引导页
                AppUtils.putInt(BaseApplication.instance, "common_cache", AppUtils.getVersionName(BaseApplication.instance) + "guide_page", 0);
                break;
            case R.id.mainFragmentSavingRl:
                // The action runs only once the name-auth callback sees SUCCEED; the tile is
                // disabled before launching so repeat taps cannot open the screen twice, and
                // onActivityResult with request code 10010 enables it again.
                checkNameAuthAndRun(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mainFragmentSavingRl != null) {
                            mainFragmentSavingRl.setEnabled(false);
                        }
                        launchActivityForResult(null, MelmeBexActivity.class, 10010);
                    }
                });
                break;
            // KTV取证
            case R.id.mainFragmentKtvSavingRl:
                // Same check as the saving tile, with request code 10014 pairing this launch with
                // its re-enable in onActivityResult.
                checkNameAuthAndRun(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mainFragmentKtvSavingRl != null) {
                            mainFragmentKtvSavingRl.setEnabled(false);
                        }
                        launchActivityForResult(null, IxbelioHintActivity.class, 10014);
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String errorMsg) {
        showErrorMessage(errorMsg);
    }

    // BannerSubscriber reports its failures as showError
    @Override
    public void showError(int errorCode, String errorMsg, String apiName) { onRequestFailed(errorCode, errorMsg, apiName); }

    @Override
    public void onRequestFailed(int errorCode, String errorMsg, String apiName) {
        // Failures appear as a toast of the apiName argument, not of errorMsg.
        showToast(apiName);
    }

    // 开启轮播导航图
    public final void restartAutoScroll() {
        // Drops any pending step and posts a fresh one 5000 ms out, so calling this again
        // postpones the next page turn rather than starting a second loop.
        if (autoScrollHandler != null && autoScrollHandler.hasMessages(1)) {
            autoScrollHandler.removeMessages(1);
        }
        if (autoScrollHandler != null) {
            autoScrollHandler.sendEmptyMessageDelayed(1, 5000);
        }
    }

    // 检查认证状态
    public final void checkNameAuthAndRun(View.OnClickListener onClickListener) {
        // Kept in a field rather than captured, because the callback object is built once and must
        // run the action queued by the latest click; that action is called with a null View.
        pendingClickListener = onClickListener;
        if (nameAuthPresenter == null) {
            nameAuthPresenter = new NameAuthInfoPresenter(new NameAuthView() {
                @Override
                public void showError(String errorMsg) {
                    MainFragment.this.showErrorMessage(errorMsg);
                }

                @Override
                public void onRequestFailed(int errorCode, String errorMsg, String apiName) {
                    // 没有认证信息
                    showNoNameAuthDialog(MainFragment.this);
                }

                public void navigateToNameAuth() {
                    startNameAuth();
                }

                @Override
                public void showNameAuth(NameAuthEntity authEntity) {
                    // SUCCEED runs the pending action, DEFAULT shows the under-review toast,
                    // FAILURE shows the reject dialog, and a null entity or any other status falls
                    // through to the no-auth dialog.
                    if (authEntity != null && NameAuthEnum.SUCCEED.getStatus().equals(authEntity.getStatus())) {
                        if (pendingClickListener != null) {
                            pendingClickListener.onClick(null);
                        }
                    } else if (authEntity != null && NameAuthEnum.DEFAULT.getStatus().equals(authEntity.getStatus())) { // 审核中
                        showToast(getString(R.string.real_name_judging_hint));
                    } else if (authEntity != null && NameAuthEnum.FAILURE.getStatus().equals(authEntity.getStatus())) { // 审核不通过
                        // The dialog field is shared with showNoNameAuthDialog; while it holds a
                        // dialog, neither dialog is built or shown again.
                        if (dialog == null) {
                            dialog = new ThemedConfirmCancelDialog();
                            dialog.setupParams(getContext(), null, new NameAuthRejectDialogListener(MainFragment.this));
                            dialog.title = getString(R.string.dialog_name_auth_reject_title);
                            // A stock reason string fills in when the server gives no refuse
                            // reason.
                            dialog.message = getString(R.string.dialog_name_auth_reject_content, !TextUtils.isEmpty(authEntity.getRefuseReason())
                                    ? authEntity.getRefuseReason() : getString(R.string.dialog_name_auth_reject_reason));
                            dialog.cancelText = getString(R.string.dialog_name_auth_reject_cancel);
                            dialog.cancelColor = getResources().getColor(R.color.bg_color_bbbbbb);
                            dialog.confirmText = getString(R.string.dialog_name_auth_reject_confirm);
                            dialog.confirmColor = getResources().getColor(R.color.color_main);
                            dialog.callback = new NameAuthRejectConfirmListener(MainFragment.this);
                            dialog.show(getFragmentManager(), "reject_name_auth");
                        }
                    } else { // 返回数据异常
                        showNoNameAuthDialog(MainFragment.this);
                    }
                }
            });
        }
        // Each tap asks for the status again, even when the presenter already exists.
        nameAuthPresenter.loadNameAuthInfo(true);
    }

    // 无认证信息的弹框
    public static void showNoNameAuthDialog(final MainFragment mainFragment) {
        // Static with the fragment passed in, so both the fragment and its NameAuthView callback
        // can call it; nothing is shown if a dialog is already held.
        if (mainFragment.dialog == null) {
            mainFragment.dialog = new ThemedConfirmCancelDialog();
            mainFragment.dialog.setupParams(mainFragment.getContext(), null, new NoNameAuthDialogListener(mainFragment));
            mainFragment.dialog.title = mainFragment.getString(R.string.dialog_no_name_auth_title);
            mainFragment.dialog.message = mainFragment.getString(R.string.dialog_no_name_auth_content);
            mainFragment.dialog.cancelText = mainFragment.getString(R.string.dialog_no_name_auth_cancel);
            mainFragment.dialog.cancelColor = mainFragment.getResources().getColor(R.color.bg_color_bbbbbb);
            mainFragment.dialog.confirmText = mainFragment.getString(R.string.dialog_no_name_auth_confirm);
            mainFragment.dialog.confirmColor = mainFragment.getResources().getColor(R.color.color_main);
            mainFragment.dialog.callback = new NoNameAuthConfirmListener(mainFragment);
            mainFragment.dialog.show(mainFragment.getFragmentManager(), "no_name_auth");
        }
    }

    @Override
    public void navigateToNameAuth() {
        startNameAuth();
    }

    @Override
    public void showBanners(List<BannerEntity> banners) {
        if (bannerUrls == null) {
            bannerUrls = new ArrayList<>();
        }
        // Cleared before rebuilding so a repeated banner response replaces the pages instead of
        // appending to them.
        bannerUrls.clear();
        try {
            // A null list counts as zero banners; with zero, the block below is skipped and the
            // pager keeps its current adapter and visibility.
            int bannerSize = banners == null ? 0 : banners.size();
            // With banners A, B, C the list becomes C, A, B, C, A: a copy of the last in front and
            // of the first at the end, so every real page has a neighbor on each side.
            if (bannerSize > 1) {
                // 设置成首尾下标
                bannerUrls.add(banners.get(bannerSize - 1).getClientImg());
                for (int i = 0; i < bannerSize; i++) {
                    bannerUrls.add(banners.get(i).getClientImg());
                }
                // 最后一位
                bannerUrls.add(banners.get(0).getClientImg());
            } else if (bannerSize == 1) {
                bannerUrls.add(banners.get(0).getClientImg());
            }
        } catch (Exception e) {
            // A failure while reading entries is only printed; the list keeps the URLs added
            // before it.
            e.printStackTrace();
        }
        // Banner的加载逻辑
        if (bannerUrls != null && bannerUrls.size() >= 1) {
            LogUtils.debug("Banner图地址:" + GsonHolder.gson.toJson(bannerUrls));
            //======处理轮播图片================
            ArrayList<View> vpViewContainer = new ArrayList<>();
            for (int i = 0; i < bannerUrls.size(); i++) {
                // A null URL gets no page, so the page count can be lower than the URL count.
                if (bannerUrls.get(i) != null) {
                    View viewPagerView = LayoutInflater.from(getContext())
                            .inflate(R.layout.item_info_viewpager, null);
                    final ImageView ivInfoViewPagerIcon = viewPagerView.findViewById(R.id.ivInfoViewPagerIcon);
                    //加载头条图--广告
                    final String adUrl = bannerUrls.get(i);
                    // The success and failure listeners receive this page's ImageView and fill it
                    // once the bitmap load ends.
                    GlideUtil.loadImageBitmap(getContext(), adUrl, new BannerLoadSuccessListener(this, ivInfoViewPagerIcon, adUrl), new BannerLoadFailListener(this, ivInfoViewPagerIcon));
                    // The click listener gets the whole URL list and this entry's index i.
                    ivInfoViewPagerIcon.setOnClickListener(new BannerClickListener(this, bannerUrls, i, ivInfoViewPagerIcon));
                    vpViewContainer.add(viewPagerView);
                }
            }
            if (vpViewContainer.size() > 0) {
                // viewpager轮播
                if (mainVpList != null) {
                    //轮播图间隔
                    mainVpList.setPageMargin(AppUtils.dp2px(getContext(), 34.0F));
                    mainVpList.setAdapter(new ViewListPagerAdapter(vpViewContainer));
                    mainVpList.setVisibility(View.VISIBLE);
                    // Auto-scroll and the custom scroller apply only when the padded list has more
                    // than one entry; a single banner stays still at item 0.
                    if (bannerUrls.size() > 1) {
                        // 默认显示第一大子
                        mainVpList.setCurrentItem(1);
                        //保存Scroller的Viewpager
                        scroller = new ViewPagerScroller(getActivity(), new AccelerateDecelerateInterpolator());
                        //切换动画时长500ms
                        scroller.duration = 500;
                        // 通过反射替换ViewPager的mScroller
                        try {
                            // mScroller is a private field of ViewPager, so reflection puts the
                            // 500 ms scroller in its place; on failure the error is printed and
                            // the stock scroller stays.
                            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
                            scrollerField.setAccessible(true);
                            scrollerField.set(mainVpList, scroller);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // 首次进入开始滚动
                        restartAutoScroll();
                    }
                }
            } else if (mainVpList != null) {
                // Reached only when every URL was null and no page was built.
                mainVpList.setVisibility(View.GONE);
            }

            if (mainVpList != null) {
                // The touch listener is attached whenever at least one URL exists, even if the
                // pager was just hidden.
                mainVpList.setOnTouchListener(new BannerTouchListener(this, bannerUrls));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Enables the tile that launched the returning screen, matched by request code; result
        // code and data are ignored, so the tile comes back even when that screen is cancelled.
        switch (requestCode) {
            case 10010:
                if (mainFragmentSavingRl != null) {
                    mainFragmentSavingRl.setEnabled(true);
                }
                break;
            case 10014:
                if (mainFragmentKtvSavingRl != null) {
                    mainFragmentKtvSavingRl.setEnabled(true);
                }
                break;
            default:
                break;
        }
    }
}
