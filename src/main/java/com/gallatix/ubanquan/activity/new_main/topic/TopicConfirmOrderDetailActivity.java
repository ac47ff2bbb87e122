/*
 * Drives an order-confirmation screen where a user picks a quantity, optional coupons and a
 * payment method (wallet balance, WeChat Pay or Alipay) for a theme item, then places the order.
 * lazyLoad and the refresh click ask three presenters for the theme detail, the unused vouchers
 * and the account balance, and the matching callbacks fill the views and the shared fields price,
 * stock, maxBuyCount, balance and couponCount. Amounts are tracked in cents in totalAmount and
 * shown in yuan, and refreshHandler recomputes them after each quantity change. A wallet payment
 * runs through a trade-password check, an EventBus password event, a verify request and
 * onTopicFlagChanged; a third-party payment runs through submitPanicBuy, onPrepareNoLoaded and
 * onAlipayOrder or onWeixinOrder. The presenters are built in initView with this activity as their
 * view, so initView has to run before lazyLoad or any click.
 */
package com.gallatix.ubanquan.activity.new_main.topic;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.topic.detail.TopicDismissCallback;
import app.topic.detail.TopicKeyboardCallback;
import app.topic.detail.TopicRefreshListener;
import app.topic.detail.TopicTermsClickListener;
import app.base.BaseActivity;
import app.topic.dialog.voucher.VoucherSelectDialog;
import app.trade.password.PasswordInputDialog;
import app.web.dialog.WebDialog;
import app.topic.panicbuy.PanicBuyPayCallback;
import app.nft.view.balance.AccountBalanceView;
import app.nft.view.control.NftControlView;
import app.client.main.mvp.view.pay.PayOrderCallback;
import app.client.main.mvp.view.theme.ThemeDetailCallback;
import app.client.main.mvp.view.topic.TopicFlagCallback;
import app.client.main.mvp.view.topic.TopicPrepareCallback;
import app.voucher.view.VoucherListView;
import app.main.core.util.login.LoginUtils;
import core.app.module.utils.pay.alipay.AlipayHolder;
import pay.alipay.PayRunnable;
import pay.alipay.callback.PayCallback;
import core.app.module.utils.pay.wechat.WechatPayHolder;
import app.listener.ResultListener;
import app.widget.ClickableLinkSpan;
import app.json.GsonHolder;
import app.dialog.DialogConfig;
import app.dialog.callback.OnDismissCallback;
import app.dialog.callback.OnShowCallback;
import app.callback.base.BaseView;
import app.account.AppUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.R2;
import com.gallatix.ubanquan.activity.new_main.account.SetTradePasswordActivity;
import com.gallatix.ubanquan.activity.new_main.topic.topic_detail_payresult.AuctionTopicPayResultWaitActivity;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.local_bean.enums.nft.WalletTypeEnum;
import com.gallatix.ubanquan.local_bean.enums.voucher.VoucherStatusEnum;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.account.VoucherListEntity;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.nft.account_balance.AccountBalanceInfoEntity;
import com.gallatix.ubanquan.network.entity.nft.account_balance.WalletEntity;
import com.gallatix.ubanquan.network.entity.pay.CommonOrderInfoAlipayEntity;
import com.gallatix.ubanquan.network.entity.pay.WeixinPayOrderEntity;
import com.gallatix.ubanquan.network.entity.theme.ThemeDetailEntity;
import com.gallatix.ubanquan.network.entity.theme.ThemeRangeEntity;
import com.gallatix.ubanquan.network.entity.topic.TopicGetPrepareNoEntity;
import com.gallatix.ubanquan.network.entity.topic.VerifyTradePasswordBeanEntity;
import com.gallatix.ubanquan.network.entity.topic.VerifyTradePasswordErrorBeanEntity;
import com.gallatix.ubanquan.network.presenter.nft.account_balance.AccountBalancePresenter;
import com.gallatix.ubanquan.network.presenter.nft.password.AccountPasswordPresenter;
import com.gallatix.ubanquan.network.presenter.pay.PayOrderPresenter;
import com.gallatix.ubanquan.network.presenter.theme.ThemeDetailPresenter;
import com.gallatix.ubanquan.network.presenter.topic.TopicVerifyTradePasswordPresenter;
import com.gallatix.ubanquan.network.presenter.topic.TopicWalletPayPanicBuyPresenter;
import com.gallatix.ubanquan.network.presenter.voucher.VoucherListPresenter;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 主题详情确认订单页面
 */
public class TopicConfirmOrderDetailActivity extends BaseActivity implements ThemeDetailCallback, AccountBalanceView, VoucherListView, NftControlView, TopicFlagCallback, TopicPrepareCallback, PayOrderCallback {

    /**
     * Read from the "themKey" extra in lazyLoad; it can stay null when the activity is started
     * without extras, and the voucher request is then sent with null.
     */
    public String themeKey;

    // 购买数量
    public int quantity = 1;

    // 库存
    public int stock;
    /**
     * Copied from getMaxBuyNum in onThemeDetailLoaded and used only for the purchase-limit label;
     * maxBuyCount holds the same value and drives the logic.
     */
    public int maxBuyNum;

    // 可用余额(单位：元)
    public BigDecimal balance = new BigDecimal(0);

    // 实付金额(单位：分)
    public BigDecimal totalAmount = new BigDecimal(0);
    /**
     * Number of vouchers in the last list shown by showVoucherList; the coupon row only opens the
     * selection dialog when this is above zero.
     */
    public int couponCount;
    /**
     * Chosen coupons whose getCouponMoney values, in yuan, refreshHandler adds up and subtracts
     * from the total; each quantity change clears it.
     */
    public List<VoucherListEntity> couponList = new ArrayList<>();
    /**
     * Unit price in cents from getPrice; for example 1999 is shown as 19.99, and price * quantity
     * gives the order amount sent to the server.
     */
    public long price;

    /**
     * Purchase limit checked on submit (zero or less blocks ordering) and, with stock, used as the
     * cap for the plus button.
     */
    public int maxBuyCount;

    public TopicWalletPayPanicBuyPresenter walletPayPresenter;
    public PayMethod payMethod;
    public PayOrderPresenter payOrderPresenter;
    /**
     * Set in onPrepareNoLoaded and later put into the result page bundle as "orderNo" by
     * navigateToPayResult.
     */
    public String outTradeNo;
    /**
     * Holds the AppUtils.hexDigestAlt result for the entered password; onTopicFlagChanged sends it
     * as tradePassword in the balance order body.
     */
    public String tradePassword;
    public TopicVerifyTradePasswordPresenter verifyTradePasswordPresenter;
    public AssetManager assetManager;
    public Typeface typeface;
    public AccountPasswordPresenter accountPasswordPresenter;
    /**
     * True between the password event in onFreshEvent and the answer: onTopicFlagChanged clears
     * it, and onError, when it is still set, clears it and posts the sticky verify-error event.
     */
    public boolean passwordVerified = false;
    public InputMethodManager inputMethodManager;

    /**
     * Selected payment channel; initData starts with WALLET, the pay-method rows switch it, and
     * onClick and onPrepareNoLoaded branch on it.
     */
    public enum PayMethod {
        /**
         * 钱包支付
         */
        WALLET,

        /**
         * 微信支付
         */
        WECHAT,

        /**
         * 支付宝支付
         */
        ALIPAY
    }

    public interface CouponSelectListener {
    }

    /**
     * The coupon dialog writes the chosen coupons and the new amount into this activity.
     */
    public static class CouponSelectHandler implements CouponSelectListener {
        public final TopicConfirmOrderDetailActivity activity;

        /**
         * Keeps the activity so a coupon selection can reach its public coupon fields; onClick
         * passes a new handler each time it creates the voucher dialog.
         */
        public CouponSelectHandler(TopicConfirmOrderDetailActivity activity) {
            this.activity = activity;
        }
    }

    // 优惠券
    public List<String> useCouponCodeList;

    // 主题详情
    public ThemeDetailPresenter themeDetailPresenter;

    // 可用余额
    public AccountBalancePresenter accountBalancePresenter;

    // 用户优惠券
    public VoucherListPresenter voucherListPresenter;

    // 优惠券对话框
    public VoucherSelectDialog couponDialog;

    @BindView(R2.id.activity_tvProgressOtherLength)
    public TextView activity_tvProgressOtherLength;

    @BindView(R2.id.activity_pbProgress)
    public ProgressBar activity_pbProgress;

    @BindView(R2.id.activity_tvTopicThemeDetailDest)
    public TextView activityTvTopicThemeDetailDest;

    @BindView(R2.id.activityTv_topicThemeName)
    public TextView activityTvTopicThemeName;

    @BindView(R2.id.activity_tvTopicAlreadySold)
    public TextView activityTvTopicAlreadySold;

    @BindView(R2.id.activityTv_totalNumber)
    public TextView activityTvTotalNumber;

    @BindView(R2.id.activity_tvCurrentPriceTip)
    public TextView activity_tvCurrentPriceTip;

    @BindView(R2.id.activity_tvTopicSelectPrice)
    public TextView activityTvTopicSelectPrice;

    @BindView(R2.id.activity_tvTopicConfirmOrderPriceValue)
    public TextView activity_tvTopicConfirmOrderPriceValue;

    @BindView(R2.id.activity_tvTopicConfirmOrderPriceValueFloat)
    public TextView activity_tvTopicConfirmOrderPriceValueFloat;

    @BindView(R2.id.activityTv_couponAmount)
    public TextView activityTvCouponAmount;

    @BindView(R2.id.activityIv_couponAmountRight)
    public ImageView activityIvCouponAmountRight;

    @BindView(R2.id.activity_tvTopicSelectSize)
    public TextView activityTvTopicSelectSize;


    @BindView(R2.id.activity_tvTopicSelectNumber)
    public TextView activity_tvTopicSelectNumber;

    @BindView(R2.id.activity_ivTopicTemp)
    public ImageView activity_ivTopicTemp;

    @BindView(R2.id.activity_llProgressOtherLength)
    public LinearLayout activity_llProgressOtherLength;

    /**
     * Time of the last accepted submit click in milliseconds; a second click within 1000 ms only
     * shows a toast.
     */
    public long lastClickTime;

    @BindView(R2.id.activity_vProgressLength)
    public View activity_vProgressLength;


    @BindView(R2.id.confirmOrder_sfRefreshLayout)
    public SwipeRefreshLayout confirmOrder_sfRefreshLayout;

    /**
     * Recreated on each purchase-notes click and set back to null when that dialog is dismissed.
     */
    public WebDialog purchaseNotesDialog;

    /**
     * 输密码的dialog
     */
    public PasswordInputDialog passwordDialog;

    /**
     * 主题
     */
    public ThemeDetailEntity themeDetail;

    /**
     * Bound to the main looper, so the total is recomputed and the price views are written on the
     * UI thread; the message code (100 at every call) is not read.
     */
    public Handler refreshHandler = new Handler(Looper.getMainLooper()) {

        // Rebuilds totalAmount in cents as price * quantity, subtracts the selected coupons
        // converted from yuan, and splits the result into whole-yuan and two-digit fraction views.
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            // 重新刷新
            totalAmount = new BigDecimal(price).multiply(new BigDecimal(quantity));

            // With coupons selected the row shows their sum in a highlight color; without, it
            // shows a coupon-count hint or nothing, depending on couponCount.
            if (couponList.size() > 0) {
                // 优惠券总金额(单位：元)
                BigDecimal couponBig = new BigDecimal(0);

                // 累加优惠券金额
                if (couponList.size() > 0) {
                    // Adds each coupon amount in yuan; whole amounts are added as integers so
                    // couponBig keeps scale 0, and fractional amounts go through
                    // BigDecimal.valueOf(double), for example 5.5 adds 5.5.
                    for (int i = 0; i < couponList.size(); i++) {
                        double couponPoor = couponList.get(i).getCouponMoney() - (int) couponList.get(i).getCouponMoney();
                        if (couponPoor == 0) {
                            couponBig = couponBig.add(BigDecimal.valueOf((int) couponList.get(i).getCouponMoney()));
                        } else {
                            couponBig = couponBig.add(BigDecimal.valueOf((couponList.get(i).getCouponMoney())));
                        }

                    }
                    // The coupon sum is formatted into the coupon row; for coupons of 3 and 5.5
                    // the argument is 8.5.
                    activityTvCouponAmount.setText(getString(R.string.amount_coupon_amount, couponBig));
                    activityTvCouponAmount.setTextColor(getResources().getColor(R.color.base_color_edb34b));
                }

                // 优惠券
                if (totalAmount.compareTo(couponBig.multiply(new BigDecimal(100))) < 1) {
                    // A coupon sum at or above the price clamps the total to 0: with price 1999,
                    // quantity 1 and a coupon of 20, 1999 is not above 2000, so nothing is left to
                    // pay.
                    totalAmount = new BigDecimal(0);
                } else {
                    // Coupon yuan are turned into cents before subtracting: 3998 cents with a 5.5
                    // coupon gives 3998 - 550.0 = 3448.0.
                    totalAmount = totalAmount.subtract(couponBig.multiply(new BigDecimal(100)));
                }
            } else {

                // 无优惠券时
                if(couponCount > 0) {
                    // No coupon is selected but some exist, so the row invites the user to pick
                    // one instead of staying empty.
                    activityTvCouponAmount.setText(getString(R.string.text_number_of_coupons));
                }else {
                    activityTvCouponAmount.setText("");
                }


                activityTvCouponAmount.setTextColor(getResources().getColor(R.color.base_color_424e6c));
            }

            // 精确位数
            BigDecimal amountBig = totalAmount.divide(new BigDecimal(100));

            // 更新效果
            if (amountBig != null) {

                // The unscaled divide by 100 is exact, so its scale varies: 3448.0 / 100 gives
                // "34.48", 3450 / 100 gives "34.5" and 3400 / 100 gives "34" with no point, hence
                // the three display paths.
                if (amountBig.toString().contains(".")) {

                    // The text before the point is the whole-yuan part, 34 in "34.48", and is
                    // parsed as a long for the main price view.
                    String totalAmountTemp1 = amountBig.toString().substring(0, amountBig.toString().indexOf("."));

                    activity_tvTopicConfirmOrderPriceValue.setText(getString(R.string.amount_price_value, Long.parseLong(totalAmountTemp1)));

                    String totalAmountTemp2 = amountBig.toString().substring(amountBig.toString().indexOf(".") + 1, amountBig.toString().length());

                    // A one-digit fraction is padded so "34.5" shows 50 cents rather than 5.
                    if (totalAmountTemp2.length() < 2) {
                        totalAmountTemp2 = totalAmountTemp2 + "0";
                        activity_tvTopicConfirmOrderPriceValueFloat.setText(getString(R.string.amount_price_value_float, Long.parseLong(totalAmountTemp2)));

                    } else {
                        // Longer fractions are cut, not rounded, to two digits.
                        totalAmountTemp2 = totalAmountTemp2.substring(0, 2);

                        activity_tvTopicConfirmOrderPriceValueFloat.setText(getString(R.string.amount_price_value_float, Long.parseLong(totalAmountTemp2)));

                    }


                } else {

                    // An integer result such as "34" shows 34 in the main view and 0 in the
                    // fraction view.
                    String totalAmountTemp1 = amountBig.toString();

                    activity_tvTopicConfirmOrderPriceValue.setText(getString(R.string.amount_price_value, Long.parseLong(totalAmountTemp1)));

                    String totalAmountTemp2 = "0";
                    activity_tvTopicConfirmOrderPriceValueFloat.setText(getString(R.string.amount_price_value_float, Long.parseLong(totalAmountTemp2)));


                }

            }

        }
    };

    @BindView(R2.id.confirmOrder_btnSubmit)
    public TextView confirmOrderBtnSubmit;

    @BindView(R2.id.tvComponentActionBar_title)
    public TextView tvComponentActionBarTitle;

    @BindView(R2.id.nftDetailForAuction_alipayFlag)
    public CheckBox nftDetailForAuctionAlipayFlag;

    @BindView(R2.id.nftDetailForAuction_wechatFlag)
    public CheckBox nftDetailForAuctionWechatFlag;

    @BindView(R2.id.nftDetailForAuction_walletFlag)
    public CheckBox nftDetailForAuctionWalletFlag;

    @BindView(R2.id.confirmOrder_tvType)
    public TextView confirmOrderTvType;

    @BindView(R2.id.nftDetailForAuction_walletNameValue)
    public TextView nftDetailForAuctionWalletNameValue;

    @BindView(R2.id.confirmOrder_tvOrderAmount)
    public ConstraintLayout confirmOrderTvOrderAmount;

    @BindView(R2.id.confirmOrder_llSubmitLayout)
    public ConstraintLayout confirmOrderLlSubmitLayout;

    @BindView(R2.id.confirmOrder_csLayout)
    public ConstraintLayout confirmOrder_csLayout;

    /**
     * 支付回调(当前为支付宝支付回调）
     */
    public PayCallback couponCallback = new PayCallback() {

        // Shows the memo text the payment result carries.
        @Override
        public void onResult(String resultStatus, String memo) {
            showCustomToast(memo);
        }

        // A finished Alipay flow shows the coupon-reward popup and moves to the result page, which
        // needs themeDetail and the outTradeNo from onPrepareNoLoaded.
        @Override
        public void onFinish() {
            TopicConfirmOrderDetailActivity.showSuccessPopup(TopicConfirmOrderDetailActivity.this);
            TopicConfirmOrderDetailActivity.navigateToPayResult(TopicConfirmOrderDetailActivity.this);
        }

    };

    /**
     * 支付回调(当前为微信支付回调）
     */
    public ResultListener payResultCallback = new ResultListener() {
        // Same end of flow as the Alipay callback: the reward popup, then the result page.
        @Override
        public void onComplete() {
            TopicConfirmOrderDetailActivity.showSuccessPopup(TopicConfirmOrderDetailActivity.this);
            TopicConfirmOrderDetailActivity.navigateToPayResult(TopicConfirmOrderDetailActivity.this);
        }

        // Any status other than -2 is treated as a failure and gets the generic failure toast.
        @Override
        public void onResult(int status, String message) {
            // -2 为用户取消支付
            if (status == -2) {
                showCustomToast(getString(R.string.trade_pay_cancel));
            } else {
                showCustomToast(getString(R.string.trade_pay_faild));
            }
        }
    };

    /**
     * 展示成功弹窗(获得优惠券）
     */
    public static void showSuccessPopup(TopicConfirmOrderDetailActivity activity) {

        // The popup is inflated with the application context and no parent and shown through
        // AppUtils.showToastView; the activity argument is not used.
        LayoutInflater inflater = LayoutInflater.from(BaseApplication.instance);
        View layout = inflater.inflate(R.layout.layout_message_get_coupon_trade_success, null);

        AppUtils.showToastView(BaseApplication.instance, layout, Gravity.CENTER);
    }

    /**
     * 跳转到支付结果页
     */
    public static void navigateToPayResult(TopicConfirmOrderDetailActivity activity) {

        // Without a loaded themeDetail there is no theme key to pass, so only an error toast is
        // shown and the screen stays open.
        if (activity.themeDetail != null) {

            Bundle bundle = new Bundle();
            // outTradeNo is null if onPrepareNoLoaded never received data; the bundle then carries
            // a null order number.
            bundle.putString("orderNo", activity.outTradeNo);
            bundle.putString("themKey", activity.themeDetail.getThemeKey());
            // Opens the waiting result page with request code 10030 and then finishes this screen
            // so it cannot be paid again from the back stack.
            activity.navigateTo(bundle, AuctionTopicPayResultWaitActivity.class, 10030);

            activity.finish();
        } else {
            AppUtils.showToast(BaseApplication.instance, activity.getString(R.string.submit_order_error));

        }
    }

    /**
     * 初始化参数
     */
    @Override
    public void initParams() {
        // Registers for EventBus so onFreshEvent receives password events; releaseResources
        // unregisters it.
        disableDarkStatusBar();

        registerEventBus();
    }

    /**
     * 获取布局视图
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_order_detail_new_01;
    }

    /**
     * 初始化 Presenter
     */
    @Override
    public void initView() {
        // Every presenter gets this activity as its view, so results come back through the
        // callback methods of this class; lazyLoad and onClick dereference these fields and need
        // this to have run.
        payOrderPresenter = new PayOrderPresenter(this);
        walletPayPresenter = new TopicWalletPayPanicBuyPresenter(this);
        verifyTradePasswordPresenter = new TopicVerifyTradePasswordPresenter(this);
        accountPasswordPresenter = new AccountPasswordPresenter(this);
        voucherListPresenter = new VoucherListPresenter(this,this);
        accountBalancePresenter = new AccountBalancePresenter(this);
        themeDetailPresenter = new ThemeDetailPresenter(this, this);
    }

    /**
     * 释放资源
     */
    @Override
    public void releaseResources() {
        // Detaches each presenter that was created so late results no longer reach the finished
        // activity; the null checks cover a release before initView.
        MyBasePresenter themePresenter = themeDetailPresenter;
        if (themePresenter != null) {
            themePresenter.detachView();
        }

        MyBasePresenter balancePresenter = accountBalancePresenter;
        if (balancePresenter != null) {
            balancePresenter.detachView();
        }

        MyBasePresenter voucherPresenter = voucherListPresenter;
        if (voucherPresenter != null) {
            voucherPresenter.detachView();
        }

        MyBasePresenter passwordPresenter = accountPasswordPresenter;
        if (passwordPresenter != null) {
            passwordPresenter.detachView();
        }

        MyBasePresenter verifyPresenter = verifyTradePasswordPresenter;
        if(verifyPresenter != null) {
            verifyPresenter.detachView();
        }

        MyBasePresenter panicBuyPresenter = walletPayPresenter;
        if(panicBuyPresenter != null) {
            panicBuyPresenter.detachView();
        }

        MyBasePresenter orderPresenter = payOrderPresenter;
        if(orderPresenter != null) {
            orderPresenter.detachView();
        }
        // Pairs with registerEventBus in initParams; without it the bus would keep a reference to
        // this activity.
        unregisterEventBus();
    }

    /**
     * 加载数据
     */
    @Override
    public void lazyLoad() {
        // A fresh coupon-code list per load; the quantity buttons clear it and the submit paths
        // send it with the order.
        useCouponCodeList = new ArrayList<>();

        // 初始化数据
        Bundle bundle = this.getIntent().getExtras();
        // Without extras themeKey stays null and the theme detail is not requested, so the views
        // it fills stay empty.
        if (bundle != null) {
            this.themeKey = bundle.getString("themKey");

            themeDetailPresenter.loadThemeDetail(themeKey, true);
        }


        // quantity is 0 only after onThemeDetailLoaded saw no stock or no limit; the counter still
        // shows 1 in that case.
        if (quantity == 0) {
            activity_tvTopicSelectNumber.setText(String.valueOf(1));
        } else {
            activity_tvTopicSelectNumber.setText(String.valueOf(quantity));
        }

        // Requests unused vouchers for this theme; showVoucherList receives the list and sets
        // couponCount.
        voucherListPresenter.loadVouchersByScene(999, 1, VoucherStatusEnum.UN_USED, themeKey, true);

        // The balance result reaches showAccountBalance, which stores it in yuan in balance for
        // the wallet check on submit.
        accountBalancePresenter.loadAccountBalance(false);

    }

    /**
     * 初始化数据
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The loading indicator set up here is hidden through hideLoading when a presenter
        // finishes.
        showLoading(null);

        // Wallet is the default channel, and submitting without touching the pay rows goes through
        // the password flow.
        payMethod = TopicConfirmOrderDetailActivity.PayMethod.WALLET;

        tvComponentActionBarTitle.setText(getString(R.string.text_order_confirm));

        // 提示文案
        SpannableString spannableStringInfo1 = new SpannableString(getString(R.string.confirm_order_type));

        // 改变颜色
        ForegroundColorSpan colorSpan =
                new ForegroundColorSpan(getResources().getColor(R.color.base_color_ff406599));

        // The spans use fixed offsets, so the confirm_order_type string must be at least 21
        // characters long or setSpan throws IndexOutOfBoundsException; characters 0 to 10 are
        // colored and 11 to 20 open the terms.
        spannableStringInfo1.setSpan(colorSpan, 0,
                11, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // The clickable span calls TopicTermsClickListener with this activity when the linked part
        // of the text is tapped.
        spannableStringInfo1.setSpan(new ClickableLinkSpan(BaseApplication.instance,
                        R.color.link_blue,
                        new TopicTermsClickListener(this)), 11,
                21, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


        if(confirmOrderTvType != null) {
            confirmOrderTvType.setText(spannableStringInfo1);
        }


        if(confirmOrderTvType != null) {
            // LinkMovementMethod is what lets the TextView pass taps to the clickable span;
            // without it the link text would not react.
            confirmOrderTvType.setMovementMethod(LinkMovementMethod.getInstance());

        }

        if(confirmOrder_sfRefreshLayout != null) {
            // A swipe on the refresh layout is handed to TopicRefreshListener with this activity.
            confirmOrder_sfRefreshLayout.setOnRefreshListener(new TopicRefreshListener(this));
        }

        // 设置支付回调
        AlipayHolder.Holder.INSTANCE.callback = this.couponCallback;
        // Both holders are reached through a static INSTANCE, so these callbacks stay attached to
        // this activity until another screen sets its own; they are set here before any payment
        // can start.
        WechatPayHolder.Holder.INSTANCE.callback = this.payResultCallback;

    }

    /**
     * 点击事件
     */
    @OnClick({R2.id.confirmOrder_btnSubmit, R2.id.activity_clPurchaseNotes, R2.id.activity_clCoupon,
            R2.id.activity_clBalance, R2.id.activity_clAlipay, R2.id.activity_clWechat,
            R2.id.activity_tvTopicSelectNumberMinus, R2.id.activity_tvTopicSelectNumberAdd,
            R2.id.ivComponentActionBar_back, R2.id.activity_ivTopicTemp})
    public void onClick(View view) {
        // Dispatches on the clicked view id; ids that match no branch do nothing.
        int id = view.getId();
        // The retry image reruns the loads of lazyLoad, except that the theme detail is requested
        // only when themeKey is known.
        if(id == R.id.activity_iv_topic_temp){
            if (themeKey != null) {
                themeDetailPresenter.loadThemeDetail(themeKey, true);
            }

            if (quantity == 0) {
                activity_tvTopicSelectNumber.setText(String.valueOf(1));
            } else {
                activity_tvTopicSelectNumber.setText(String.valueOf(quantity));
            }

            voucherListPresenter.loadVouchersByScene(999, 1, VoucherStatusEnum.UN_USED, themeKey, true);

            accountBalancePresenter.loadAccountBalance(false);
        }else if(id == R.id.confirm_order_btn_submit){
            // 限制点击频率
            long currentTimeMillis = System.currentTimeMillis();
            // Rejects a second submit within one second, so a double tap cannot send two orders; a
            // rejected click does not move lastClickTime.
            if (currentTimeMillis - lastClickTime < 1000) {
                AppUtils.showToast(BaseApplication.instance, getString(R.string.hot_clicked));
                return;
            } else {
                lastClickTime = currentTimeMillis;

                // Submit checks run in order: stock, purchase limit, then quantity, each with its
                // own toast, before any payment branch.
                if (stock == 0) {
                    showToast3(getString(R.string.sold_out));
                    return;
                } else {

                    // maxBuyCount of zero or less means the user may not buy any more and blocks
                    // every payment method.
                    if (maxBuyCount <= 0) {
                        showToast3(getString(R.string.limit_is_not_available));
                        return;
                    } else {
                        if (quantity > 0) {

                            // WALLET checks the balance locally, while WECHAT and ALIPAY first
                            // require a non-zero amount and a loaded themeDetail.
                            switch (payMethod) {
                                case WALLET:

                                    // 钱包支付
                                    BigDecimal bigDecimal = totalAmount.divide(new BigDecimal(100), 2, BigDecimal.ROUND_DOWN);

                                    // Balance and total are compared in yuan: totalAmount 3448
                                    // cents becomes 34.48 rounded down, and a balance of exactly
                                    // 34.48 passes because compareTo returns 0.
                                    if (balance.compareTo(bigDecimal) > -1) {

                                        // 校验是否已设置支付密码
                                        if (accountPasswordPresenter != null) {
                                            // Only asks whether a trade password exists; the
                                            // result comes back through setRefreshing, which shows
                                            // the password dialog or the setup screen.
                                            accountPasswordPresenter.checkTradePassword(true);
                                        }

                                    } else {
                                        AppUtils.showToast(BaseApplication.instance, getString(R.string.balance_is_insufficient));

                                    }
                                    break;
                                case WECHAT:

                                    if (totalAmount != null) {
                                        // A zero total, for example after a coupon covers the
                                        // whole price, cannot go through a third-party payment and
                                        // only shows the free-item hint.
                                        if(Double.parseDouble(totalAmount.toString()) > 0){
                                        }else{
                                            showToast3(getString(R.string.hint_goods_free_message));

                                            return;
                                        }
                                    } else {
                                        return;
                                    }


                                    // 微信支付
                                    if (themeDetail != null) {
                                        // The channel is stored again before the request because
                                        // onPrepareNoLoaded reads payMethod to pick between the
                                        // Alipay and WeChat order calls.
                                        payMethod = PayMethod.WECHAT;
                                        confirmOrderBtnSubmit.setBackgroundResource(R.drawable.select_bg_btn_next);

                                        // Sends the order with price in cents, price * quantity as
                                        // the gross amount, totalAmount.longValue() as the amount
                                        // after coupons, the coupon codes and the user id; the
                                        // next step arrives in onPrepareNoLoaded.
                                        walletPayPresenter.submitPanicBuy(themeDetail.getAssetsNo(), String.valueOf(themeDetail.getId()), price, String.valueOf(quantity), themeDetail.getThemeKey(), price * quantity, null, totalAmount.longValue(), useCouponCodeList, LoginUtils.getLoginInfo(BaseApplication.instance).getUserId(), true);
                                    } else {
                                        AppUtils.showToast(BaseApplication.instance, getString(R.string.submit_order_error));
                                        return;
                                    }
                                    break;
                                case ALIPAY:

                                    if (totalAmount != null) {
                                        if(Double.parseDouble(totalAmount.toString()) > 0){
                                        }else{
                                            showToast3(getString(R.string.hint_goods_free_message));

                                            return;
                                        }
                                    } else {
                                        return;
                                    }

                                    // 支付宝支付
                                    if (themeDetail != null) {
                                        payMethod = PayMethod.ALIPAY;
                                        confirmOrderBtnSubmit.setBackgroundResource(R.drawable.select_bg_btn_next);
                                        // Same order request as the WeChat branch; payMethod tells
                                        // onPrepareNoLoaded to ask for an Alipay order.
                                        walletPayPresenter.submitPanicBuy(themeDetail.getAssetsNo(), String.valueOf(themeDetail.getId()), price, String.valueOf(quantity), themeDetail.getThemeKey(), price * quantity, null, totalAmount.longValue(), useCouponCodeList, LoginUtils.getLoginInfo(BaseApplication.instance).getUserId(), true);

                                    } else {
                                        AppUtils.showToast(BaseApplication.instance, getString(R.string.submit_order_error));
                                        return;

                                    }
                                    break;
                                default:
                                    // A null payMethod would throw in the switch before reaching
                                    // here; other values end the click without action.
                                    return;
                            }


                        } else {
                            showToast3(getString(R.string.please_buy_more));
                            return;

                        }
                    }

                }
            }
        }else if(id == R.id.activity_cl_topic_reward_price_500){
            if (totalAmount != null) {
                // The Alipay row only takes the selection when something is left to pay, and its
                // check box is then the only one set.
                if (Double.parseDouble(totalAmount.toString()) > 0) {
                    payMethod = TopicConfirmOrderDetailActivity.PayMethod.ALIPAY;
                    nftDetailForAuctionWalletFlag.setChecked(false);
                    nftDetailForAuctionAlipayFlag.setChecked(true);
                    nftDetailForAuctionWechatFlag.setChecked(false);
                } else {
                    showToast3(getString(R.string.hint_goods_free_message));
                }
            }
        }else if(id == R.id.activity_cl_topic_reward_price_more){
            if (totalAmount != null) {
                if (Double.parseDouble(totalAmount.toString()) > 0) {
                    payMethod = TopicConfirmOrderDetailActivity.PayMethod.WECHAT;
                    nftDetailForAuctionWalletFlag.setChecked(false);
                    nftDetailForAuctionAlipayFlag.setChecked(false);
                    nftDetailForAuctionWechatFlag.setChecked(true);
                } else {
                    showToast3(getString(R.string.hint_goods_free_message));
                }
            }
        }else if(id == R.id.activity_cl_topic_reward_price_100){
            // The wallet row can always be chosen, including for a zero total, since the wallet
            // path needs no external payment.
            payMethod = TopicConfirmOrderDetailActivity.PayMethod.WALLET;

            // totalAmount.toString() is parsed as a double here, so a zero with any scale such as
            // "0" or "0.0" counts as free.
            if (totalAmount != null && Double.parseDouble(totalAmount.toString()) <= 0) {
                confirmOrderBtnSubmit.setBackgroundResource(R.drawable.select_bg_btn_next);
            }

            nftDetailForAuctionWalletFlag.setChecked(true);
            nftDetailForAuctionAlipayFlag.setChecked(false);
            nftDetailForAuctionWechatFlag.setChecked(false);
        }else if(id == R.id.activity_iv_topic_select_price_reduce){
            // Quantity cannot go below 1 through this button, so a 0 set by onThemeDetailLoaded
            // stays 0.
            if (quantity > 1) {
                quantity--;

                // 清除优惠券
                couponList.clear();
                // Coupons were picked for the old quantity, so both the chosen coupons and their
                // codes are dropped before the total is recomputed.
                useCouponCodeList.clear();
                confirmOrderBtnSubmit.setBackgroundResource(R.drawable.select_bg_btn_next);
                // The handler posts to the main looper, so the new total shows after this click
                // returns.
                refreshHandler.sendEmptyMessage(100);
            }

            if (activity_tvTopicSelectNumber != null) {
                if (quantity == 0) {
                    activity_tvTopicSelectNumber.setText(String.valueOf(1));
                } else {
                    activity_tvTopicSelectNumber.setText(String.valueOf(quantity));
                }
            }
        }else if(id == R.id.activity_cl_topic_reward_price_50){
            // The row does nothing unless showVoucherList found at least one voucher.
            if (couponCount > 0) {
                // The dialog is built with the current codes, quantity and gross amount in cents
                // (quantity 2 at 1999 gives 3998); it is only rebuilt after a dismiss has cleared
                // the field.
                if (couponDialog == null) {
                    couponDialog = new VoucherSelectDialog(useCouponCodeList, quantity, new BigDecimal(quantity).multiply(new BigDecimal(price)).longValue(), themeKey, new CouponSelectHandler(this));
                }

                // Clearing the field on dismiss makes the next open build a new dialog with the
                // current quantity and amount.
                OnDismissCallback dismissCallback = new OnDismissCallback() {
                    @Override
                    public void onDismissed() {
                        if (couponDialog != null) {
                            couponDialog = null;
                        }
                    }
                };

                // 底部弹出的对话框配置
                DialogConfig config = new DialogConfig();
                // Bottom-aligned dialog that a touch outside does not close but the back key does,
                // with no timed dismiss.
                config.styleRes = R.style.CommonDialogTheme;
                config.gravity = Gravity.BOTTOM;
                config.layoutRes = R.layout.dialog_voucher_select;
                config.showMode = 3;
                config.cancelOutside = false;
                config.cancelable = true;
                config.fullScreen = false;
                config.width = -1;
                config.height = -1;
                config.autoDismiss = false;
                config.autoDismissDelay = 2000L;
                config.onShowCallback = null;
                config.onDismissCallback = dismissCallback;
                // The config is set on each open because a reused dialog would otherwise keep the
                // dismiss callback of an earlier click.
                couponDialog.config = config;

                // The tag lets the fragment manager find this dialog instance.
                couponDialog.show(getSupportFragmentManager(), "topicSelectCouponDialog");
            }
        }else if(id == R.id.activity_cl_topic_reward_price_10){
            // A new dialog is made per click, and its dismiss callback clears the field again.
            purchaseNotesDialog = new WebDialog();


            // The page address is the app's H5 base URL from AppUtils plus a fixed path and query.
            String url = String.format("%s/native/copyWriting?str=information",
                    AppUtils.getH5BaseUrl(getApplicationContext()));
            purchaseNotesDialog.url = url;
            // The title is set in the show callback, when the dialog has created titleView.
            purchaseNotesDialog.configure(BaseApplication.instance, new OnShowCallback() {
                @Override
                public void onShown() {
                    purchaseNotesDialog.titleView.setText(getString(R.string.mine_menu_purchase_notes));
                }
            }, new OnDismissCallback() {
                @Override
                public void onDismissed() {
                    if (purchaseNotesDialog != null) {
                        purchaseNotesDialog = null;
                    }
                }
            });
            // The tag names the purchase-notes row this dialog belongs to.
            purchaseNotesDialog.show(getSupportFragmentManager(), "activity_clPurchaseNotes");
        }else if(id == R.id.activity_iv_topic_select_price_add){
            // The cap on quantity is the smaller of stock and maxBuyCount: with stock 3 and limit
            // 5, stock is checked, and quantity stops at 3 with a toast that names the current
            // count.
            if (maxBuyCount > stock) {

                // When stock is not above quantity, the click shows a toast instead of increasing.
                if (stock <= quantity) {
                    showToast3("当前数量最多购买" + quantity + "个");
                } else {
                    quantity++;

                    // 清除优惠券
                    couponList.clear();
                    useCouponCodeList.clear();
                    confirmOrderBtnSubmit.setBackgroundResource(R.drawable.select_bg_btn_next);
                    refreshHandler.sendEmptyMessage(100);
                }

            } else {

                // Here maxBuyCount is at or below stock, so it is the cap: with limit 2 and stock
                // 10, quantity stops at 2.
                if (maxBuyCount <= quantity) {
                    showToast3("当前数量最多购买" + quantity + "个");
                } else {
                    quantity++;

                    // 清除优惠券
                    couponList.clear();
                    useCouponCodeList.clear();
                    confirmOrderBtnSubmit.setBackgroundResource(R.drawable.select_bg_btn_next);
                    refreshHandler.sendEmptyMessage(100);

                }
            }

            if (activity_tvTopicSelectNumber != null) {

                if (quantity == 0) {
                    activity_tvTopicSelectNumber.setText(String.valueOf(1));
                } else {
                    activity_tvTopicSelectNumber.setText(String.valueOf(quantity));
                }
            }
        }else if(id == R.id.iv_component_action_bar_back){
            // Finishes without any confirmation, whatever state the order is in.
            finish();
            return;
        }
    }

    @Override
    public void showLoading3(String message) {
        // Maps the presenters' loading call with a message onto the base activity's loading
        // indicator.
        showLoading(message);

    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    // The presenters report their failures as showError, onRequestFailed or onRequestError
    @Override
    public void showError(int code, String msg, String onFailureMsg) { onError(code, msg, onFailureMsg); }

    @Override
    public void onRequestFailed(int code, String msg, String onFailureMsg) { onError(code, msg, onFailureMsg); }

    @Override
    public void onRequestError(int code, String msg, String onFailureMsg) { onError(code, msg, onFailureMsg); }

    @Override
    public void onError(int code, String msg, String onFailureMsg) {
        // Every presenter failure shows the failure message from the request, whichever of the
        // three entry points reported it.
        showToast3(onFailureMsg);

        // Only a failure after a password event counts as a password failure; the flag is cleared
        // first so one failure posts one event.
        if(passwordVerified) {
            passwordVerified = false;
            // Posted as sticky so a subscriber that registers after this post still receives the
            // error event.
            EventBus.getDefault().postSticky(new VerifyTradePasswordErrorBeanEntity());
        }
    }

    /**
     * Fills the header from the detail, stores price, stock and limit for the other methods,
     * updates the progress bar and the price display, and resets totalAmount to the gross amount
     * in cents.
     */
    @Override
    public void onThemeDetailLoaded(ThemeDetailEntity detail, long marketPriceCents) {

        // 主题
        this.themeDetail = detail;

        // Null overview and theme name are shown as empty text instead of passing null to the
        // views.
        String overview = detail.getOverview();

        if (activityTvTopicThemeDetailDest != null) {
            activityTvTopicThemeDetailDest.setText(overview != null ? overview : "");
        }

        // 主题名称
        String themeName = detail.getThemeName();
        if (activityTvTopicThemeName != null) {
            activityTvTopicThemeName.setText(themeName != null ? themeName : "");
        }

        // 已售数量
        int sellQuantity = detail.getSellQuantity();
        if (activityTvTopicAlreadySold != null) {
            activityTvTopicAlreadySold.setText(getString(R.string.quantity_already_sold, String.valueOf(sellQuantity)));
        }

        // 项目总量
        int assetsQuantity = detail.getAssetsQuantity();
        if (activityTvTotalNumber != null) {
            activityTvTotalNumber.setText(getString(R.string.amount_total_number, String.valueOf(assetsQuantity)));
        }

        // 当前购买价格
        List<ThemeRangeEntity> priceVOList = detail.getPriceVOList();
        if (activity_tvCurrentPriceTip != null) {
            // The hint shows the size of the price list, or "1" when the detail has no list.
            activity_tvCurrentPriceTip.setText(getString(R.string.hint_current_purchase_amount, priceVOList == null ? "1" : String.valueOf(priceVOList.size())));
        }

        // 价格
        long priceLong = detail.getPrice();
        if (activityTvTopicSelectPrice != null) {

            // The font is loaded from the app assets on every detail load; the price is only
            // written when both the asset manager and the typeface are non-null.
            assetManager = BaseApplication.instance.getAssets();
            // Typeface.createFromAsset throws when the asset cannot be read, so din_bold.ttf has
            // to be in the assets.
            typeface = Typeface.createFromAsset(assetManager, "din_bold.ttf");

            if (assetManager != null && typeface != null) {
                activityTvTopicSelectPrice.setTypeface(typeface);
                // The unit price is shown in yuan with two decimals, rounded half down, for
                // example 1999 as 19.99.
                activityTvTopicSelectPrice.setText(getString(R.string.amount_current_price, new BigDecimal(priceLong).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_DOWN)));
            }
        }

        // 限购数量
        this.maxBuyNum = detail.getMaxBuyNum();
        // maxBuyCount, stock and price are the values the quantity buttons, the submit checks and
        // refreshHandler read.
        maxBuyCount = detail.getMaxBuyNum();
        stock = detail.getStock();
        price = detail.getPrice();

        if (activityTvTopicSelectSize != null) {
            activityTvTopicSelectSize.setText(getString(R.string.text_restricted_purchase_quantity, String.valueOf(maxBuyNum)));
        }

        // With no stock the quantity is forced to 0; the counter still displays 1, and submit
        // stops at the stock check.
        if (stock == 0) {
            quantity = stock;
            if (activity_tvTopicSelectNumber != null) {
                activity_tvTopicSelectNumber.setText(String.valueOf(quantity != 0 ? quantity : 1));
            }
        }

        // The same happens for a zero limit, so a later maxBuyCount check on submit blocks the
        // order.
        if (maxBuyCount == 0) {
            quantity = maxBuyCount;
            if (activity_tvTopicSelectNumber != null) {
                activity_tvTopicSelectNumber.setText(String.valueOf(quantity != 0 ? quantity : 1));
            }
        }

        // 总量
        int total = detail.getAssetsQuantity();
        int stock = detail.getStock();

        // 已售
        int bak = detail.getSellQuantity();

        // Draws sold against total; total has to be non-zero because updateProgress divides by it.
        updateProgress(total, bak);

        // 计算价格
        long priceLong2 = detail.getPrice();

        // The amount is quantity times the unit price in yuan with two decimals, rounded down, so
        // it keeps two digits: price 1999 and quantity 3 give 59.97, shown as 59 and 97.
        if (confirmOrderTvOrderAmount != null) {
            // 精确位数
            BigDecimal tempAmount = new BigDecimal(quantity).multiply(new BigDecimal(priceLong2).divide(new BigDecimal(100), 2, BigDecimal.ROUND_DOWN));
            // 更新效果
            if (tempAmount != null) {

                // The split mirrors refreshHandler but starts from yuan, and coupons are not
                // applied here.
                if (tempAmount.toString().contains(".")) {

                    String totalAmountTemp1 = tempAmount.toString().substring(0, tempAmount.toString().indexOf("."));

                    activity_tvTopicConfirmOrderPriceValue.setText(getString(R.string.amount_price_value, Long.parseLong(totalAmountTemp1)));

                    String totalAmountTemp2 = tempAmount.toString().substring(tempAmount.toString().indexOf(".") + 1, tempAmount.toString().length());

                    if (totalAmountTemp2.length() < 2) {
                        totalAmountTemp2 = totalAmountTemp2 + "0";
                        activity_tvTopicConfirmOrderPriceValueFloat.setText(getString(R.string.amount_price_value_float, Long.parseLong(totalAmountTemp2)));

                    } else {
                        totalAmountTemp2 = totalAmountTemp2.substring(0, 2);

                        activity_tvTopicConfirmOrderPriceValueFloat.setText(getString(R.string.amount_price_value_float, Long.parseLong(totalAmountTemp2)));

                    }


                } else {

                    activity_tvTopicConfirmOrderPriceValue.setText(getString(R.string.amount_price_value, tempAmount.longValue()));

                    String totalAmountTemp2 = "0";
                    activity_tvTopicConfirmOrderPriceValueFloat.setText(getString(R.string.amount_price_value_float, Long.parseLong(totalAmountTemp2)));


                }

            }
        }

        // totalAmount starts non-null, so this resets it to price * quantity in cents and drops
        // any earlier coupon discount from the total.
        if (totalAmount != null) {
            totalAmount = new BigDecimal(price).multiply(new BigDecimal(quantity));
        }

    }

    /**
     * 获取待支付编号
     */
    @Override
    public void onPrepareNoLoaded(TopicGetPrepareNoEntity.DataDTO data) {
        // Stores the trade number for the result page, then asks for a payment order of the chosen
        // channel with the returned prepare number; with WALLET, or when data is null, nothing
        // else happens.
        if (data != null) {
            outTradeNo = data.getOutTradeNo();

            PayMethod method = payMethod;
            // Reads the channel stored on submit, so a change of the pay rows between submit and
            // this answer changes which order is requested.
            if (method == PayMethod.ALIPAY) {

                // Asks for an Alipay order without an amount, keyed by the prepare number; the
                // order string comes back in onAlipayOrder.
                payOrderPresenter.requestAlipayOrderWithoutAmount("ubqApp", getString(R.string.save_cert), data.getPrepareNo(), "UBQ_APP_PROGRAM_SAVE_CERT", getString(R.string.save_cert), true);


            } else if (method == PayMethod.WECHAT) {

                // The WeChat request takes the same arguments plus a channel name; its fields come
                // back in onWeixinOrder.
                payOrderPresenter.requestWeixinOrderWithoutAmount("AppWxPay", "ubqApp", getString(R.string.save_cert), data.getPrepareNo(), "UBQ_APP_PROGRAM_SAVE_CERT", getString(R.string.save_cert), true);

            }
        }
    }

    /**
     * 更新可用余额
     */
    public final void updateBalance(long balance) {
        // Turns cents into yuan with two decimals, rounding down: 12345 gives 123.45, and the
        // format keeps two digits so 500 shows as 5.00.
        this.balance = new BigDecimal(balance).divide(new BigDecimal(100), 2, BigDecimal.ROUND_DOWN);
        // The "0.00" pattern is what keeps trailing zeros in the label; the stored balance already
        // has scale 2.
        DecimalFormat format = new DecimalFormat("0.00");
        String total = format.format(this.balance);
        nftDetailForAuctionWalletNameValue.setText(getString(R.string.text_available_balance, total));

    }

    /**
     * 更新进度
     */
    public final void updateProgress(int total, int bak) {

        // The share sold is computed with four decimals rounded down and then times 100: 37 of 120
        // gives 0.3083, so 30.83 and intValue 30.
        int carry = BigDecimal.ROUND_DOWN;
        BigDecimal percent = new BigDecimal(bak)
                .divide(new BigDecimal(total), 4, carry)
                .multiply(new BigDecimal(100));
        // More sold than the total would give over 100, so the bar is capped at 100 while the
        // label below still shows the real figure.
        if (percent.intValue() > 100) {
            activity_pbProgress.setProgress(100);
        } else {

            activity_pbProgress.setProgress(percent.intValue());
        }

        LinearLayout.LayoutParams layoutParams1;
        LinearLayout.LayoutParams layoutParams2;

        // A share below one percent still draws a visible sliver: bar at 1 and a 1-to-99 weight
        // split.
        if (percent.intValue() == 0) {
            activity_pbProgress.setProgress(1);

            layoutParams1 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            activity_vProgressLength.setLayoutParams(layoutParams1);

            layoutParams2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 99);
        } else if (percent.intValue() >= 90) {
            // From 90 percent on, the filled part is fixed at weight 90 and the rest at 10 so the
            // label area keeps room; the label text still shows the real percent.
            layoutParams1 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 90);
            activity_vProgressLength.setLayoutParams(layoutParams1);


            layoutParams2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 90
                    < 100 ? 100 - 90 : 100);

            // Left and centered-vertical gravity keeps the label at the start of its narrow area.
            layoutParams2.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        } else {
            // Between 1 and 89 percent the two weights add up to 100, for example 30 and 70.
            layoutParams1 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, percent.intValue());
            activity_vProgressLength.setLayoutParams(layoutParams1);

            layoutParams2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, percent.intValue() < 100 ? 100 - percent.intValue() : percent.intValue());
        }

        activity_llProgressOtherLength.setLayoutParams(layoutParams2);
        activity_tvProgressOtherLength.setText(getString(R.string.progress_of_purchase, String.valueOf(percent.intValue())));

        // A successful detail load hides the retry image and shows the content and the submit bar.
        activity_ivTopicTemp.setVisibility(View.GONE);

        confirmOrder_csLayout.setVisibility(View.VISIBLE);
        confirmOrderLlSubmitLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 展示优惠券
     */
    @Override
    public void showVoucherList(List<VoucherListEntity> list, int nowPage, boolean isLastPage, long totalPage) {
        // Only the size of the list is kept; the coupon row and its arrow depend on whether it is
        // empty, and paging arguments are not used.
        couponCount = list.size();
        if (list.size() > 0){
            activityTvCouponAmount.setText(getString(R.string.text_number_of_coupons));
            activityIvCouponAmountRight.setVisibility(View.VISIBLE);

        }else {
            activityTvCouponAmount.setText(getString(R.string.no_available_coupons));
            activityIvCouponAmountRight.setVisibility(View.GONE);
        }
    }

    /**
     * Empty-state callbacks from the view interfaces have no effect on this screen.
     */
    @Override
    public void showEmpty() {

    }

    @Override
    public void hideEmpty() {

    }

    /**
     * 展示可用余额
     */
    @Override
    public void showAccountBalance(AccountBalanceInfoEntity balanceInfo) {
        // The balance is taken from the first wallet whose currency kind matches the U_BALANCE
        // name; a null info, a null or empty wallet list, or no match all set the balance to 0.
        if (balanceInfo != null && balanceInfo.getAccountWalletVOS() != null) {
            if (balanceInfo.getAccountWalletVOS().size() > 0) {
                for (WalletEntity walletEntity : balanceInfo.getAccountWalletVOS()) {
                    // Null entries are skipped so one bad wallet does not stop the search.
                    if (walletEntity != null && WalletTypeEnum.U_BALANCE.getName().equals(walletEntity.getCurrencyKind())) {
                        updateBalance(walletEntity.getBalance());
                        return;
                    }
                }

                // The loop found no matching wallet, so the wallet option shows 0.00.
                updateBalance(0L);
            } else {
                updateBalance(0L);
            }
        } else {
            updateBalance(0L);
        }
    }


    /**
     * Runs on the main thread for each VerifyTradePasswordBeanEntity posted on the bus while this
     * activity is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFreshEvent(VerifyTradePasswordBeanEntity verifyTradePasswordBeanEntity) {

        // Set before the request so onError can tell a failed verification from other failures.
        passwordVerified = true;

        // The hashed form is kept for the balance order body, while the verify request below gets
        // the password as entered.
        tradePassword = AppUtils.hexDigestAlt(verifyTradePasswordBeanEntity.getPassword());

        // The verification result is handled by onTopicFlagChanged on success or onError on
        // failure.
        verifyTradePasswordPresenter.verifyTradePassword(verifyTradePasswordBeanEntity.getPassword(), true);
    }

    /**
     * 已设置支付密码时弹出密码输入框，否则跳转设置支付密码
     */
    @Override
    public void setRefreshing(boolean hasTradePassword) {
        // The flag decides between entering the password and setting one up; the setup screen
        // opens with request code 100.
        if (hasTradePassword) {
            // A dialog that is already open is not replaced; onTopicStatus clears the field, so a
            // second submit in the meantime shows nothing new.
            if (passwordDialog == null && totalAmount != null) {
                // The dialog shows the amount in yuan: 3448 cents gives "34.48", and 3400 gives
                // "34" because the exact divide keeps no trailing zeros.
                passwordDialog = new PasswordInputDialog(totalAmount.divide(new BigDecimal(100.0)).toString());

                passwordDialog.configure(new TopicKeyboardCallback(this), new TopicDismissCallback(this));

                passwordDialog.show(getSupportFragmentManager(), "TopicConfirmPasswordInputDialog");
            }
        } else {
            navigateTo(null, SetTradePasswordActivity.class, 100);
        }
    }

    /**
     * 支付密码校验结果，通过后使用余额下单
     */
    @Override
    public void onTopicFlagChanged(boolean canPush) {

        // Cleared before anything else, so an error on the order request that follows is not
        // reported as a password error.
        passwordVerified = false;

        // canPush false shows a service error toast and sends no order.
        if (canPush) {

            if (themeDetail != null) {
                String assetsNo = themeDetail.getAssetsNo();
                String themeId = String.valueOf(themeDetail.getId());
                Long unitPrice = price;
                String quantityValue = String.valueOf(quantity);
                String themeKeyValue = themeDetail.getThemeKey();
                // price * quantity is a long in cents converted to float, so very large amounts
                // lose precision in the body.
                float orderAmount = price * quantity;
                String password = tradePassword;
                // longValue() drops any fraction of the after-coupon total in cents, for example
                // 3448.0 becomes 3448.
                float trueAmount = totalAmount.longValue();
                List<String> couponCodes = useCouponCodeList;
                String userId = LoginUtils.getLoginInfo(BaseApplication.instance).getUserId();

                // 日志参数，不包含交易密码
                HashMap<String, Object> logParams = new HashMap<>();
                logParams.put("assetsNo", assetsNo);
                logParams.put("id", themeId);
                logParams.put("price", unitPrice);
                logParams.put("quantity", quantityValue);
                logParams.put("themeKey", themeKeyValue);
                logParams.put("totalAmount", orderAmount);
                logParams.put("trueAmount", trueAmount);
                logParams.put("useCouponCodeList", couponCodes);
                logParams.put("userId", userId);

                // 请求参数
                HashMap<String, Object> bodyParams = new HashMap<>();
                bodyParams.put("assetsNo", assetsNo);
                bodyParams.put("id", themeId);
                bodyParams.put("price", unitPrice);
                bodyParams.put("quantity", quantityValue);
                bodyParams.put("themeKey", themeKeyValue);
                bodyParams.put("totalAmount", orderAmount);
                // The body carries the hashed trade password kept by onFreshEvent; it is the only
                // key not in the log map.
                bodyParams.put("tradePassword", password);
                bodyParams.put("trueAmount", trueAmount);
                bodyParams.put("useCouponCodeList", couponCodes);
                bodyParams.put("userId", userId);

                LoginEntity loginEntity = LoginUtils.getLoginInfo(BaseApplication.instance);
                // The balance order is sent directly through the presenter's API service with
                // content type, platform, device model, app version and the login token, or an
                // empty token when there is no login.
                Observable<BaseBean> observable = walletPayPresenter.apiHolder.apiService.themeByBalance("application/json;charset=UTF-8", "Android", Build.MODEL,
                        AppUtils.getAppVersion(BaseApplication.instance), loginEntity != null ? loginEntity.getToken() : "",
                        AppUtils.createJsonBody(GsonHolder.GSON.toJson(bodyParams)));
                BaseView baseView = walletPayPresenter.getView();
                String logMessage = "/api/opactivity/client/theme/themeByBalance 参数" + GsonHolder.GSON.toJson(logParams);
                // PanicBuyPayCallback gets the presenter, its view and the log text; the order
                // outcome reaches onTopicStatus.
                walletPayPresenter.subscribe(observable, new PanicBuyPayCallback(walletPayPresenter, baseView, true, "", logMessage));

            } else {
                AppUtils.showToast(BaseApplication.instance, getString(R.string.submit_order_error));
            }

        } else {
            // The verification answer did not allow the order, so no request is sent.
            AppUtils.showToast(BaseApplication.instance, getString(R.string.text_service_login_failed));
        }
    }

    @Override
    public void onTopicStatus(boolean isSuccess, String message) {
        // On success the message is used as the order number for the result page, and the password
        // dialog is closed before this screen finishes.
        if (isSuccess) {
            Bundle bundle = new Bundle();
            // The result page gets the same keys as navigateToPayResult, with themeKey taken from
            // the intent instead of the detail.
            bundle.putString("orderNo", message);
            bundle.putString("themKey", themeKey);

            navigateTo(bundle, AuctionTopicPayResultWaitActivity.class, 10030);
            // Clearing the field after dismiss lets setRefreshing create a new dialog on the next
            // submit.
            if (passwordDialog != null) {

                passwordDialog.dismiss();
                passwordDialog = null;

            }
            finish();
        } else {
            // A failed order also closes and clears the password dialog, so the user must start
            // the submit again.
            if (passwordDialog != null) {

                passwordDialog.dismiss();
                passwordDialog = null;

            }

            AppUtils.showToast(BaseApplication.instance, getString(R.string.submit_order_faild));
        }
    }

    /**
     * 支付宝支付
     */
    @Override
    public void onAlipayOrder(CommonOrderInfoAlipayEntity alipayOrder) {

        // An empty body means no Alipay order to run; the response is reported with
        // AppUtils.reportException and the user sees an error toast.
        if (!TextUtils.isEmpty(alipayOrder.getBody())) {
            String head = alipayOrder.getBody();

            AlipayHolder alipayHolder = AlipayHolder.Holder.INSTANCE;
            alipayHolder.body = head;
            // The body is kept in the shared holder and the payment runs as a PayRunnable on the
            // holder's executor, off the UI thread; the result comes back through couponCallback.
            alipayHolder.executor.submit(new PayRunnable(alipayHolder, this, head));

        } else {
            // The whole response is serialized into the report so the failing order data can be
            // seen.
            AppUtils.reportException("/api/opclearing/alipayV2/appPaySign  (返回的支付宝交易信息无效)" + "返回值" + GsonHolder.GSON.toJson(alipayOrder), null);
            this.showToast3(this.getString(R.string.place_order_error));
        }

    }

    /**
     * 请求微信支付
     */
    @Override
    public void onWeixinOrder(WeixinPayOrderEntity weixinPayOrder) {
        // All six fields must be non-empty before the order is built; any exception while building
        // or sending is reported and shown as a WeChat error.
        try {
            // The JSON keys appid, noncestr, partnerid, prepayid, timestamp and sign are the names
            // the WeChat pay request uses, filled from the server fields with mchId as partnerid.
            if (!TextUtils.isEmpty(weixinPayOrder.getAppId()) && !TextUtils.isEmpty(weixinPayOrder.getNonceStr()) && !TextUtils.isEmpty(weixinPayOrder.getMchId())
                    && !TextUtils.isEmpty(weixinPayOrder.getPrepayId()) && !TextUtils.isEmpty(weixinPayOrder.getPaySign()) && !TextUtils.isEmpty(weixinPayOrder.getTimeStamp())) {
                JSONObject payOrderJsonObject = new JSONObject();
                payOrderJsonObject.put("appid", weixinPayOrder.getAppId());
                payOrderJsonObject.put("noncestr", weixinPayOrder.getNonceStr());
                payOrderJsonObject.put("partnerid", weixinPayOrder.getMchId());
                payOrderJsonObject.put("prepayid", weixinPayOrder.getPrepayId());
                payOrderJsonObject.put("timestamp", weixinPayOrder.getTimeStamp());
                payOrderJsonObject.put("sign", weixinPayOrder.getPaySign());

                // Payment starts only when the holder reports it is registered; otherwise a toast
                // tells the user WeChat is not available, and the result later reaches
                // payResultCallback.
                if (WechatPayHolder.Holder.INSTANCE.isRegistered()) {
                    WechatPayHolder.Holder.INSTANCE.payWithOrder(payOrderJsonObject);

                } else {
                    this.showCustomToast(this.getString(R.string.wechat_not_login));
                }
            } else {
                AppUtils.reportException("/api/opclearing/wxAppPay/unifiedOrder  (数据异常)" + "返回值" + GsonHolder.GSON.toJson(weixinPayOrder), null);
                this.showCustomToast(this.getString(R.string.trade_order_wx_exception));
            }

        } catch (Exception e) {
            // The exception is printed and also reported together with the serialized order.
            e.printStackTrace();

            AppUtils.reportException("/api/opclearing/wxAppPay/unifiedOrder  (数据异常)" + "返回值" + GsonHolder.GSON.toJson(weixinPayOrder), e);
            this.showCustomToast(this.getString(R.string.trade_order_wx_error));
        }

    }

}
