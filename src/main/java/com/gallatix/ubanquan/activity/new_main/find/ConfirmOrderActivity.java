/*
 * Runs the confirm-order screen for a bid session: it reads the item and price from the launching
 * intent, shows them, and lets the user pay from the wallet balance, Alipay or WeChat. A confirm
 * tap first starts a name-auth lookup and stores the pay action in nameAuthClickListener, so
 * payment only proceeds when that listener is invoked. Wallet payment goes through a
 * trade-password check, an EventBus password event, a verify call and then a balance-bidding
 * request. Alipay and WeChat first create a prepay order, then a channel order, then hand off to
 * the payment SDK. Every successful route ends in openPayResult, and the confirm button's enabled
 * state is recomputed at each step from payType, walletBalance and price.
 */
package com.gallatix.ubanquan.activity.new_main.find;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

import app.account.AppUtils;
import app.ui.find.listeners.AgreementClickListener;
import app.ui.find.listeners.ConfirmOrderStatusUpdater;
import app.ui.find.listeners.InputFocusAction;
import app.ui.find.listeners.NameAuthResultCallback;
import app.ui.find.listeners.PanelDismissListener;
import app.ui.find.listeners.SecondDialogDismissListener;
import app.ui.find.listeners.SetTradePasswordAction;
import app.ui.find.listeners.WalletPasswordDismissListener;
import app.base.BaseActivity;
import app.dialog.choice.ThemedConfirmCancelDialog;
import app.trade.password.PasswordInputDialog;
import app.web.dialog.WebDialog;
import app.nft.view.balance.AccountBalanceView;
import app.nft.view.control.NftControlView;
import app.nft.view.pay.PayResultView;
import app.client.main.mvp.view.pay.PayOrderCallback;
import app.client.main.mvp.view.topic.TopicFlagCallback;
import app.callback.nft.pay.PrepayCallback;
import app.callback.base.ServiceHolder;
import app.client.main.utils.common.AppHelper;
import app.client.main.utils.pay.alipay.AlipayHelpers;
import pay.alipay.PayRunnable;
import pay.alipay.callback.PayCallback;
import share.wechat.AccountStateHelpers;
import app.listener.ResultListener;
import app.util.click.ClickThrottle;
import app.widget.ClickableLinkSpan;
import app.callback.base.BaseView;
import app.json.GsonHolder;
import app.log.AppLog;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.bugly.crashreport.CrashReport;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.new_main.detail_payresult.AuctionPayResultWaitActivity;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.local_bean.enums.nft.WalletTypeEnum;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.nft.account_balance.AccountBalanceInfoEntity;
import com.gallatix.ubanquan.network.entity.nft.account_balance.WalletEntity;
import com.gallatix.ubanquan.network.entity.nft.pay.PrepayOrderInfoEntity;
import com.gallatix.ubanquan.network.entity.pay.CommonOrderInfoAlipayEntity;
import com.gallatix.ubanquan.network.entity.pay.WeixinPayOrderEntity;
import com.gallatix.ubanquan.network.entity.topic.VerifyTradePasswordBeanEntity;
import com.gallatix.ubanquan.network.presenter.name_auth.NameAuthInfoPresenter;
import com.gallatix.ubanquan.network.presenter.nft.account_balance.AccountBalancePresenter;
import com.gallatix.ubanquan.network.presenter.nft.password.AccountPasswordPresenter;
import com.gallatix.ubanquan.network.presenter.nft.pay.PrepayPresenter;
import com.gallatix.ubanquan.network.presenter.pay.PayOrderPresenter;
import com.gallatix.ubanquan.network.presenter.topic.TopicVerifyTradePasswordPresenter;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 新订单页
 */
public class ConfirmOrderActivity extends BaseActivity implements AccountBalanceView, NftControlView,
        TopicFlagCallback, PayOrderCallback, PayResultView {

    /**
     * Chosen payment channel. selectPayType maps index 0 to WALLET, 1 to ALIPAY and 2 to WECHAT,
     * and every other check in the class compares against these constants.
     */
    public enum PayType {
        WALLET,
        WECHAT,
        ALIPAY,
    }

    /**
     * Null until initData calls selectPayType(0), so WALLET is the starting choice; onPayTypeClick
     * and onPayFailedWithCode read it to decide what to do and whether to re-enable confirm.
     */
    public PayType payType;                   // 支付方式

    /**
     * Created lazily on the first confirm tap and reused afterwards, so releaseResources has to
     * allow for it still being null.
     */
    public NameAuthInfoPresenter nameAuthPresenter;

    /**
     * 认证数据回调
     */
    public View.OnClickListener nameAuthClickListener;

    /**
     * Intent data for the order; initData finishes the screen when any of the strings is empty or
     * price is not positive.
     */
    public String name;                             // 名称
    public String themeName;
    public String serialNum;
    public boolean auctionType;
    /**
     * Price in fen (1/100 yuan). For example, 12345 is shown in the password dialog as "123.45".
     */
    public long price;                         // 价格，单位：分
    public String sessionNo;

    @BindView(R.id.tv_component_action_bar_title)
    public TextView tvComponentActionBarTitle;
    @BindView(R.id.auction_order_name)
    public TextView auctionOrderName;
    @BindView(R.id.auction_order_desc)
    public TextView auctionOrderDesc;
    @BindView(R.id.auction_order_price)
    public TextView auctionOrderPrice;
    @BindView(R.id.auction_order_type_wallet_flag)
    public CheckBox auctionOrderTypeWalletFlag;
    @BindView(R.id.auction_order_type_wallet_value)
    public TextView auctionOrderTypeWalletValue;
    @BindView(R.id.auction_order_type_ali_flag)
    public CheckBox auctionOrderTypeAliFlag;
    @BindView(R.id.auction_order_type_wechat_flag)
    public CheckBox auctionOrderTypeWechatFlag;
    @BindView(R.id.auction_order_confirm)
    public TextView auctionOrderConfirm;
    @BindView(R.id.auction_order_agreement)
    public TextView auctionOrderAgreement;

    /**
     * Loaded from assets once in initData and passed to AppHelper.setPriceSpans for the price
     * text.
     */
    public Typeface dinTypeface;                           // DIN_Bold字体

    /**
     * Each dialog field is created and shown only while it is null, so another tap does nothing
     * until something clears the field.
     */
    public PasswordInputDialog passwordVerifyDialog;      //  密码校验框
    public WebDialog buyAgreementDialog;                  //  协议框界面
    public ThemedConfirmCancelDialog confirmDialog;
    public ThemedConfirmCancelDialog passwordNotSetDialog;             // 设置交易密码弹层
    public InputMethodManager inputMethodManager;

    /**
     * Plain password kept between onFreshEvent and onTopicFlagChanged; it is encoded only when
     * placed in the request body.
     */
    public String tradePassword;                         // 当前点击交易的交易密码

    public AccountBalancePresenter accountBalancePresenter;
    /**
     * Null means the balance has not been fetched yet, which onPayTypeClick treats differently
     * from a known zero. showAccountBalance sets it to the found balance or to 0.
     */
    public Long walletBalance;                      // 钱包余额

    public TopicVerifyTradePasswordPresenter topicVerifyTradePasswordPresenter;       // 专题--校验交易密码接口
    public AccountPasswordPresenter accountPasswordPresenter;                         // nft-账户密码逻辑处理类

    public PrepayPresenter prepayPresenter;
    public PayOrderPresenter payOrderPresenter;

    /**
     * Created on first use inside the confirm listener; it limits how often onPayTypeClick can run
     * from repeated taps.
     */
    public ClickThrottle clickGuard;                  // 点击事件节流器

    /**
     * Set from the prepay response or from showPayError, and passed as "id" to the result page by
     * openPayResult.
     */
    public String orderId;                               // 支付订单id

    @Override
    public void initParams() {
        disableDarkStatusBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.component_confirm_order;
    }

    @Override
    public void initView() {
        // Every presenter gets this activity as its view, so their callbacks arrive at the
        // interface methods below; releaseResources detaches each of them.
        prepayPresenter = new PrepayPresenter(this);
        payOrderPresenter = new PayOrderPresenter(this);
        topicVerifyTradePasswordPresenter = new TopicVerifyTradePasswordPresenter(this);
        accountBalancePresenter = new AccountBalancePresenter(this);
        accountPasswordPresenter = new AccountPasswordPresenter(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Tags crash reports from this screen with a fixed scene id.
        CrashReport.setUserSceneTag(this, 205115);
        if (null != tvComponentActionBarTitle) {
            tvComponentActionBarTitle.setText(R.string.mine_my_order);
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            if (null != tvComponentActionBarTitle.getPaint()) {
                tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
            }
        }

        name = getIntent().getStringExtra("name");
        // The extra key is "themName", which differs from the field name; the launching screen
        // must use this exact key.
        themeName = getIntent().getStringExtra("themName");
        serialNum = getIntent().getStringExtra("serialNum");
        price = getIntent().getLongExtra("price", 0);
        sessionNo = getIntent().getStringExtra("sessionNo");
        // Defaults to true when the extra is absent; the value is only passed on to the result
        // page.
        auctionType = getIntent().getBooleanExtra("auction_type", true); // 默认竞价

        // A zero price also covers a missing "price" extra, because getLongExtra falls back to 0.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(themeName) || TextUtils.isEmpty(serialNum)
                || TextUtils.isEmpty(sessionNo) || price <= 0) {
            AppLog.error("新订单页ConfirmOrder 详情页，参数为空" + "【页面参数异常】");
            finish();
        }

        dinTypeface = Typeface.createFromAsset(getAssets(), "din_bold.ttf");

        bindTextView(auctionOrderName, name);
        bindTextView(auctionOrderDesc, themeName + "  " + serialNum);
        AppHelper.setPriceSpans(BaseApplication.instance, auctionOrderPrice, R.color.text_dark, price,
                14, 24, dinTypeface);

        // Colours the first 12 characters grey and makes the rest a blue clickable link that opens
        // the agreement, so the string resource needs at least 12 characters or setSpan throws.
        SpannableString spanString = new SpannableString(getString(R.string.new_order_confirm_pre_agree_text));
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.text_secondary));
        spanString.setSpan(span, 0, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new ClickableLinkSpan(ConfirmOrderActivity.this, R.color.main_blue_color,
                new AgreementClickListener(ConfirmOrderActivity.this)), 12, spanString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        if (null != auctionOrderAgreement) {
            auctionOrderAgreement.setText(spanString);
        }
        if (null != auctionOrderAgreement) {
            // LinkMovementMethod is what lets the ClickableLinkSpan receive touches; without it
            // the link text would not react.
            auctionOrderAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // Shows a zero balance until lazyLoad's balance request answers in showAccountBalance.
        setWalletBalanceText(0);

        // Registers both payment callbacks in shared holders so the Alipay and WeChat helpers
        // report back to this instance. The field initializers have already run by this point, so
        // neither value is null.
        AlipayHelpers.Holder.INSTANCE.payCallback = alipayCallback;
        AccountStateHelpers.LoginStateHolder.LoginState.resultListener = wxPayCallback;
        // With walletBalance still null, this selects WALLET and leaves confirm disabled.
        selectPayType(0);
    }

    @Override
    public void lazyLoad() {
        // The balance result arrives in showAccountBalance.
        if (null != accountBalancePresenter) {
            accountBalancePresenter.loadAccountBalance(true);
        }
    }

    /*
     * 交易密码设置状态回调
     * @param isSetPsw  true：钱包已设置交易密码
     */
    @Override
    public void setRefreshing(boolean isSetPsw) {
        // Called back after accountPasswordPresenter.checkTradePassword. If a password is set, the
        // amount dialog is shown; its input ends up in onFreshEvent through EventBus. Otherwise a
        // prompt offers to set one up.
        if (isSetPsw) {
            if (null == passwordVerifyDialog) { // 新建支付密码弹层
                // Converts fen to yuan exactly. 100 becomes "1" and 12345 becomes "123.45";
                // dividing by 100 always terminates, so divide needs no rounding mode.
                passwordVerifyDialog = new PasswordInputDialog(new BigDecimal(price).divide(new BigDecimal(100.0)).
                        toString());
                passwordVerifyDialog.configure(new InputFocusAction(ConfirmOrderActivity.this),
                        new WalletPasswordDismissListener(ConfirmOrderActivity.this));
                passwordVerifyDialog.show(getSupportFragmentManager(), "password_verify_dialog");
            }
        } else {
            if (null == passwordNotSetDialog) { // 新建提示去设置交易密码弹层
                passwordNotSetDialog = new ThemedConfirmCancelDialog();
                passwordNotSetDialog.setupParams(getApplicationContext(), null,
                        new SecondDialogDismissListener(ConfirmOrderActivity.this));
                passwordNotSetDialog.title = getString(R.string.set_push_password_hint);
                passwordNotSetDialog.message = getString(R.string.wallet_not_opened_hint);
                passwordNotSetDialog.cancelText = getString(R.string.buy_detail_push_dialog_cancel);
                passwordNotSetDialog.cancelColor = getResources().getColor(R.color.text_secondary);
                passwordNotSetDialog.confirmText = getString(R.string.be_to_set);
                passwordNotSetDialog.confirmColor = getResources().getColor(R.color.theme_blue);
                passwordNotSetDialog.callback = new SetTradePasswordAction(ConfirmOrderActivity.this);
                passwordNotSetDialog.show(getSupportFragmentManager(), "password_not_set_hint");
            }
        }
    }

    /*
     * 校验交易密码结果
     * @param tradeResult
     */
    @Override
    public void onTopicFlagChanged(boolean tradeResult) {
        // Reached after onFreshEvent's verify call. On success it sends the balance-bidding
        // request directly through the prepay presenter's service holder, and PrepayCallback
        // handles the response.
        if (tradeResult) {
            AppUtils.logDebugMessage(ConfirmOrderActivity.this, "ConfirmOrderActivity【下单页--钱包】 -- sessionNo:" + sessionNo
                    + "<->" + name + "<->" + price);
            if (null != prepayPresenter) {
                // 余额支付下单，日志参数中不含交易密码
                HashMap<String, Object> logParams = new HashMap<>();
                logParams.put("amount", price);
                logParams.put("bizId", sessionNo);
                logParams.put("paymentScene", "BIDDING");
                ServiceHolder serviceHolder = prepayPresenter.serviceHolder;
                HashMap<String, Object> params = new HashMap<>();
                params.put("amount", price);
                params.put("bizId", sessionNo);
                params.put("paymentScene", "BIDDING");
                params.put("tradePassword", AppUtils.encodePassword(tradePassword));
                LoginEntity loginEntity = AppHelper.getLoginInfo(BaseApplication.instance);
                // Headers are content type, platform, device model, device id and the login token;
                // the token becomes an empty string when there is no login info.
                Observable<BaseBean<String>> observable = serviceHolder.api.biddingByBalance("application/json;charset=UTF-8",
                        "Android", Build.MODEL, AppUtils.getDeviceId(BaseApplication.instance),
                        loginEntity != null ? loginEntity.getToken() : "",
                        AppUtils.createJsonBody(GsonHolder.GSON.toJson(params)));
                BaseView view = prepayPresenter.getView();
                String requestLog = "POST /api/opactivity/auctionSession/biddingByBalance 参数："
                        + GsonHolder.GSON.toJson(logParams);
                prepayPresenter.addSubscription(observable,
                        new PrepayCallback(prepayPresenter, view, true, "", requestLog));
            }
        } else {
            // 交易密码输入错误
            AppUtils.showToast(BaseApplication.instance, getString(R.string.trade_password_error));
        }
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void hideEmpty() {

    }

    /*
     * 显示账户余额
     * @param walletBean
     */
    @Override
    public void showAccountBalance(AccountBalanceInfoEntity walletBean) {
        // Scans the wallets for the first entry whose currency kind matches U_BALANCE. For
        // example, a balance of 2000 against price 1500 with WALLET selected re-runs
        // selectPayType(0), which enables confirm.
        if (null != walletBean && null != walletBean.getAccountWalletVOS()
                && walletBean.getAccountWalletVOS().size() > 0) {
            for (WalletEntity entity : walletBean.getAccountWalletVOS()) {
                if (null != entity) {
                    if (WalletTypeEnum.U_BALANCE.getName().equals(entity.getCurrencyKind())) {
                        this.setWalletBalanceText(entity.getBalance());
                        walletBalance = entity.getBalance();
                        if (payType == PayType.WALLET) {
                            selectPayType(0);
                        }
                        return;
                    }
                }
            }
        }
        // Reached when the list is null or empty or holds no matching wallet, so the balance
        // counts as a known zero rather than unknown.
        setWalletBalanceText(0);
        walletBalance = 0L;

        // With a zero balance, any positive price disables confirm here.
        if (walletBalance < price) {
            enableConfirm(false);
        }
    }

    @Override
    public void onLoadingDismissed() {
        dismissLoading();
    }

    @Override
    public void releaseResources() {
        if (null != accountBalancePresenter) {
            accountBalancePresenter.detachView();
        }

        if (null != topicVerifyTradePasswordPresenter) {
            topicVerifyTradePasswordPresenter.detachView();
        }

        if (null != accountPasswordPresenter) {
            accountPasswordPresenter.detachView();
        }

        if (null != payOrderPresenter) {
            payOrderPresenter.detachView();
        }

        if (null != prepayPresenter) {
            prepayPresenter.detachView();
        }

        if (null != nameAuthPresenter) {
            nameAuthPresenter.detachView();
        }
    }

    /*
     * 绑定text显示文本
     * @param tv
     * @param text
     */
    public final void bindTextView(TextView tv, String text) {
        // Empty or null text is replaced with the no_info string so the field never shows blank,
        // and every bound view is made bold.
        if (null != tv) {
            tv.setText(TextUtils.isEmpty(text) ? getString(R.string.no_info) : text);
            makeTextBold(tv);
        }
    }

    @OnClick({R.id.back_tv, R.id.auction_order_agreement, R.id.auction_order_type_wallet,
            R.id.auction_order_type_ali, R.id.auction_order_type_wechat, R.id.auction_order_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_tv:
                this.finish();
                break;
            case R.id.auction_order_agreement:
                if (null == buyAgreementDialog) {
                    buyAgreementDialog = new WebDialog();
                    // The agreement page address is built from the H5 base URL and a fixed path.
                    String url = String.format("%s/native/copyWriting?str=information", AppUtils.getH5BaseUrl(getApplicationContext()));
                    buyAgreementDialog.url = url;
                    buyAgreementDialog.configure(ConfirmOrderActivity.this, new ConfirmOrderStatusUpdater(ConfirmOrderActivity.this),
                            new PanelDismissListener(ConfirmOrderActivity.this));
                    buyAgreementDialog.show(getSupportFragmentManager(), "buy_agreement_dialog");
                }
                break;
            case R.id.auction_order_type_wallet:   // 钱包
                selectPayType(0);
                break;
            case R.id.auction_order_type_ali:   // 支付宝
                selectPayType(1);
                break;
            case R.id.auction_order_type_wechat:   // 微信
                selectPayType(2);
                break;
            case R.id.auction_order_confirm:    // 确认支付
                // The pay action is wrapped in a listener and stored instead of being run here, so
                // it only runs when nameAuthClickListener is invoked after the name-auth lookup.
                // The throttle inside stops fast repeats.
                View.OnClickListener onClickListener = new View.OnClickListener() { // 点击事件
                    @Override
                    public void onClick(View v) {
                        if (null == clickGuard) {
                            clickGuard = new ClickThrottle();
                        }
                        if (clickGuard.isClickAllowed()) {
                            ConfirmOrderActivity.this.onPayTypeClick(payType, price);
                        }
                    }
                };
                // Locks the activity, the same monitor onPayTypeClick holds, so storing the
                // listener and starting the lookup cannot interleave with a payment in progress.
                synchronized (ConfirmOrderActivity.this) {
                    this.nameAuthClickListener = onClickListener;

                    if (null != this.nameAuthPresenter) {
                        this.nameAuthPresenter.loadNameAuthInfo(false);
                    } else {
                        this.nameAuthPresenter = new NameAuthInfoPresenter(ConfirmOrderActivity.this,
                                new NameAuthResultCallback(this));
                        this.nameAuthPresenter.loadNameAuthInfo(false);
                    }
                }
                break;
        }
    }

    /**
     * 微信支付结果回调
     */
    public ResultListener wxPayCallback = new ResultListener() {
        @Override
        public void onComplete() {
            ConfirmOrderActivity.this.setConfirmButtonEnabled(true);
            ConfirmOrderActivity.this.showPaymentLoading();
            ConfirmOrderActivity.this.openPayResult();
        }

        @Override
        public void onResult(int i, String s) {
            ConfirmOrderActivity.this.setConfirmButtonEnabled(true);
            int formatResId;
            // Result code -2 selects the order_pay_result_hint message; every other code shows the
            // generic failure text.
            if (i == -2) {
                formatResId = R.string.order_pay_result_hint;
            } else {
                formatResId = R.string.buy_detail_confirm_failed;
            }
            ConfirmOrderActivity.this.showCustomToast(ConfirmOrderActivity.this.getString(formatResId));
        }
    };

    /*
     *  阿里支付回调结果
     */
    public PayCallback alipayCallback = new PayCallback() {
        @Override
        public void onResult(String resultCode, String message) {
            setConfirmButtonEnabled(true);
            showCustomToast(message);
        }

        @Override
        public void onFinish() {
            setConfirmButtonEnabled(true);
            showPaymentLoading();
            openPayResult();
        }
    };

    /*
     * 记录订单id并打开支付结果等待页
     */
    @Override
    public void showPayError(String orderId) {
        // Even though this is the error hook, it re-enables confirm, records the order id and
        // opens the result page, so the outcome is checked there.
        enableConfirm(true);
        this.orderId = orderId;
        openPayResult();
    }

    /*
     * 微信支付订单生成
     * @param weixinOrder
     */
    @Override
    public void onWeixinOrder(WeixinPayOrderEntity weixinOrder) {
        try {
            // All six fields must be non-empty. They are copied under the key names the WeChat SDK
            // request expects, with mchId as partnerid and paySign as sign.
            if (!TextUtils.isEmpty(weixinOrder.getAppId()) &&
                    !TextUtils.isEmpty(weixinOrder.getNonceStr()) &&
                    !TextUtils.isEmpty(weixinOrder.getMchId()) &&
                    !TextUtils.isEmpty(weixinOrder.getPrepayId()) &&
                    !TextUtils.isEmpty(weixinOrder.getPaySign()) &&
                    !TextUtils.isEmpty(weixinOrder.getTimeStamp())) {

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("appid", weixinOrder.getAppId());
                jsonObject.put("noncestr", weixinOrder.getNonceStr());
                jsonObject.put("partnerid", weixinOrder.getMchId());
                jsonObject.put("prepayid", weixinOrder.getPrepayId());
                jsonObject.put("timestamp", weixinOrder.getTimeStamp());
                jsonObject.put("sign", weixinOrder.getPaySign());

                // Launches WeChat only when the holder's isLoggedIn check passes; otherwise it
                // shows the not-installed hint.
                if (AccountStateHelpers.LoginStateHolder.LoginState.isLoggedIn()) {
                    AccountStateHelpers.LoginStateHolder.LoginState.launchWxPay(jsonObject);
                } else {
                    showCustomToast(getString(R.string.weixin_not_install_hint_string));
                }
            } else {
                AppUtils.reportException("/api/opclearing/wxAppPay/unifiedOrder  (数据异常)返回值" + GsonHolder.GSON.toJson(weixinOrder), null);
                showCustomToast(getString(R.string.simple_opration_failed));
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.reportException("/api/opclearing/wxAppPay/unifiedOrder  (数据异常)返回值" +
                    GsonHolder.GSON.toJson(weixinOrder), e);
            showCustomToast(getString(R.string.data_error));
        }
    }

    /*
     * 阿里支付订单生成
     * @param aliOrder
     */
    @Override
    public void onAlipayOrder(CommonOrderInfoAlipayEntity aliOrder) {
        // The signed order string is stored on the helper and the SDK call is submitted to the
        // helper's executor rather than run on the calling thread; the outcome comes back through
        // alipayCallback.
        if (!TextUtils.isEmpty(aliOrder.getBody())) { // 请求支付宝客户端支付
            String body = aliOrder.getBody();
            AlipayHelpers alipayHelpers = AlipayHelpers.Holder.INSTANCE;
            alipayHelpers.orderInfo = body;
            alipayHelpers.executor.submit(new PayRunnable(alipayHelpers, ConfirmOrderActivity.this, body));
        } else {
            AppUtils.reportException("/api/opclearing/alipayV2/appPaySign  (返回的支付宝交易信息无效)" +
                    "返回值" + GsonHolder.GSON.toJson(aliOrder), null);
            showToast3(getString(R.string.order_pay_info_hint));
        }
    }

    /*
     * 预支付订单生成，按支付方式请求支付宝或微信支付订单
     * @param prepayOrder
     * @param isAlipay
     */
    @Override
    public void showPrepayOrder(PrepayOrderInfoEntity prepayOrder, boolean isAlipay) {
        // The prepay order's outTradeNo becomes the orderId the result page later receives, while
        // prepareNo is sent on to create the channel order.
        orderId = prepayOrder.getOutTradeNo();
        if (null != payOrderPresenter) {
            // isAlipay comes back from the flag onPayTypeClick passed to requestPrepay, so the
            // same response path serves both channels; the answer arrives in onAlipayOrder or
            // onWeixinOrder.
            if (isAlipay) {
                payOrderPresenter.requestAlipayOrder("ubqApp", getString(R.string.order_product_name_bid), prepayOrder.getPrepareNo(),
                        "BIDDING", getString(R.string.order_product_name_bid), price, true);
            } else {
                payOrderPresenter.requestWxPayOrder("AppWxPay", "ubqApp", getString(R.string.order_product_name_bid),
                        prepayOrder.getPrepareNo(), "BIDDING", getString(R.string.order_product_name_bid), price, true);
            }
        }
    }

    @Override
    public void onPayFailed(String error) {
        showToast3(error);
    }

    // The presenters report their failures as showError, onRequestFailed, onRequestError or onError
    @Override
    public void showError(int errorCode, String errorMsg, String toastMsg) { onPayFailedWithCode(errorCode, errorMsg, toastMsg); }

    @Override
    public void onRequestFailed(int errorCode, String errorMsg, String toastMsg) { onPayFailedWithCode(errorCode, errorMsg, toastMsg); }

    @Override
    public void onRequestError(int errorCode, String errorMsg, String toastMsg) { onPayFailedWithCode(errorCode, errorMsg, toastMsg); }

    @Override
    public void onError(int errorCode, String errorMsg, String toastMsg) { onPayFailedWithCode(errorCode, errorMsg, toastMsg); }

    /**
     * Shared sink for all four error hooks above. It re-enables confirm unless wallet payment is
     * selected and the balance is unknown or too small; for example, WALLET with a balance of 500
     * and a price of 1000 keeps it disabled.
     */
    @Override
    public void onPayFailedWithCode(int errorCode, String errorMsg, String toastMsg) {
        enableConfirm(payType != PayType.WALLET || (walletBalance != null && walletBalance >= price));

        showToast3(toastMsg);
    }

    /**
     * 按支付方式发起支付
     *
     * @param payType
     */
    private synchronized void onPayTypeClick(PayType payType, long orderPrice) {
        // Only the wallet branch checks the balance; it reads the price field, while the prepay
        // requests use orderPrice. The caller passes the same value for both.
        switch (payType) {
            case WALLET: // 钱包支付
                // An unknown balance triggers a reload and a hint, and confirm stays as it was so
                // the user can try again.
                if (walletBalance == null) {    // 没有拉取到余额
                    if (null != accountBalancePresenter) {
                        accountBalancePresenter.loadAccountBalance(true);
                    }
                    showToast3(getString(R.string.use_wallet_pay_but_account_not_ready_hint_string));
                } else if (walletBalance >= price) {
                    if (null != accountPasswordPresenter) {
                        // The answer comes back in setRefreshing. Confirm is disabled until a
                        // later callback or result re-enables it.
                        accountPasswordPresenter.checkTradePassword(true);
                    }
                    enableConfirm(false);
                } else {
                    showToast3(getString(R.string.use_wallet_pay_but_account_not_enough_hint_string));
                }
                break;
            case ALIPAY: // 支付宝支付
                AppUtils.logDebugMessage(ConfirmOrderActivity.this, "ConfirmOrderActivity【下单页--支付宝】 -- sessionNo:" +
                        sessionNo + "<->" + name + "<->" + price);
                if (null != prepayPresenter) {
                    // The last two flags are isAlipay and a presenter option; this call passes
                    // true as isAlipay.
                    prepayPresenter.requestPrepay(orderPrice, sessionNo, true, true);
                }
                break;
            case WECHAT: // 微信支付
                AppUtils.logDebugMessage(ConfirmOrderActivity.this, "ConfirmOrderActivity【下单页--微信】 -- sessionNo:" +
                        sessionNo + "<->" + name + "<->" + price);
                if (null != prepayPresenter) {
                    prepayPresenter.requestPrepay(orderPrice, sessionNo, false, true);
                }
                break;
            default:
                break;
        }

        // Alipay and WeChat disable confirm here, after the request has started; the wallet branch
        // handles its own button state above.
        if (payType != PayType.WALLET) {
            enableConfirm(false);
        }
    }

    /**
     * 选择支付方式
     *
     * @param selectPayType
     */
    public final void selectPayType(@IntRange(from = 0, to = 2) int selectPayType) {
        // Any index other than 1 or 2 falls through to the WALLET case. WALLET enables confirm
        // only with a known balance of at least price, and the other two always enable it.
        switch (selectPayType) {
            case 0:
            default:
                this.payType = PayType.WALLET;
                if (walletBalance != null && walletBalance >= price) {
                    enableConfirm(true);
                } else {
                    enableConfirm(false);
                }
                break;
            case 1:
                this.payType = PayType.ALIPAY;
                enableConfirm(true);
                break;
            case 2:
                this.payType = PayType.WECHAT;
                enableConfirm(true);
                break;
        }

        // Keeps exactly one checkbox checked for indexes 0 to 2, so the checkboxes mirror payType.
        if (null != auctionOrderTypeWalletFlag) {
            auctionOrderTypeWalletFlag.setChecked(selectPayType == 0);
        }
        if (null != auctionOrderTypeAliFlag) {
            auctionOrderTypeAliFlag.setChecked(selectPayType == 1);
        }
        if (null != auctionOrderTypeWechatFlag) {
            auctionOrderTypeWechatFlag.setChecked(selectPayType == 2);
        }
    }

    /*
     * 设置用户余额
     * @param balance*/
    public final void setWalletBalanceText(long balance) {
        if (null != auctionOrderTypeWalletValue) {
            // Converts fen to yuan for the format string; for example, 2550 is shown as 25.5.
            auctionOrderTypeWalletValue.setText(getString(R.string.order_confirm_wallet_tips, balance / 100.0));
        }
    }

    /**
     * 是否启用确认按钮
     *
     * @param enable
     */
    public final void enableConfirm(boolean enable) {
        // Null-safe because the bound view can be missing. setConfirmButtonEnabled below behaves
        // the same way and is the one the payment callbacks use.
        if (null != auctionOrderConfirm) {
            auctionOrderConfirm.setEnabled(enable);
        }
    }

    private void setConfirmButtonEnabled(boolean enable) {
        if (auctionOrderConfirm != null) {
            auctionOrderConfirm.setEnabled(enable);
        }
    }

    /**
     * 打开等待页面
     */
    public final void openPayResult() {
        // orderId can still be null here if no prepay response or showPayError set it.
        Bundle bundle = new Bundle();
        bundle.putString("id", orderId);
        bundle.putBoolean("auction_type", auctionType);
        // Request code 10030 is matched in onActivityResult to handle the return from the result
        // page.
        navigateTo(bundle, AuctionPayResultWaitActivity.class, 10030);
    }

    /**
     * 展示支付中的提示
     */
    private void showPaymentLoading() {
        LayoutInflater inflater = LayoutInflater.from(ConfirmOrderActivity.this);
        // The loading layout is shown as a centered toast while the result page opens.
        View contentView = inflater.inflate(R.layout.component_loading_order_toast_view, null);

        AppUtils.showToastView(ConfirmOrderActivity.this, contentView, Gravity.CENTER);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 10029:
                // Re-enables confirm only when wallet payment is selected and the balance covers
                // the price, the same rule selectPayType applies.
                if (payType == PayType.WALLET && walletBalance != null && walletBalance >= price) {
                    enableConfirm(true);
                }
                break;
            case 10030:    // 支付结果页返回
                // Confirm is re-enabled whatever the result. RESULT_OK is passed on to this
                // screen's caller, and the screen then closes.
                enableConfirm(true);
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK);
                    this.finish();
                }
                break;
        }
    }

    // <editor-fold desc="EventBus 事件">
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFreshEvent(VerifyTradePasswordBeanEntity authInfoEntity) {
        // Fired when the password dialog posts its input. The password is kept for
        // onTopicFlagChanged, and verification starts, with its answer arriving there.
        tradePassword = authInfoEntity.getPassword();
        topicVerifyTradePasswordPresenter.verifyTradePassword(authInfoEntity.getPassword(), true);
    }
    // </editor-fold>
}
