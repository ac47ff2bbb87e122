/*
 * Withdraws the U_BALANCE wallet balance to a third-party account that is bound through the Alipay
 * SDK. Presenters load the rates, the wallet balance and the binding state. They report back
 * through the implemented view callbacks, which store the rates, the amounts in cents and the
 * binding in fields. A text watcher recomputes the fee, income tax and net amount from those
 * fields on each edit, and a main-looper handler applies balance updates and pull-to-refresh
 * reloads. Confirming first checks the balance and then requests the real-name status. Only a
 * succeeded personal status with a bound account, an amount at or above the minimum and a computed
 * net amount sends the withdrawal request, and its result opens the audit screen.
 */
package com.gallatix.ubanquan.activity.new_main.account.account_balance;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.account.AppUtils;
import app.json.GsonHolder;
import app.dialog.DialogConfig;
import app.dialog.callback.OnDismissCallback;
import app.callback.base.BaseView;
import app.account.nft.NftBottomDialogClearer;
import app.account.nft.NoopNftCallback;
import app.base.BaseActivity;
import app.dialog.choice.SingleConfirmDialog;
import app.dialog2.WebViewDialog;
import app.callback.base.ApiObserver;
import app.callback.base.ServiceHolder;
import app.account.view.AccountMessageView;
import app.account.view.AccountInfoView;
import app.account.view.ThirdBindView;
import app.base.view.BaseBeanView;
import app.nameauth.view.NameAuthView;
import app.nft.view.balance.AccountBalanceView;
import app.ui.input.DecimalRangeInputFilter;
import app.account.LoginInfoUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.OpenAuthTask;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.local_bean.enums.NameAuthEnum;
import com.gallatix.ubanquan.local_bean.enums.nft.WalletTypeEnum;
import com.gallatix.ubanquan.network.entity.account.AccountWithDrawEntity;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.bind.ThirdBindEntity;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.name_auth.NameAuthEntity;
import com.gallatix.ubanquan.network.entity.nft.account_balance.AccountBalanceInfoEntity;
import com.gallatix.ubanquan.network.entity.nft.account_balance.WalletEntity;
import com.gallatix.ubanquan.network.entity.topic.VerifyTradePasswordBeanEntity;
import com.gallatix.ubanquan.network.presenter.account.AccountBindPresenter;
import com.gallatix.ubanquan.network.presenter.account.AccountThirdViewByScenePresenter;
import com.gallatix.ubanquan.network.presenter.account.AccountWithDrawPresenter;
import com.gallatix.ubanquan.network.presenter.config.ConfigurationPresenter;
import com.gallatix.ubanquan.network.presenter.name_auth.NameAuthInfoPresenter;
import com.gallatix.ubanquan.network.presenter.nft.account_balance.AccountBalancePresenter;
import com.gallatix.ubanquan.widget.status.StatusLayout;
import com.gallatix.ubanquan.widget.swipe_refresh.VerticalSwipeRefreshLayout;

import io.reactivex.Observable;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for six presenters, each constructed with this activity. Their callbacks fill
 * the fields below in whatever order the requests finish.
 */
public class NFTCommonActivity extends BaseActivity implements AccountMessageView, BaseBeanView, AccountBalanceView,
        ThirdBindView, AccountInfoView, NameAuthView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.accountBalanceEvInputAmount)
    public EditText accountBalanceEvInputAmount;
    @BindView(R.id.nft_account_balanceRefresh)
    public VerticalSwipeRefreshLayout nft_account_balanceRefresh;
    @BindView(R.id.nft_account_balance_withdraw_amount)
    public TextView nft_account_balance_withdraw_amount;
    @BindView(R.id.nft_account_balance_withdraw_individual_income)
    public TextView nft_account_balance_withdraw_individual_income;
    @BindView(R.id.nft_account_balance_withdraw_actually_arrivedAmount)
    public TextView nft_account_balance_withdraw_actually_arrivedAmount;
    /**
     * Latest first binding entry. It is kept from an earlier query when a later query returns a
     * null or empty list. Wherever it is read, a bindSuccess of "-1" means unbound.
     */
    public ThirdBindEntity thirdBindEntity;

    public AccountWithDrawPresenter withDrawPresenter;
    public NameAuthInfoPresenter nameAuthPresenter;
    public ConfigurationPresenter configurationPresenter;
    public AccountBalancePresenter balancePresenter;
    public AccountBindPresenter bindPresenter;
    public AccountThirdViewByScenePresenter thirdViewPresenter;
    /**
     * Tax-free threshold in cents, read from the U_BALANCE wallet. It stays null until a balance
     * response carries an exemption value, and while it is null the amount watcher does nothing.
     */
    public Long exemptionAmount;
    @BindView(R.id.nft_account_balance_withdraw_balance_tip)
    public TextView nftAccountBalanceWithdrawBalanceTip;
    @BindView(R.id.accountBalanceChargeValue)
    public TextView accountBalanceChargeValue;
    @BindView(R.id.nft_account_balance_withdraw_individual_income_tax)
    public TextView nftAccountBalanceWithdrawIndividualIncomeTax;
    /**
     * Fee rate as a decimal string, multiplied directly by the amount in cents. It is set together
     * with personalIncomeRate by showBaseBean.
     */
    public String withDrawRate;
    /**
     * Income-tax rate, applied only to the part of the amount after fee that lies above
     * exemptionAmount.
     */
    public String personalIncomeRate;
    /**
     * Minimum withdrawal in cents as a digit string. It is parsed with Long.parseLong and divided
     * by 100 both for the hint and for the check in showNameAuth.
     */
    public String minWithDrawAmount;
    /**
     * Net amount in yuan as written by the amount watcher. showNameAuth refuses to submit while it
     * is null and multiplies it back by 100 for the request.
     */
    public String actualBalance;
    public Typeface typeface;
    public AssetManager assetManager;

    /**
     * Non-null while the help dialog is showing. The dismiss callback resets it so that the next
     * tap can open a new dialog.
     */
    public WebViewDialog helpDialog;
    public String withdrawUrl;

    @BindView(R.id.sl_component_action_bar_status)
    public StatusLayout slComponentActionBarStatus;
    @BindView(R.id.account_balance_tv_bind_state)
    public TextView accountBalanceTvBindState;
    @BindView(R.id.tv_component_action_bar_title)
    public TextView tvComponentActionBarTitle;
    @BindView(R.id.tv_component_action_bar_rigth_title)
    public TextView tvComponentActionBarRigthTitle;

    /**
     * Created the first time a succeeded non-personal real-name result arrives. While the field is
     * non-null, later results show no new dialog.
     */
    public SingleConfirmDialog bottomDialog;

    @Override
    public void initParams() {
        disableDarkStatusBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nft_account_balance_withdraw_balance;
    }

    @Override
    public void initView() {
        // All presenters exist before any request is made, because the refresh handler and
        // queryThirdBind call them without null checks.
        nameAuthPresenter = new NameAuthInfoPresenter(this);
        bindPresenter = new AccountBindPresenter(this);
        thirdViewPresenter = new AccountThirdViewByScenePresenter(this);
        withDrawPresenter = new AccountWithDrawPresenter(this);

        configurationPresenter = new ConfigurationPresenter(this, this);
        balancePresenter = new AccountBalancePresenter(this);

        //请求基础配置信息
        configurationPresenter.loadConfiguration(true);
        //请求余额信息
        balancePresenter.loadAccountBalance(true);
        // The binding query runs alongside the other two loads, and showThirdBindings fills
        // thirdBindEntity when it returns.
        queryThirdBind();
    }

    @Override
    public void releaseResources() {
        // Detaching stops presenter callbacks into this activity after teardown. Each presenter is
        // null-checked in case it was never created.
        if (withDrawPresenter != null) {
            withDrawPresenter.detachView();
        }
        if (configurationPresenter != null) {
            configurationPresenter.detachView();
        }

        if (balancePresenter != null) {
            balancePresenter.detachView();
        }
        if (bindPresenter != null) {
            bindPresenter.detachView();
        }
        if (nameAuthPresenter != null) {
            nameAuthPresenter.detachView();
        }
    }

    @Override
    public void lazyLoad() {

    }
    /**
     * Balance of the U_BALANCE wallet in cents, written only by handler message 101. It is 0 until
     * the first balance response arrives.
     */
    public long balance = 0;
    /**
     * Runs on the main looper, so balance results and refresh requests touch views on the UI
     * thread in the order they were posted.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Message 100 is posted by onRefresh, and message 101 by showAccountBalance with the
            // wallet balance in msg.obj.
            switch (msg.what) {
                //刷新界面
                case 100:
                    if (accountBalanceEvInputAmount != null) {
                        // When exemptionAmount is set, clearing the input also makes amountWatcher
                        // reset the fee, tax and net labels to 0.
                        accountBalanceEvInputAmount.setText("");
                    }

                    // The spinner stops right away rather than when the reloads below complete.
                    nft_account_balanceRefresh.setRefreshing(false);
                    //1.请求基础配置信息
                    configurationPresenter.loadConfiguration(true);
                    //2.请求余额信息
                    balancePresenter.loadAccountBalance(true);
                    //3.请求绑定信息
                    queryThirdBind();
                    break;
                case 101:
                    // msg.obj is either the wallet's balance value or Integer 0. Its text form is
                    // parsed by BigDecimal and longValue drops any fraction of a cent.
                    balance = new BigDecimal(msg.obj.toString()).longValue();
                    // Cents are shown as yuan with two decimals, so a balance of 12345 displays as
                    // ¥123.45.
                    String value = String.format("¥%.2f", balance / 100.0);
                    if (nftAccountBalanceWithdrawBalanceTip != null) {
                        nftAccountBalanceWithdrawBalanceTip.setText(getString(R.string.account_balance_withdraw_balance_tip, value));
                    }
                    break;
            }
        }
    };


    @Override
    public void showBaseBean(BaseBean data) {
        //返回数据更新界面
        withDrawRate = data.getWithDrawRateUbq();
        personalIncomeRate = data.getPersonalIncomeRate();
        // The minimum is stored in cents, and refreshHints converts it to yuan for the hint text.
        minWithDrawAmount = data.getMinWithDrawUbq();
        refreshHints();
    }

    /**
     * 刷新提示文字
     */
    public final void refreshHints() {
        if (accountBalanceChargeValue != null) {
            // A null minimum shows 0. Otherwise cents become yuan, so "1000" shows as 10.0.
            String chargeTips = minWithDrawAmount == null
                    ? getString(R.string.account_balance_input_withdraw_amount_tips, 0)
                    : getString(R.string.account_balance_input_withdraw_amount_tips, Long.parseLong(minWithDrawAmount) / 100F);
            accountBalanceChargeValue.setText(chargeTips);
        }

        if (nft_account_balance_withdraw_amount != null) {
            // The fee and tax labels are reset to 0 here, and the net-amount label is left
            // unchanged.
            nft_account_balance_withdraw_amount.setText(getString(R.string.nft_account_balance_withdraw_amount, "0"));
        }

        if (nft_account_balance_withdraw_individual_income != null) {
            nft_account_balance_withdraw_individual_income.setText(getString(R.string.nft_account_balance_withdraw_amount, "0"));
        }
    }

    //渲染账号余额
    @Override
    public void showAccountBalance(AccountBalanceInfoEntity entity) {
        // When the wallet list is null or empty, the balance sent to the handler is 0.
        List<WalletEntity> list = entity.getAccountWalletVOS();
        //通知界面更新余额
        Message message = handler.obtainMessage();
        message.what = 101;
        if (list != null && list.size() > 0) {
            boolean isHasBalance = false;
            // The loop has no break, so if several wallets have the U_BALANCE kind, the last one's
            // balance is the one sent.
            for (WalletEntity data : list) {
                if (data != null && WalletTypeEnum.U_BALANCE.getName().equals(data.getCurrencyKind())) {
                    isHasBalance = true;
                    message.obj = data.getBalance();
                }
            }
            if (!isHasBalance) {
                message.obj = 0;
            }
        } else {
            message.obj = 0;
        }
        // The balance is applied through the handler rather than directly, so the field and the
        // label change on the main looper.
        handler.sendMessage(message);

        try {
            // This second pass reads the exemption from any entry whose kind is the literal
            // "U_BALANCE". When no entry qualifies, exemptionAmount keeps its earlier value.
            for (int i = 0; list != null && i < list.size(); i++) {
                if (list.get(i) != null && "U_BALANCE".equals(list.get(i).getCurrencyKind())) {
                    if (list.get(i).getExemptionNum() != null) {
                        // The regex tests the text form of the number. The stored value comes from
                        // longValue, which drops any fraction.
                        if (String.valueOf(list.get(i).getExemptionNum()).length() > 0 && String.valueOf(list.get(i).getExemptionNum()).matches("^[0-9]+(.[0-9]+)?$")) {
                            exemptionAmount = new BigDecimal(list.get(i).getExemptionNum().longValue()).longValue();
                        }
                    }

                }
            }
        } catch (NumberFormatException numberFormatException) {
            numberFormatException.printStackTrace();
        }

        if (nftAccountBalanceWithdrawIndividualIncomeTax != null && exemptionAmount != null) {
            // Rounding mode 1 is BigDecimal.ROUND_DOWN, and the quotient keeps the dividend's
            // scale of 0. So 80000 cents shows as 800, and 80050 also shows as 800.
            BigDecimal value = BigDecimal.valueOf(exemptionAmount).divide(BigDecimal.valueOf(100D), 1);
            nftAccountBalanceWithdrawIndividualIncomeTax.setText(getString(R.string.account_balance_individual_income_tax, value.toString()));
        }
    }

    /**
     * Recomputes the fee, tax and net amount on each edit, including the setText calls made
     * elsewhere in this class.
     */
    public TextWatcher amountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (editable != null && exemptionAmount != null) {
                if (editable.toString().length() > 0) {
                    // Input matching either pattern is parsed with BigDecimal. Any other non-empty
                    // text sets only the net label to 0.
                    Pattern pattern = Pattern.compile("-?[0-9]+.?[0-9]+");//数字正则
                    Pattern pattern1 = Pattern.compile("^[-\\+]?[\\d]*$");//整数正则
                    boolean isInteger = pattern.matcher(editable.toString()).matches();   //是否是数字
                    boolean isInteger1 = pattern1.matcher(editable.toString()).matches();   //是否是整数
                    if (isInteger || isInteger1) {
                        // Yuan become cents, so an input of "1000" gives 100000.
                        BigDecimal input = new BigDecimal(editable.toString()).multiply(new BigDecimal(100));
                        BigDecimal exemption = new BigDecimal(exemptionAmount);
                        if (withDrawRate != null && personalIncomeRate != null) {
                            // The fee is rate times cents, rounded up to a whole cent. Rate 0.01
                            // on 100000 gives 1000.
                            BigDecimal charge = new BigDecimal(withDrawRate).multiply(input).setScale(0, BigDecimal.ROUND_UP);
                            if (nft_account_balance_withdraw_amount != null) {
                                // Dividing by 100.00 turns cents into yuan, and the exact quotient
                                // is printed plainly. A fee of 1000 shows as 10, and 150 shows as
                                // 1.5.
                                nft_account_balance_withdraw_amount.setText(getString(R.string.nft_account_balance_withdraw_amount, charge.divide(new BigDecimal(100).setScale(2, BigDecimal.ROUND_DOWN)).toPlainString()));
                            }
                            BigDecimal personalIncomeTax = new BigDecimal(personalIncomeRate);
                            BigDecimal individualIncomeTaxAmount = new BigDecimal(0);
                            BigDecimal actuallyArrivedAmount = null;
                            //判断是否超过起征点,若超过，则计算缴纳的个税,以及实际到账金额
                            if (input.subtract(charge).compareTo(exemption) < 1) {
                                actuallyArrivedAmount = input.subtract(charge);
                                if (nft_account_balance_withdraw_individual_income != null) {
                                    nft_account_balance_withdraw_individual_income.setText(getString(R.string.nft_account_balance_withdraw_amount, "0"));
                                }
                            } else {
                                // Tax covers only the part above the threshold, rounded up to a
                                // cent. With input 100000, fee 1000, threshold 80000 and rate 0.2,
                                // tax is 19000 × 0.2 = 3800, and the net amount is 100000 − 4800 =
                                // 95200.
                                individualIncomeTaxAmount = input.subtract(charge).subtract(exemption).multiply(personalIncomeTax).setScale(0, BigDecimal.ROUND_UP);
                                actuallyArrivedAmount = input.subtract(individualIncomeTaxAmount.add(charge));
                                if (nft_account_balance_withdraw_individual_income != null) {
                                    nft_account_balance_withdraw_individual_income.setText(getString(R.string.nft_account_balance_withdraw_amount, individualIncomeTaxAmount.divide(new BigDecimal(100).setScale(2, BigDecimal.ROUND_DOWN)).toPlainString()));
                                }
                            }
                            if (actuallyArrivedAmount != null) {
                                //实际到账金额
                                actualBalance = actuallyArrivedAmount.divide(new BigDecimal(100)).toString();
                                if (nft_account_balance_withdraw_actually_arrivedAmount != null) {
                                    nft_account_balance_withdraw_actually_arrivedAmount.setText(getString(R.string.actually_arrived_amount, actualBalance));
                                }
                            }

                        } else {
                            // Without both rates no fee can be computed, so a toast is shown and
                            // the net label is reset. actualBalance keeps its last value.
                            showToast3(getString(R.string.userOverview_network_fault3));
                            if (nft_account_balance_withdraw_actually_arrivedAmount != null) {
                                nft_account_balance_withdraw_actually_arrivedAmount.setText(getString(R.string.actually_arrived_amount, "0"));
                            }

                        }
                    } else {
                        if (nft_account_balance_withdraw_actually_arrivedAmount != null) {
                            nft_account_balance_withdraw_actually_arrivedAmount.setText(getString(R.string.actually_arrived_amount, "0"));
                        }
                    }

                } else {
                    // Empty input resets all three labels to 0, but actualBalance is not cleared.
                    if (nft_account_balance_withdraw_amount != null) {
                        nft_account_balance_withdraw_amount.setText(getString(R.string.nft_account_balance_withdraw_amount, "0"));
                    }
                    //个税
                    if (nft_account_balance_withdraw_individual_income != null) {
                        nft_account_balance_withdraw_individual_income.setText(getString(R.string.nft_account_balance_withdraw_amount, "0"));
                    }
                    //实际到账
                    if (nft_account_balance_withdraw_actually_arrivedAmount != null) {
                        nft_account_balance_withdraw_actually_arrivedAmount.setText(getString(R.string.actually_arrived_amount, "0"));
                    }

                }
            }
        }
    };

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Every @BindView field used below and in the callbacks is null until this binding call.
        ButterKnife.bind(this);
        if (tvComponentActionBarTitle != null) {
            tvComponentActionBarTitle.setText(getString(R.string.NFTresell_jiesuan_title));
        }

        if (tvComponentActionBarRigthTitle != null) {
            tvComponentActionBarRigthTitle.setText(getString(R.string.withdrawal_record));
        }
        if (accountBalanceEvInputAmount != null) {
            accountBalanceEvInputAmount.requestFocus();
        }

        if (accountBalanceEvInputAmount != null) {
            //修改字体
            assetManager = BaseApplication.appContext.getAssets();
            typeface = Typeface.createFromAsset(assetManager, "din_bold.ttf");
            // The refresh listener is set inside the input-field check, so pull-to-refresh is
            // wired only when the amount view is bound.
            nft_account_balanceRefresh.setOnRefreshListener(this);
            if (nft_account_balance_withdraw_actually_arrivedAmount != null) {
                nft_account_balance_withdraw_actually_arrivedAmount.setText(getString(R.string.actually_arrived_amount, "0"));
            }
            accountBalanceEvInputAmount.setTypeface(typeface);
            //限制只可输入小数点后两位
            accountBalanceEvInputAmount.setFilters(new InputFilter[]{new DecimalRangeInputFilter(2, 0f, 10000f * 10000f)});
            // From here on, every change to the field's text runs amountWatcher.
            accountBalanceEvInputAmount.addTextChangedListener(amountWatcher);
        }
    }

    /**
     * 绑定支付宝成功
     */
    @Override
    public void showInfo(String message) {
        // Re-querying refreshes both thirdBindEntity and the binding label after an account has
        // been bound.
        queryThirdBind();
    }

    /**
     * 请求三方绑定
     */
    public final void queryThirdBind() {
        // The reply to this query arrives in showThirdBindings.
        thirdViewPresenter.loadThirdBindings("UBQ", "ALI_PAY_APP", true);
    }

    /**
     * 查询三方绑定成功
     */
    @Override
    public void showThirdBindings(List<ThirdBindEntity> thirdBindEntityList) {
        // A null or empty list shows the unbound label but leaves any earlier thirdBindEntity in
        // place.
        if (thirdBindEntityList != null) {

            if (thirdBindEntityList.size() > 0) {
                // Only the first entry is used, and any further entries are ignored.
                this.thirdBindEntity = thirdBindEntityList.get(0);
                // Only "-1" shows as unbound. Any other value, including null, shows the bound
                // label.
                if ("-1".equals(thirdBindEntity.getBindSuccess())) {
                    if (accountBalanceTvBindState != null) {
                        accountBalanceTvBindState.setText(getString(R.string.account_third_bind_type_un));
                    }
                } else {
                    if (accountBalanceTvBindState != null) {
                        accountBalanceTvBindState.setText(getString(R.string.account_third_bind_type_bind));
                    }

                }
            } else {
                if (accountBalanceTvBindState != null) {
                    accountBalanceTvBindState.setText(getString(R.string.account_third_bind_type_un));
                }
            }

        } else {
            if (accountBalanceTvBindState != null) {
                accountBalanceTvBindState.setText(getString(R.string.account_third_bind_type_un));
            }

        }
    }


    // The presenters report their failures as onRequestFailed, ConfigurationPresenter as showError
    @Override
    public void onRequestFailed(int code, String method, String message) { onFailure(code, method, message); }

    @Override
    public void showError(int code, String method, String message) { onFailure(code, method, message); }

    /**
     * Every failure path ends in a toast showing the given message, and nothing is retried.
     */
    @Override
    public void onFailure(int code, String method, String message) {
        showToast3(message);
    }

    @Override
    public void onError(String message) {
        showToast3(message);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @OnClick({R.id.nft_account_balance_withdraw_balance_help, R.id.accountBalanceBindAliPay,
            R.id.iv_component_action_bar_back, R.id.tv_component_action_bar_rigth_title,
            R.id.nft_account_balance_withdraw_amount_let_result, R.id.nft_account_balance_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            //帮助提示
            case R.id.nft_account_balance_withdraw_balance_help:
                // Keeps a second help dialog from opening while one is already showing.
                if (helpDialog != null) {
                    return;
                }
                helpDialog = new WebViewDialog();
                OnDismissCallback dismissCallback = new OnDismissCallback() {
                    @Override
                    public void onDismissed() {
                        if (helpDialog != null) {
                            helpDialog = null;
                        }
                    }
                };
                // The dialog height is 394 dp converted to pixels for this screen's density.
                int height = AppUtils.dp2px(this, 394F);
                DialogConfig config = new DialogConfig();
                config.animationStyle = R.style.CommonDialogTheme;
                // Gravity.BOTTOM
                config.gravity = 80;
                config.layoutId = R.layout.dialog_web_view;
                config.windowMode = 3;
                config.cancelable = false;
                config.dimEnabled = true;
                config.fullScreen = false;
                // match parent
                config.width = -1;
                config.height = height;
                config.autoDismiss = false;
                config.autoDismissDelay = 2000L;
                config.tag = null;
                config.dismissCallback = dismissCallback;
                helpDialog.config = config;
                // The help URL comes from the launching intent's "url" extra. A missing or empty
                // extra falls back to a page under the H5 base URL.
                withdrawUrl = getIntent() != null ? getIntent().getStringExtra("url") : "";
                if (TextUtils.isEmpty(withdrawUrl)) {
                    withdrawUrl = String.format("%s/native/copyWriting?str=withdrawal", AppUtils.getH5BaseUrl(getApplicationContext()));
                }
                helpDialog.url = withdrawUrl;
                helpDialog.show(getSupportFragmentManager(), "nft_account_balance_withdraw_balance_help");

                break;
            case R.id.nft_account_balance_top_layuout:
                // An entry whose bindSuccess is not "-1" means the account is already bound and
                // nothing happens. Otherwise the authorization flow starts.
                if (thirdBindEntity != null && !"-1".equals(thirdBindEntity.getBindSuccess())) {
                    break;
                }
                openAuthScheme(null);
                break;
            case R.id.iv_component_action_bar_back:
                finish();
                break;
            //提现记录
            case R.id.tv_component_action_bar_rigthTitle:
                // Opens the withdrawal records screen with no extras.
                navigateTo(null, WithdrawalsRecordActivity.class, -1);
                break;

            //全部提现
            case R.id.nft_account_balance_withdraw_balance:
                // balance is in cents, and a zero balance leaves the field unchanged.
                if (balance != 0) {
                    // Cents are formatted as yuan with two decimals, so 12345 gives "123.45".
                    // Setting the text then runs amountWatcher.
                    String value = String.format("%.2f", balance / 100.0);
                    // Above 100,000,000 yuan a toast is shown, but the value is still written into
                    // the field.
                    if (balance / 100F > 10000F * 10000F) {
                        showToast3(getString(R.string.over_withDrawAmount_hint));
                    }
                    if (accountBalanceEvInputAmount != null) {
                        accountBalanceEvInputAmount.setText(value);
                        accountBalanceEvInputAmount.setSelection(accountBalanceEvInputAmount.getText().length());
                    }
                }
                break;
            case R.id.account_balance_charge_confirm:
                // Checks the input before asking for the real-name status, and showNameAuth
                // repeats the checks before it submits.
                if (accountBalanceEvInputAmount.getText().toString().length() > 0) {
                    Pattern pattern = Pattern.compile("-?[0-9]+.?[0-9]+");//数字正则
                    Pattern pattern1 = Pattern.compile("^[-\\+]?[\\d]*$");//整数正则
                    boolean isInteger = pattern.matcher(accountBalanceEvInputAmount.getText().toString()).matches();   //是否是数字
                    boolean isInteger1 = pattern1.matcher(accountBalanceEvInputAmount.getText().toString()).matches();   //是否是整数
                    if (isInteger || isInteger1) {
                        // The input is converted to cents and compared with the balance in cents,
                        // so 123.45 becomes 12345.
                        if (balance >= new BigDecimal(accountBalanceEvInputAmount.getText().toString()).multiply(new BigDecimal(100)).longValue()) {
                            // The flow continues asynchronously in showNameAuth once the status
                            // arrives.
                            nameAuthPresenter.loadNameAuthInfo(true);
                        } else {
                            showToast3(getString(R.string.account_balance_input_withdraw_not_enough));
                        }
                    } else {
                        showToast3(getString(R.string.input_amount_not_supported));
                    }

                } else {
                    showToast3(getString(R.string.input_amount_not_supported));
                }
                break;
        }
    }

    /**
     * Starts the SDK account authorization. On success the returned auth_code is bound through
     * bindPresenter, and that success arrives in showInfo.
     */
    public void openAuthScheme(View view) {
        String url = "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=YOUR_ALIPAY_APP_ID&scope=auth_user&state=init";
        final HashMap<String, String> params = new HashMap<>();
        params.put("url", url);
        // The weak reference lets the callback check that the activity can still be reached before
        // it acts on the result.
        final WeakReference<Context> context = new WeakReference<Context>(NFTCommonActivity.this);



        new OpenAuthTask(NFTCommonActivity.this).execute("com.gallatix.ubanquan.alipay",
                OpenAuthTask.BizType.AccountAuth,
                params,
                new OpenAuthTask.Callback() {
                    /**
                     *
                     * @param i 结果码
                     * @param s 提示结果
                     * @param bundle K-V形式携带的信息
                     */
                    @Override
                    public void onResult(int i, String s, Bundle bundle) {
                        //9000：授权成功，用授权码auth_code绑定支付宝
                        if (context.get() != null && i == 9000) {
                            // The auth code is passed on unchanged, together with the same scene
                            // values that queryThirdBind uses.
                            String authCode = bundle.getString("auth_code");
                            bindPresenter.bindThirdAccount(authCode, "UBQ", "ALI_PAY_APP", false);
                        }

                    }
                },
                true);
    }

    /**
     * 提现申请成功
     */
    @Override
    public void showMessage(String dataMessage) {
        // Non-null data is the bizId of the new application, and it is passed on to the audit
        // screen.
        if (dataMessage != null) {
            showToast3(getString(R.string.nft_account_balance_withdraw_confirm));
            Bundle bundle = new Bundle();
            bundle.putString("bizId", dataMessage);
            navigateTo(bundle, NFTAccountBalanceWithdrawAuditActivity.class, -1);
        }
        // The input is cleared and the balance reloaded in every case, including a null result.
        if (accountBalanceEvInputAmount != null) {
            accountBalanceEvInputAmount.setText("");
        }
        balancePresenter.loadAccountBalance(true);
    }

    /**
     * EventBus delivers this on the main thread, and the value returned by hexDigestAlt is not
     * kept.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFreshEvent(VerifyTradePasswordBeanEntity dataEvent) {
        AppUtils.hexDigestAlt(dataEvent.getPassword());
    }


    @Override
    public void onRefresh() {
        // The reload work goes through handler message 100 so that it runs on the main looper.
        handler.sendEmptyMessage(100);
    }

    @Override
    public void showNameAuth(NameAuthEntity data) {
        // Only a SUCCEED status with type "p" can lead to a submission. Other succeeded types open
        // the company-auth dialog instead.
        if (data != null && NameAuthEnum.SUCCEED.getStatus().equals(data.getStatus())) {
            //是否是个人实名认证
            if ("p".equals(data.getType())) {
                //判断是否绑定了支付宝
                if (thirdBindEntity != null && !"-1".equals(thirdBindEntity.getBindSuccess())) {
                    // Empty input ends the flow here without a message.
                    if (accountBalanceEvInputAmount.getText() != null && accountBalanceEvInputAmount.getText().toString().length() > 0) {
                        Pattern pattern = Pattern.compile("-?[0-9]+.?[0-9]+");//数字正则
                        Pattern pattern1 = Pattern.compile("^[-\\+]?[\\d]*$");//整数正则
                        boolean isInteger = pattern.matcher(accountBalanceEvInputAmount.getText().toString()).matches();   //是否是数字
                        boolean isInteger1 = pattern1.matcher(accountBalanceEvInputAmount.getText().toString()).matches();   //是否是整数

                        if (isInteger || isInteger1) {
                            //判断输入金额是否超出余额
                            if (balance < new BigDecimal(accountBalanceEvInputAmount.getText().toString()).floatValue()) {
                                showToast3(getString(R.string.account_balance_input_withdraw_not_enough));
                            } else {
                                if (minWithDrawAmount != null) {
                                    // The minimum in cents becomes yuan, so "1000" gives 10.0, and
                                    // any input below it gets a toast.
                                    float amount = Long.parseLong(minWithDrawAmount) / 100F;
                                    // actualBalance stays null until amountWatcher has computed a
                                    // net amount, which needs both rates and exemptionAmount.
                                    if (actualBalance == null) {
                                        showToast3(getString(R.string.userOverview_network_fault3));
                                    } else if (Float.parseFloat(accountBalanceEvInputAmount.getText().toString()) >= amount) {
                                        AccountWithDrawEntity withDrawEntity = new AccountWithDrawEntity();
                                        // Request amounts are in cents, so an input of "1000"
                                        // gives 100000 and an actualBalance of "952" gives 95200.
                                        withDrawEntity.setBalance(new BigDecimal(accountBalanceEvInputAmount.getText().toString()).multiply(new BigDecimal(100)).longValue());
                                        withDrawEntity.setBindNo(thirdBindEntity.getBindNo());
                                        withDrawEntity.setActualBalance(new BigDecimal(actualBalance).multiply(new BigDecimal(100)).longValue());
                                        withDrawEntity.setCoinTypeEnum("U_BALANCE");
                                        withDrawEntity.setSource("ubq");
                                        //提交提现申请
                                        AccountWithDrawPresenter presenter = withDrawPresenter;
                                        // logParams mirrors params and is used only to build the
                                        // log text handed to ApiObserver.
                                        HashMap<String, Object> logParams = new HashMap<>();
                                        logParams.put("balance", withDrawEntity.getBalance());
                                        logParams.put("bindNo", withDrawEntity.getBindNo());
                                        logParams.put("coinTypeEnum", withDrawEntity.getCoinTypeEnum());
                                        logParams.put("source", withDrawEntity.getSource());
                                        logParams.put("actualBalance", withDrawEntity.getActualBalance());
                                        ServiceHolder serviceHolder = presenter.model;
                                        LoginEntity loginEntity = LoginInfoUtils.getLoginInfo(BaseApplication.appContext);
                                        HashMap<String, Object> params = new HashMap<>();
                                        params.put("balance", withDrawEntity.getBalance());
                                        params.put("bindNo", withDrawEntity.getBindNo());
                                        params.put("coinTypeEnum", withDrawEntity.getCoinTypeEnum());
                                        params.put("source", withDrawEntity.getSource());
                                        params.put("actualBalance", withDrawEntity.getActualBalance());
                                        // The request goes straight through the presenter's
                                        // service as a JSON body. Its headers carry the content
                                        // type, client ids, device model, device id and the saved
                                        // token, or an empty string when no login is stored.
                                        Observable<BaseBean<String>> observable = serviceHolder.apiService.applyWithdraw(
                                                "application/json;charset=UTF-8", "UBQ_ANDROID", "Android", Build.MODEL,
                                                AppUtils.getDeviceId(BaseApplication.appContext),
                                                loginEntity != null ? loginEntity.getToken() : "",
                                                AppUtils.jsonRequestBody(GsonHolder.gson.toJson(params)));
                                        BaseView baseView = presenter.getView();
                                        StringBuilder builder = new StringBuilder("Post /api/opuser/thirdViewByScene 参数：");
                                        builder.append(GsonHolder.gson.toJson(logParams));
                                        // success hands the new bizId to showMessage; a refusal is only shown
                                        presenter.subscribe(observable, new ApiObserver<BaseBean<String>>(
presenter, baseView, true, "", builder.toString()) {
                                            @Override
                                            public void onSuccess(BaseBean<String> bean) {
                                                showMessage(bean.getData());
                                            }

                                            @Override
                                            public void onFailed(String code, String msg) {
                                                showToast3(msg);
                                            }
                                        });
                                        // The input is cleared right after subscribing, before the
                                        // response arrives, and this also resets the labels
                                        // through amountWatcher.
                                        if (accountBalanceEvInputAmount != null) {
                                            accountBalanceEvInputAmount.setText("");
                                        }
                                    } else {
                                        showToast3(getString(R.string.account_balance_input_withdraw_minWithDrawAmount));
                                    }
                                }
                            }
                        } else {
                            showToast3(getString(R.string.input_amount_not_supported));
                        }

                    }

                } else {
                    // With no bound account nothing is submitted, and only a toast is shown.
                    String result = getString(R.string.account_balance_input_withdraw_disbind);
                    showToast3(result);
                }
            } else {
                // The dialog is set up once, and both NftBottomDialogClearer and NoopNftCallback
                // receive this activity.
                if (bottomDialog == null) {
                    bottomDialog = new SingleConfirmDialog();
                    bottomDialog.setupParams(getApplicationContext(), null, new NftBottomDialogClearer(this));
                    bottomDialog.title = getString(R.string.pop_company_auth_title);
                    bottomDialog.message = getString(R.string.pop_company_auth_content);
                    bottomDialog.confirmText = getString(R.string.enter_company_auth);
                    bottomDialog.confirmColor = getResources().getColor(R.color.common_color_fe6601);
                    bottomDialog.callback = new NoopNftCallback(this);
                    bottomDialog.show(getSupportFragmentManager(), "account_balance_withdraw");
                }
            }
        } else if (data != null && NameAuthEnum.DEFAULT.getStatus().equals(data.getStatus())) {
            // Each status that is not SUCCEED gets its own message. Null data and unknown statuses
            // fall through to the general tip.
            showToast3(getString(R.string.real_name_default));
        } else if (data != null && NameAuthEnum.FAILURE.getStatus().equals(data.getStatus())) {
            showToast3(getString(R.string.real_name_failed));
        } else {
            showToast3(getString(R.string.real_name_tips));
        }
        //请进行实名认证
        if (data != null && NameAuthEnum.SUCCEED.getStatus().equals(data.getStatus())) {
        } else {
            // For any status other than SUCCEED, including null data, this block works out the
            // same message again and shows it a second time.
            String result = "";
            if (data != null && NameAuthEnum.DEFAULT.getStatus().equals(data.getStatus())) {
                result = getString(R.string.real_name_default);
            } else if (data != null && NameAuthEnum.FAILURE.getStatus().equals(data.getStatus())) {
                result = getString(R.string.real_name_failed);
            } else {
                result = getString(R.string.real_name_tips);
            }
            showToast3(result);
        }
    }
}
