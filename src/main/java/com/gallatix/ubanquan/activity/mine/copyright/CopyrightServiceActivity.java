package com.gallatix.ubanquan.activity.mine.copyright;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import app.account.AppUtils;
import app.copyright.listener.ServiceCancelListener;
import app.copyright.listener.NameAuthClickListener;
import app.copyright.listener.ServiceDismissListener;
import app.copyright.listener.NameAuthDialogListener;
import app.copyright.listener.BannerPageChangeListener;
import app.copyright.listener.ImageClickListener;
import app.copyright.listener.BannerTouchListener;
import app.copyright.listener.ImageLoadProgressListener;
import app.copyright.listener.RoundedImageTarget;
import app.base.BaseActivity;
import app.dialog.choice.ThemedConfirmCancelDialog;
import app.callback.base.BaseView;
import app.banner.view.BannerView;
import app.nameauth.view.NameAuthView;
import app.log.AppLog;
import app.json.GsonHolder;
import app.ui.pager.PagerViewListAdapterAlt;
import app.ui.clickguard.ClickDebouncer;
import shared.app.core.widget.scroll.ViewPagerScroller;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.ixbelio.prisazo.get_proof.IxbelioHintActivity;
import com.gallatix.ubanquan.activity.saving.MelmeBexActivity;
import com.gallatix.ubanquan.local_bean.enums.NameAuthEnum;
import com.gallatix.ubanquan.network.entity.banner.BannerEntity;
import com.gallatix.ubanquan.network.entity.name_auth.NameAuthEntity;
import com.gallatix.ubanquan.network.presenter.banner.BannerPresenter;
import com.gallatix.ubanquan.network.presenter.name_auth.NameAuthInfoPresenter;
import com.gallatix.ubanquan.utils.glide.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class CopyrightServiceActivity extends BaseActivity implements BaseView, BannerView {
    /**
     * Created lazily in onViewClicked and shared by all five bound views. It is a second filter on
     * top of the DebouncingOnClickListener the binding class attaches.
     */
    public ClickDebouncer clickFilter;
    @BindView(R.id.tv_component_action_bar_title)
    public TextView tvComponentActionBarTitle;
    @BindView(R.id.main_vp_list)
    public ViewPager mainVpList;
    @BindView(R.id.copyright_saving)
    public RelativeLayout melmeBex;
    @BindView(R.id.copyright_KTV)
    public RelativeLayout copyrightKTV;
    public BannerPresenter bannerPresenter;
    /**
     * The same list instance is handed to ImageClickListener and BannerTouchListener. showBanners
     * clears and refills it rather than replacing it, so those listeners see the latest URLs.
     */
    public List<String> bannerUrls = new ArrayList<>();
    /**
     * Each message moves the pager one page forward with animation, then queues message 1 again
     * after 5000 ms, so scrolling keeps going until the messages are removed.
     * removeCallbacksAndMessages(null) drops anything still pending first, so only one tick is
     * ever queued.
     */
    public Handler autoScrollHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (mainVpList != null) {
                int item = mainVpList.getCurrentItem();
                mainVpList.setCurrentItem(item + 1, true);
                if (autoScrollHandler == null) return;
                autoScrollHandler.removeCallbacksAndMessages(null);
                autoScrollHandler.sendEmptyMessageDelayed(1, 5000);
            }
        }
    };
    public ViewPagerScroller bannerScroller;
    /**
     * Shared by the reject dialog and the no-auth dialog. Either one is built and shown only while
     * this field is null, so whichever is created first blocks the other.
     */
    public ThemedConfirmCancelDialog confirmDialog = null;
    public NameAuthInfoPresenter nameAuthPresenter = null;
    /**
     * Overwritten on every checkNameAuth call, so a later click replaces an earlier action that is
     * still waiting for the auth result.
     */
    public View.OnClickListener pendingClickListener;
    /**
     * Removes any queued tick before queuing a new one, so repeated calls, for example a second
     * showBanners, never stack several 5000 ms timers.
     */
    public final void scheduleAutoScroll() {
        if (autoScrollHandler == null) return;
        if (autoScrollHandler.hasMessages(1)) {
            autoScrollHandler.removeMessages(1);
        }
        if (autoScrollHandler != null) {
            autoScrollHandler.sendEmptyMessageDelayed(1, 5000);
        }
    }
    @Override
    public void onRequestFinished() {
        dismissLoading();
    }

    @Override
    public void onLoadFailed(String msg) {
        showLoading(msg);
    }

    // BannerPresenter reports its failures as showError
    @Override
    public void showError(int code, String msg_1, String msg_2) { onRequestFailed(code, msg_1, msg_2); }

    @Override
    public void onRequestFailed(int code, String msg_1, String msg_2) {
        showToast3(msg_2);
    }

    @Override
    public void initParams() {
        disableDarkStatusBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_copyright_service;
    }

    @Override
    public void initView() {
        bannerPresenter = new BannerPresenter(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (tvComponentActionBarTitle != null) {
            tvComponentActionBarTitle.setText(R.string.copyright_protection);
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.0f);
            tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
        }
        if (mainVpList != null) {
            mainVpList.addOnPageChangeListener(new BannerPageChangeListener(this));
        }

        if (mainVpList != null) {
            // The cast assumes the pager sits in a RelativeLayout. The height keeps a 375:167
            // ratio to the screen width, e.g. 1080 px wide gives 1080 * 167 / 375 = 480.96,
            // truncated to 480 px.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mainVpList.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            int screenWidth = getResources().getDisplayMetrics().widthPixels;
            int calculatedHeight = (int) (screenWidth * 167.0 / 375.0);
            layoutParams.height = calculatedHeight;
            mainVpList.setLayoutParams(layoutParams);
        }
        // Uses the presenter created in initView, so initView must have run before this call or it
        // throws a NullPointerException.
        bannerPresenter.loadBanners();
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void showBanners(List<BannerEntity> bannerList) {
        if (bannerUrls == null) {
            bannerUrls = new ArrayList<>();
        }
        bannerUrls.clear();
        // An exception while reading entries keeps whatever URLs were already added and falls
        // through to build pages from them.
        try {
            int bannerCount = bannerList != null ? bannerList.size() : 0;
            if (bannerCount > 1) {
                // Pad both ends with the opposite edge image so the pager can loop.
                bannerUrls.add(bannerList.get(bannerCount - 1).getClientImg());
                for (int i = 0; i < bannerCount; i++) {
                    bannerUrls.add(bannerList.get(i).getClientImg());
                }
                bannerUrls.add(bannerList.get(0).getClientImg());
            } else if (bannerCount == 1) {
                bannerUrls.add(bannerList.get(0).getClientImg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bannerUrls != null && bannerUrls.size() >= 1) {
            AppLog.error("Banner图地址:" + GsonHolder.gson.toJson(bannerUrls));
            List<View> viewList = new ArrayList<>();
            int size = bannerUrls.size();
            for (int i = 0; i < size; i++) {
                // Null URLs get no page. The index i passed to ImageClickListener is the position
                // in bannerUrls, not in viewList.
                if (bannerUrls.get(i) != null) {
                    View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_reuse_banner_item, null);
                    ImageView image = view.findViewById(R.id.image);
                    GlideUtil.loadImageBitmap(getApplicationContext(), bannerUrls.get(i), new ImageLoadProgressListener(this, image, bannerUrls.get(i)), new RoundedImageTarget(this, image));
                    image.setOnClickListener(new ImageClickListener(this, bannerUrls, i, image));
                    viewList.add(view);
                }
            }
            if (viewList.size() > 0) {
                if (mainVpList != null) {
                    mainVpList.setPageMargin(AppUtils.dpToPx(getApplicationContext(), 34.0f));
                    PagerViewListAdapterAlt adapter = new PagerViewListAdapterAlt(viewList);
                    mainVpList.setAdapter(adapter);
                    mainVpList.setVisibility(View.VISIBLE);
                    // Looping only makes sense with more than one page. Starting at 1 shows the
                    // first real banner, and a 500 ms scroller duration slows each page change
                    // before the first tick is scheduled.
                    if (bannerUrls.size() > 1) {
                        mainVpList.setCurrentItem(1);
                        bannerScroller = new ViewPagerScroller(getApplicationContext(), new AccelerateDecelerateInterpolator());
                        bannerScroller.duration = 500;
                        bannerScroller.attachTo(mainVpList);
                        scheduleAutoScroll();
                    }
                }
            } else {
                if (mainVpList != null) {
                    mainVpList.setVisibility(View.GONE);
                }
            }
            if (mainVpList != null) {
                mainVpList.setOnTouchListener(new BannerTouchListener(this, bannerUrls));
            }
        }
    }
    /**
     * Keeps the click action, builds the presenter and its callbacks once, then reuses it,
     * querying afresh on every click. SUCCEED runs the action. DEFAULT shows a toast. FAILURE
     * shows the reject dialog. A null entity, any other status, or a failed request shows the
     * no-auth dialog.
     */
    public final void checkNameAuth(View.OnClickListener originalClickListener) {
        pendingClickListener = originalClickListener;
        NameAuthInfoPresenter presenter;
        if (nameAuthPresenter == null) {
            presenter = new NameAuthInfoPresenter(new NameAuthView() {
                @Override
                public void showNameAuth(NameAuthEntity entity) {
                    if (entity != null && NameAuthEnum.SUCCEED.getStatus().equals(entity.getStatus())) {
                        if (pendingClickListener != null) {
                            // Both stored actions ignore their View argument, so passing null is
                            // enough to trigger them.
                            pendingClickListener.onClick(null);
                        }
                    } else if (entity != null && NameAuthEnum.DEFAULT.getStatus().equals(entity.getStatus())) {
                        showToast3(getString(R.string.name_auth_no_default_tips));
                    } else if (entity != null && NameAuthEnum.FAILURE.getStatus().equals(entity.getStatus())) {
                        if (confirmDialog == null) {
                            confirmDialog = new ThemedConfirmCancelDialog();
                            confirmDialog.setupParams(getApplicationContext(), null, new ServiceDismissListener(CopyrightServiceActivity.this));
                            String failureTitle = getString(R.string.dialog_reject_title);
                            // A null or empty refuse reason is replaced by the default text before
                            // being formatted into dialog_reject_content.
                            String failureReason = TextUtils.isEmpty(entity.getRefuseReason()) ? getString(R.string.dialog_reject_reason_default) : entity.getRefuseReason();
                            String dialogMessage = getString(R.string.dialog_reject_content, failureReason);
                            confirmDialog.title = failureTitle;
                            confirmDialog.message = dialogMessage;
                            String cancelButtonText = getString(R.string.dialog_reject_button_cancel);
                            int cancelButtonColor = getResources().getColor(R.color.white);
                            confirmDialog.cancelText = cancelButtonText;
                            confirmDialog.cancelColor = cancelButtonColor;
                            String confirmButtonText = getString(R.string.dialog_button_text_re_authentication);
                            int confirmButtonColor = getResources().getColor(R.color.red_FF0000);
                            confirmDialog.confirmText = confirmButtonText;
                            confirmDialog.confirmColor = confirmButtonColor;
                            confirmDialog.callback = new NameAuthDialogListener(CopyrightServiceActivity.this);
                            confirmDialog.show(getSupportFragmentManager(), "reject_name_auth");
                        }
                    } else {
                        showNoNameAuthDialog(CopyrightServiceActivity.this);
                    }
                }
                @Override
                public void onRequestFinished() {
                    dismissLoading();
                }
                @Override
                public void onLoadFailed(String msg) {
                    showLoading(msg);
                }
                @Override
                public void onRequestFailed(int code, String title, String msg) {
                    showNoNameAuthDialog(CopyrightServiceActivity.this);
                }
            });
            nameAuthPresenter = presenter;
        }
        nameAuthPresenter.loadNameAuthInfo(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 10010:
                if (melmeBex != null) {
                    melmeBex.setEnabled(true);
                }
                break;
            case 10014:
                if (copyrightKTV != null) {
                    copyrightKTV.setEnabled(true);
                }
                break;
        }
    }


    @Override
    public void releaseResources() {
        if (bannerPresenter != null) {
            bannerPresenter.detachView();
        }
        if (nameAuthPresenter != null) {
            nameAuthPresenter.detachView();
        }
    }

    @OnClick({R.id.back, R.id.copyright_saving, R.id.copyright_creation, R.id.copyright_KTV, R.id.copyright_ixbelio})
    public void onViewClicked(View view) {
        if (clickFilter == null) {
            clickFilter = new ClickDebouncer();
        }
        if (!clickFilter.isAllowedClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.copyright_saving: {
                View.OnClickListener originalClickListener =  new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (melmeBex != null) {
                            // Disabling the entry stops a second launch from another tap while the
                            // target screen is open; onActivityResult turns it back on for code
                            // 10010.
                            melmeBex.setEnabled(false);
                        }
                        navigateTo(null, MelmeBexActivity.class, 10010);
                    }
                };
                checkNameAuth(originalClickListener);
                break;
            }
            // Creation and ixbelio open directly, without the real-name check.
            case R.id.copyright_creation:
                // These pass -1, which matches no case in onActivityResult, so nothing is disabled
                // or re-enabled.
                navigateTo(null, CopyrightCreationActivity.class, -1);
                break;
            case R.id.copyright_ixbelio:
                navigateTo(null, CopyrightIxbelioActivity.class, -1);
                break;
            case R.id.copyright_KTV: {
                View.OnClickListener originalClickListener =   new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (copyrightKTV != null) {
                            copyrightKTV.setEnabled(false);
                        }
                        navigateTo(null, IxbelioHintActivity.class, 10014);
                    }
                };
                checkNameAuth(originalClickListener);
                break;
            }

        }
    }
    /**
     * Uses the same Glide pairing as showBanners (a progress listener plus a rounded target) for
     * one image into the given view.
     */
    public static void loadBannerImage(CopyrightServiceActivity activity, String imageUrl, ImageView imageView) {
        GlideUtil.loadImageBitmap(activity.getApplicationContext(), imageUrl, new ImageLoadProgressListener(activity, imageView, imageUrl), new RoundedImageTarget(activity, imageView));
    }
    /**
     * Static entry point that lets code holding only the activity restart the 5000 ms tick.
     */
    public static void restartAutoScroll(CopyrightServiceActivity activity) {
        activity.scheduleAutoScroll();
    }
    /**
     * Builds the no-auth dialog only while confirmDialog is null, under the tag no_name_auth.
     * Cancel goes to ServiceCancelListener, and confirm goes to NameAuthClickListener.
     */
    public static void showNoNameAuthDialog(CopyrightServiceActivity activity) {
        if (activity.confirmDialog == null) {
            activity.confirmDialog = new ThemedConfirmCancelDialog();
            activity.confirmDialog.setupParams(activity.getApplicationContext(), null, new ServiceCancelListener(activity));
            String noAuthTitle = activity.getString(R.string.dialog_no_authentication_title);
            String noAuthContent = activity.getString(R.string.dialog_no_authentication_content);
            activity.confirmDialog.title = noAuthTitle;
            activity.confirmDialog.message = noAuthContent;
            String cancelButtonText = activity.getString(R.string.dialog_button_text_cancel);
            int cancelButtonColor = activity.getResources().getColor(R.color.white);
            activity.confirmDialog.cancelText = cancelButtonText;
            activity.confirmDialog.cancelColor = cancelButtonColor;
            String confirmButtonText = activity.getString(R.string.dialog_button_text_go_to_authentication);
            int confirmButtonColor = activity.getResources().getColor(R.color.red_FF0000);
            activity.confirmDialog.confirmText = confirmButtonText;
            activity.confirmDialog.confirmColor = confirmButtonColor;
            activity.confirmDialog.callback = new NameAuthClickListener(activity);
            activity.confirmDialog.show(activity.getSupportFragmentManager(), "no_name_auth");
        }
    }
    
}
