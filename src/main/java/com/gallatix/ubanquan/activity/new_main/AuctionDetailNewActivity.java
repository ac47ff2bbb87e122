/*
 * Backs one auction detail screen: it reads an auction number from the launching intent, fetches
 * the detail, share data, wallet balance and trade-password state through four presenters, and
 * renders the replies into ButterKnife-bound views. onAuctionDetailLoaded is the hub. It diffs
 * media keys to decide whether the image pager is rebuilt, derives status and countdown values
 * under the AuctionCountDownInfo lock, and hands the resulting Bundle to an
 * AuctionDetailCountDownNotifier; startCountDown and onPollingRequest lead back into
 * updateCountDown and loadAuctionDetail. Taps arrive through onViewClicked, which scrolls to page
 * sections, opens dialogs cached in fields, or parks the purchase checks behind a
 * name-authentication request before ConfirmOrderActivity is reached. updateScrollY turns a scroll
 * offset into action bar styling, and releaseResources detaches the presenters and destroys the
 * chart WebView.
 */
package com.gallatix.ubanquan.activity.new_main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import app.account.AppUtils;
import app.text.AppStringUtils;
import app.json.GsonHolder;
import app.log.AppLog;
import app.dialog.BaseDialogFragment;
import app.dialog.DialogConfig;
import app.dialog.callback.OnDismissCallback;
import app.callback.base.BaseView;
import core.app.main.ui.auction.AuthorDialogDismissCallback;
import core.app.main.ui.auction.BidRecordDialogDismissCallback;
import app.auction.detail.listener.BitmapShareListener;
import app.auction.detail.listener.DetailOnClickListener;
import app.auction.detail.listener.DetailScrollListener;
import app.auction.detail.listener.DetailTouchListener;
import core.app.main.ui.auction.ExchangeDialogDismissCallback;
import core.app.main.ui.auction.IncomeDialogDismissCallback;
import app.auction.detail.listener.NameAuthCallback;
import core.app.main.ui.auction.NameAuthDismissCallback;
import app.auction.detail.listener.NameAuthNavigateListener;
import core.app.main.ui.auction.NftInfoDismissCallback;
import core.app.main.ui.auction.PageChangeListener;
import app.auction.detail.listener.PositionClickListener;
import core.app.main.ui.auction.PosterDialogDismissCallback;
import core.app.main.ui.auction.RightDialogDismissCallback;
import core.app.main.ui.auction.ShareDialogDismissCallback;
import core.app.main.ui.auction.SplitDialogDismissCallback;
import core.app.main.ui.auction.SynthesizeDialogDismissCallback;
import app.auction.income.model.TeldaZaDetail;
import app.auction.recommend.RecommendAdapter;
import app.base.BaseActivity;
import app.ui.bid.DraraRoActions;
import app.dialog.choice.ThemedConfirmCancelDialog;
import app.nft.dialog.TeldaZaDialog;
import app.nft.dialog.AuthorIntroDialog;
import app.nft.dialog.DraraRoDialog;
import app.nft.dialog.ExchangeRecordDialog;
import app.nft.dialog.NFTInfoDialog;
import app.nft.dialog.NFTSplitVersionDialog;
import app.nft.dialog.PriceAdjustDialog;
import app.nft.dialog.SynthesizeProgressDialog;
import app.nft.dialog.TitleMessageDialog;
import app.dialog.share.ShareDialog;
import app.dialog.poster.BitmapRecycleCallback;
import app.dialog.poster.DetailPosterDialog;
import app.dialog.poster.PosterFileInfo;
import app.callback.base.ServiceHolder;
import app.nft.auction.AuctionDetailCallback;
import app.nft.auction.AuctionDetailView;
import app.nft.share.ShareNFTInfoTask;
import app.nft.share.ShareNFTInfoView;
import app.nft.view.balance.AccountBalanceView;
import app.nft.view.control.NftControlView;
import app.account.AccountUtils;
import app.ui.clickguard.ClickDebouncer;
import app.auction.AuctionCountDownInfo;
import app.auction.CountDownStore;
import app.permission.PermissionRequest;
import app.permission.PermissionType;
import share.wechat.WeChatShare;
import app.listener.LifecycleListener;
import web.bridge.PageChromeClient;
import web.bridge.WebViewClientImpl;
import web.bridge.WebViewHelper;
import app.util.click.ClickThrottle;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.tencent.bugly.crashreport.CrashReport;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.login.GuideNewActivity;
import com.gallatix.ubanquan.activity.new_main.account.SetTradePasswordActivity;
import com.gallatix.ubanquan.activity.new_main.find.ConfirmOrderActivity;
import com.gallatix.ubanquan.activity.new_main.find.DerivativesActivity;
import com.gallatix.ubanquan.activity.new_main.find.RightsInterestsActivity;
import com.gallatix.ubanquan.activity.new_main.my_synthesis.MyNewSynthesisActivity;
import com.gallatix.ubanquan.activity.new_main.topic.TopicNewDetailActivity;
import com.gallatix.ubanquan.activity.new_main.v_151.NFTPreviewListActivity;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.local_bean.enums.SupFileTypeEnum;
import com.gallatix.ubanquan.local_bean.enums.asset.ProductStatusEnum;
import com.gallatix.ubanquan.local_bean.enums.nft.WalletTypeEnum;
import com.gallatix.ubanquan.local_bean.enums.nft_right.NFTRightType;
import com.gallatix.ubanquan.local_bean.enums.trade.TransactionModeEnum;
import com.gallatix.ubanquan.local_bean.preview.PreviewInfoEntity;
import com.gallatix.ubanquan.local_bean.preview.PreviewListEntity;
import com.gallatix.ubanquan.network.business.nft_detail.new_detail.V170AuctionDetailNewPresenter;
import com.gallatix.ubanquan.network.business.share_nft.ShareNFTInfoPresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.nft.account_balance.AccountBalanceInfoEntity;
import com.gallatix.ubanquan.network.entity.nft.account_balance.WalletEntity;
import com.gallatix.ubanquan.network.entity.nft.theme.NFTThemeEntity;
import com.gallatix.ubanquan.network.entity.nft.v_170.detail_new.AuctionDetailNewEntity;
import com.gallatix.ubanquan.network.entity.nft.v_170.detail_new.author.AuthorIntroduceEntity;
import com.gallatix.ubanquan.network.entity.nft.v_170.detail_new.preview.FilesEntity;
import com.gallatix.ubanquan.network.entity.nft.v_170.detail_new.recommend.AuctionDetailRecommendInfoEntity;
import com.gallatix.ubanquan.network.entity.nft.v_170.detail_new.right.AuctionDetailRightEntity;
import com.gallatix.ubanquan.network.entity.nft.v_170.detail_new.trade.AuctionDetailBidListEntity;
import com.gallatix.ubanquan.network.entity.nft.v_170.detail_new.trade.AuctionDetailTradeEntity;
import com.gallatix.ubanquan.network.entity.share.ShareNFTInfoEntity;
import com.gallatix.ubanquan.network.entity.v_151.nft_right.enum_right.DisplayStatusEnum;
import com.gallatix.ubanquan.network.presenter.name_auth.NameAuthInfoPresenter;
import com.gallatix.ubanquan.network.presenter.nft.account_balance.AccountBalancePresenter;
import com.gallatix.ubanquan.network.presenter.nft.password.AccountPasswordPresenter;
import com.gallatix.ubanquan.utils.time.AuctionDetailCountDownNotifier;
import com.gallatix.ubanquan.widget.recyclerview.MyStaggeredGridLayoutManager;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 拍卖详情
 */

public class AuctionDetailNewActivity extends BaseActivity implements BaseView, OnChartValueSelectedListener,
        ShareNFTInfoView, AuctionDetailView, AccountBalanceView, NftControlView, LifecycleListener,
        AuctionDetailCountDownNotifier.AuctionDetailHost
{

    @BindView(R.id.auction_detail_new_bottom_container)
    public ConstraintLayout auctionDetailBottomContainer;
    @BindView(R.id.auction_detail_new_bottom_current_price)
    public TextView auctionDetailBottomCurrentPrice;
    @BindView(R.id.auction_detail_new_bottom_price_value)
    public TextView auctionDetailBottomPriceValue;
    @BindView(R.id.auction_detail_new_bottom_buy)
    public TextView auctionDetailBottomBuy;
    /**
     * Made visible in initData with a DetailTouchListener and set to GONE by the first non-null
     * detail in onAuctionDetailLoaded, so it covers the media area while the page loads.
     */
    @BindView(R.id.auction_detail_new_cover)
    public ImageView auctionDetailCover;
    /**
     * Hosts an H5 chart page for this auction, loaded in initData. releaseResources removes it
     * from its parent and destroys it, so nothing may call into it after that point.
     */
    @BindView(R.id.auction_detail_new_chart)
    public WebView auctionDetailChart;
    @BindView(R.id.user_agreement_pb)
    public ProgressBar userAgreementPb;
    /**
     * initData sets its height to the screen width, which makes the media area square.
     * onAuctionDetailLoaded gives it a new adapter whenever the cached video or image keys change.
     */
    @BindView(R.id.auction_detail_new_vp)
    public ViewPager auctionDetailVP;
    @BindView(R.id.component_action_bar)
    public View componentActionBar;
    @BindView(R.id.iv_component_action_bar_back)
    public ImageView ivComponentActionBarBack;
    @BindView(R.id.tv_component_action_bar_title)
    public TextView tvComponentActionBarTitle;
    @BindView(R.id.menu_nftMinePersonInfo)
    public ImageView ivComponentActionBarRightImageMenu;
    /**
     * Scroll container for the whole page. The tab taps and scrollToView move it with a 1000 ms
     * smooth scroll, and initData attaches the DetailScrollListener to it.
     */
    @BindView(R.id.auction_detail_new_nsv)
    public NestedScrollView auctionDetailNsv;

    @BindView(R.id.auction_detail_new_name)
    public TextView auctionDetailName;
    @BindView(R.id.auction_detail_new_level_name)
    public TextView auctionDetailLevelName;
    @BindView(R.id.auction_detail_new_nft_play)
    public TextView auctionDetailNftPlay;
    @BindView(R.id.auction_detail_new_time_hint)
    public TextView auctionDetailTimeHint;
    @BindView(R.id.auction_detail_new_time1)
    public TextView auctionDetailTime1;
    @BindView(R.id.auction_detail_new_time_div)
    public TextView auctionDetailTimeDiv;
    @BindView(R.id.auction_detail_new_time2)
    public TextView auctionDetailTime2;
    @BindView(R.id.auction_detail_new_status)
    public TextView auctionDetailStatus;

    @BindView(R.id.auction_detail_new_derivative_container)
    public ConstraintLayout auctionDetailDerivativeContainer;
    @BindView(R.id.auction_detail_new_derivative_info_img)
    public ImageView auctionDetailDerivativeInfoImg;
    @BindView(R.id.auction_detail_new_derivative_name)
    public TextView auctionDetailDerivativeName;
    @BindView(R.id.auction_detail_new_derivative_price)
    public TextView auctionDetailDerivativePrice;
    @BindView(R.id.auction_detail_new_derivative_share_price)
    public TextView auctionDetailDerivativeSharePrice;

    @BindView(R.id.auction_detail_new_right_bg)
    public ConstraintLayout auctionDetailRightBg;
    @BindView(R.id.auction_detail_new_right_bg1)
    public View auctionDetailRightBg1;
    @BindView(R.id.auction_detail_new_right_bg2)
    public View auctionDetailRightBg2;
    @BindView(R.id.auction_detail_new_right_bg3)
    public View auctionDetailRightBg3;
    @BindView(R.id.auction_detail_new_right_name)
    public TextView auctionDetailRightName;
    @BindView(R.id.auction_detail_new_right_to_use)
    public TextView auctionDetailRightToUse;

    @BindView(R.id.auction_detail_new_vp_indicator)
    public TextView auctionDetailVPIndicator;
    @BindView(R.id.auction_detail_new_info_theme)
    public TextView auctionDetailInfoTheme;
    @BindView(R.id.auction_detail_new_info_theme_value)
    public TextView auctionDetailInfoThemeValue;
    @BindView(R.id.auction_detail_new_info_serial)
    public TextView auctionDetailInfoSerial;
    @BindView(R.id.auction_detail_new_info_serial_code)
    public TextView auctionDetailInfoSerialCode;
    @BindView(R.id.auction_detail_new_info_author)
    public TextView auctionDetailInfoAuthor;
    @BindView(R.id.auction_detail_new_info_author_value)
    public TextView auctionDetailInfoAuthorValue;
    @BindView(R.id.auction_detail_new_info_owner)
    public TextView auctionDetailInfoOwner;
    @BindView(R.id.auction_detail_new_info_owner_value)
    public TextView auctionDetailInfoOwnerValue;
    @BindView(R.id.auction_detail_new_info_right_value)
    public TextView auctionDetailInfoRightValue;
    @BindView(R.id.auction_detail_new_info_right)
    public TextView auctionDetailInfoRight;
    @BindView(R.id.auction_detail_new_info_income_value)
    public TextView auctionDetailInfoIncomeValue;
    @BindView(R.id.auction_detail_new_info_income)
    public TextView auctionDetailInfoIncome;
    @BindView(R.id.auction_detail_new_synthesize_container)
    public ConstraintLayout auctionDetailSynthesizeContainer;
    @BindView(R.id.auction_detail_new_synthesize_title)
    public TextView auctionDetailSynthesizeTitle;
    @BindView(R.id.auction_detail_new_synthesize_part_version)
    public TextView auctionDetailSynthesizePartVersion;
    @BindView(R.id.auction_detail_new_synthesize_part_version_name)
    public TextView auctionDetailSynthesizePartVersionName;
    @BindView(R.id.auction_detail_new_synthesize_progress)
    public TextView auctionDetailSynthesizeProgress;
    @BindView(R.id.auction_detail_new_synthesize_progress_name)
    public TextView auctionDetailSynthesizeProgressName;
    @BindView(R.id.auction_detail_new_trade_info)
    public TextView auctionDetailTradeInfo;
    @BindView(R.id.auction_detail_new_trade_info_mode)
    public TextView auctionDetailTradeInfoMode;
    @BindView(R.id.auction_detail_new_trade_info_mode_name)
    public TextView auctionDetailTradeInfoModeName;
    @BindView(R.id.auction_detail_new_trade_info_times)
    public TextView auctionDetailTradeInfoTimes;
    @BindView(R.id.auction_detail_new_trade_info_times_name)
    public TextView auctionDetailTradeInfoTimesName;
    @BindView(R.id.auction_detail_new_trade_info_exchange)
    public TextView auctionDetailTradeInfoExchange;
    @BindView(R.id.auction_detail_new_trade_info_exchange_name)
    public TextView auctionDetailTradeInfoExchangeName;
    @BindView(R.id.auction_detail_new_trade_info_container)
    public ConstraintLayout auctionDetailTradeInfoContainer;
    @BindView(R.id.auction_detail_new_recommend_title)
    public TextView auctionDetailRecommendTitle;
    @BindView(R.id.auction_detail_new_recommend_list)
    public RecyclerView auctionDetailRecommendList;
    @BindView(R.id.auction_detail_new_recommend_no_data)
    public TextView auctionDetailRecommendNoData;

    /**
     * Tab strip above the sections. scrollToView subtracts its bottom edge so a target section
     * lands just below it, and setActionBarAlpha hides it at offset 0 and shows it once the page
     * has scrolled.
     */
    @BindView(R.id.auction_detail_new_tab_container)
    public ConstraintLayout auctionDetailTabContainer;
    @BindView(R.id.auction_detail_new_tab1)
    public TextView auctionDetailTab1;
    @BindView(R.id.auction_detail_new_tab1_bg)
    public View auctionDetailTab1Bg;
    @BindView(R.id.auction_detail_new_tab2)
    public TextView auctionDetailTab2;
    @BindView(R.id.auction_detail_new_tab2_bg)
    public View auctionDetailTab2Bg;
    @BindView(R.id.auction_detail_new_tab3)
    public TextView auctionDetailTab3;
    @BindView(R.id.auction_detail_new_tab3_bg)
    public View auctionDetailTab3Bg;
    @BindView(R.id.auction_detail_new_tab4)
    public TextView auctionDetailTab4;
    @BindView(R.id.auction_detail_new_tab4_bg)
    public View auctionDetailTab4Bg;

    public Integer selectedTab = null;
    public Integer synthesizeOffset;
    public int tradeInfoOffset = 0;
    public int recommendOffset = 0;
    public int maxScrollY;

    /**
     * Each dialog field also works as a guard: the click handlers build and show a dialog only
     * while its field is null, so a repeated tap while a dialog is held does nothing.
     * priceAdjustDialog and passwordNotSetDialog are reset by dismiss callbacks written in this
     * class; the others get a dismiss callback object built with this activity.
     */
    public NFTInfoDialog nftInfoDialog;
    public AuthorIntroDialog authorIntroDialog;
    public TitleMessageDialog rightDialog;
    public TeldaZaDialog incomeDialog;
    public NFTSplitVersionDialog splitVersionDialog;
    public SynthesizeProgressDialog synthesizeDialog;
    public DraraRoDialog draraRoDialog;
    public ExchangeRecordDialog exchangeDialog;
    public PriceAdjustDialog priceAdjustDialog;
    public RecommendAdapter recommendAdapter;
    /**
     * Passed to the RecommendAdapter constructor in initData. onAuctionDetailLoaded clears and
     * refills this same list and then calls notifyDataSetChanged, so the adapter is told about
     * every refill.
     */
    public List<AuctionDetailRecommendInfoEntity> recommendList = new ArrayList<>();

    // 获取分享信息
    public ShareNFTInfoPresenter shareNFTInfoPresenter;
    /**
     * Set by showShareNFTInfo. While it is null, a granted share tap calls loadShareInfo again and
     * shows a loading toast instead of building the poster dialog.
     */
    public ShareNFTInfoEntity shareNFTInfo;

    // 获取详情
    public V170AuctionDetailNewPresenter detailPresenter;
    /**
     * Last reply stored by onAuctionDetailLoaded, which may be null. Most tap handlers test it
     * first and, when it is null, show the try-again toast and call loadAuctionDetail(false),
     * which reloads without a loading indicator.
     */
    public AuctionDetailNewEntity detailEntity;

    // 倒计时管理器
    public AuctionDetailCountDownNotifier countDownNotifier;

    // 交易密码
    public Boolean tradePasswordSet;
    /**
     * Held while the set-password prompt is in use; the dismiss callback in
     * showPasswordNotSetDialog resets it to null, so a later buy tap can show the prompt again.
     */
    public ThemedConfirmCancelDialog passwordNotSetDialog;

    // 获取钱包余额
    public AccountBalancePresenter accountBalancePresenter;
    // 交易密码
    public AccountPasswordPresenter accountPasswordPresenter;

    // 倒计时对象
    public AuctionCountDownInfo countDownInfo;

    // 钱包余额
    public Long walletBalance;

    /**
     * Auction number from the intent extra "id". It is the path parameter of the detail request,
     * the value in the share request map and the id in the chart URL, and it is handed to the
     * split-version, synthesis, record and exchange dialogs.
     */
    public String auctionNo;
    /**
     * Taken from the launching intent and forwarded unchanged when this page opens another auction
     * detail or DerivativesActivity.
     */
    public String activityType;
    /**
     * Created on the first onViewClicked and asked per view whether a tap may pass. clickThrottle
     * is a separate guard, used by recommendation taps and by the deferred buy listener; both
     * places recreate it if it has become null.
     */
    public ClickDebouncer clickGuard;
    public ClickThrottle clickThrottle = new ClickThrottle();

    /**
     * Two-column vertical staggered grid with gap handling turned off. Because of that,
     * onAuctionDetailLoaded calls invalidateSpanAssignments after each refill so items are laid
     * out afresh in the columns.
     */
    public MyStaggeredGridLayoutManager recommendLayoutManager;
    // 数字字体
    public Typeface dinTypeface;

    /**
     * Number of pager pages built in the last rebuild, video page included; it is the total that
     * updateIndicator shows.
     */
    public int imageCount;
    /**
     * Object key of the video in the last detail, or null when that detail had none. Each new
     * reply is compared against it to decide whether the pager must be rebuilt.
     */
    public String videoKey;
    /**
     * One key per file of the last detail, in file order: the address for image files, files of
     * type 0 and any other unlisted type, the first frame for audio and video files, and an empty
     * string for a null entry. It is updated in place so index i matches the i-th image page.
     */
    public List<String> imageKeys;
    public ThemedConfirmCancelDialog nameAuthDialog;
    /**
     * Set by the buy tap to the listener that holds the purchase checks; it is the work left
     * pending while the name-authentication request started by that tap is in flight.
     */
    public View.OnClickListener nameAuthSuccessListener;
    public ThemedConfirmCancelDialog rejectDialog;
    public ThemedConfirmCancelDialog cautionDialog, confirmDialog, hintDialog, infoDialog, messageDialog, noticeDialog, promptDialog, remindDialog, tipDialog, warningDialog;

    /**
     * Last PosterFileInfo received through the event bus; onFreshEvent(PosterFileInfo) stores it
     * before opening the share sheet.
     */
    public PosterFileInfo shareInfo;
    public ShareDialog shareDialog;
    public DetailPosterDialog posterDialog;
    public NameAuthInfoPresenter nameAuthPresenter;

    /**
     * Builds and shows the real-name prompt only when the activity holds none, so calls made while
     * nameAuthDialog is set are ignored. Title, message, button texts and colours come from
     * resources, NameAuthNavigateListener becomes its callback before show, and it is added to the
     * activity's fragment manager under the tag no_name_auth.
     */
    public static void showNameAuthDialog(AuctionDetailNewActivity activity) {
        if (activity.nameAuthDialog == null) {
            (activity.nameAuthDialog = new ThemedConfirmCancelDialog()).setupParams(activity.getApplicationContext(),
                    null,
                    new NameAuthDismissCallback(activity)
            );
            ThemedConfirmCancelDialog dialog = activity.nameAuthDialog;
            dialog.title = activity.getString(R.string.name_auth_needed_title);
            dialog.message = activity.getString(R.string.name_auth_needed_message);
            dialog.cancelText = activity.getString(R.string.name_auth_needed_cancel);
            dialog.cancelColor = activity.getResources().getColor(R.color.dialog_cancel_text);
            dialog.confirmText = activity.getString(R.string.name_auth_needed_confirm);
            dialog.confirmColor = activity.getResources().getColor(R.color.link_blue);
            activity.nameAuthDialog.callback = new NameAuthNavigateListener(activity);
            activity.nameAuthDialog.show(activity.getSupportFragmentManager(), "no_name_auth");
        }
    }

    /**
     * Builds the full-screen preview list from the cached keys: a video entry first when videoKey
     * is set, then one image entry per element of imageKeys in order. An index at or past the end
     * falls back to 0; a video plus three images gives four entries, so index 4 opens entry 0 and
     * index 3 opens the last image. Nothing is launched when the list is empty.
     */
    public static void openPreviewList(AuctionDetailNewActivity activity, int index) {
        Bundle bundle = new Bundle();
        PreviewListEntity listEntity = new PreviewListEntity();
        ArrayList<PreviewInfoEntity> list = new ArrayList<>();
        if (!TextUtils.isEmpty(activity.videoKey)) {
            PreviewInfoEntity entity = AppStringUtils.createPreviewInfo(2);
            entity.setObsHash(activity.videoKey);
            list.add(entity);
        }
        if (activity.imageKeys != null && activity.imageKeys.size() > 0) {
            int size = activity.imageKeys.size();
            for (int i = 0; i < size; i++) {
                PreviewInfoEntity entity = AppStringUtils.createPreviewInfo(0);
                entity.setObsHash(activity.imageKeys.get(i));
                list.add(entity);
            }
        }

        listEntity.setPreviewInfoEntityList(list);
        bundle.putSerializable("bean", listEntity);
        bundle.putInt("position", list.size() <= index ? 0 : index);

        if (list.size() > 0) {
            activity.navigateTo(bundle, NFTPreviewListActivity.class, -1);
        }
    }

    /**
     * This static overload opens the media preview at an index; it is different from the instance
     * selectTab(int), which only highlights a tab. Overload resolution depends on whether the
     * activity is passed, so the argument list decides which behaviour runs.
     */
    public static void selectTab(AuctionDetailNewActivity activity, int index) {
        openPreviewList(activity, index);
    }

    /**
     * Passes the scroll offset unchanged into setActionBarAlpha, which treats it as pixels and
     * fades the bar in over the first 510 of them.
     */
    public static void updateScrollY(AuctionDetailNewActivity activity, int scrollY) {
        updateActionBarAlpha(activity, scrollY);
    }

    /** NameAuthCallback's name for the real-name prompt (no authentication yet, or error 010035). */
    public static void showReloginDialog(AuctionDetailNewActivity activity) {
        showNameAuthDialog(activity);
    }

    /**
     * Highlights the tab at position through the instance selectTab; it does not scroll the page.
     */
    public void setActiveTab(int position) {
        selectTab(position);
    }

    /**
     * Reloads the detail; the flag is forwarded as the loading-indicator argument of
     * loadAuctionDetail.
     */
    public void onPollingRequest(boolean showLoading) {
        loadAuctionDetail(showLoading);
    }

    /**
     * Forwards a countdown bundle to updateCountDown; a null bundle hides the countdown views.
     */
    public void startCountDown(Bundle countDownData) {
        updateCountDown(countDownData);
    }


    public static void updateActionBarAlpha(AuctionDetailNewActivity activity, int alpha) {
        activity.setActionBarAlpha(alpha);
    }

    @Override
    public void initParams() {
        // Turns off the dark status bar style inherited from BaseActivity before the content is
        // shown.
        disableDarkStatusBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_auction_detail_new;
    }

    @Override
    public void initView() {
        // Each presenter is given this activity as both context and view, so their results are
        // delivered to the view methods below. The name-authentication presenter is not created
        // here; the buy tap creates it on first use.
        shareNFTInfoPresenter = new ShareNFTInfoPresenter(this, this);
        detailPresenter = new V170AuctionDetailNewPresenter(this, this);
        accountBalancePresenter = new AccountBalancePresenter(this, this);
        accountPasswordPresenter = new AccountPasswordPresenter(this, this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        CrashReport.setUserSceneTag(this, 205115);
        if (tvComponentActionBarTitle != null) {
            tvComponentActionBarTitle.setText(R.string.title_auction_detail);
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            if (tvComponentActionBarTitle.getPaint() != null) {
                tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
            }
        }

        // Every request and the chart URL are keyed by this number, so an empty "id" extra is
        // logged and finish() is requested.
        auctionNo = getIntent().getStringExtra("id");
        activityType = getIntent().getStringExtra("auction_detail_activity_type");
        if (TextUtils.isEmpty(auctionNo)) {
            AppLog.error("Auction 详情页，参数为空【页面参数异常】");
            finish();
        }

        if (auctionDetailCover != null) {
            auctionDetailCover.setVisibility(View.VISIBLE);
            // The cover stays visible with its own touch handling until onAuctionDetailLoaded
            // hides it.
            auctionDetailCover.setOnTouchListener(new DetailTouchListener(this));
        }
        AppUtils.logPageEvent(AuctionDetailNewActivity.this, AppStringUtils.newBuilderFrom("AuctionDetailNewActivity【进入】 -- auctionNo:").append(auctionNo).toString());

        // Loaded once here and reused for the bottom price spans and the derivative price; the
        // poster and price dialogs load their own copy of the same font.
        dinTypeface = Typeface.createFromAsset(getAssets(), "din_bold.ttf");
        // Puts the bar in its top-of-page state before any scrolling: transparent background, the
        // light-background back and share icons with 6 dp padding, and the tab strip and title
        // hidden.
        setActionBarAlpha(0);
        if (auctionDetailNsv != null) {
            auctionDetailNsv.setOnScrollChangeListener(new DetailScrollListener(this));
        }

        // Height equal to screen width makes the pager square; onAuctionDetailLoaded sizes each
        // page image the same way so pages fill it exactly.
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) auctionDetailVP.getLayoutParams();
        layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = screenWidth;
        auctionDetailVP.setLayoutParams(layoutParams);

        makeTextBold(auctionDetailName);
        makeTextBold(auctionDetailLevelName);
        makeTextBold(auctionDetailDerivativeName);
        makeTextBold(auctionDetailDerivativeSharePrice);
        makeTextBold(auctionDetailRightName);
        makeTextBold(auctionDetailRightToUse);
        makeTextBold(auctionDetailInfoThemeValue);
        makeTextBold(auctionDetailInfoTheme);
        makeTextBold(auctionDetailInfoSerialCode);
        makeTextBold(auctionDetailInfoSerial);
        makeTextBold(auctionDetailInfoAuthorValue);
        makeTextBold(auctionDetailInfoAuthor);
        makeTextBold(auctionDetailInfoOwnerValue);
        makeTextBold(auctionDetailInfoOwner);
        makeTextBold(auctionDetailInfoRightValue);
        makeTextBold(auctionDetailInfoRight);
        makeTextBold(auctionDetailInfoIncomeValue);
        makeTextBold(auctionDetailInfoIncome);
        makeTextBold(auctionDetailSynthesizeTitle);
        makeTextBold(auctionDetailSynthesizePartVersion);
        makeTextBold(auctionDetailSynthesizePartVersionName);
        makeTextBold(auctionDetailSynthesizeProgress);
        makeTextBold(auctionDetailSynthesizeProgressName);
        makeTextBold(auctionDetailTradeInfo);
        makeTextBold(auctionDetailTradeInfoMode);
        makeTextBold(auctionDetailTradeInfoModeName);
        makeTextBold(auctionDetailTradeInfoTimes);
        makeTextBold(auctionDetailTradeInfoTimesName);
        makeTextBold(auctionDetailTradeInfoExchange);
        makeTextBold(auctionDetailTradeInfoExchangeName);
        makeTextBold(auctionDetailRecommendTitle);
        makeTextBold(auctionDetailBottomCurrentPrice);
        makeTextBold(auctionDetailBottomBuy);
        makeTextBold(auctionDetailTab1);
        makeTextBold(auctionDetailTab2);
        makeTextBold(auctionDetailTab3);
        makeTextBold(auctionDetailTab4);

        // 初始化折线图
        if (auctionDetailChart != null) {

            // Created only for its effect on the chart WebView; the helper instance is not kept in
            // a field.
            new WebViewHelper(auctionDetailChart, this, false);

            auctionDetailChart.setWebChromeClient(new PageChromeClient(this, userAgreementPb, null));
            auctionDetailChart.setWebViewClient(new WebViewClientImpl(this));
        }
        if (auctionDetailChart != null) {
            // The chart is an H5 page: the environment's H5 base URL plus /native/turnoverRecord
            // with the auction number as id, loaded right away rather than after the native detail
            // arrives.
            auctionDetailChart.loadUrl(String.format("%s/native/turnoverRecord?id=%s",
                    AppUtils.getH5BaseUrl(getApplicationContext()),
                    auctionNo
            ));
        }

        // Built even when the list view is absent; the layout manager is still referenced later by
        // onAuctionDetailLoaded.
        recommendLayoutManager = new MyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL, BaseApplication.instance);
        if (auctionDetailRecommendList != null) {
            recommendLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            auctionDetailRecommendList.setLayoutManager(recommendLayoutManager);
            // Nested scrolling is turned off so the grid scrolls with the outer NestedScrollView
            // instead of inside it.
            auctionDetailRecommendList.setNestedScrollingEnabled(false);
            // 去掉item间的动画
            RecyclerView.ItemAnimator animator = auctionDetailRecommendList.getItemAnimator();
            if (animator instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
            }
        }
        if (recommendAdapter == null) {
            // Only taps on the recommendation image open anything, and clickThrottle drops rapid
            // repeats. The other auction's detail is started with its own number and this page's
            // activity type, then this page sets RESULT_OK and finishes, so moving between
            // recommended auctions replaces the page rather than stacking copies.
            recommendAdapter = new RecommendAdapter(recommendList, (entity, viewId, position, view) -> {
                if (clickThrottle == null) {
                    clickThrottle = new ClickThrottle();
                }
                if (viewId == R.id.provider_auction_recommend_image_img) {
                    if (clickThrottle.isClickAllowed()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", entity.getAuctionNo());
                        bundle.putString("auction_detail_activity_type", activityType);
                        navigateTo(bundle, AuctionDetailNewActivity.class, 10021);
                        setResult(RESULT_OK);
                        finish();
                    }
                }
            });
        }
        if (auctionDetailRecommendList != null) {
            auctionDetailRecommendList.setAdapter(recommendAdapter);
        }

        // 跳到详情的最上方
        if (auctionDetailNsv != null) {
            // Brings the content to the top over 1000 ms, matching the position the first tab
            // represents.
            auctionDetailNsv.smoothScrollTo(0, 0, 1000);
        }

        // 默认选中第一个
        selectTab(0);

        // Registers with the WeChat share singleton and makes this activity its listener; the
        // singleton keeps that reference until something else replaces it.
        WeChatShare.InstanceHolder.INSTANCE.register(BaseApplication.instance, "YOUR_WECHAT_APP_ID");
        WeChatShare.InstanceHolder.INSTANCE.listener = this;
    }

    @Override
    public void onStart2() {
        // The LifecycleListener callbacks log at error level and toast a string resource;
        // onResume2 does nothing.
        AppLog.error(getString(R.string.video_started));
        showToast3(getString(R.string.video_started));
    }

    @Override
    public void onResume2() {

    }

    @Override
    public void onPause2() {
        AppLog.error(getString(R.string.video_paused));
        showToast3(getString(R.string.video_paused));
    }

    @Override
    public void onStop2() {
        AppLog.error(getString(R.string.video_stopped));
        showToast3(getString(R.string.video_stopped));
    }

    @Override
    public void onTokenInvalid() {
        showReloginHint();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // The boolean delivered here is stored as tradePasswordSet, which the deferred buy
        // listener reads: null means the state is not known yet, and false with a positive balance
        // brings up the set-password prompt.
        tradePasswordSet = refreshing;
    }

    @Override
    public void lazyLoad() {
        // Starts the four page requests together without chaining them, so their replies can come
        // back in any order; the buy checks cope by treating a null balance, password state or
        // detail as still loading.
        loadAuctionDetail(true);
        loadShareInfo();
        if (accountBalancePresenter != null) {
            accountBalancePresenter.loadAccountBalance(true);
        }
        checkTradePassword();
    }

    @Override
    public void releaseResources() {
        // Each presenter is detached only if it was created; nameAuthPresenter exists only after a
        // buy tap.
        if (shareNFTInfoPresenter != null) {
            shareNFTInfoPresenter.detachView();
        }
        if (detailPresenter != null) {
            detailPresenter.detachView();
        }
        if (nameAuthPresenter != null) {
            nameAuthPresenter.detachView();
        }
        if (accountBalancePresenter != null) {
            accountBalancePresenter.detachView();
        }
        if (accountPasswordPresenter != null) {
            accountPasswordPresenter.detachView();
        }
        if (auctionDetailChart != null) {
            // The WebView is removed from its parent before it is stopped and destroyed, with
            // JavaScript switched off and history and views cleared first, so the destroyed view
            // no longer sits in the layout.
            ViewParent parent = auctionDetailChart.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(auctionDetailChart);
            }
            auctionDetailChart.stopLoading();
            auctionDetailChart.getSettings().setJavaScriptEnabled(false);
            auctionDetailChart.clearHistory();
            auctionDetailChart.clearView();
            auctionDetailChart.removeAllViews();
            auctionDetailChart.destroy();
        }
    }

    /**
     * Asks the password presenter to check again. Called from lazyLoad, from the buy checks while
     * the state is unknown, and after SetTradePasswordActivity returns with request code 10029.
     */
    public final void checkTradePassword() {
        if (accountPasswordPresenter != null) {
            accountPasswordPresenter.checkTradePassword(true);
        }
    }

    public final void loadAuctionDetail(boolean showLoading) {
        // Builds the detail request directly on the presenter's service: JSON content type,
        // platform Android, device model and device id, and the saved login token or an empty
        // string when nobody is logged in. The auction number fills the path and an empty
        // parameter map is sent with it. AuctionDetailCallback gets the presenter's view, the
        // showLoading flag and a text naming the endpoint and auction number. Nothing is sent once
        // the presenter field is null.
        V170AuctionDetailNewPresenter presenter = detailPresenter;
        if (presenter != null) {
            String auctionNo = this.auctionNo;
            new HashMap<>();
            ServiceHolder apiClient = presenter.model;
            HashMap<String, Object> params = new HashMap<>();
            StringBuilder builder = AppStringUtils.newBuilderFrom("\u53c2\u6570\uff1a");
            AppStringUtils.appendJson(GsonHolder.gson, params, builder);
            LoginEntity loginInfo = AccountUtils.getLoginInfo(BaseApplication.instance);
            presenter.subscribe(apiClient.service.getAuctionDetail("application/json;charset=UTF-8", "Android", Build.MODEL,
                    AppUtils.getDeviceId(BaseApplication.instance), loginInfo != null ? loginInfo.getToken() : "",
                    auctionNo, params),
                    new AuctionDetailCallback(presenter, presenter.getView(), showLoading, "",
                            AppStringUtils.concat("GET /api/opactivity/discoverView/getAuctionDetailApp/{auctionNo} \u53c2\u6570\uff1a",
                                    auctionNo)));
        }
    }

    public final void loadShareInfo() {
        ShareNFTInfoPresenter presenter = shareNFTInfoPresenter;
        if (presenter != null) {
            String auctionNo = this.auctionNo;
            // Follows the loadAuctionDetail pattern, but the auction number travels inside the
            // parameter map. Two equal maps are built: params is sent, and logParams is rendered
            // to JSON for the request description given to ShareNFTInfoTask.
            HashMap logParams = AppStringUtils.mapOf("auctionNo", auctionNo);
            ServiceHolder apiClient = presenter.model;
            HashMap params = AppStringUtils.mapOf("auctionNo", auctionNo);
            StringBuilder builder = AppStringUtils.newBuilderFrom("\u53c2\u6570\uff1a");
            AppStringUtils.appendJson(GsonHolder.gson, params, builder);
            LoginEntity loginInfo = AccountUtils.getLoginInfo(BaseApplication.instance);
            Observable<BaseBean<ShareNFTInfoEntity>> observable = apiClient.service.getShareNFTInfo("application/json;charset=UTF-8",
                    "Android", Build.MODEL, AppUtils.getDeviceId(BaseApplication.instance),
                    loginInfo != null ? loginInfo.getToken() : "", params);
            BaseView view = presenter.getView();
            StringBuilder logBuilder = AppStringUtils.newBuilderFrom("GET /api/opactivity/discoverView/product/shareData \u53c2\u6570\uff1a");
            String log = AppStringUtils.appendJsonToString(GsonHolder.gson, logParams, logBuilder);
            presenter.subscribe(observable, new ShareNFTInfoTask(presenter, view, true, "", log));
        }
    }

    @OnClick({R.id.iv_component_action_bar_back, R.id.auction_detail_new_nft_play, R.id.auction_detail_new_derivative_container, R.id.auction_detail_new_right_bg, R.id.auction_detail_new_synthesize_click_hint, R.id.auction_detail_new_info_theme_value, R.id.auction_detail_new_info_serial_code, R.id.auction_detail_new_info_author_value,
            R.id.auction_detail_new_info_right_value, R.id.auction_detail_new_info_income_value, R.id.auction_detail_new_synthesize_part_version, R.id.auction_detail_new_synthesize_progress, R.id.auction_detail_new_trade_info_times, R.id.auction_detail_new_trade_info_exchange, R.id.auction_detail_new_tab1, R.id.auction_detail_new_tab2, R.id.auction_detail_new_tab3,
            R.id.auction_detail_new_tab4, R.id.auction_detail_new_bottom_buy, R.id.auction_detail_new_cover, R.id.menu_nftMinePersonInfo})
    public void onViewClicked(View view) {
        // The debouncer is created on first use and asked per view, so a rapid second tap on the
        // same view is dropped before the switch runs.
        if (null == clickGuard) {
            clickGuard = new ClickDebouncer();
        }
        if (!clickGuard.isAllowedClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_component_action_bar_back:
                finish();
                break;
            case R.id.auction_detail_new_tab1:
                // The first tab stands for the top of the page, so it scrolls to 0 rather than to
                // a section view.
                if (auctionDetailNsv != null) {
                    auctionDetailNsv.smoothScrollTo(0, 0, 1000);
                }
                break;
            case R.id.auction_detail_new_tab2:
                // The synthesis section is scrolled to only while it is visible;
                // onAuctionDetailLoaded hides it and its tab on every reply.
                if (auctionDetailSynthesizeContainer != null && auctionDetailSynthesizeContainer.getVisibility() == View.VISIBLE) {
                    scrollToView(auctionDetailSynthesizeContainer);
                }
                break;
            case R.id.auction_detail_new_tab3:
                if (auctionDetailTradeInfoContainer != null) {
                    // Tabs 3 and 4 scroll so the trade section or the recommendation title sits
                    // just below the tab strip; see scrollToView.
                    scrollToView(auctionDetailTradeInfoContainer);
                }
                break;
            case R.id.auction_detail_new_tab4:
                if (auctionDetailRecommendTitle != null) {
                    scrollToView(auctionDetailRecommendTitle);
                }
                break;
            // The rights page is keyed by the auction number, passed under "auctionNo" rather than
            // the "id" key this page reads.
            case R.id.auction_detail_new_right_bg: {
                Bundle bundle = new Bundle();
                bundle.putString("auctionNo", auctionNo);
                navigateTo(bundle, RightsInterestsActivity.class, 10021);
                break;
            }
            case R.id.auction_detail_new_synthesize_click_hint:
                // Opens the synthesis list page with no arguments and request code 10032.
                navigateTo(null, MyNewSynthesisActivity.class, 10032);
                break;
            case R.id.auction_detail_new_derivative_container:
                // Derivatives are looked up by serial number, so a detail without one shows a
                // toast instead of navigating.
                if (detailEntity == null) {
                    showToast3(getString(R.string.detail_loading_try_again));
                    loadAuctionDetail(false);
                } else if (detailEntity.getAuctionInfo() != null && !TextUtils.isEmpty(detailEntity.getAuctionInfo().getSerialNum())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("serialNum", detailEntity.getAuctionInfo().getSerialNum());
                    bundle.putString("auction_detail_activity_type", activityType);
                    navigateTo(bundle, DerivativesActivity.class, 10021);
                } else {
                    showToast3(getString(R.string.auction_detail_no_derivative_info));
                }
                break;
            case R.id.auction_detail_new_synthesize_part_version: {
                String auctionNo = this.auctionNo;
                // Sheet template shared by the dialogs below: gravity 80 is Gravity.BOTTOM, width
                // -1 equals MATCH_PARENT, no dimming behind, cancelable, not auto-dismissed. Only
                // the layout, the height and the dismiss callback change from one sheet to the
                // next.
                if (splitVersionDialog == null) {
                    NFTSplitVersionDialog dialog = splitVersionDialog = new NFTSplitVersionDialog(auctionNo, this);
                    getApplicationContext();
                    SplitDialogDismissCallback dismissCallback = new SplitDialogDismissCallback(this);
                    DialogConfig config = new DialogConfig();
                    config.styleRes = R.style.CommonDialogTheme;
                    config.gravity = 80;
                    config.layoutRes = R.layout.dialog_nft_split_version;
                    config.animationType = 3;
                    config.dimBehind = false;
                    config.cancelable = true;
                    config.fullScreen = false;
                    // Height -1 makes this sheet full height; the certificate, rights and price
                    // sheets use -2, the WRAP_CONTENT value, instead.
                    config.width = -1;
                    config.height = -1;
                    config.autoDismiss = false;
                    config.autoDismissDelay = 2000L;
                    config.extra = null;
                    config.dismissCallback = dismissCallback;
                    dialog.config = config;
                    splitVersionDialog.show(getSupportFragmentManager(), "nft_info_split_dialog");
                }
                break;
            }
            case R.id.auction_detail_new_synthesize_progress: {
                String auctionNo = this.auctionNo;
                if (synthesizeDialog == null) {
                    SynthesizeProgressDialog dialog = synthesizeDialog = new SynthesizeProgressDialog(auctionNo, this);
                    getApplicationContext();
                    SynthesizeDialogDismissCallback dismissCallback = new SynthesizeDialogDismissCallback(this);
                    DialogConfig config = new DialogConfig();
                    config.styleRes = R.style.CommonDialogTheme;
                    config.gravity = 80;
                    config.layoutRes = R.layout.dialog_synthesize_progress;
                    config.animationType = 3;
                    config.dimBehind = false;
                    config.cancelable = true;
                    config.fullScreen = false;
                    config.width = -1;
                    config.height = -1;
                    config.autoDismiss = false;
                    config.autoDismissDelay = 2000L;
                    config.extra = null;
                    config.dismissCallback = dismissCallback;
                    dialog.config = config;
                    synthesizeDialog.show(getSupportFragmentManager(), "nft_info_synthesize_dialog");
                }
                break;
            }
            case R.id.auction_detail_new_trade_info_times:
                // The bid record sheet needs the detail status, so with no detail the tap reloads
                // and returns early instead of opening it.
                if (detailEntity == null) {
                    showToast3(getString(R.string.detail_loading_try_again));
                    loadAuctionDetail(false);
                    return;
                } else {
                    String auctionNo = this.auctionNo;
                    String status = detailEntity.getStatus();
                    // The status is passed when the sheet is first built; later detail replies are
                    // not passed to a sheet that is already held.
                    if (draraRoDialog == null) {
                        DraraRoDialog dialog = draraRoDialog = new DraraRoDialog(auctionNo, status, this);
                        getApplicationContext();
                        BidRecordDialogDismissCallback dismissCallback = new BidRecordDialogDismissCallback(this);
                        DialogConfig config = new DialogConfig();
                        config.styleRes = R.style.CommonDialogTheme;
                        config.gravity = 80;
                        config.layoutRes = R.layout.dialog_drara_ro;
                        config.animationType = 3;
                        config.dimBehind = false;
                        config.cancelable = true;
                        config.fullScreen = false;
                        config.width = -1;
                        config.height = -1;
                        config.autoDismiss = false;
                        config.autoDismissDelay = 2000L;
                        config.extra = null;
                        config.dismissCallback = dismissCallback;
                        dialog.config = config;
                        draraRoDialog.show(getSupportFragmentManager(), "nft_info_delay_list_dialog");
                    }
                }
                break;
            case R.id.auction_detail_new_trade_info_exchange: {
                String auctionNo = this.auctionNo;
                if (exchangeDialog == null) {
                    ExchangeRecordDialog dialog = exchangeDialog = new ExchangeRecordDialog(auctionNo, this);
                    getApplicationContext();
                    ExchangeDialogDismissCallback dismissCallback = new ExchangeDialogDismissCallback(this);
                    DialogConfig config = new DialogConfig();
                    config.styleRes = R.style.CommonDialogTheme;
                    config.gravity = 80;
                    config.layoutRes = R.layout.dialog_exchange_record;
                    config.animationType = 3;
                    config.dimBehind = false;
                    config.cancelable = true;
                    config.fullScreen = false;
                    config.width = -1;
                    config.height = -1;
                    config.autoDismiss = false;
                    config.autoDismissDelay = 2000L;
                    config.extra = null;
                    config.dismissCallback = dismissCallback;
                    dialog.config = config;
                    exchangeDialog.show(getSupportFragmentManager(), "nft_info_exchange_list_dialog");
                }
                break;
            }
            case R.id.auction_detail_new_nft_play:
                if (detailEntity == null) {
                    showToast3(getString(R.string.detail_loading_try_again));
                    loadAuctionDetail(false);
                } else {
                    // Plays the main file (getFileVO), not the pager's media list, and needs a
                    // non-empty address. Type 0 is handled as an image, audio also carries its
                    // first frame as cover, and video is passed alone.
                    if (detailEntity.getAuctionDetailFileVO() != null && detailEntity.getAuctionDetailFileVO().getFileVO() != null && !TextUtils.isEmpty(detailEntity.getAuctionDetailFileVO().getFileVO().getAddress())) {
                        Bundle bundle = new Bundle();
                        PreviewListEntity listEntity = new PreviewListEntity();
                        ArrayList<PreviewInfoEntity> list = new ArrayList<>();
                        if (SupFileTypeEnum.IMAGE.getStatusCode() == detailEntity.getAuctionDetailFileVO().getFileVO().getSupFileType() || detailEntity.getAuctionDetailFileVO().getFileVO().getSupFileType() == 0) {
                            PreviewInfoEntity entity = AppStringUtils.createPreviewInfo(0);
                            entity.setObsHash(detailEntity.getAuctionDetailFileVO().getFileVO().getAddress());
                            list.add(entity);
                        } else if (SupFileTypeEnum.AUDIO.getStatusCode() == detailEntity.getAuctionDetailFileVO().getFileVO().getSupFileType()) {
                            PreviewInfoEntity entity = AppStringUtils.createPreviewInfo(1);
                            entity.setObsHash(detailEntity.getAuctionDetailFileVO().getFileVO().getAddress());
                            entity.setCoverHash(detailEntity.getAuctionDetailFileVO().getFileVO().getFirstFrame());
                            list.add(entity);
                        } else if (SupFileTypeEnum.VIDEO.getStatusCode() == detailEntity.getAuctionDetailFileVO().getFileVO().getSupFileType()) {
                            PreviewInfoEntity entity = AppStringUtils.createPreviewInfo(2);
                            entity.setObsHash(detailEntity.getAuctionDetailFileVO().getFileVO().getAddress());
                            list.add(entity);
                        } else {
                            showToast3(getString(R.string.preview_type_not_supported));
                            break;
                        }

                        // The single-entry list is sent without a "position" extra, unlike
                        // openPreviewList.
                        listEntity.setPreviewInfoEntityList(list);
                        bundle.putSerializable("bean", listEntity);
                        navigateTo(bundle, NFTPreviewListActivity.class, -1);
                    } else {
                        showToast3(getString(R.string.auction_detail_no_preview));
                    }
                }
                break;
            case R.id.auction_detail_new_info_theme_value:
                if (detailEntity == null) {
                    showToast3(getString(R.string.detail_loading_try_again));
                    loadAuctionDetail(false);
                } else if (detailEntity.getAuctionInfo() != null && !TextUtils.isEmpty(detailEntity.getAuctionInfo().getThemeKey()) && !TextUtils.isEmpty(detailEntity.getAuctionInfo().getThemeName())) {
                    NFTThemeEntity bean = new NFTThemeEntity();
                    bean.setThemeKey(detailEntity.getAuctionInfo().getThemeKey());
                    bean.setThemeName(detailEntity.getAuctionInfo().getThemeName());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", bean);
                    navigateTo(bundle, TopicNewDetailActivity.class, -1);
                } else {
                    showToast3(getString(R.string.auction_detail_no_theme_info));
                }
                break;
            case R.id.auction_detail_new_info_serial_code:
                // 证书信息
                if (detailEntity == null) {
                    showToast3(getString(R.string.detail_loading_try_again));
                    loadAuctionDetail(false);
                } else if (detailEntity.getNftInfoDetailVO() == null) {
                    showToast3(getString(R.string.auction_detail_no_certificate_info));
                } else {
                    // Certificate fields come from getNftInfoDetailVO: contract name and address,
                    // token index, fingerprint, proof and feature list. They are fixed into the
                    // sheet when it is first built.
                    String deployName = detailEntity.getNftInfoDetailVO().getContractName();
                    String deployAddress = detailEntity.getNftInfoDetailVO().getContractAddress();
                    String blockId = detailEntity.getNftInfoDetailVO().getTokenIndex();
                    String metadataHash = detailEntity.getNftInfoDetailVO().getFingerprint();
                    String prove = detailEntity.getNftInfoDetailVO().getProve();
                    List<String> nftFieldList = detailEntity.getNftInfoDetailVO().getFeatureJson();
                    // 证书
                    if (nftInfoDialog == null) {
                        NFTInfoDialog dialog = nftInfoDialog = new NFTInfoDialog(deployName, deployAddress, blockId, metadataHash, prove, nftFieldList);
                        getApplicationContext();
                        NftInfoDismissCallback dismissCallback = new NftInfoDismissCallback(this);
                        DialogConfig config = new DialogConfig();
                        config.styleRes = R.style.CommonDialogTheme;
                        config.gravity = 80;
                        config.layoutRes = R.layout.dialog_nft_info;
                        config.animationType = 3;
                        config.dimBehind = false;
                        config.cancelable = true;
                        config.fullScreen = false;
                        config.width = -1;
                        config.height = -2;
                        config.autoDismiss = false;
                        config.autoDismissDelay = 2000L;
                        config.extra = null;
                        config.dismissCallback = dismissCallback;
                        dialog.config = config;
                        nftInfoDialog.show(getSupportFragmentManager(), "nft_info_dialog");
                    }
                }
                break;
            case R.id.auction_detail_new_info_author_value:
                // 作者信息
                if (detailEntity == null) {
                    showToast3(getString(R.string.detail_loading_try_again));
                    loadAuctionDetail(false);
                } else if (detailEntity.getAuctionInfo() != null && detailEntity.getAuctionInfo().getAuthorVO() != null) {
                    // Photo, pen name, profile and extra introductions are read from the author
                    // object; a detail without auction info or author shows a toast instead.
                    String personalPhoto = detailEntity.getAuctionInfo().getAuthorVO().getPersonalPhoto();
                    String penName = detailEntity.getAuctionInfo().getAuthorVO().getPenName();
                    String personalProfile = detailEntity.getAuctionInfo().getAuthorVO().getPersonalProfile();
                    List<AuthorIntroduceEntity> authorIntroduceList = detailEntity.getAuctionInfo().getAuthorVO().getOtherIntroductionList();
                    if (authorIntroDialog == null) {
                        // 作者信息
                        AuthorIntroDialog dialog = authorIntroDialog = new AuthorIntroDialog(personalPhoto, penName, personalProfile, authorIntroduceList);
                        getApplicationContext();
                        AuthorDialogDismissCallback dismissCallback = new AuthorDialogDismissCallback(this);
                        DialogConfig config = new DialogConfig();
                        config.styleRes = R.style.CommonDialogTheme;
                        config.gravity = 80;
                        config.layoutRes = R.layout.dialog_author_intro;
                        config.animationType = 3;
                        config.dimBehind = false;
                        config.cancelable = true;
                        config.fullScreen = false;
                        config.width = -1;
                        config.height = -1;
                        config.autoDismiss = false;
                        config.autoDismissDelay = 2000L;
                        config.extra = null;
                        config.dismissCallback = dismissCallback;
                        dialog.config = config;
                        authorIntroDialog.show(getSupportFragmentManager(), "nft_author_info_dialog");
                    }
                } else {
                    showToast3(getString(R.string.auction_detail_no_author_info));
                }
                break;
            case R.id.auction_detail_new_info_right_value:
                if (detailEntity == null) {
                    showToast3(getString(R.string.detail_loading_try_again));
                    loadAuctionDetail(false);
                } else if (detailEntity.getAuctionInfo() != null && !TextUtils.isEmpty(detailEntity.getAuctionInfo().getCreationRight())) {
                    // The dialog title is a fixed resource string and its body is the
                    // creation-right text of the auction info.
                    String msg = getString(R.string.auction_detail_right_dialog_title);
                    String hint = detailEntity.getAuctionInfo().getCreationRight();
                    if (rightDialog == null) {
                        TitleMessageDialog dialog = rightDialog = new TitleMessageDialog(msg, hint);
                        getApplicationContext();
                        RightDialogDismissCallback dismissCallback = new RightDialogDismissCallback(this);
                        DialogConfig config = new DialogConfig();
                        config.styleRes = R.style.CommonDialogTheme;
                        config.gravity = 80;
                        config.layoutRes = R.layout.dialog_title_message;
                        config.animationType = 3;
                        config.dimBehind = false;
                        config.cancelable = true;
                        config.fullScreen = false;
                        config.width = -1;
                        config.height = -2;
                        config.autoDismiss = false;
                        config.autoDismissDelay = 2000L;
                        config.extra = null;
                        config.dismissCallback = dismissCallback;
                        dialog.config = config;
                        rightDialog.show(getSupportFragmentManager(), "nft_info_right_dialog");
                    }
                } else {
                    showToast3(getString(R.string.auction_detail_no_serial_info));
                }
                break;
            case R.id.auction_detail_new_info_income_value:
                if (detailEntity == null) {
                    showToast3(getString(R.string.detail_loading_try_again));
                    loadAuctionDetail(false);
                } else if (detailEntity.getAuctionInfo() != null && !TextUtils.isEmpty(detailEntity.getAuctionInfo().getSerialNum())) {

                    String serialNum = detailEntity.getAuctionInfo().getSerialNum();
                    // Earning and earnings rate are passed as raw longs; updateInfo divides the
                    // same earning by 100 for display, so the dialog receives the undivided value.
                    long totalIncome = detailEntity.getAuctionInfo().getEarning();
                    long annualizedIncome = detailEntity.getAuctionInfo().getEarningsRate();

                    if (incomeDialog == null) {
                        TeldaZaDialog dialog = incomeDialog = new TeldaZaDialog(serialNum, totalIncome, annualizedIncome, this);
                        getApplicationContext();
                        IncomeDialogDismissCallback dismissCallback = new IncomeDialogDismissCallback(this);
                        DialogConfig config = new DialogConfig();
                        config.styleRes = R.style.CommonDialogTheme;
                        config.gravity = 80;
                        config.layoutRes = R.layout.dialog_telda_za;
                        config.animationType = 3;
                        config.dimBehind = false;
                        config.cancelable = true;
                        config.fullScreen = false;
                        config.width = -1;
                        config.height = -1;
                        config.autoDismiss = false;
                        config.autoDismissDelay = 2000L;
                        config.extra = null;
                        config.dismissCallback = dismissCallback;
                        dialog.config = config;
                        incomeDialog.show(getSupportFragmentManager(), "nft_info_earn_dialog");
                    }
                } else {
                    showToast3(getString(R.string.auction_detail_no_serial_info));
                }
                break;
            case com.gallatix.ubanquan.R.id.iv_component_action_bar_right_image_menu: {
                // Nothing else happens until storage permission is granted. The granted callback
                // either reloads missing share data or builds the poster dialog, and it does the
                // latter only while posterDialog is null.
                PermissionRequest request = new PermissionRequest();
                request.callback = new PermissionRequest.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        if (shareNFTInfo == null) {
                            loadShareInfo();
                            showToast3(getString(R.string.auction_detail_share_loading));
                        } else if (posterDialog == null) {
                            DetailPosterDialog dialog = new DetailPosterDialog();
                            posterDialog = dialog;
                            PosterDialogDismissCallback dismissCallback = new PosterDialogDismissCallback(AuctionDetailNewActivity.this);
                            // BitmapRecycleCallback wraps the poster's dismiss callback and is
                            // stored both as the dialog's callback and as config.dismissCallback,
                            // so dismissing the poster goes through it.
                            BitmapRecycleCallback bitmapRecycleCallback = (BitmapRecycleCallback) (dialog.callback =
                                    new BitmapRecycleCallback(dialog, dismissCallback));
                            DialogConfig config = new DialogConfig();
                            config.styleRes = R.style.CommonDialogTheme;
                            // Gravity 17 is Gravity.CENTER, so the poster is centred rather than a
                            // bottom sheet, and it is not cancelable from outside.
                            config.gravity = 17;
                            config.layoutRes = R.layout.dialog_detail_poster;
                            config.animationType = 3;
                            config.dimBehind = false;
                            config.cancelable = false;
                            config.fullScreen = false;
                            config.width = -1;
                            config.height = -1;
                            config.autoDismiss = false;
                            config.autoDismissDelay = 2000L;
                            config.extra = null;
                            config.dismissCallback = bitmapRecycleCallback;
                            dialog.config = config;
                            DetailPosterDialog poster = posterDialog;
                            String productImg = shareNFTInfo.getProductImg();
                            String nftPageUrl = shareNFTInfo.getNftPageUrl();
                            long price = shareNFTInfo.getPrice();
                            String productName = shareNFTInfo.getProductName();
                            String penName = shareNFTInfo.getPenName();
                            String themeName = shareNFTInfo.getThemeName();
                            String serialNum = shareNFTInfo.getSerialNum();
                            String currentHolder = shareNFTInfo.getCurrentHolder();
                            poster.coverPath = productImg;
                            // The QR text falls back to the environment's H5 base URL when the
                            // share data carries no page URL.
                            poster.qrText = TextUtils.isEmpty(nftPageUrl) ? AppUtils.getH5BaseUrl(BaseApplication.instance) : nftPageUrl;
                            poster.price = price;
                            poster.name = productName;
                            poster.nickname = penName;
                            poster.subtitle = themeName;
                            poster.slogan = serialNum;
                            poster.handle = currentHolder;
                            poster.host = AuctionDetailNewActivity.this;
                            // The font is loaded only while the dialog has no AssetManager; the
                            // assignment inside the call sets both fields together.
                            if (poster.assets == null) {
                                poster.typeface = Typeface.createFromAsset(poster.assets = getAssets(), "din_bold.ttf");

                            }
                            posterDialog.show(getSupportFragmentManager(), "share_nft_v150");
                        }
                    }
                };
                request.request(this, PermissionType.TYEE_STORAGE);

                break;
            }
            // The purchase checks are not run on this tap. They are parked in
            // nameAuthSuccessListener, and the name-authentication request is started. Its presenter
            // is created on first use with a NameAuthCallback.
            case R.id.auction_detail_new_bottom_buy:
                // The block and the listener body both lock the activity, so storing a new pending
                // listener and running a stored one do not interleave.
                synchronized (AuctionDetailNewActivity.this) {
                    View.OnClickListener onClickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // clickThrottle is recreated if null and checked again here, so
                            // running the pending checks several times quickly is filtered too.
                            if (clickThrottle == null) {
                                clickThrottle = new ClickThrottle();
                            }
                            if (clickThrottle.isClickAllowed()) {
                                synchronized (AuctionDetailNewActivity.this) {
                                    // Each failed step starts the missing load and stops: an
                                    // unknown balance reloads it; with a positive balance, an
                                    // unknown password state is re-checked and a false one opens
                                    // the set-password prompt. A balance of 0 or less skips both
                                    // password steps, so walletBalance 0 with tradePasswordSet
                                    // null goes straight to the detail checks.
                                    if (walletBalance == null) {
                                        if (accountBalancePresenter != null) {
                                            accountBalancePresenter.loadAccountBalance(true);
                                        }
                                        showToast3(getString(R.string.auction_detail_balance_loading));
                                    } else if (walletBalance > 0L && tradePasswordSet == null) {
                                        checkTradePassword();
                                        showToast3(getString(R.string.auction_detail_password_checking));
                                    } else if (walletBalance > 0L && !tradePasswordSet) {
                                        showPasswordNotSetDialog();
                                    } else {
                                        if (detailEntity == null) {
                                            showToast3(getString(R.string.detail_loading_try_again));
                                            loadAuctionDetail(false);
                                        } else {
                                            // An auction with no last owner is refused, as is
                                            // buying an item whose last owner is the logged-in
                                            // user, and a trade mode must be present before a
                                            // price path is chosen.
                                            if (detailEntity.getAuctionInfo() == null || TextUtils.isEmpty(detailEntity.getAuctionInfo().getLastOwnerUser())) {
                                                showToast3(getString(R.string.auction_detail_no_owner));
                                            } else {
                                                LoginEntity loginInfo = AccountUtils.getLoginInfo(BaseApplication.instance);
                                                if (!TextUtils.isEmpty(detailEntity.getAuctionInfo().getLastOwnerUser()) && loginInfo != null && detailEntity.getAuctionInfo().getLastOwnerUser().equals(loginInfo.getUserId())) {
                                                    showToast3(getString(R.string.auction_detail_cannot_buy_own));
                                                } else if (detailEntity.getTradeInfoVO() == null || TextUtils.isEmpty(detailEntity.getTradeInfoVO().getTransactionMode())) {
                                                    showToast3(getString(R.string.auction_detail_no_trade_mode));
                                                } else {
                                                    // IMMEDIATE mode orders at the current bid with
                                                    // priceType false. Any other mode opens the price
                                                    // sheet, whose chosen price goes to submitPrice and
                                                    // from there to openConfirmOrder with priceType
                                                    // true.
                                                    if (detailEntity != null && detailEntity.getTradeInfoVO() != null && TransactionModeEnum.IMMEDIATE.getStatus().equals(detailEntity.getTradeInfoVO().getTransactionMode())) {
                                                        // 顺价
                                                        openConfirmOrder(detailEntity.getNowBid(), false);
                                                    } else {
                                                        // 延时
                                                        showPriceAdjust(AuctionDetailNewActivity.this::submitPrice);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    };
                    // A new tap replaces any listener still pending, so only the latest tap's
                    // checks remain stored.
                    nameAuthSuccessListener = onClickListener;
                    if (nameAuthPresenter != null) {
                        nameAuthPresenter.loadNameAuthInfo(false);
                    } else {
                        nameAuthPresenter = new NameAuthInfoPresenter(this, new NameAuthCallback(this));
                        nameAuthPresenter.loadNameAuthInfo(false);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Needs the detail name, theme name and serial number; any empty one shows a toast instead.
     * The order page starts with request code 10030, and onActivityResult answers it with a detail
     * reload and, on RESULT_OK, a RESULT_OK for this page too.
     */
    public final void openConfirmOrder(long price, boolean priceType) {
        if (detailEntity == null) {
            showToast3(getString(R.string.detail_loading_try_again));
            loadAuctionDetail(false);
        } else if (detailEntity.getAuctionInfo() == null || TextUtils.isEmpty(detailEntity.getName()) || TextUtils.isEmpty(detailEntity.getAuctionInfo().getThemeName()) || TextUtils.isEmpty(detailEntity.getAuctionInfo().getSerialNum())) {
            showToast3(getString(R.string.auction_detail_order_info_missing));
        } else {
            AppUtils.logPageEvent(AuctionDetailNewActivity.this, AppStringUtils.newBuilderFrom("AuctionDetailNewActivity【进下单页】 -- auctionNo:")
                    .append(auctionNo).append("<->").append(detailEntity.getName())
                    .append("<->").append(detailEntity.getSessionNo()).toString()
            );
            Bundle bundle = new Bundle();
            bundle.putString("name", detailEntity.getName());
            bundle.putString("themName", detailEntity.getAuctionInfo().getThemeName());
            bundle.putString("serialNum", detailEntity.getAuctionInfo().getSerialNum());
            // The price and sessionNo go to the order page as is; "auction_type" is false for the
            // immediate path and true for a bid coming from submitPrice.
            bundle.putLong("price", price);
            bundle.putString("sessionNo", detailEntity.getSessionNo());
            bundle.putBoolean("auction_type", priceType);
            navigateTo(bundle, ConfirmOrderActivity.class, 10030);
        }
    }

    @Override
    public void showMessage(String msg) {
        // A message delivered here is shown through BaseActivity's loading display with that text,
        // not as a toast.
        showLoading(msg);
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void hideEmpty() {


    }

    // AuctionDetailCallback reports its failures as onError
    @Override
    public void onError(int requestCode, String statusCode, String msg) { onRequestFailed(requestCode, statusCode, msg); }

    // ShareNFTInfoTask and AccountPasswordPresenter report their failures as onRequestError
    @Override
    public void onRequestError(int requestCode, String statusCode, String msg) { onRequestFailed(requestCode, statusCode, msg); }

    // The record, income, split-version and synthesis dialogs hand their failures on as onFailure
    @Override
    public void onFailure(int requestCode, String statusCode, String msg) { onRequestFailed(requestCode, statusCode, msg); }

    /**
     * Request code and status code are not used; only the message text is toasted, so all failures
     * routed here look alike to the user.
     */
    @Override
    public void onRequestFailed(int requestCode, String statusCode, String msg) {
        showToast3(msg);
    }

    /**
     * Any TeldaZaDetail event closes this page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFreshEvent(TeldaZaDetail event) {
        finish();
    }

    @Override
    public void showAccountBalance(AccountBalanceInfoEntity accountBalance) {

        // Starting at 0 means any reply, even one with no matching wallet, leaves walletBalance
        // non-null and lets the buy checks move past the balance step. The first U_BALANCE wallet
        // wins: wallets [other: 500, U_BALANCE: 1200, U_BALANCE: 300] give 1200.
        walletBalance = 0L;

        if (accountBalance != null && accountBalance.getAccountWalletVOS() != null && accountBalance.getAccountWalletVOS().size() > 0) {
            for (WalletEntity walletEntity : accountBalance.getAccountWalletVOS()) {
                if (walletEntity != null && WalletTypeEnum.U_BALANCE.getName().equals(walletEntity.getCurrencyKind())) {
                    walletBalance = walletEntity.getBalance();
                    break;
                }
            }
        }
    }

    @Override
    public void showShareNFTInfo(ShareNFTInfoEntity data) {
        // Only stored; the data is read when the share menu is tapped after permission is granted.
        shareNFTInfo = data;
    }

    public final void refreshRecommend() {

    }

    /**
     * Applies one detail reply to the whole page: media pager, play icon, status and countdown,
     * texts, rights badge, trade info, recommendations and buy button. timestamp is the time base
     * for every CountDownStore built here, and a repeat of the previous timestamp is logged as a
     * possible cached reply. A null result still replaces detailEntity and resets the notifier,
     * but changes nothing on screen.
     */
    @Override
    public void onAuctionDetailLoaded(AuctionDetailNewEntity result, long timestamp) {

        detailEntity = result;

        // Under the notifier's own lock its counter is set to 0 and its requesting flag to true
        // before the new data is applied, so any code holding that lock sees both changes
        // together.
        AuctionDetailCountDownNotifier notifier = this.countDownNotifier;
        if (notifier != null) {
            synchronized (notifier.mLock) {
                notifier.mCountDownCounter.set(0);
                notifier.mRequestingBodyguard.set(true);
            }
        }

        if (result != null) {
            if (auctionDetailCover != null) {
                auctionDetailCover.setVisibility(View.GONE);
            }
            boolean videoSame;
            boolean imageSame;
            // videoSame is true when the new key equals the cached one. With no video in the reply
            // it is true only if none was cached before; a cached video followed by a reply
            // without one gives false and clears videoKey.
            if (result.getAuctionDetailFileVO() != null && result.getAuctionDetailFileVO().getVideoFile() != null && !TextUtils.isEmpty(result.getAuctionDetailFileVO().getVideoFile().getObjectKey())) {
                if (result.getAuctionDetailFileVO().getVideoFile().getObjectKey().equals(videoKey)) {
                    videoSame = true;
                } else {
                    videoKey = result.getAuctionDetailFileVO().getVideoFile().getObjectKey();
                    videoSame = false;
                }
            } else {
                videoSame = TextUtils.isEmpty(videoKey);
                videoKey = null;
            }
            if (imageKeys == null) {
                imageKeys = new ArrayList<>();
            }
            // A reply without files leaves the cached imageKeys as they are and counts the images
            // as unchanged.
            if (result.getAuctionDetailFileVO() != null && result.getAuctionDetailFileVO().getFiles() != null && result.getAuctionDetailFileVO().getFiles().size() > 0) {
                int size = result.getAuctionDetailFileVO().getFiles().size();
                int oldSize = 0;
                if (imageKeys != null) {
                    oldSize = imageKeys.size();
                }
                // Shrinking trims from the end: 5 cached keys and 3 files remove indices 4 and 3
                // and mark the images changed. Growth is caught in the loop below, where an index
                // past the cached size fails every match.
                if (oldSize > size) {
                    for (int i = oldSize - 1; i >= size; i--) {
                        imageKeys.remove(i);
                    }
                    imageSame = false;
                } else {
                    imageSame = true;
                }
                for (int i = 0; i < size; i++) {
                    String key;
                    FilesEntity entity = (FilesEntity) result.getAuctionDetailFileVO().getFiles().get(i);
                    // Keys are chosen by file type: address for images and type 0, first frame for
                    // audio and video, the empty string for a null entry and the address
                    // otherwise. An empty cached key matches an empty new key.
                    if (entity != null && (SupFileTypeEnum.IMAGE.getStatusCode() == entity.getSupFileType() || entity.getSupFileType() == 0)) {
                        if (!((imageKeys.size() > i && !TextUtils.isEmpty(entity.getAddress()) && entity.getAddress().equals(imageKeys.get(i))) ||
                                (imageKeys.size() > i && TextUtils.isEmpty(imageKeys.get(i)) && TextUtils.isEmpty(entity.getAddress())))
                        ) {
                            imageSame = false;
                        }
                        key = entity.getAddress();
                    } else if (entity != null && (SupFileTypeEnum.AUDIO.getStatusCode() == entity.getSupFileType() || SupFileTypeEnum.VIDEO.getStatusCode() == entity.getSupFileType())) {
                        if (!((imageKeys.size() > i && !TextUtils.isEmpty(entity.getFirstFrame()) && entity.getFirstFrame().equals(imageKeys.get(i))) ||
                                (imageKeys.size() > i && TextUtils.isEmpty(imageKeys.get(i)) && TextUtils.isEmpty(entity.getFirstFrame())))
                        ) {
                            imageSame = false;
                        }
                        key = entity.getFirstFrame();
                    } else if (entity == null) {
                        if (!(imageKeys.size() > i && TextUtils.isEmpty(imageKeys.get(i)))) {
                            imageSame = false;
                        }
                        key = "";
                    } else {
                        if (!((imageKeys.size() > i && !TextUtils.isEmpty(entity.getAddress()) && entity.getAddress().equals(imageKeys.get(i))) ||
                                (imageKeys.size() > i && TextUtils.isEmpty(imageKeys.get(i)) && TextUtils.isEmpty(entity.getAddress())))
                        ) {
                            imageSame = false;
                        }
                        key = entity.getAddress();
                    }
                    // Removing then inserting at the same index overwrites the key in place so
                    // indices stay aligned with the files; an index past the end is appended
                    // instead.
                    if (imageKeys.size() > i) {
                        imageKeys.remove(i);
                        imageKeys.add(i, key);
                        continue;
                    }
                    imageKeys.add(key);
                }
            } else {
                imageSame = true;
            }

            // 相同则不刷新
            if (!videoSame || !imageSame) {

                // Reached only when the video or image keys changed. All pages are rebuilt from
                // the caches, and each image is sized to the screen width in both directions.
                int screenWidth = getResources().getDisplayMetrics().widthPixels;

                // 图片
                ArrayList<View> views = new ArrayList<>();
                // The video page comes first and uses the first image key as its cover, asking the
                // environment's OBS host for a 600 by 600 fill resize; without a usable key it
                // falls back to a placeholder drawable.
                if (!TextUtils.isEmpty(videoKey)) {
                    View inflate = LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_auction_detail_video_page, null);
                    ImageView detailPic = inflate.findViewById(R.id.cover_detail_pic);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) detailPic.getLayoutParams();
                    layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                    layoutParams.height = screenWidth;
                    detailPic.setLayoutParams(layoutParams);
                    if (imageKeys != null && imageKeys.size() > 0 && !TextUtils.isEmpty(imageKeys.get(0))) {
                        String url = String.format("https://obs.%s.media.example/%s?x-image-process=image/resize,m_fill,h_600,w_600",
                                AppUtils.getEnvName(getApplicationContext()),
                                imageKeys.get(0)
                        );
                        Glide.with(this)
                                .load(url)
                                .dontAnimate()
                                .into(detailPic);
                    } else {
                        detailPic.setImageResource(R.drawable.gallery_pick_photo);
                    }
                    detailPic.setOnClickListener(new DetailOnClickListener(this));
                    views.add(inflate);
                }
                if (imageKeys != null && imageKeys.size() > 0) {
                    for (int i = 0, size = imageKeys.size(); i < size; i++) {
                        View inflate = LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_auction_detail_image_page, null);
                        ImageView detailPic = inflate.findViewById(R.id.cover_detail_pic);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) detailPic.getLayoutParams();
                        layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                        layoutParams.height = screenWidth;
                        detailPic.setLayoutParams(layoutParams);
                        if (!TextUtils.isEmpty(imageKeys.get(i))) {
                            String url = String.format("https://obs.%s.media.example/%s?x-image-process=image/resize,m_fill,h_600,w_600",
                                    AppUtils.getEnvName(getApplicationContext()),
                                    imageKeys.get(i)
                            );
                            Glide.with(this)
                                    .load(url)
                                    .dontAnimate()
                                    .into(detailPic);
                        } else {
                            detailPic.setImageResource(R.drawable.gallery_pick_photo);
                        }
                        // Image page i passes i + 1 to PositionClickListener, a one-based
                        // position.
                        detailPic.setOnClickListener(new PositionClickListener(this, i + 1));
                        views.add(inflate);
                    }
                }
                // The indicator restarts at 1 over the new page count: a video plus two images
                // gives 1/3.
                imageCount = views.size();
                updateIndicator(1, imageCount);
                if (auctionDetailVP != null) {
                    auctionDetailVP.setAdapter(new GuideNewActivity.PageAdapter(views));
                }
                if (auctionDetailVP != null) {
                    // A page-change listener is added on each rebuild; ViewPager keeps the
                    // listeners added earlier as well.
                    auctionDetailVP.addOnPageChangeListener(new PageChangeListener(this));
                }

            }

            if (auctionDetailNftPlay != null) {
                Drawable drawable;
                // The play button icon follows the main file type: audio and video get their own
                // icons, anything else, including a missing file, gets the picture icon.
                if (result.getAuctionDetailFileVO() != null && result.getAuctionDetailFileVO().getFileVO() != null && SupFileTypeEnum.AUDIO.getStatusCode() == result.getAuctionDetailFileVO().getFileVO().getSupFileType()) {
                    drawable = ResourcesCompat.getDrawable(BaseApplication.instance.getResources(), R.drawable.nft_preview_play_audio, null);
                } else if (result.getAuctionDetailFileVO() != null && result.getAuctionDetailFileVO().getFileVO() != null && SupFileTypeEnum.VIDEO.getStatusCode() == result.getAuctionDetailFileVO().getFileVO().getSupFileType()) {
                    drawable = ResourcesCompat.getDrawable(BaseApplication.instance.getResources(), R.drawable.nft_preview_play_video, null);
                } else {
                    drawable = getResources().getDrawable(R.drawable.nft_preview_play_pic);
                }
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                auctionDetailNftPlay.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }

            if (countDownInfo == null) {
                countDownInfo = new AuctionCountDownInfo();
            }
            AuctionCountDownInfo info = countDownInfo;
            Bundle bundle;
            synchronized (info.lock) {
                bundle = new Bundle();
                AppLog.debug("AuctionDetailDataConverter initAuctionDetailParams before detailStatus: "
                        + result.getStatus());
                // A timestamp equal to the previous reply's is logged as a possible cached reply,
                // but processing continues.
                if (info.timestamp == timestamp) {
                    AppLog.error("AuctionDetailDataConverter may be cache!!");
                }
                // A reply is forced to status "2" when the previous reply's countdown has run out
                // and the end time has not moved or is 0. Previous end 1000 with a finished store
                // and a new end 1000 give "2"; a new end of 1300 keeps the server status.
                if (info.auctionDetail != null && info.countDownStore != null) {
                    long lastEndTime = info.auctionDetail.getEndTime();
                    long nowEndTime = result.getEndTime();
                    boolean isOverOfLast = info.countDownStore.getCountDownBundle() == null;
                    AppLog.debug("AuctionDetailDataConverter initAuctionDetailParams lastEndTime: " + lastEndTime
                            + " nowEndTime: " + nowEndTime + " isOverOfLast: " + isOverOfLast);
                    if ((lastEndTime == nowEndTime || nowEndTime == 0L) && isOverOfLast) {
                        result.setStatus("2");
                    }
                }
                String status = result.getStatus();
                AppLog.debug("AuctionDetailDataConverter initAuctionDetailParams after detailStatus: " + status);
                // Statuses "0" and "1" count as auctioning and get the auctioning text; any other
                // status, including the forced "2", gets the ended text.
                boolean auctioning = "0".equals(status) || "1".equals(status);
                bundle.putString("s_status_txt_key", BaseApplication.getResString(auctioning ? R.string.auction_status_auctioning : R.string.auction_status_ended));
                long endTime = result.getEndTime();
                CountDownStore detailCountDown;
                // With an end time the countdown runs from timestamp to it, and only an auctioning
                // reply saves the store for the next reply's comparison. Without one a store is
                // built from the time limit and is not saved.
                if (endTime > 0L) {
                    detailCountDown = new CountDownStore(timestamp, endTime, true);
                    if (auctioning) {
                        info.countDownStore = detailCountDown;
                    }
                } else {
                    detailCountDown = new CountDownStore(result.getTimeLimit());
                }
                bundle.putParcelable("p_detail_countdown_obj_key", detailCountDown);
                // maxTotalTime starts from this auction's own countdown and is raised below by any
                // longer recommendation countdown.
                int maxTotalTime = detailCountDown.totalSeconds;
                Bundle countDownBundle = detailCountDown.getCountDownBundle();
                AuctionDetailTradeEntity tradeInfoVO = result.getTradeInfoVO();
                boolean needShowCountDown;
                // The countdown is shown only for a DELAYED-mode auction that is auctioning and
                // has a running countdown bundle; the same flag is stored as the polling flag.
                if (tradeInfoVO != null && countDownBundle != null) {
                    needShowCountDown = auctioning && TransactionModeEnum.DELAYED.getStatus().equals(tradeInfoVO.getTransactionMode());
                } else {
                    needShowCountDown = false;
                }
                bundle.putBoolean("b_need_show_countdown_key", needShowCountDown);
                if (countDownBundle != null) {
                    bundle.putAll(countDownBundle);
                }
                // With status "1" and a shown countdown, updateCountDown switches the status text
                // to ended and hides the bottom bar when the time reaches zero.
                boolean ownerShouldStartCountDown = needShowCountDown && "1".equals(status);
                bundle.putBoolean("b_ntf_detail_owner_should_start_countdown", ownerShouldStartCountDown);
                // Recommendation countdowns are rebuilt each reply, keyed by list index: items 0
                // and 2 auctioning give keys 0 and 2, matching the positions recommendList will
                // hold after the refill below.
                if (info.countDownStores != null) {
                    info.countDownStores.clear();
                }
                List<AuctionDetailRecommendInfoEntity> activityProductVOS = result.getActivityProductVOS();
                if (activityProductVOS != null) {
                    for (int i = 0; i < activityProductVOS.size(); i++) {
                        AuctionDetailRecommendInfoEntity entity = activityProductVOS.get(i);
                        if (entity != null && ProductStatusEnum.AUCTIONING.getName().equals(entity.getStatus())) {
                            if (info.countDownStores == null) {
                                info.countDownStores = new HashMap<>();
                            }
                            AppLog.debug("AuctionDetailDataConverter mCountDownDataMap size: " + info.countDownStores.size()
                                    + " position: " + i);
                            CountDownStore store = new CountDownStore(timestamp, entity.getEndTime(), true);
                            info.countDownStores.put(i, store);
                            entity.setCountDownDescribe(store.getCountDownText());
                            // A recommendation ending in 900 seconds against an own countdown of
                            // 600 lifts the maximum to 900.
                            maxTotalTime = Math.max(maxTotalTime, store.totalSeconds);
                        }
                    }
                }
                // Counting starts if the leading-auction countdown applies or any recommendation
                // is auctioning; polling depends only on needShowCountDown.
                boolean shouldStartCountDown = ownerShouldStartCountDown || info.countDownStores != null && !info.countDownStores.isEmpty();
                bundle.putInt("l_countdown_max_total_time_key", maxTotalTime);
                bundle.putBoolean("b_should_start_countdown_key", shouldStartCountDown);
                bundle.putBoolean("b_should_start_polling_key", needShowCountDown);
                // Saved last so the next reply compares against this one; showPriceAdjust also
                // reads this bundle for the remaining minutes and seconds.
                info.auctionDetail = result;
                info.timestamp = timestamp;
                info.bundle = bundle;
            }
            Map<Integer, CountDownStore> countDownStores;
            // The map reference is read under the lock and then handed to the notifier outside it.
            synchronized (countDownInfo.lock) {
                countDownStores = countDownInfo.countDownStores;
            }

            if (countDownNotifier == null) {
                // Created on the first reply with the activity lifecycle and the recommendation
                // adapter, and reused for later replies.
                countDownNotifier = new AuctionDetailCountDownNotifier(getLifecycle(), recommendAdapter, this);
            }

            countDownNotifier.startCountDown(bundle, countDownStores);

            String statusStr = bundle.getString("s_status_txt_key");
            if (auctionDetailStatus != null && null != statusStr) {
                auctionDetailStatus.setText(statusStr);
            }
            // Visibility is set from the stored flag, then updateCountDown draws the first minute
            // and second values, which can hide the views again when the time is already zero.
            boolean hideCountDown = !bundle.getBoolean("b_need_show_countdown_key", false);
            setCountDownVisibility(hideCountDown ? View.GONE : View.VISIBLE);
            updateCountDown(bundle);

            String title = result.getName();
            if (auctionDetailName != null) {
                auctionDetailName.setText(TextUtils.isEmpty(title) ? getString(R.string.auction_detail_no_name) : title);
            }

            // Levels 1 to 10 show the level name with a badge icon; any other level hides it.
            String levelLevel = String.valueOf(result.getLevel());
            boolean showLevelName = "9".equals(levelLevel) || "10".equals(levelLevel)
                    || "7".equals(levelLevel) || "8".equals(levelLevel)
                    || "5".equals(levelLevel) || "6".equals(levelLevel)
                    || "3".equals(levelLevel) || "4".equals(levelLevel)
                    || "1".equals(levelLevel) || "2".equals(levelLevel);
            String levelName = result.getLevelName();

            if (auctionDetailLevelName != null) {
                auctionDetailLevelName.setVisibility(showLevelName ? View.VISIBLE : View.GONE);
            }
            if (showLevelName) {
                if (auctionDetailLevelName != null) {
                    auctionDetailLevelName.setText(TextUtils.isEmpty(levelName) ? "" : levelName);

                    Drawable drawable;
                    // Badges pair up levels: 3 and 4 silver, 5 and 6 the gold icon, 7 and 8
                    // platinum, 9 and 10 diamond, and 1 and 2 through the fallback copper icon.
                    if ("3".equals(levelLevel) || "4".equals(levelLevel)) {
                        drawable = ResourcesCompat.getDrawable(BaseApplication.instance.getResources(), R.mipmap.ic_level_silver, null);
                    } else if ("5".equals(levelLevel) || "6".equals(levelLevel)) {
                        drawable = ResourcesCompat.getDrawable(BaseApplication.instance.getResources(), R.mipmap.ic_iron_gold, null);
                    } else if ("7".equals(levelLevel) || "8".equals(levelLevel)) {
                        drawable = ResourcesCompat.getDrawable(BaseApplication.instance.getResources(), R.mipmap.ic_platinum, null);
                    } else if ("9".equals(levelLevel) || "10".equals(levelLevel)) {
                        drawable = ResourcesCompat.getDrawable(BaseApplication.instance.getResources(), R.mipmap.ic_diamond, null);
                    } else {
                        drawable = ResourcesCompat.getDrawable(BaseApplication.instance.getResources(), R.mipmap.ic_level_copper, null);
                    }
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    auctionDetailLevelName.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                }
            }

            // Without a derivative object the section is hidden and the placeholder values are not
            // displayed.
            updateDerivative(result.getDerivativeByNftVO() != null,
                    result.getDerivativeByNftVO() != null ? result.getDerivativeByNftVO().getDerivativeImg() : "",
                    result.getDerivativeByNftVO() != null ? result.getDerivativeByNftVO().getDerivativeName() : "",
                    result.getDerivativeByNftVO() != null ? result.getDerivativeByNftVO().getDerivativePrice() : 0L,
                    result.getDerivativeByNftVO() != null ? result.getDerivativeByNftVO().getTotalAmount() : 0L);


            updateRightState(result);


            String theme = result.getAuctionInfo() != null ? result.getAuctionInfo().getThemeName() : "";
            String serialNum = result.getAuctionInfo() != null ? result.getAuctionInfo().getSerialNum() : "";
            String author = result.getAuctionInfo() != null && result.getAuctionInfo().getAuthorVO() != null ? result.getAuctionInfo().getAuthorVO().getPenName() : "";
            String hash = result.getAuctionInfo() != null ? result.getAuctionInfo().getUserHash() : "";
            String rightText = result.getAuctionInfo() != null ? result.getAuctionInfo().getCreationRight() : "";
            long earning = result.getAuctionInfo() != null ? result.getAuctionInfo().getEarning() : 0L;
            if (result.getAuctionInfo() != null) {
                result.getAuctionInfo().getEarningsRate();
            }

            updateInfo(theme, serialNum, author, hash, rightText, earning);
            // The synthesis section and its tab are hidden on each reply, so the tab2 scroll
            // target stays hidden too.
            updateSynthesizeInfo(false, null, 0, 0);
            if (auctionDetailTab2 != null) {
                auctionDetailTab2.setVisibility(View.GONE);
            }
            // Auction mode is true for anything but IMMEDIATE, including a reply with no trade
            // info, which also gets 0 bids and 0 sessions.
            updateTradeInfo(result.getTradeInfoVO() == null || !TransactionModeEnum.IMMEDIATE.getStatus().equals(result.getTradeInfoVO().getTransactionMode()),
                    result.getTradeInfoVO() != null ? result.getTradeInfoVO().getTotalBiddingNum() : 0,
                    result.getTradeInfoVO() != null ? result.getTradeInfoVO().getTotalSessionNum() : 0
            );
            if (result.getTradeInfoVO() != null) {
                result.getTradeInfoVO().getTotalIncreaseRate();
            }
            if (result.getTradeInfoVO() != null) {
                result.getTradeInfoVO().getAveragePrice();
            }
            updateTabs();

            // The list is refilled only when the reply has products; otherwise the old items stay
            // in the list and the no-data text is shown above them.
            if (result.getActivityProductVOS() != null && result.getActivityProductVOS().size() > 0) {
                refreshRecommend();
                if (recommendList == null) {
                    recommendList = new ArrayList<>();
                } else {
                    recommendList.clear();
                }
                recommendList.addAll(result.getActivityProductVOS());
                if (recommendLayoutManager != null) {
                    // Span assignments are cleared before the adapter refresh so the staggered
                    // grid places the new items from scratch.
                    recommendLayoutManager.invalidateSpanAssignments();
                }
                if (recommendAdapter != null) {
                    recommendAdapter.notifyDataSetChanged();
                }

                if (auctionDetailRecommendNoData != null) {
                    auctionDetailRecommendNoData.setVisibility(View.GONE);
                }
            } else {
                refreshRecommend();
                if (auctionDetailRecommendNoData != null) {
                    auctionDetailRecommendNoData.setVisibility(View.VISIBLE);
                }
            }

            // The bottom bar is shown while the status is "0" or "1", including a forced "2" check
            // already applied above.
            boolean show = "1".equals(result.getStatus()) || "0".equals(result.getStatus());
            if (auctionDetailBottomContainer != null) {
                auctionDetailBottomContainer.setVisibility(show ? View.VISIBLE : View.GONE);
            }
            updateBottomPrice(result.getNowBid());

            // Status "0" enables buy-now. With status "1", the last owner keeps the button
            // enabled, the buyer of the first deal gets the place-bid text with the button
            // disabled, and everyone else gets buy-now enabled; other statuses leave the button as
            // it was.
            if ("0".equals(result.getStatus())) {
                setBuyText(true);
                setBuyEnabled(true);
            } else if ("1".equals(result.getStatus())) {
                LoginEntity loginInfo = AccountUtils.getLoginInfo(BaseApplication.instance);
                if (result.getAuctionInfo() != null && !TextUtils.isEmpty(result.getAuctionInfo().getLastOwnerUser()) && loginInfo != null && result.getAuctionInfo().getLastOwnerUser().equals(loginInfo.getUserId())) {
                    // 当前用户是领拍者
                    setBuyText(true);
                    setBuyEnabled(true);
                } else if (result.getTradeInfoVO() != null && result.getTradeInfoVO().getAuctionDealVOS() != null && result.getTradeInfoVO().getAuctionDealVOS().size() > 0 && result.getTradeInfoVO().getAuctionDealVOS().get(0) != null && !TextUtils.isEmpty(((AuctionDetailBidListEntity) result.getTradeInfoVO().getAuctionDealVOS().get(0)).getBuyUserNo()) && loginInfo != null && ((AuctionDetailBidListEntity) result.getTradeInfoVO().getAuctionDealVOS().get(0)).getBuyUserNo().equals(loginInfo.getUserId())) {
                    setBuyText(false);
                    setBuyEnabled(false);
                } else {
                    // 拍卖中
                    setBuyText(true);
                    setBuyEnabled(true);
                }
            }
        }
    }

    /**
     * Draws one countdown tick from a bundle and pushes the same values into an open price sheet.
     * Missing minute or second keys read as -1, which counts as finished.
     */
    public final void updateCountDown(@Nullable Bundle countDownData) {
        if (countDownData == null) {
            setCountDownVisibility(View.GONE);
            return;
        }
        int minute = countDownData.getInt("s_countdown_minute_key", -1);
        int second = countDownData.getInt("s_countdown_second_key", -1);
        PriceAdjustDialog dialog = priceAdjustDialog;
        // The open price sheet gets the minute in minCount and the second in maxCount and
        // refreshes, so its display follows the page countdown.
        if (dialog != null) {
            dialog.minCount = minute;
            dialog.maxCount = second;
            dialog.refreshCounts();
        }
        // Finished means a negative value or both values 0: minute 0 and second 5 keeps counting,
        // minute 0 and second 0 hides the countdown.
        boolean delayCountDownReset = minute < 0 || second < 0 || (minute == 0 && second == 0);
        if (!delayCountDownReset) {
            // Precondition: both time views are bound, since they are used here without the null
            // checks applied elsewhere.
            auctionDetailTime1.setText(getString(R.string.auction_detail_time_two_digits, minute));
            auctionDetailTime2.setText(getString(R.string.auction_detail_time_two_digits, second));
            // A bundle without the show flag defaults to showing the countdown.
            setCountDownVisibility(countDownData.getBoolean("b_need_show_countdown_key", true) ? View.VISIBLE : View.GONE);
        } else {
            setCountDownVisibility(View.GONE);

            // When the leading auction's countdown ends, the status reads ended and the bottom bar
            // is hidden without waiting for the next detail reply.
            boolean shouldOwnerStartCountDown = countDownData.getBoolean("b_ntf_detail_owner_should_start_countdown", false);
            if (shouldOwnerStartCountDown) {
                if (auctionDetailStatus != null) {
                    auctionDetailStatus.setText(R.string.auction_status_ended);
                    if (auctionDetailBottomContainer != null) {
                        auctionDetailBottomContainer.setVisibility(View.GONE);
                    }
                }
            }
        }

    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10029 returns from SetTradePasswordActivity and re-checks the password; 10030 returns
        // from the order page, reloads the detail and passes RESULT_OK on.
        switch (requestCode) {
            case 10029:
                // 刷新用户交易密码是否存在
                checkTradePassword();
                break;
            case 10030:
                loadAuctionDetail(false);
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK);
                }
                break;
        }
    }

    public final void updateTabs() {

    }

    /**
     * true gives the buy-now text and false the place-bid text.
     */
    public final void setBuyText(boolean immediate) {
        if (auctionDetailBottomBuy != null) {
            auctionDetailBottomBuy.setText(immediate ? R.string.auction_detail_buy_now : R.string.auction_detail_place_bid);
        }
    }

    public final void setBuyEnabled(boolean enable) {
        if (auctionDetailBottomBuy != null) {
            auctionDetailBottomBuy.setEnabled(enable);
        }
    }

    public final void updateBottomPrice(long bid) {
        if (auctionDetailBottomPriceValue != null) {
            // The price is drawn as spans with the orange accent colour, sizes 14 and 21 and the
            // DIN typeface; the bid is passed unchanged.
            AccountUtils.setPriceSpans(getApplicationContext(), auctionDetailBottomPriceValue, R.color.accent_orange, bid, 14, 21, dinTypeface);
        }
    }

    /**
     * The hint, both digit views and the divider always change visibility together.
     */
    public final void setCountDownVisibility(int visibility) {

        if (auctionDetailTimeHint != null) {
            auctionDetailTimeHint.setVisibility(visibility);
        }
        if (auctionDetailTime1 != null) {
            auctionDetailTime1.setVisibility(visibility);
        }
        if (auctionDetailTimeDiv != null) {
            auctionDetailTimeDiv.setVisibility(visibility);
        }
        if (auctionDetailTime2 != null) {
            auctionDetailTime2.setVisibility(visibility);
        }
    }

    public final void updateRightState(AuctionDetailNewEntity entity) {
        // A missing privilege gives NONE, which hides the badge. Display status INIT maps to
        // OWNER_EXCHANGE, DONE to EXCHANGE_FINISH, EXPIRED to OUT_OF_TIME and anything else to
        // NOT_OWNER_EXCHANGE.
        AuctionDetailRightEntity privilege = entity.getAuctionPrivilegeVO();
        String rightName = "";
        NFTRightType type;
        if (privilege == null) {
            type = NFTRightType.NONE;
        } else {
            AuctionDetailRightEntity privilegeInfo = entity.getAuctionPrivilegeVO();
            if (privilegeInfo == null) {
                updateRightBg(NFTRightType.NONE, "");
                return;
            }
            if (!TextUtils.isEmpty(privilegeInfo.getName())) {
                rightName = privilegeInfo.getName();
            }
            type = DisplayStatusEnum.INIT.getCode().equals(privilegeInfo.getDisplayStatus())
                    ? NFTRightType.OWNER_EXCHANGE
                    : DisplayStatusEnum.DONE.getCode().equals(privilegeInfo.getDisplayStatus())
                    ? NFTRightType.EXCHANGE_FINISH
                    : DisplayStatusEnum.EXPIRED.getCode().equals(privilegeInfo.getDisplayStatus())
                    ? NFTRightType.OUT_OF_TIME : NFTRightType.NOT_OWNER_EXCHANGE;
        }
        updateRightBg(type, rightName);
    }

    /**
     * Prices arrive as longs and are divided by 100 for display: 1999 is passed to the format as
     * 19.99, and a value of 0 or less as 0.00.
     */
    public final void updateDerivative(boolean hasDerivative, String avatar, String name, long originPrice, long price) {
        if (auctionDetailDerivativeContainer != null) {
            auctionDetailDerivativeContainer.setVisibility(hasDerivative ? View.VISIBLE : View.GONE);
        }
        if (!hasDerivative) {
            return;
        }
        if (auctionDetailDerivativeInfoImg != null) {
            // The image URL asks the environment's OBS host for a 250 by 250 fill resize of the
            // avatar key.
            String url = String.format("https://obs.%s.media.example/%s?x-image-process=image/resize,m_fill,h_250,w_250",
                    AppUtils.getEnvName(getApplicationContext()),
                    avatar
            );
            Glide.with(this)
                    .load(url)
                    .asBitmap()
                    .dontAnimate()
                    .into(new BitmapImageViewTarget(auctionDetailDerivativeInfoImg) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            super.setResource(resource);
                            // The loaded bitmap is replaced by a rounded copy with 6 dp corners
                            // after the default target has set it.
                            RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(BaseApplication.instance.getResources(), resource);
                            circularBitmapDrawable.setCornerRadius(AppUtils.dpToPx(BaseApplication.instance, 6.0F));
                            if (auctionDetailDerivativeInfoImg != null) {
                                auctionDetailDerivativeInfoImg.setImageDrawable(circularBitmapDrawable);
                            }
                        }
                    });
        }
        if (auctionDetailDerivativeName != null) {
            auctionDetailDerivativeName.setText(TextUtils.isEmpty(name) ? getString(R.string.auction_detail_no_name) : name);
        }
        if (auctionDetailDerivativePrice != null) {
            auctionDetailDerivativePrice.setText(getString(R.string.auction_detail_derivative_price, originPrice > 0L ? (double) originPrice / 100.00 : 0.00));
            if (dinTypeface != null) {
                auctionDetailDerivativePrice.setTypeface(dinTypeface);
            }
        }
        if (auctionDetailDerivativeSharePrice != null) {
            auctionDetailDerivativeSharePrice.setText(getString(R.string.auction_detail_derivative_share_price, price > 0L ? (double) price / 100.00 : 0.00));
        }
    }

    /**
     * Owner and non-owner exchange get the active drawables, all other types the disabled ones.
     * Finished and out-of-time also show a status stamp, and the to-use text appears only for
     * OWNER_EXCHANGE.
     */
    public final void updateRightBg(NFTRightType type, String rightName) {

        int bg = R.drawable.bg_round_100_nft_right_disable;
        int ic = R.drawable.nft_right_bg1_disable;
        int icRight = R.drawable.nft_right_logo_disable;
        if (type == NFTRightType.NOT_OWNER_EXCHANGE || type == NFTRightType.OWNER_EXCHANGE) {
            bg = R.drawable.bg_round_100_nft_right;
            ic = R.drawable.nft_right_bg1;
            icRight = R.drawable.nft_right_logo;
        }

        if (auctionDetailRightBg != null) {
            auctionDetailRightBg.setVisibility(type == NFTRightType.NONE ? View.GONE : View.VISIBLE);
        }
        if (type == NFTRightType.NONE) {
            return;
        }
        if (auctionDetailRightBg != null) {
            auctionDetailRightBg.setBackgroundResource(bg);
        }
        if (auctionDetailRightBg1 != null) {
            auctionDetailRightBg1.setBackgroundResource(ic);
        }
        if (auctionDetailRightBg2 != null) {
            auctionDetailRightBg2.setBackgroundResource(icRight);
        }
        if (type == NFTRightType.EXCHANGE_FINISH || type == NFTRightType.OUT_OF_TIME) {
            if (auctionDetailRightBg3 != null) {
                auctionDetailRightBg3.setVisibility(View.VISIBLE);
                auctionDetailRightBg3.setBackgroundResource(type == NFTRightType.OUT_OF_TIME ? R.drawable.nft_right_status_outtime : R.drawable.nft_right_status_finish);
            }
        } else {
            if (auctionDetailRightBg3 != null) {
                auctionDetailRightBg3.setVisibility(View.GONE);
            }
        }
        if (auctionDetailRightName != null) {
            auctionDetailRightName.setText(TextUtils.isEmpty(rightName) ? getString(R.string.auction_detail_no_right_name) : rightName);
        }
        if (auctionDetailRightToUse != null) {
            auctionDetailRightToUse.setText(type == NFTRightType.OWNER_EXCHANGE ? getString(R.string.auction_detail_right_to_use) : "");
        }
    }

    /**
     * Empty values fall back to placeholder strings. Earning is divided by 100 for display, so
     * 12345 is formatted as 123.45, and a newline is appended to the formatted text.
     */
    @SuppressLint("SetTextI18n")
    public final void updateInfo(String theme, String serialNum, String author, String hash, String rightText, long earning) {
        if (auctionDetailInfoThemeValue != null) {
            auctionDetailInfoThemeValue.setText(TextUtils.isEmpty(theme) ? getString(R.string.auction_detail_unknown) : theme);
        }
        if (auctionDetailInfoSerialCode != null) {
            auctionDetailInfoSerialCode.setText(TextUtils.isEmpty(serialNum) ? getString(R.string.auction_detail_no_serial) : serialNum);
        }
        if (auctionDetailInfoAuthorValue != null) {
            auctionDetailInfoAuthorValue.setText(TextUtils.isEmpty(author) ? getString(R.string.auction_detail_unknown) : author);
        }
        if (auctionDetailInfoOwnerValue != null) {
            auctionDetailInfoOwnerValue.setText(TextUtils.isEmpty(hash) ? getString(R.string.auction_detail_no_owner_hash) : hash);
        }
        if (auctionDetailInfoRightValue != null) {
            auctionDetailInfoRightValue.setText(TextUtils.isEmpty(rightText) ? getString(R.string.auction_detail_no_right_text) : rightText);
        }
        if (auctionDetailInfoIncomeValue != null) {
            String text = getString(R.string.auction_detail_income_value, (double) earning / 100.00);
            auctionDetailInfoIncomeValue.setText(text + "\n");
        }
    }

    /**
     * Hidden sections return before the text views are touched, leaving their old texts in place.
     */
    public final void updateSynthesizeInfo(boolean show, String name, int progress, int total) {
        if (auctionDetailSynthesizeContainer != null) {
            auctionDetailSynthesizeContainer.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        if (!show) {
            return;
        }
        if (auctionDetailSynthesizePartVersion != null) {
            auctionDetailSynthesizePartVersion.setText(TextUtils.isEmpty(name) ? getString(R.string.auction_detail_no_name) : name);
        }
        if (auctionDetailSynthesizeProgress != null) {
            auctionDetailSynthesizeProgress.setText(getString(R.string.auction_detail_synthesize_progress, progress, total));
        }
    }

    /**
     * In auction mode the bid count and its label are shown; in fixed-price mode both are hidden.
     * The session count is shown in both modes.
     */
    public final void updateTradeInfo(boolean mode, int times, int session) {
        if (auctionDetailTradeInfoMode != null) {
            auctionDetailTradeInfoMode.setText(getString(mode ? R.string.auction_detail_mode_auction : R.string.auction_detail_mode_fixed_price));
        }
        if (mode) {
            if (auctionDetailTradeInfoTimes != null) {
                auctionDetailTradeInfoTimes.setVisibility(View.VISIBLE);
                auctionDetailTradeInfoTimes.setText(getString(R.string.auction_detail_times_value, times));
            }
            if (auctionDetailTradeInfoTimesName != null) {
                auctionDetailTradeInfoTimesName.setVisibility(View.VISIBLE);
            }
        } else {
            if (auctionDetailTradeInfoTimes != null) {
                auctionDetailTradeInfoTimes.setVisibility(View.GONE);
            }
            if (auctionDetailTradeInfoTimesName != null) {
                auctionDetailTradeInfoTimesName.setVisibility(View.GONE);
            }
        }
        if (auctionDetailTradeInfoExchange != null) {
            auctionDetailTradeInfoExchange.setText(getString(R.string.auction_detail_times_value, session));
        }
    }

    public final void updateIndicator(int current, int total) {
        if (auctionDetailVPIndicator != null) {
            // The fixed Chinese locale keeps the digits of the "current/total" text the same
            // whatever the device locale is.
            auctionDetailVPIndicator.setText(String.format(Locale.CHINA, "%d/%d", current, total));
        }
    }

    /**
     * Shows the background of the tab at position and hides the other three, changing a view only
     * when its visibility differs: position 2 shows tab3Bg and hides tab1Bg, tab2Bg and tab4Bg.
     */
    public final void selectTab(@IntRange(from = 0, to = 3) int position) {
        if (auctionDetailTab1Bg != null && !(auctionDetailTab1Bg.getVisibility() == View.VISIBLE && position == 0)
                && !(auctionDetailTab1Bg.getVisibility() == View.GONE && position != 0)
        ) {
            auctionDetailTab1Bg.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        }
        if (auctionDetailTab2Bg != null && !(auctionDetailTab2Bg.getVisibility() == View.VISIBLE && position == 1)
                && !(auctionDetailTab2Bg.getVisibility() == View.GONE && position != 1)
        ) {
            auctionDetailTab2Bg.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
        }
        if (auctionDetailTab3Bg != null && !(auctionDetailTab3Bg.getVisibility() == View.VISIBLE && position == 2)
                && !(auctionDetailTab3Bg.getVisibility() == View.GONE && position != 2)
        ) {
            auctionDetailTab3Bg.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
        }
        if (auctionDetailTab4Bg != null && !(auctionDetailTab4Bg.getVisibility() == View.VISIBLE && position == 3)
                && !(auctionDetailTab4Bg.getVisibility() == View.GONE && position != 3)
        ) {
            auctionDetailTab4Bg.setVisibility(position == 3 ? View.VISIBLE : View.GONE);
        }
    }

    public final void scrollToView(View view) {
        if (auctionDetailNsv != null) {
            // Scrolls so the view's top sits just under the tab strip: a top of 1200 with the
            // strip's bottom at 150 scrolls to 1050. Without the strip the view's top is used as
            // is.
            auctionDetailNsv.smoothScrollTo(0, view.getTop() - (auctionDetailTabContainer != null ? auctionDetailTabContainer.getBottom() : 0), 1000);
        }
    }

    /**
     * alpha is a scroll offset in pixels. At 0 the bar is transparent with light icons and the tab
     * strip and title hidden; above 0 it has a white background and dark icons.
     */
    public final void setActionBarAlpha(int alpha) {
        if (componentActionBar != null) {
            componentActionBar.setBackgroundResource(alpha > 0 ? R.color.action_bar_white : R.color.transparent);
            if (alpha == 0) {
                componentActionBar.setAlpha(1);
            } else {
                // Opacity grows over the first 510 pixels: offset 255 gives 0.5, and 510 or more
                // gives 1.
                componentActionBar.setAlpha(alpha < 255 * 2 ? (float) alpha / (float) (255 * 2) : 1);
            }
        }
        if (ivComponentActionBarBack != null) {
            if (alpha > 0) {
                ivComponentActionBarBack.setPadding(
                        AppUtils.dpToPx(BaseApplication.instance, 13.0F),
                        AppUtils.dpToPx(BaseApplication.instance, 13.0F),
                        AppUtils.dpToPx(BaseApplication.instance, 13.0F),
                        AppUtils.dpToPx(BaseApplication.instance, 13.0F)
                );
                ivComponentActionBarBack.setImageResource(R.drawable.icon_back_black);
            } else {
                ivComponentActionBarBack.setPadding(
                        AppUtils.dpToPx(BaseApplication.instance, 6.0F),
                        AppUtils.dpToPx(BaseApplication.instance, 6.0F),
                        AppUtils.dpToPx(BaseApplication.instance, 6.0F),
                        AppUtils.dpToPx(BaseApplication.instance, 6.0F)
                );
                ivComponentActionBarBack.setImageResource(R.drawable.nft_detail_back);
            }
        }
        if (ivComponentActionBarRightImageMenu != null) {
            if (alpha > 0) {
                ivComponentActionBarRightImageMenu.setPadding(
                        AppUtils.dpToPx(BaseApplication.instance, 14.0F),
                        AppUtils.dpToPx(BaseApplication.instance, 14.0F),
                        AppUtils.dpToPx(BaseApplication.instance, 14.0F),
                        AppUtils.dpToPx(BaseApplication.instance, 14.0F)
                );
                ivComponentActionBarRightImageMenu.setImageResource(R.drawable.icon_share);
            } else {
                ivComponentActionBarRightImageMenu.setPadding(
                        AppUtils.dpToPx(BaseApplication.instance, 6.0F),
                        AppUtils.dpToPx(BaseApplication.instance, 6.0F),
                        AppUtils.dpToPx(BaseApplication.instance, 6.0F),
                        AppUtils.dpToPx(BaseApplication.instance, 6.0F)
                );
                ivComponentActionBarRightImageMenu.setImageResource(R.drawable.nft_detail_share);
            }
        }
        if (auctionDetailTabContainer != null) {
            // A hidden strip or title is only made visible on the call that first sees a positive
            // offset; its alpha is set on the following calls.
            if (auctionDetailTabContainer.getVisibility() == View.VISIBLE && alpha > 0) {
                auctionDetailTabContainer.setAlpha(alpha < 255 * 2 ? (float) alpha / (float) (255 * 2) : 1);
            } else {
                auctionDetailTabContainer.setVisibility(alpha > 0 ? View.VISIBLE : View.GONE);
            }
        }
        if (tvComponentActionBarTitle != null) {
            if (tvComponentActionBarTitle.getVisibility() == View.VISIBLE && alpha > 0) {
                tvComponentActionBarTitle.setAlpha(alpha < 255 * 2 ? (float) alpha / (float) (255 * 2) : 1);
            } else {
                tvComponentActionBarTitle.setVisibility(alpha > 0 ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Needs the detail and a countdown bundle from onAuctionDetailLoaded; without either it
     * returns silently. The sheet is built once and its dismiss callback resets the field, so the
     * next bid tap builds a fresh one.
     */
    public final void showPriceAdjust(PriceAdjustDialog.PriceChangeListener listener) {
        if (detailEntity == null || countDownInfo == null) {
            return;
        }
        Bundle bundle;
        synchronized (countDownInfo.lock) {
            bundle = countDownInfo.bundle;
        }
        if (null == bundle) {
            return;
        }
        long basePrice = detailEntity.getNowBid();
        String status = detailEntity.getStatus();
        // The accumulated price is the step added to the current bid once bidding has started;
        // submitPrice uses the same value for its minimum.
        long tiktok = detailEntity.getAccumulatePrice();
        int countdownMin = bundle.getInt("s_countdown_minute_key", -1);
        int countdownSec = bundle.getInt("s_countdown_second_key", -1);
        if (priceAdjustDialog == null) {
            PriceAdjustDialog dialog = new PriceAdjustDialog(basePrice, status, countdownMin, countdownSec, tiktok, listener);
            priceAdjustDialog = dialog;
            BaseApplication application = BaseApplication.instance;
            OnDismissCallback dismissCallback = new OnDismissCallback() {
                @Override
                public void onDismissed() {
                    if (priceAdjustDialog != null) {
                        priceAdjustDialog = null;
                    }
                }
            };
            DialogConfig config = new DialogConfig();
            config.styleRes = R.style.CommonDialogTheme;
            config.gravity = 80;
            config.layoutRes = R.layout.dialog_price_adjust;
            config.animationType = 3;
            config.dimBehind = false;
            config.cancelable = true;
            config.fullScreen = false;
            config.width = -1;
            config.height = -2;
            config.autoDismiss = false;
            config.autoDismissDelay = 2000L;
            config.extra = null;
            config.dismissCallback = dismissCallback;
            dialog.config = config;
            // The font is loaded only while the dialog has no AssetManager; the assignment inside
            // the call sets both fields together.
            if (dialog.assetManager == null) {
                dialog.typeface = Typeface.createFromAsset(dialog.assetManager = BaseApplication.instance.getAssets(), "din_bold.ttf");
            }
            priceAdjustDialog.show(getSupportFragmentManager(), "nft_bidding_dialog");
        }
    }

    /**
     * Validates a bid from the price sheet. A finished countdown refuses it, a high enough price
     * closes the sheet and opens the order page, and a missing detail or countdown reloads the
     * detail.
     */
    public void submitPrice(long price) {
        if (detailEntity != null) {
            AuctionCountDownInfo info = this.countDownInfo;
            if (info != null) {
                if (info.isFinished()) {
                    showToast3(getString(R.string.auction_detail_auction_ended));
                    return;
                }
                // With status "0" the minimum is the current bid; otherwise it is bid plus step.
                // Bid 10000, step 500 and status "1" need at least 10500, so 10400 gets the
                // too-low toast.
                if (price >= ("0".equals(detailEntity.getStatus()) ? detailEntity.getNowBid() : detailEntity.getNowBid() + detailEntity.getAccumulatePrice())) {
                    BaseDialogFragment dialog = priceAdjustDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    openConfirmOrder(price, true);
                    return;
                }
                showToast3(getString(R.string.auction_detail_bid_too_low));
                return;
            }
        }
        showToast3(getString(R.string.detail_loading_try_again));
        loadAuctionDetail(false);
    }

    // 密码没有设置
    public final void showPasswordNotSetDialog() {
        // Built only while no prompt is held, and its dismiss callback clears the field so it can
        // be built again.
        if (passwordNotSetDialog == null) {
            (passwordNotSetDialog = new ThemedConfirmCancelDialog()).setupParams(getApplicationContext(),
                    null,
                    new OnDismissCallback() {
                        @Override
                        public void onDismissed() {
                            if (passwordNotSetDialog != null) {
                                passwordNotSetDialog = null;
                            }
                        }
                    }
            );
            ThemedConfirmCancelDialog dialog = passwordNotSetDialog;
            dialog.title = getString(R.string.trade_password_not_set_title);
            dialog.message = getString(R.string.trade_password_not_set_message);
            dialog.cancelText = getString(R.string.trade_password_not_set_cancel);
            dialog.cancelColor = getResources().getColor(R.color.text_secondary);
            dialog.confirmText = getString(R.string.trade_password_not_set_confirm);
            dialog.confirmColor = getResources().getColor(R.color.theme_blue);
            passwordNotSetDialog.callback = new DraraRoActions() {
                @Override
                public void onFirstAction() {
                    // Opens the set-password page with 10029 so that onActivityResult re-checks
                    // the password when it returns; the second action does nothing.
                    navigateTo(null, SetTradePasswordActivity.class, 10029);
                }

                @Override
                public void onSecondAction() {

                }
            };
            passwordNotSetDialog.show(getSupportFragmentManager(), "password_not_set_hint");
        }
    }

    /**
     * The share sheet is built once while shareDialog is null; later events only replace
     * shareInfo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFreshEvent(PosterFileInfo info) {
        this.shareInfo = info;
        if (shareDialog == null) {
            (shareDialog = new ShareDialog()).initConfig(null, new ShareDialogDismissCallback(this));
            ShareDialog dialog = shareDialog;
            // The sheet is created with visible set to false, and sharing is started through
            // BitmapShareListener.
            dialog.visible = false;
            // 通过Dialog触发分享
            dialog.listener = new BitmapShareListener(this);
            shareDialog.show(getSupportFragmentManager(), "share_theme_type");
        }
    }
}
