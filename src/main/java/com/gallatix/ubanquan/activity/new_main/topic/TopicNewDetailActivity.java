/*
 * Shows one theme's detail screen, starting from the NFTThemeEntity passed as the intent extra
 * "bean" and loading everything else by its theme key. initView creates the presenters with this
 * activity as their view, so their results arrive through the callback methods here:
 * onThemeDetailLoaded fills the header, subscription label, image grid, price range and countdown,
 * while showShareTheme and setRefreshing store the share data and the trade-password state. Buying
 * first calls checkNameAuth, which parks a click listener in pendingClickListener; nameAuthView
 * runs it only when the real-name status is SUCCEED, and it then checks publish status, purchase
 * limit, stock and passwordSet before opening the confirm-order screen. themeDetailEntity,
 * shareThemeInfo and passwordSet stay null until their requests return, and every action that
 * reads them checks for that first.
 */
package com.gallatix.ubanquan.activity.new_main.topic;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.topic.detail.AuthorListBinder;
import app.topic.detail.IssuerInfoBinder;
import app.topic.detail.IssuerViewReset;
import app.topic.detail.NameAuthListener;
import app.topic.detail.NameAuthListener2;
import app.topic.detail.NftListReset;
import app.topic.detail.TopicViewReset3;
import app.topic.detail.TopicViewReset;
import app.topic.detail.TopicViewReset2;
import app.topic.detail.RuleInfoBinder;
import app.topic.detail.RuleViewReset;
import app.topic.detail.ThemeImageTarget;
import app.topic.detail.TopicItemClickListener;
import app.topic.detail.TopicNewDetailDismissCallback;
import app.topic.detail.TopicPermissionCallback;
import app.topic.detail.TradePasswordAuthListener;
import app.theme.provider.TextListAdapter;
import app.ui.image.decoration.SpacingItemDecoration;
import app.base.BaseActivity;
import app.dialog.choice.ThemedConfirmCancelDialog;
import app.dialog.share.ShareDialog;
import app.topic.dialog.AuthorInfoDialog;
import app.topic.dialog.DetailSummaryDialog;
import app.topic.dialog.NftListDialog;
import app.topic.dialog.OrderSummaryDialog;
import share.wechat.WeChatShare;
import app.listener.LifecycleListener;
import app.util.click.ClickThrottle;
import app.callback.base.BaseView;
import app.nameauth.view.NameAuthView;
import app.nft.view.control.NftControlView;
import app.client.main.mvp.view.theme.ThemeAuthorCallback;
import app.client.main.mvp.view.theme.ThemeDetailCallback;
import app.client.main.mvp.view.theme.ThemeFlagCallback;
import app.share.theme.ShareThemeView;
import app.account.AppUtils;
import app.text.AppStringUtils;
import app.dialog.DialogConfig;
import app.log.AppLog;
import app.util.DensityUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.local_bean.enums.NameAuthEnum;
import com.gallatix.ubanquan.local_bean.enums.theme.PublishStatusEnum;
import com.gallatix.ubanquan.local_bean.enums.theme.SubscriptionEnum;
import com.gallatix.ubanquan.network.business.share_theme.ShareThemeInfoPresenter;
import com.gallatix.ubanquan.network.entity.name_auth.NameAuthEntity;
import com.gallatix.ubanquan.network.entity.nft.theme.NFTThemeEntity;
import com.gallatix.ubanquan.network.entity.share.ShareThemeInfoEntity;
import com.gallatix.ubanquan.network.entity.theme.ThemeAuthorAndNftsEntity;
import com.gallatix.ubanquan.network.entity.theme.ThemeDetailEntity;
import com.gallatix.ubanquan.network.entity.theme.ThemeRangeEntity;
import com.gallatix.ubanquan.network.presenter.name_auth.NameAuthInfoPresenter;
import com.gallatix.ubanquan.network.presenter.nft.password.AccountPasswordPresenter;
import com.gallatix.ubanquan.network.presenter.theme.ThemeAuthorAndNFTsPresenter;
import com.gallatix.ubanquan.network.presenter.theme.ThemeDetailPresenter;
import com.gallatix.ubanquan.network.presenter.theme.ThemeSubscriptionPresenter;
import com.gallatix.ubanquan.utils.time.TopicDetailCountDownNotifier;
import com.gallatix.ubanquan.widget.swipe_refresh.VerticalSwipeRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 主题详情
 */

public class TopicNewDetailActivity extends BaseActivity implements BaseView, SwipeRefreshLayout.OnRefreshListener, SwipeMenuRecyclerView.LoadMoreListener, ThemeDetailCallback, NftControlView, LifecycleListener, ShareThemeView, ThemeAuthorCallback, ThemeFlagCallback, TopicDetailCountDownNotifier.TopicDetailHost {

    /**
     * 更新订阅状态
     */
    public ThemeSubscriptionPresenter themeSubscriptionPresenter;
    /**
     * Created in initView. initData asks it to load the detail with flag false and onResume with
     * flag true; the result comes back through onThemeDetailLoaded.
     */
    public ThemeDetailPresenter themeDetailPresenter;
    /**
     * 刷新状态
     */
    @BindView(R.id.srlFresh)
    public VerticalSwipeRefreshLayout srlFresh;
    /**
     * 列表
     */
    @BindView(R.id.themeDetailSmrv)
    public SwipeMenuRecyclerView themeDetailSmrv;
    /**
     * Two-column grid for the theme image list, built in initData.
     */
    public GridLayoutManager gridLayoutManager;
    /**
     * 主题图片
     */
    public List<String> quickImgList;
    /**
     * Built once in initData over quickImgList; onThemeDetailLoaded refills that same list in
     * place and then calls notifyDataSetChanged on this adapter.
     */
    public TextListAdapter themeDetailAdapter;
    /**
     * 主题封面
     */
    @BindView(R.id.themeDetailIcon)
    public ImageView themeDetailIcon;
    /**
     * 主题名称
     */
    @BindView(R.id.themeDetailName)
    public TextView themeDetailName;
    /**
     * 主题状态
     */
    @BindView(R.id.themeDetaiState)
    public TextView themeDetaiState;
    /**
     * Background container of the status label; updatePublishStatus sets one drawable per publish
     * status. It is used without a null check, so the layout must contain it.
     */
    @BindView(R.id.themeDetaiStateBg)
    public LinearLayout themeDetaiStateBg;
    /**
     * 交易密码是否已设置
     */
    public Boolean passwordSet;
    /**
     * 简介
     */
    @BindView(R.id.themeDetailDescription)
    public TextView themeDetailDescription;
    /**
     * 立即购买
     */
    @BindView(R.id.themeDetailAmountGoBuy)
    public TextView themeDetailAmountGoBuy;
    /**
     * Throttle for the buy navigation, created lazily by init(). The buy path calls init() again
     * right before isClickAllowed, so the throttle exists even if initData was skipped.
     */
    public ClickThrottle loginChecker;
    /**
     * The subscription icon and the title below carry the subscription state: onClick and
     * onThemeFlagChanged read the title text, not a field, to decide what the state is.
     */
    @BindView(R.id.activity_ivTopicSubIcon)
    public ImageView activity_ivTopicSubIcon;
    @BindView(R.id.activity_ivTopicSubTitle)
    public TextView activity_ivTopicSubTitle;
    /**
     * Subscription button container. updatePublishStatus shows it only for WAIT_PUBLISH and for
     * statuses it does not recognise, and hides it while publishing is running or done.
     */
    @BindView(R.id.activity_ivTopicSubView)
    public LinearLayout activity_ivTopicSubView;


    @BindView(R.id.activity_ivTopicTemp)
    public ImageView activity_ivTopicTemp;

    /**
     * The three views below are toggled in pairs by updatePublishStatus: this one and
     * activity_ivTopicSubViewRightView are visible for PUBLISH_PROCESS and PUBLISH_DONE, while
     * activity_ivTopicSubView and activity_ivTopicSubViewRigh are visible for every other status.
     */
    @BindView(R.id.activity_ivTopicSubViewVisisble)
    public View activity_ivTopicSubViewVisisble;


    @BindView(R.id.activity_ivTopicSubViewRightView)
    public View activity_ivTopicSubViewRightView;

    @BindView(R.id.activity_ivTopicSubViewRigh)
    public View activity_ivTopicSubViewRigh;

    /**
     * Flips the subscription icon and title from whatever the title currently shows, and ignores
     * isSelected. For example, if the title reads topic_unSubscribe it becomes topic_subscribe
     * with the subscribed icon, and the next call flips it back, so each call toggles exactly
     * once.
     */
    @Override
    public void onThemeFlagChanged(boolean isSelected) {
        if (activity_ivTopicSubTitle.getText().equals(getString(R.string.topic_unSubscribe))) {
            activity_ivTopicSubIcon.setImageResource(R.drawable.icon_subscribed);
            activity_ivTopicSubTitle.setText(getString(R.string.topic_subscribe));
        } else {
            activity_ivTopicSubIcon.setImageResource(R.drawable.ic_unsubscribed);
            activity_ivTopicSubTitle.setText(getString(R.string.topic_unSubscribe));
        }
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.topic_llIssuerLayout, R.id.ivComponentActionBarReturnImage, R.id.ivComponentActionBarRightImageMenu, R.id.themeDetailAmountGoBuy, R.id.topic_llRuleLayout, R.id.activity_ivTopicSubView})
    public void onClick(View view) {
        // Dispatches on the clicked view id. Each branch works on data that may still be loading,
        // so each one checks its entity or presenter first.
        switch (view.getId()) {
            // Asks for the opposite of the state shown. A title of topic_unSubscribe sends
            // SUBSCRIBED, and any other title sends UNSUBSCRIBED. Nothing happens until both the
            // detail and the subscription presenter exist, because the theme key comes from
            // themeDetailEntity.
            case R.id.activity_iv_topic_sub_view:
                if (themeDetailEntity != null && themeSubscriptionPresenter != null) {
                    if (activity_ivTopicSubTitle.getText().equals(getString(R.string.topic_unSubscribe))) {
                        themeSubscriptionPresenter.updateSubscription(SubscriptionEnum.SUBSCRIBED.getName(), themeDetailEntity.getThemeKey(), true);
                    } else {
                        themeSubscriptionPresenter.updateSubscription(SubscriptionEnum.UNSUBSCRIBED.getName(), themeDetailEntity.getThemeKey(), true);
                    }
                }
                break;
            case R.id.image_view_component_actionBar_back:
                //返回
                finish();
                break;
            // Share menu. If the share data has not arrived, it shows a toast and requests it
            // again, so a later tap can succeed. The dialog is only built and shown while
            // shareThemeTypeDialog is null, so it opens again only once that field is cleared.
            case R.id.iv_component_actionBar_rightImage_menu:
                if (shareThemeInfo == null) {
                    showToast3(getString(R.string.masg_data_loading_anerror));
                    refreshShareInfo();
                } else {
                    if (shareThemeTypeDialog == null) {
                        shareThemeTypeDialog = new ShareDialog();
                        shareThemeTypeDialog.initConfig(null, new TopicNewDetailDismissCallback(this));
                        shareThemeTypeDialog.listener = new TopicPermissionCallback(this);
                        shareThemeTypeDialog.show(getSupportFragmentManager(), "share_theme_type");
                    }
                }
                break;
            // Buy. The listener is handed to checkNameAuth with isDetectPassword true, and it runs
            // only after the real-name check returns SUCCEED.
            case R.id.themeDetail_amount_go_buy:
                //立即购买
                checkNameAuth(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // No detail yet: it reloads the share info and the trade-password state
                        // and tells the user there is no data, so a second tap may pass.
                        if (themeDetailEntity == null) {
                            refreshShareInfo();
                            refreshNameAuth();
                            showToast3(getString(R.string.topic_no_data));
                        } else if (!PublishStatusEnum.PUBLISH_PROCESS.getStatus().equals(themeDetailEntity.getPublishStatus())) {
                            showToast3(getString(R.string.topic_publish_done));
                        } else if (themeDetailEntity.getMaxBuyNum() <= 0) {
                            showToast3(getString(R.string.trade_exceed_limit_tips1));
                        } else if (themeDetailEntity.getStock() <= 0) {
                            showToast3(getString(R.string.nowStockNegative));
                        } else if (passwordSet != null) {
                            if (!passwordSet) {
                                // The prompt is built only while the field is null. Its confirm
                                // goes through TradePasswordAuthListener and its dismiss through
                                // TopicViewReset.
                                if (passwordHintDialog == null) {
                                    passwordHintDialog = new ThemedConfirmCancelDialog();
                                    passwordHintDialog.setupParams(getApplicationContext(), null, new TopicViewReset(TopicNewDetailActivity.this));
                                    passwordHintDialog.title = getString(R.string.title_password_auth);
                                    passwordHintDialog.message = getString(R.string.msg_password_auth);
                                    passwordHintDialog.cancelText = getString(R.string.btn_cancel);
                                    passwordHintDialog.cancelColor = getResources().getColor(R.color.colorTextGray9);
                                    passwordHintDialog.confirmText = getString(R.string.btn_setting);
                                    passwordHintDialog.confirmColor = getResources().getColor(R.color.colorTextBlack);
                                    passwordHintDialog.callback = new TradePasswordAuthListener(TopicNewDetailActivity.this);
                                    passwordHintDialog.show(getSupportFragmentManager(), "password_not_set_hint");
                                }
                            } else {
                                //进行购买
                                init();
                                // The throttle stops rapid taps from opening the confirm-order
                                // page twice. The theme key and overview travel as "themKey" and
                                // "themDec", and request code 10021 makes onActivityResult reload
                                // the share info and password state on return.
                                if (loginChecker.isClickAllowed()) {
                                    Bundle intent = new Bundle();
                                    //购买下一步确认订单页面
                                    if (themeDetailEntity != null) {
                                        intent.putString("themKey", themeDetailEntity.getThemeKey());
                                    }
                                    if (themeDetailEntity != null) {
                                        intent.putString("themDec", themeDetailEntity.getOverview());
                                    }
                                    navigateTo(intent, TopicConfirmOrderDetailActivity.class, 10021);
                                }
                            }
                        } else {
                            refreshNameAuth();
                            showToast3(getString(R.string.pform_user_ed));
                        }
                    }
                }, true);
                break;
            // The issuer dialog opens only when the intro text is non-empty and no issuer dialog
            // exists yet. It is a bottom sheet 473dp tall, converted to pixels, with width -1,
            // which is Android's MATCH_PARENT value.
            case R.id.topic_im_IssuerName_right_click:
                //发行方
                if (themeDetailEntity != null && themeDetailEntity.getIssuerIntro() != null && themeDetailEntity.getIssuerIntro().length() > 0) {
                    if (issuerDialog == null) {
                        issuerDialog = new OrderSummaryDialog();
                        getApplicationContext();
                        IssuerInfoBinder issuerInfoBinder = new IssuerInfoBinder(this);
                        IssuerViewReset issuerViewReset = new IssuerViewReset(this);
                        int dialogHeight = DensityUtils.dpToPx(BaseApplication.instance, 473);
                        DialogConfig config = new DialogConfig();
                        config.themeResId = R.style.BottomDialogStyle;
                        config.gravity = Gravity.BOTTOM;
                        config.layoutResId = R.layout.dialog_topic_intro;
                        config.sideMargin = 3;
                        config.cancelable = false;
                        config.canceledOnTouchOutside = true;
                        config.fullScreen = false;
                        config.width = -1;
                        config.height = dialogHeight;
                        config.autoDismiss = false;
                        config.autoDismissDelay = 2000L;
                        config.viewBinder = issuerInfoBinder;
                        config.dismissListener = issuerViewReset;
                        issuerDialog.config = config;
                        issuerDialog.show(getSupportFragmentManager(), "topicIssuerDialog");
                    }
                }
                break;
            // The rule dialog follows the same bottom-sheet configuration and the same
            // dialog_topic_intro layout as the issuer dialog, and differs only in RuleInfoBinder
            // and RuleViewReset. It also needs a non-empty rule and a null ruleDialog.
            case R.id.topic_iv_rule_click:
                //规则
                if (themeDetailEntity != null && themeDetailEntity.getRule() != null && themeDetailEntity.getRule().length() > 0) {
                    if (ruleDialog == null) {
                        ruleDialog = new DetailSummaryDialog();
                        getApplicationContext();
                        RuleInfoBinder ruleInfoBinder = new RuleInfoBinder(this);
                        RuleViewReset ruleViewReset = new RuleViewReset(this);
                        int dialogHeight = DensityUtils.dpToPx(BaseApplication.instance, 473);
                        DialogConfig config = new DialogConfig();
                        config.themeResId = R.style.BottomDialogStyle;
                        config.gravity = Gravity.BOTTOM;
                        config.layoutResId = R.layout.dialog_topic_intro;
                        config.sideMargin = 3;
                        config.cancelable = false;
                        config.canceledOnTouchOutside = true;
                        config.fullScreen = false;
                        config.width = -1;
                        config.height = dialogHeight;
                        config.autoDismiss = false;
                        config.autoDismissDelay = 2000L;
                        config.viewBinder = ruleInfoBinder;
                        config.dismissListener = ruleViewReset;
                        ruleDialog.config = config;
                        ruleDialog.show(getSupportFragmentManager(), "topicRuleDialog");
                    }
                }
                break;
        }
    }

    @BindView(R.id.tvComponentActionBarTitle)
    public TextView tvComponentActionBarTitle;
    @BindView(R.id.ivComponentActionBarRightImageMenu)
    public ImageView ivComponentActionBarRightImageMenu;
    @BindView(R.id.topic_imIssuerNameRight)
    public ImageView topic_imIssuerNameRight;
    @BindView(R.id.topic_ivRuleRight)
    public ImageView topic_ivRuleRight;
    /**
     * Label in front of the countdown; onThemeDetailLoaded switches it between the start text and
     * the end text.
     */
    @BindView(R.id.topic_tvEndOfDistance)
    public TextView topic_tvEndOfDistance;

    /**
     * 初始化Presenter
     */
    @Override
    public void initView() {
        themeSubscriptionPresenter = new ThemeSubscriptionPresenter(this, this);
        new ThemeAuthorAndNFTsPresenter(this, this);
        themeDetailPresenter = new ThemeDetailPresenter(this, this);
        this.accountPasswordPresenter = new AccountPasswordPresenter(this, this);
        this.shareThemeInfoPresenter = new ShareThemeInfoPresenter(this, this);
    }

    /**
     * The three callbacks below are LifecycleListener hooks from the share helper registered in
     * initData. Each one logs and toasts its share stage: cancelled, sending or done.
     */
    @Override
    public void onPause2() {
        AppLog.error(getString(R.string.share_theme_to_wechat_cancel));
        showToast3(getString(R.string.share_theme_to_wechat_cancel));
    }

    @Override
    public void onStart2() {
        AppLog.error(getString(R.string.share_theme_to_wechat_sending));
        showToast3(getString(R.string.share_theme_to_wechat_sending));
    }

    @Override
    public void onStop2() {
        AppLog.error(getString(R.string.share_theme_to_wechat_done));
        showToast3(getString(R.string.share_theme_to_wechat_done));
    }

    /**
     * 初始化数据和列表
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Serializable intentValue = getIntent().getSerializableExtra("bean");
        if (intentValue instanceof NFTThemeEntity) {
            nftThemeEntity = (NFTThemeEntity) intentValue;
            String themeKey = nftThemeEntity.getThemeKey();
            String themeName = nftThemeEntity.getThemeName();
            if (TextUtils.isEmpty(themeKey) || TextUtils.isEmpty(themeName)) {
                AppLog.error("TopicNewDetailActivity Params is error !!!");
                finish();
            }
        } else {
            AppLog.error("TopicNewDetailActivity Params is error !!!");
            finish();
        }
        // Action-bar title at 18sp with fake bold. The right menu image is made visible because it
        // is the share entry handled in onClick.
        if (tvComponentActionBarTitle != null) {
            tvComponentActionBarTitle.setText(R.string.title_ticket_detail);
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
        }
        if (ivComponentActionBarRightImageMenu != null) {
            ivComponentActionBarRightImageMenu.setVisibility(View.VISIBLE);
        }

        init();

        if (srlFresh != null) {
            srlFresh.setOnRefreshListener(this);
        }
        // Image grid setup: fixed size, no item animations, 15dp spacing, two columns, and nested
        // scrolling turned off so the grid scrolls with the page.
        themeDetailSmrv.setHasFixedSize(true);
        themeDetailSmrv.setItemAnimator(null);
        themeDetailSmrv.addItemDecoration(new SpacingItemDecoration(DensityUtils.dpToPx(this, 15)));
        gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        themeDetailSmrv.setLayoutManager(gridLayoutManager);
        themeDetailSmrv.setNestedScrollingEnabled(false);
        // The list and adapter are created only when missing, so running initData again neither
        // replaces the list nor attaches a second adapter.
        if (quickImgList == null) {
            quickImgList = new ArrayList<>();
        }
        if (themeDetailAdapter == null) {
            themeDetailAdapter = new TextListAdapter(quickImgList, new TopicItemClickListener(this));
            themeDetailSmrv.setAdapter(themeDetailAdapter);
        }

        // The gallery stays hidden until a detail response brings at least one image.
        setExplorerVisible(false);
        if (themeDetailPresenter != null && nftThemeEntity != null)  //刷新主题的详情
            themeDetailPresenter.loadThemeDetail(nftThemeEntity.getThemeKey(), false);
        // Registers the share helper with the application context and routes its lifecycle
        // callbacks to onStart2, onPause2 and onStop2.
        WeChatShare.Holder.INSTANCE.register(BaseApplication.instance, "YOUR_WECHAT_APP_ID");
        WeChatShare.Holder.INSTANCE.lifecycleListener = this;
    }

    /**
     * Intent argument. Its theme key drives the detail and share requests; when it is null, those
     * requests are skipped.
     */
    public NFTThemeEntity nftThemeEntity;
    /**
     * 主题详情
     */
    public ThemeDetailEntity themeDetailEntity;
    /**
     * 主题分享
     */
    public ShareThemeInfoEntity shareThemeInfo;
    /**
     * Created lazily on the first running or waiting detail and tied to this activity's lifecycle;
     * later loads reuse it.
     */
    public TopicDetailCountDownNotifier countDownNotifier;

    /**
     * Caches the entity and server time, then fills every section from the entity. An empty or
     * unknown subscription status is shown as not subscribed.
     */
    @Override
    public void onThemeDetailLoaded(ThemeDetailEntity entity, long serverTime) {
        this.themeDetailEntity = entity;
        this.serverTime = serverTime;
        //是否已经订阅
        String feedBack = entity.getSubscriptionStatus();
        if (!TextUtils.isEmpty(feedBack)) {
            if (feedBack.equals(SubscriptionEnum.SUBSCRIBED.getName())) {
                activity_ivTopicSubIcon.setImageResource(R.drawable.icon_subscribed);
                activity_ivTopicSubTitle.setText(getString(R.string.topic_subscribe));
            } else {
                activity_ivTopicSubIcon.setImageResource(R.drawable.ic_unsubscribed);
                activity_ivTopicSubTitle.setText(getString(R.string.topic_unSubscribe));
            }
        } else {
            activity_ivTopicSubIcon.setImageResource(R.drawable.ic_unsubscribed);
            activity_ivTopicSubTitle.setText(getString(R.string.topic_unSubscribe));
        }
        //主题封面
        String iconUrl = entity.getHeadImg();
        // The cover URL is built from the environment name and the head-image path with a 480 by
        // 750 resize. It loads only while iconWidth is 0 or less, and iconWidth starts at 0.
        if (themeDetailIcon != null) {
            StringBuilder iconUrlBuilder = new StringBuilder();
            iconUrlBuilder.append(String.format("https://obs.%s.assets.example/%s?x-image-process=image/resize,m_lfit,h_%d,w_%d", AppUtils.getEnvName(BaseApplication.instance), iconUrl, 480, 750));
            if (iconWidth <= 0) {
                AppStringUtils.loadImage(BaseApplication.instance, iconUrlBuilder.toString()).into(new ThemeImageTarget(this, themeDetailIcon));
            }
        }
        //主题名称
        String themeName = entity.getThemeName();
        if (themeDetailName != null) {
            // Estimates how many characters fit on one line as screen pixels divided by text size
            // in pixels. For example, 1080 / 48 = 22.5, so a 23-character name gets two lines and
            // a 22-character name gets one.
            float width = getResources().getDisplayMetrics().widthPixels / themeDetailName.getTextSize();
            if (themeName != null && width < themeName.length()) {
                themeDetailName.setLines(2);
            } else {
                themeDetailName.setLines(1);
            }
            themeDetailName.setText(TextUtils.isEmpty(themeName) ? "" : themeName);
        }

        //规则名称
        String ruleName = entity.getRuleName();
        // An empty rule name hides the arrow as INVISIBLE, keeping its space, and shows
        // app_undisclosed. The issuer section below follows the same rule.
        if (TextUtils.isEmpty(ruleName)) {
            if (topic_ivRuleRight != null) {
                topic_ivRuleRight.setVisibility(View.INVISIBLE);
            }
        }
        if (topic_tvRuleName != null) {
            topic_tvRuleName.setText(TextUtils.isEmpty(ruleName) ? getString(R.string.app_undisclosed) : ruleName);
        }

        //发行方
        String issuer = entity.getIssuer();
        if (TextUtils.isEmpty(issuer)) {
            if (topic_imIssuerNameRight != null) {
                topic_imIssuerNameRight.setVisibility(View.INVISIBLE);
            }
        }
        if (topic_tvIssuerName != null) {
            topic_tvIssuerName.setText(TextUtils.isEmpty(issuer) ? getString(R.string.app_undisclosed) : issuer);
        }

        //主题的名称
        String overview = entity.getOverview();
        if (topic_tvThemeName != null) {
            topic_tvThemeName.setText(overview == null ? "" : overview);
        }

        //简介
        String description = entity.getDescription();
        if (themeDetailDescription != null) {
            themeDetailDescription.setText(TextUtils.isEmpty(description) ? "" : description);
        }
        //状态
        updatePublishStatus(themeDetaiState, entity.getPublishStatus());
        //主题图片列表
        List<String> quicks = entity.getQuickImg();
        // The old images are always cleared. The adapter is notified and the gallery shown only
        // when the new list is non-empty.
        if (quickImgList == null) {
            quickImgList = new ArrayList<>();
        }
        quickImgList.clear();
        if (quicks != null && quicks.size() > 0) {
            quickImgList.addAll(quicks);
            if (themeDetailAdapter != null) {
                themeDetailAdapter.notifyDataSetChanged();
            }
            setExplorerVisible(quicks.size() > 0);
        }

        //看点
        String assetsOverview = entity.getAssetsOverview();
        if (activity_tvThemeContent != null) {
            activity_tvThemeContent.setText(assetsOverview == null ? "" : assetsOverview);
        }


        //获取价格区间列表
        List<ThemeRangeEntity> priceVOList = entity.getPriceVOList();

        // Prices are divided by 100, kept to 2 decimals and rounded down; for example, 12345
        // becomes 123.45. One entry shows a single price, and more entries show a range from the
        // first entry to the one AppStringUtils.getFromEnd returns for offset 1. A missing or
        // empty list hides the whole price row.
        if (topic_clPriceScopeLayout != null) {
            //区间
            if (topic_tvPriceScope != null && priceVOList != null) {
                if (priceVOList.size() > 0) {
                    if (priceVOList.size() == 1) {
                        BigDecimal bigDecimal = (new BigDecimal(priceVOList.get(0).getPrice())).divide(new BigDecimal(100), 2, BigDecimal.ROUND_DOWN); //单价
                        topic_tvPriceScope.setText(getString(R.string.pay_price, bigDecimal.toString()));
                    } else {
                        BigDecimal bigDecimal = (new BigDecimal(priceVOList.get(0).getPrice())).divide(new BigDecimal(100), 2, BigDecimal.ROUND_DOWN); //单价
                        ThemeRangeEntity themeRangeEntity = (ThemeRangeEntity) AppStringUtils.getFromEnd(priceVOList, 1);
                        BigDecimal bigDecimal1 = (new BigDecimal(themeRangeEntity.getPrice())).divide(new BigDecimal(100), 2, BigDecimal.ROUND_DOWN); //单价
                        topic_tvPriceScope.setText(getString(R.string.pay_price1, bigDecimal.toString(), bigDecimal1.toString()));
                    }
                } else {
                    topic_clPriceScopeLayout.setVisibility(View.GONE);
                }
            } else {
                topic_clPriceScopeLayout.setVisibility(View.GONE);
            }
        }


        // The countdown shows only while publishing is waiting or running. Waiting counts to
        // startTime, running counts to endTime, and the buy button is enabled only while running.
        // Passing serverTime lets the notifier measure against the server clock rather than the
        // device clock.
        String publishStatus = entity.getPublishStatus();
        boolean isPublishRun = PublishStatusEnum.PUBLISH_PROCESS.getStatus().equalsIgnoreCase(publishStatus);
        boolean isPublishWait = PublishStatusEnum.WAIT_PUBLISH.getStatus().equalsIgnoreCase(publishStatus);
        if (isPublishRun || isPublishWait) {
            if (countDownNotifier == null) {
                countDownNotifier = new TopicDetailCountDownNotifier(getLifecycle(), this);
            }
            long countDown;
            if (isPublishWait) {
                countDown = entity.getStartTime();
            } else {
                countDown = entity.getEndTime();
            }
            setCountDownVisibility(View.VISIBLE);
            topic_tvEndOfDistance.setText(isPublishWait ? getString(R.string.topic_limitd_start) : getString(R.string.topic_limitd_end));
            if (themeDetailAmountGoBuy != null) {
                themeDetailAmountGoBuy.setEnabled(isPublishRun);
            }
            countDownNotifier.updateCountDown(countDown, serverTime, isPublishWait);
        } else {
            setCountDownVisibility(View.GONE);
        }
    }

    /**
     * Shows or hides the day hints and the countdown label container together, so they never
     * disagree.
     */
    public final void setCountDownVisibility(int visibility) {
        if (topic_llTimeDayHintLayout != null) {
            topic_llTimeDayHintLayout.setVisibility(visibility);
        }
        if (topic_tvEndOfDistanceLyouat != null) {
            topic_tvEndOfDistanceLyouat.setVisibility(visibility);
        }
    }

    /**
     * Static entry point that makes sure the click throttle exists, for code that only holds the
     * activity.
     */
    public static void refreshHelper(TopicNewDetailActivity activity) {
        activity.init();
    }


    /**
     * Stores the trade-password state the buy path reads from passwordSet; the field stays null
     * until this is first called.
     */
    @Override
    public void setRefreshing(boolean publishStatus) {
        this.passwordSet = publishStatus;
    }

    @Override
    public void onLoadMore() {
    }

    /**
     * 刷新数据
     */
    @Override
    public void onRefresh() {
        try {
            //停止刷新
            if (srlFresh != null) {
                srlFresh.setRefreshing(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        refreshShareInfo();
        refreshNameAuth();
    }

    @Override
    public void onResume() {
        // Reloads the detail on every return to the screen, so status, stock and countdown reflect
        // changes made elsewhere, such as after an order.
        super.onResume();
        if (themeDetailPresenter != null && nftThemeEntity != null)  //刷新主题的详情
            themeDetailPresenter.loadThemeDetail(nftThemeEntity.getThemeKey(), true);
    }

    // ShareThemeInfoPresenter reports its failures as onRequestFailed
    @Override
    public void onRequestFailed(int pageIndex, String errorCode, String errorMessage) { onLoadFailed(pageIndex, errorCode, errorMessage); }

    // AccountPasswordPresenter reports its failures as onRequestError
    @Override
    public void onRequestError(int pageIndex, String errorCode, String errorMessage) { onLoadFailed(pageIndex, errorCode, errorMessage); }

    // ThemeDetailPresenter and ThemeSubscriptionPresenter report their failures as onError
    @Override
    public void onError(int pageIndex, String errorCode, String errorMessage) { onLoadFailed(pageIndex, errorCode, errorMessage); }

    /**
     * All presenter failures end here: the spinner stops and errorMessage is toasted. pageIndex
     * and errorCode are not used.
     */
    @Override
    public void onLoadFailed(int pageIndex, String errorCode, String errorMessage) {
        try {
            //停止刷新
            if (srlFresh != null) {
                srlFresh.setRefreshing(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        showToast3(errorMessage);
    }

    /**
     * 关闭
     */
    @Override
    public void releaseResources() {
        if (this.themeSubscriptionPresenter != null) {
            this.themeSubscriptionPresenter.detachView();
        }
    }

    @Override
    public void initParams() {
        disableDarkStatusBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.acitvity_new_topic_detail;
    }

    /**
     * Loads the data that the share and buy actions depend on: share info and trade-password
     * state.
     */
    @Override
    public void refreshData() {
        refreshShareInfo();
        refreshNameAuth();
    }

    /** Share data and the trade-password state load once the screen is up; share and buy need them. */
    @Override
    public void lazyLoad() {
        refreshData();
    }

    /**
     * Builds a new full-height author dialog on every call, with no reuse. An empty list shows
     * nothing, and the list must not be null because size() is called on it directly.
     */
    @Override
    public void showThemeAuthors(List<ThemeAuthorAndNftsEntity> entity, long serverTime) {
        if (entity.size() > 0) {
            authorDialog = new AuthorInfoDialog();
            getApplicationContext();
            AuthorListBinder authorListBinder = new AuthorListBinder(this, entity);
            NftListReset nftListReset = new NftListReset(this);
            DialogConfig config = new DialogConfig();
            config.themeResId = R.style.BottomDialogStyle;
            config.gravity = Gravity.BOTTOM;
            config.layoutResId = R.layout.dialog_topic_author;
            config.sideMargin = 3;
            config.cancelable = false;
            config.canceledOnTouchOutside = true;
            config.fullScreen = false;
            config.width = -1;
            config.height = -1;
            config.autoDismiss = false;
            config.autoDismissDelay = 2000L;
            config.viewBinder = authorListBinder;
            config.dismissListener = nftListReset;
            authorDialog.config = config;
            authorDialog.show(getSupportFragmentManager(), "topicAuthorDialog");
        }
    }

    public AuthorInfoDialog authorDialog;

    public NftListDialog hintDialog;

    @Override
    public void showEmpty() {

    }

    public OrderSummaryDialog issuerDialog;
    public DetailSummaryDialog ruleDialog;

    /**
     * Presenters report progress text here, and it is shown as a loading message.
     */
    @Override
    public void onErrorMessage(String message) {
        showLoading(message);
    }

    @Override
    public void hideEmpty() {

    }

    @Override
    public void onLoadComplete() {

    }

    /**
     * 服务器时间
     */
    public long serverTime = -1;

    /**
     * 10003 re-runs the real-name check with no pending action and isDetectPassword false. 10029
     * reloads the trade-password state, and 10021, the confirm-order page, reloads share info and
     * password state. resultCode is not checked.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 10003:
                checkNameAuth(null, false);
                break;
            case 10029:
                refreshNameAuth();
                break;
            case 10021:
                //确认订单页面返回
                refreshShareInfo();
                refreshNameAuth();
                break;
        }

    }


    /**
     * 分享方式选择
     */
    public ShareDialog shareThemeTypeDialog;
    /**
     * Created on the first checkNameAuth call and kept afterwards; its results go to nameAuthView.
     */
    public NameAuthInfoPresenter nameAuthInfoPresenter;
    /**
     * 交易密码提示
     */
    public ThemedConfirmCancelDialog passwordHintDialog;
    /**
     * 实名认证提醒
     */
    public ThemedConfirmCancelDialog nameAuthHintDialog;

    /**
     * Its result arrives in showShareTheme and fills shareThemeInfo.
     */
    public ShareThemeInfoPresenter shareThemeInfoPresenter;
    /**
     * 交易密码状态
     */
    public AccountPasswordPresenter accountPasswordPresenter;


    /**
     * Gate for the cover load in onThemeDetailLoaded, which loads only while this is 0 or less.
     */
    public int iconWidth = 0;

    @Override
    public void onNetworkError() {

        // Network failures are handled by the base activity.
        handleNetworkError();
    }

    /**
     * 刷新分享信息
     */
    public final void refreshShareInfo() {
        // Needs a presenter and a theme key; without either it does nothing. Exceptions are
        // printed and not rethrown, so the callers refresh, the buy path and onActivityResult keep
        // running.
        try {
            if (shareThemeInfoPresenter != null && shareThemeInfoPresenter != null && nftThemeEntity != null && nftThemeEntity.getThemeKey() != null) {
                shareThemeInfoPresenter.loadShareThemeInfo(nftThemeEntity.getThemeKey(), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 刷新交易密码状态
     */
    public final void refreshNameAuth() {
        // Asks AccountPasswordPresenter for the trade-password state with flag true. As above, an
        // exception is printed and swallowed.
        try {
            if (accountPasswordPresenter != null) { //刷新交易密码
                accountPasswordPresenter.checkTradePassword(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showShareTheme(ShareThemeInfoEntity entity) {
        // Stores the share data; from then on the share menu opens the dialog instead of retrying.
        this.shareThemeInfo = entity;
    }


    /**
     * 实名认证结果回调
     */
    private NameAuthView nameAuthView = new NameAuthView() {
        //回调数据
        @Override
        public void showNameAuth(NameAuthEntity entity) {
            // SUCCEED runs the pending action with a null view. DEFAULT shows a toast, and FAILURE
            // shows the rejection dialog with the refuse reason or a default reason. Anything
            // else, including null, opens the not-authenticated dialog. Both dialogs use the
            // single nameAuthHintDialog field, so once either has been created, neither branch
            // builds another.
            if (entity != null && NameAuthEnum.SUCCEED.getStatus().equals(entity.getStatus())) {
                if (pendingClickListener != null) {
                    pendingClickListener.onClick(null);
                }
            } else if (entity != null && NameAuthEnum.DEFAULT.getStatus().equals(entity.getStatus())) {
                showToast3(getString(R.string.message1));
            } else if (entity != null && NameAuthEnum.FAILURE.getStatus().equals(entity.getStatus())) {
                if (nameAuthHintDialog == null) {
                    nameAuthHintDialog = new ThemedConfirmCancelDialog();
                    nameAuthHintDialog.setupParams(getApplicationContext(), null, new TopicViewReset2(TopicNewDetailActivity.this));
                    nameAuthHintDialog.title = getString(R.string.reject_name_auth_title);
                    String message = getString(R.string.message4, !TextUtils.isEmpty(entity.getRefuseReason()) ? entity.getRefuseReason() : getString(R.string.auth_default_reason));
                    nameAuthHintDialog.message = message;
                    nameAuthHintDialog.cancelText = getString(R.string.reject_name_auth_cancel);
                    nameAuthHintDialog.cancelColor = getResources().getColor(R.color.colorTextGray6);
                    nameAuthHintDialog.confirmText = getString(R.string.reject_name_auth_confirm);
                    nameAuthHintDialog.confirmColor = getResources().getColor(R.color.colorGreyA3);
                    nameAuthHintDialog.callback = new NameAuthListener2(TopicNewDetailActivity.this);
                    nameAuthHintDialog.show(getSupportFragmentManager(), "reject_name_auth");
                }
            } else {
                //没有实名认证
                showNameAuthDialog(TopicNewDetailActivity.this);
            }

        }

        @Override
        public void onNetworkError() {
            TopicNewDetailActivity.this.handleNetworkError();
        }

        @Override
        public void onErrorMessage(String s) {
            /*数据加载中*/
            showLoading(s);
        }

        @Override
        public void onRequestFailed(int i, String s, String s1) {
            // Error code "010035" leads to the same not-authenticated dialog as a missing status;
            // any other failure just shows its message.
            if ("010035".equals(s)) {
                //没有实名认证
                showNameAuthDialog(TopicNewDetailActivity.this);
            } else {
                showToast3(s1);
            }
        }
    };

    /**
     * Builds and shows the not-authenticated prompt once per activity; its confirm is handled by
     * NameAuthListener and its dismiss by TopicViewReset3.
     */
    public static void showNameAuthDialog(TopicNewDetailActivity activity) {
        if (activity.nameAuthHintDialog == null) {
            activity.nameAuthHintDialog = new ThemedConfirmCancelDialog();
            activity.nameAuthHintDialog.setupParams(activity.getApplicationContext(), null, new TopicViewReset3(activity));
            activity.nameAuthHintDialog.title = activity.getString(R.string.no_name_auth_title);
            activity.nameAuthHintDialog.message = activity.getString(R.string.no_name_auth_message);
            activity.nameAuthHintDialog.cancelText = activity.getString(R.string.no_name_auth_cancel);
            activity.nameAuthHintDialog.cancelColor = activity.getResources().getColor(R.color.colorTextGray6);
            activity.nameAuthHintDialog.confirmText = activity.getString(R.string.go_name_auth);
            activity.nameAuthHintDialog.confirmColor = activity.getResources().getColor(R.color.colorGreyA3);
            activity.nameAuthHintDialog.callback = new NameAuthListener(activity);
            activity.nameAuthHintDialog.show(activity.getSupportFragmentManager(), "no_name_auth");
        }
    }

    public interface Callback {
    }


    /*
     * 校验分享参数
     */
    public static boolean checkShareParams(TopicNewDetailActivity activity) {
        if (TextUtils.isEmpty(activity.shareThemeInfo.getThemeUrl())) {
            activity.showToast3(activity.getString(R.string.share_url_empty));
            return false;
        }
        if (activity.shareThemeInfo.getThemeUrl().length() > 10 * 1024) {
            activity.showToast3(activity.getString(R.string.share_url_long));
            return false;
        }
        if (TextUtils.isEmpty(activity.shareThemeInfo.getShareTitle())) {
            activity.showToast3(activity.getString(R.string.share_title_empty));
            return false;
        }
        if (activity.shareThemeInfo.getShareTitle().length() > 512) {
            activity.showToast3(activity.getString(R.string.share_title_long));
            return false;
        }
        String shareContent = AppStringUtils.newBuilderFrom("《").append(activity.shareThemeInfo.getThemeName()).append("》").append(activity.shareThemeInfo.getThemeIntroduction()).append("，").append(activity.shareThemeInfo.getThemeShareContent()).toString();
        if (TextUtils.isEmpty(shareContent)) {
            activity.showToast3(activity.getString(R.string.share_title_content_empty));
            return false;
        }
        if (shareContent.length() > 1024) {
            activity.showToast3(activity.getString(R.string.share_title_content_long));
            return false;
        }
        return true;
    }


    /**
     * Action to run after a successful real-name check. Each checkNameAuth call replaces it, so
     * only the latest request runs, and a null from onActivityResult means nothing runs.
     */
    public View.OnClickListener pendingClickListener;

    /**
     * Saves the action, then starts the real-name request; the result reaches nameAuthView, which
     * decides whether to run it.
     */
    public final synchronized void checkNameAuth(View.OnClickListener listener, boolean isDetectPassword) {
        pendingClickListener = listener;
        if (nameAuthInfoPresenter == null) {
            nameAuthInfoPresenter = new NameAuthInfoPresenter(TopicNewDetailActivity.this, nameAuthView);
        }
        nameAuthInfoPresenter.loadNameAuthInfo(isDetectPassword);
    }

    /**
     * Sets the status text, status background and buy-button background for each publish status.
     * Only PUBLISH_PROCESS gets the orange button. An unrecognised status falls back to the
     * SAVE_CHAIN_DONE text. themeDetaiStateBg and themeDetailAmountGoBuy are used without null
     * checks.
     */
    public final void updatePublishStatus(TextView topic_days_head, String publishStatus) {
        if (PublishStatusEnum.PUBLISH_PROCESS.getStatus().equals(publishStatus)) {
            themeDetaiStateBg.setBackgroundResource(R.drawable.bg_start_green);
            topic_days_head.setText(PublishStatusEnum.PUBLISH_PROCESS.getDesc());
            themeDetailAmountGoBuy.setBackgroundResource(R.drawable.fg_theme_status_gradient_orange);
            if (activity_ivTopicSubViewVisisble != null) {
                activity_ivTopicSubViewVisisble.setVisibility(View.VISIBLE);
            }
            if (activity_ivTopicSubView != null) {
                activity_ivTopicSubView.setVisibility(View.GONE);
            }

            if (activity_ivTopicSubViewRigh != null) {
                activity_ivTopicSubViewRigh.setVisibility(View.GONE);
            }

            if (activity_ivTopicSubViewRightView != null) {
                activity_ivTopicSubViewRightView.setVisibility(View.VISIBLE);
            }

        } else if (PublishStatusEnum.PUBLISH_DONE.getStatus().equals(publishStatus)) {
            themeDetaiStateBg.setBackgroundResource(R.drawable.bg_start_end);
            topic_days_head.setText(PublishStatusEnum.PUBLISH_DONE.getDesc());
            themeDetailAmountGoBuy.setBackgroundResource(R.drawable.fg_theme_status_gradient_red);

            if (activity_ivTopicSubViewVisisble != null) {
                activity_ivTopicSubViewVisisble.setVisibility(View.VISIBLE);
            }
            if (activity_ivTopicSubView != null) {
                activity_ivTopicSubView.setVisibility(View.GONE);
            }

            if (activity_ivTopicSubViewRigh != null) {
                activity_ivTopicSubViewRigh.setVisibility(View.GONE);
            }
            if (activity_ivTopicSubViewRightView != null) {
                activity_ivTopicSubViewRightView.setVisibility(View.VISIBLE);
            }

        } else if (PublishStatusEnum.WAIT_PUBLISH.getStatus().equals(publishStatus)) {
            themeDetaiStateBg.setBackgroundResource(R.drawable.bg_start_not_time);
            topic_days_head.setText(PublishStatusEnum.WAIT_PUBLISH.getDesc());
            themeDetailAmountGoBuy.setBackgroundResource(R.drawable.fg_theme_status_gradient_red);
            if (activity_ivTopicSubViewVisisble != null) {
                activity_ivTopicSubViewVisisble.setVisibility(View.GONE);
            }
            if (activity_ivTopicSubView != null) {
                activity_ivTopicSubView.setVisibility(View.VISIBLE);
            }
            if (activity_ivTopicSubViewRigh != null) {
                activity_ivTopicSubViewRigh.setVisibility(View.VISIBLE);
            }
            if (activity_ivTopicSubViewRightView != null) {
                activity_ivTopicSubViewRightView.setVisibility(View.GONE);
            }

        } else {
            themeDetaiStateBg.setBackgroundResource(R.drawable.bg_start_saved);
            topic_days_head.setText(PublishStatusEnum.SAVE_CHAIN_DONE.getDesc());
            themeDetailAmountGoBuy.setBackgroundResource(R.drawable.fg_theme_status_gradient_red);

            if (activity_ivTopicSubViewVisisble != null) {
                activity_ivTopicSubViewVisisble.setVisibility(View.GONE);
            }
            if (activity_ivTopicSubView != null) {
                activity_ivTopicSubView.setVisibility(View.VISIBLE);
            }

            if (activity_ivTopicSubViewRigh != null) {
                activity_ivTopicSubViewRigh.setVisibility(View.VISIBLE);
            }
            if (activity_ivTopicSubViewRightView != null) {
                activity_ivTopicSubViewRightView.setVisibility(View.GONE);
            }

        }
    }


    /**
     * 显示或隐藏主题图片列表
     */
    public final void setExplorerVisible(boolean isLoad) {
        if (themeDetailSmrv != null) {
            themeDetailSmrv.setVisibility(isLoad ? View.VISIBLE : View.GONE);
        }


        if (llthemeDetailExplorer != null) {
            llthemeDetailExplorer.setVisibility(isLoad ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Creates the click throttle on first use only, so later calls keep its state.
     */
    public final void init() {
        if (loginChecker == null) {
            loginChecker = new ClickThrottle();
        }
    }

    @BindView(R.id.topic_tvIssuerName)
    public TextView topic_tvIssuerName;
    @BindView(R.id.topic_tvRuleName)
    public TextView topic_tvRuleName;

    @BindView(R.id.topic_tvThemeName)
    public TextView topic_tvThemeName;

    @BindView(R.id.topic_clPriceScopeLayout)
    public LinearLayout topic_clPriceScopeLayout;
    @BindView(R.id.topic_tvPriceScope)
    public TextView topic_tvPriceScope;

    @BindView(R.id.activity_tvThemeContent)
    public TextView activity_tvThemeContent;

    @BindView(R.id.topic_tvTimeDayHint)
    public TextView topic_tvTimeDayHint;
    @BindView(R.id.topic_tvTimeHourHint)
    public TextView topic_tvTimeHourHint;
    @BindView(R.id.topic_tvTimeMinuteHint)
    public TextView topic_tvTimeMinuteHint;
    @BindView(R.id.topic_tvTimeSecondsHint)
    public TextView topic_tvTimeSecondsHint;

    @BindView(R.id.topic_llTimeDayHintLayout)
    public LinearLayout topic_llTimeDayHintLayout;

    /**
     * Shown and hidden together with topic_llTimeDayHintLayout by setCountDownVisibility.
     */
    @BindView(R.id.topic_tvEndOfDistanceLyouat)
    public ConstraintLayout topic_tvEndOfDistanceLyouat;
    /**
     * Image section container, toggled together with the grid by setExplorerVisible.
     */
    @BindView(R.id.llthemeDetailExplorer)
    public LinearLayout llthemeDetailExplorer;
}
