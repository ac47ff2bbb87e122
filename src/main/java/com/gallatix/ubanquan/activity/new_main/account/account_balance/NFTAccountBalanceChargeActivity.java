/*
 * An Android screen where the user tops up an account balance: they type an amount, pick Alipay or
 * WeChat, and submit. The amount is converted to cents and sent as an order request through
 * PayOrderPresenter. The presenter replies through the PayOrderCallback methods. onAlipayOrder
 * passes the signed order string to the shared AlipayManager. onWeixinOrder checks the WeChat
 * prepay fields and passes them to the shared AccountStateHelpers. initData registers both payment
 * listeners on those singletons, so results come back to this activity. On success it shows a
 * centred toast view, returns RESULT_OK and closes.
 */
package com.gallatix.ubanquan.activity.new_main.account.account_balance;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.base.BaseActivity;
import app.text.AppStringUtils;
import app.account.AppUtils;
import app.json.GsonHolder;
import app.listener.ResultListener;
import app.client.main.mvp.view.pay.PayOrderCallback;
import app.ui.input.DecimalRangeInputFilter;
import app.client.main.util.pay.alipay.AlipayManager;
import pay.alipay.PayRunnable;
import pay.alipay.callback.PayCallback;
import share.wechat.AccountStateHelpers;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.pay.CommonOrderInfoAlipayEntity;
import com.gallatix.ubanquan.network.entity.pay.WeixinPayOrderEntity;
import com.gallatix.ubanquan.network.presenter.pay.PayOrderPresenter;
import com.gallatix.ubanquan.widget.status.StatusLayout;

import java.math.BigDecimal;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class NFTAccountBalanceChargeActivity extends BaseActivity implements PayOrderCallback {

    @BindView(R.id.sl_component_action_bar_status)
    public StatusLayout slComponentActionBarStatus;
    @BindView(R.id.tv_component_action_bar_title)
    public TextView tvComponentActionBarTitle;
    @BindView(R.id.account_balance_ev_input_amount)
    public EditText accountBalanceEvInputAmount;
    @BindView(R.id.account_balance_charge_alipay_flag)
    public CheckBox accountBalanceChargeAlipayFlag;
    @BindView(R.id.account_balance_charge_wechat_flag)
    public CheckBox accountBalanceChargeWechatFlag;
    /**
     * Created in initView with this activity as its view and detached in releaseResources, so
     * order results arrive through onAlipayOrder, onWeixinOrder, onLoading and onError.
     */
    public PayOrderPresenter payOrderPresenter;

    /**
     * Set in initData when the bold font is loaded from the application's assets.
     */
    public AssetManager mgr;
    public Typeface tf;

    @Override
    public void releaseResources() {
        // The null check covers a release that happens before initView has created the presenter.
        if (payOrderPresenter != null)
            payOrderPresenter.detachView();
    }

    @Override
    public void onAlipayOrder(CommonOrderInfoAlipayEntity orderInfoAlipayEntity) {
        // An empty body cannot start a payment, so that case only reports the raw response and
        // shows a toast.
        if (!TextUtils.isEmpty(orderInfoAlipayEntity.getBody())) {
            // 下单成功 直接调起第三方支付
            String orderInfo = orderInfoAlipayEntity.getBody();
            AlipayManager alipayManager = AlipayManager.Holder.INSTANCE;
            // The order string is stored on the process-wide manager, and the payment work goes to
            // the manager's executor rather than running inside this callback.
            alipayManager.orderInfo = orderInfo;
            alipayManager.executor.submit(new PayRunnable(alipayManager, this, orderInfo));
        } else {
            AppUtils.reportException(new StringBuilder()
                    .append("/api/opclearing/alipayV2/appPaySign  ")
                    .append("(返回的支付宝交易信息无效)返回值")
                    .append(GsonHolder.gson.toJson(orderInfoAlipayEntity))
                    .toString(), null);
            showToast3(getString(R.string.nft_pay_order_alipay_no_order_info));
        }
    }

    @Override
    public void onWeixinOrder(WeixinPayOrderEntity weixinPayOrderEntity) {
        try {
            // All six prepay fields are required. If any one is empty, the response is reported
            // and a toast is shown, and the method returns before a request is built.
            if (TextUtils.isEmpty(weixinPayOrderEntity.getAppId()) ||
                    TextUtils.isEmpty(weixinPayOrderEntity.getNonceStr()) ||
                    TextUtils.isEmpty(weixinPayOrderEntity.getMchId()) ||
                    TextUtils.isEmpty(weixinPayOrderEntity.getPrepayId()) ||
                    TextUtils.isEmpty(weixinPayOrderEntity.getPaySign()) ||
                    TextUtils.isEmpty(weixinPayOrderEntity.getTimeStamp())) {
                AppUtils.reportException(new StringBuilder()
                        .append("/api/opclearing/wxAppPay/unifiedOrder  ")
                        .append("(数据异常)返回值\u05b5")
                        .append(GsonHolder.gson.toJson(weixinPayOrderEntity))
                        .toString(), null);
                showCustomToast(getString(R.string.nft_pay_order_weixin_dat_error));
                return;
            }

            // Entity fields are copied under lower-case keys for the launch call. Note that mchId
            // is sent as "partnerid" and paySign as "sign".
            JSONObject data = new JSONObject();
            data.put("appid", weixinPayOrderEntity.getAppId());
            data.put("noncestr", weixinPayOrderEntity.getNonceStr());
            data.put("partnerid", weixinPayOrderEntity.getMchId());
            data.put("prepayid", weixinPayOrderEntity.getPrepayId());
            data.put("timestamp", weixinPayOrderEntity.getTimeStamp());
            data.put("sign", weixinPayOrderEntity.getPaySign());
            // The launch is tried only when the helper reports the app installed; otherwise the
            // user gets a not-installed toast.
            if (AccountStateHelpers.Holder.INSTANCE.isInstalled()) {
                AccountStateHelpers.Holder.INSTANCE.launch(data);
            } else {
                showCustomToast(getString(R.string.nft_pay_order_weixin_not_install));
            }
        } catch (Exception e) {
            // This catches JSONException from JSONObject.put and any failure inside launch. The
            // same report as the invalid-data case is sent, but with the exception attached.
            e.printStackTrace();
            AppUtils.reportException(new StringBuilder()
                    .append("/api/opclearing/wxAppPay/unifiedOrder  ")
                    .append("(数据异常)返回值\u05b5")
                    .append(GsonHolder.gson.toJson(weixinPayOrderEntity))
                    .toString(), e);
            showCustomToast(getString(R.string.nft_pay_order_weixin_exception));
        }
    }

    /**
     * 支付宝 支付回调
     */
    public PayCallback alipayPayListener = new PayCallback() {
        @Override
        public void onResult(String callType, String result) {
            // Non-final Alipay outcomes only show the result text; the screen stays open.
            showCustomToast(result);
        }

        @Override
        public void onFinish() {
            // Reached after a completed Alipay payment: it shows the success view, returns
            // RESULT_OK to the caller and closes the screen.
            showPaySuccessDialog(NFTAccountBalanceChargeActivity.this);
            setResult(RESULT_OK);
            finish();
        }
    };

    /**
     * 微信 支付回调
     */
    public ResultListener wechatPayListener = new ResultListener() {
        @Override
        public void onResult(int code, String msg) {
            // A code of -2 is treated as a user cancel. Any other code shows the
            // verification-failed message.
            showCustomToast(code == -2 ? getString(R.string.nft_pay_order_user_cancel) : getString(R.string.nft_pay_order_verify_fail));
        }

        @Override
        public void onComplete() {
            // This mirrors the Alipay success path so that both channels end the screen the same
            // way.
            showPaySuccessDialog(NFTAccountBalanceChargeActivity.this);
            setResult(RESULT_OK);
            finish();
        }
    };

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // This must come before every access to a @BindView field below, because those fields stay
        // null until it runs.
        ButterKnife.bind(this);
        tvComponentActionBarTitle.setText(getString(R.string.nft_recharge));

        accountBalanceEvInputAmount.requestFocus();

        mgr = BaseApplication.instance.getAssets();//得到AssetManager
        tf = Typeface.createFromAsset(mgr, "din_bold.ttf");//根据路径得到Typeface
        accountBalanceEvInputAmount.setTypeface(tf);

        // 输入框 小数位与金额范围限制
        InputFilter[] filters = {new DecimalRangeInputFilter(2, 0, 100000000f)};
        accountBalanceEvInputAmount.setFilters(filters);

        // The listeners are stored on process-wide singletons, so results go to whichever activity
        // last ran initData. Each anonymous listener also keeps a reference to this activity.
        AlipayManager.Holder.INSTANCE.payCallback = alipayPayListener;
        AccountStateHelpers.Holder.INSTANCE.listener = wechatPayListener;

    }

    @Override
    public void initParams() {
        disableDarkStatusBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.new_activity_account_charge;
    }

    @Override
    public void initView() {
        payOrderPresenter = new PayOrderPresenter(this);
    }

    @Override
    public void lazyLoad() {

    }

    @OnClick({R.id.ll_component_action_bar_back, R.id.account_balance_charge_alipay, R.id.account_balance_charge_wechat, R.id.account_balance_commit_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_component_action_bar_back:
                finish();
                break;
            case R.id.account_balance_charge_alipay:
                // The two tap targets keep the flags mutually exclusive. Submission reads only the
                // Alipay flag, so any state where it is unchecked sends a WeChat order.
                accountBalanceChargeAlipayFlag.setChecked(true);
                accountBalanceChargeWechatFlag.setChecked(false);
                break;
            case R.id.account_balance_charge_wechat:
                accountBalanceChargeAlipayFlag.setChecked(false);
                accountBalanceChargeWechatFlag.setChecked(true);
                break;
            case R.id.account_balance_commit_btn:
                // A null field, null text or empty input skips validation and shows the
                // enter-amount toast instead.
                if (accountBalanceEvInputAmount != null && accountBalanceEvInputAmount.getText() != null && !AppStringUtils.isEditTextEmpty(accountBalanceEvInputAmount)) {
                    try {
                        Pattern p = Pattern.compile("-?[0-9]+.?[0-9]+");
                        Pattern p2 = Pattern.compile("^[-\\+]?[\\d]*$");

                        // Input is rejected only when neither pattern matches. For example, "7"
                        // fails p, which needs at least two digits, but p2 accepts it. "12.5"
                        // matches p.
                        if (!p.matcher(accountBalanceEvInputAmount.getText().toString()).matches() && !p2.matcher(accountBalanceEvInputAmount.getText().toString()).matches()) {
                            showToast3(getString(R.string.nft_mine_recharge_please_input_effective_input));
                        } else {
                            // 金额由元换算为分
                            long price_cent = new BigDecimal(accountBalanceEvInputAmount.getText().toString()).multiply(BigDecimal.valueOf(100)).longValue();
                            // The conversion truncates toward zero. For example, 12.5 gives 1250 cents,
                            // and 0.009 gives 0 cents and is rejected. Only amounts of at least
                            // one cent reach the presenter.
                            if (price_cent < 1L) {
                                showToast3(getString(R.string.nft_mine_recharge_hint_1));
                            } else {
                                if (accountBalanceChargeAlipayFlag.isChecked()) {
                                    // The amount is passed in cents, not in the yuan the user
                                    // typed.
                                    payOrderPresenter.requestAlipayOrder("ubqApp", getString(R.string.nft_mine_recharge_balance), "", "UBQ_RECHARGE_BALANCE", getString(R.string.nft_mine_recharge_balance), price_cent, true);
                                } else {
                                    payOrderPresenter.requestWeixinOrder("AppWxPay", "ubqApp", getString(R.string.nft_mine_recharge_balance), "", "UBQ_RECHARGE_BALANCE", getString(R.string.nft_mine_recharge_balance), price_cent, true);
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Text that passes the patterns but that BigDecimal cannot parse lands
                        // here. The exception is only printed, and no toast appears.
                        e.printStackTrace();
                    }
                } else {
                    showToast3(getString(R.string.nft_mine_recharge_please_input_money));
                }
                break;
        }
    }

    @Override
    public void onLoading(String msg) {
        showLoading(msg);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void onError(int code, String requst, String msg) {
        // Only the message is shown; the code and request arguments are ignored.
        showToast3(msg);
    }

    /**
     * The success view is inflated with no parent and displayed as a centred toast through
     * AppUtils; nothing here waits for it to disappear.
     */
    public static void showPaySuccessDialog(NFTAccountBalanceChargeActivity activity) {
        LayoutInflater showPaySuccessLayout = LayoutInflater.from(activity);
        View view = showPaySuccessLayout.inflate(R.layout.new_view_pay_order_toast, null);
        AppUtils.showToastView(activity, view, Gravity.CENTER);
    }
}
