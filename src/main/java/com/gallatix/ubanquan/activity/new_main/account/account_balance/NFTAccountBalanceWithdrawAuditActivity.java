/*
 * A detail screen for a single withdrawal review, looked up by a bizId passed in the launching
 * intent's extras. initData builds the request headers and parameters, gets the observable from
 * the presenter's API service and subscribes it with an AuditDetailCallback. initData reads
 * auditDetailPresenter, so initView must already have created it. showAuditDetail fills the text
 * rows through setTextOrBlank, then picks circle icons, visibility and status text from the audit
 * status string.
 */
package com.gallatix.ubanquan.activity.new_main.account.account_balance;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.base.BaseActivity;
import app.text.AppStringUtils;
import app.account.AppUtils;
import app.json.GsonHolder;
import app.callback.base.ServiceHolder;
import app.account.view.AuditDetailView;
import app.callback.base.BaseView;
import app.time.TimeFormatter;
import app.ui.account.callback.AuditDetailCallback;
import app.account.LoginInfoUtils;

import butterknife.BindView;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.account.AuditDetailEntity;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.presenter.account.AuditDetailPresenter;
import com.gallatix.ubanquan.widget.status.StatusLayout;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.HashMap;

public class NFTAccountBalanceWithdrawAuditActivity extends BaseActivity implements AuditDetailView {

    /**
     * 流水基础信息
     */
    public String bizId;

    /**
     * 审核状态
     */
    public enum AuditStatus {
        // 拒绝
        REFUSED,
        // 待审核
        INITIAL
    }

    @BindView(R.id.sl_component_action_bar_status)
    public StatusLayout slComponentActionBarStatus;
    @BindView(R.id.tv_component_action_bar_title)
    public TextView tvComponentActionBarTitle;
    @BindView(R.id.withdraw_audit_tv_title)
    public TextView withdrawAudit_tvTitle;
    @BindView(R.id.withdraw_audit_tv_price)
    public TextView withdrawAudit_tvPrice;
    @BindView(R.id.withdraw_audit_tv_initiate_alipay_account)
    public TextView withdrawAuditTvInitiateAlipayAccount;
    // 发起时间
    @BindView(R.id.withdraw_audit_tv_initiate_time)
    public TextView withdrawAuditTvInitiateTime;
    // 审核时间
    @BindView(R.id.withdraw_audit_tv_audit_time)
    public TextView withdrawAuditTvAuditTime;
    // 付款人
    @BindView(R.id.withdraw_audit_tv_pay)
    public TextView withdrawAuditTvPay;
    // 付款账号
    @BindView(R.id.withdraw_audit_tv_pay_account)
    public TextView withdrawAuditTvPayAccount;
    // 支付渠道
    @BindView(R.id.withdraw_audit_tv_pay_channel)
    public TextView withdrawAuditTvPayChannel;
    // 支付方式
    @BindView(R.id.withdraw_audit_tv_pay_way)
    public TextView withdrawAuditTvPayWay;
    // 支付时间
    @BindView(R.id.withdraw_audit_tv_pay_time)
    public TextView withdrawAuditTvPayTime;
    // 支付收款方
    @BindView(R.id.withdraw_audit_tv_pay_beneficiary)
    public TextView withdrawAuditTvPayBeneficiary;
    // 支付收款账户
    @BindView(R.id.withdraw_audit_tv_pay_accounts_receivable)
    public TextView withdrawAuditTvPayAccountsReceivable;
    // 支付业务单号
    @BindView(R.id.withdraw_audit_tv_pay_business_number)
    public TextView withdrawAuditTvPayBusinessNumber;
    // 底部 大圈
    @BindView(R.id.withdraw_audit_tvBottomCyclebig)
    public ImageView withdrawAudit_tvBottomCyclebig;
    // 底部 第二个大圈
    @BindView(R.id.withdraw_audit_tvBottomCycle)
    public ImageView withdrawAuditTvBottomCycle;
    // 底部 审核状态
    @BindView(R.id.withdraw_audit_tvComplete)
    public TextView withdrawAuditTvComplete;
    // 底部 审核完成时间
    @BindView(R.id.withdraw_audit_tv_completeTime)
    public TextView withdrawAudit_tvCompleteTime;
    // 底部 审核失败原因
    @BindView(R.id.withdraw_audit_tv_completeReson)
    public TextView withdrawAudit_tvCompleteReson;

    // 中间圈 小
    @BindView(R.id.withdraw_audit_tvCenterCycleSmall)
    public ImageView withdrawAudit_tvCenterCycleSmall;
    // 中间圈 大
    @BindView(R.id.withdraw_audit_tvCenterCycle)
    public ImageView withdrawAuditTvCenterCycle;

    /**
     * Shows the overall status text; it is hidden for INITIAL and set to a fail or success message
     * otherwise.
     */
    @BindView(R.id.withdraw_audit_tv_state)
    public TextView withdrawAuditTvState;

    /**
     * Created in initView and detached in releaseResources; the null check there covers a release
     * before creation.
     */
    public AuditDetailPresenter auditDetailPresenter;

    @Override
    public void releaseResources() {
        if (auditDetailPresenter != null)
            auditDetailPresenter.detachView();
    }

    @Override
    public void showAuditDetail(AuditDetailEntity data) {
        // 项目名称
        setTextOrBlank(withdrawAudit_tvTitle, data.getWithDrawDescribe());
        // 提现账号  先隐藏部分账号电话
        String payeePhone = data.getPayeePhone();
        // Numbers of five or more characters keep the first three and last two characters around
        // six asterisks. For example, "12345678901" becomes "123******01". Shorter values are
        // shown unmasked.
        if (payeePhone.length() >= 5)
            payeePhone = payeePhone.substring(0, 3) + "******" + payeePhone.substring(payeePhone.length() - 2, payeePhone.length());
        if (withdrawAuditTvInitiateAlipayAccount != null && !TextUtils.isEmpty(payeePhone)) {
            // Dashes are stripped before the value is placed into the formatted account string.
            withdrawAuditTvInitiateAlipayAccount.setText(getString(R.string.nft_withdraw_alipay_account, payeePhone.replace("-", "")));
        }
        // 提现金额
        BigDecimal withDrawPrice = BigDecimal.valueOf(data.getBalance()).divide(new BigDecimal(100), 2, BigDecimal.ROUND_DOWN);
        setTextOrBlank(withdrawAudit_tvPrice, AppStringUtils.newBuilderFrom("-").append(withDrawPrice.toString()).toString());
        // 申请时间
        String createTime = TimeFormatter.formatTime(BigDecimal.valueOf(data.getCreateTime()).longValue());
        setTextOrBlank(withdrawAuditTvInitiateTime, createTime);
        // 审核时间
        String handleTime = TimeFormatter.formatTime(BigDecimal.valueOf(data.getCreateTime()).longValue());
        setTextOrBlank(withdrawAuditTvAuditTime, handleTime);
        // 付款人
        setTextOrBlank(withdrawAuditTvPay, data.getUserName());
        // 付款账户
        setTextOrBlank(withdrawAuditTvPayAccount, data.getUserPhone());
        // 支付渠道
        setTextOrBlank(withdrawAuditTvPayChannel, data.getSourceDescribe());
        // 支付方式
        setTextOrBlank(withdrawAuditTvPayWay, data.getPaymentPlatform());
        // 支付时间
        String modifyTime = TimeFormatter.formatTime(BigDecimal.valueOf(data.getModifyTime()).longValue());
        setTextOrBlank(withdrawAuditTvPayTime, modifyTime);
        // 收款方
        setTextOrBlank(withdrawAuditTvPayBeneficiary, data.getPayee());
        // 收款账户
        setTextOrBlank(withdrawAuditTvPayAccountsReceivable, data.getPayeePhone());
        // 业务代号
        setTextOrBlank(withdrawAuditTvPayBusinessNumber, data.getBizId());

        // 显示各自状态图标
        String auditStatus = data.getAuditStatus();
        // The modify time serves as the completion time for both the refused and the success
        // branches.
        long auditStatusTime = data.getModifyTime();
        // A null status leaves every status icon and label as the layout defined them.
        if (auditStatus != null) {
            // The server string is compared with the enum constant names, so the match is exact
            // and case-sensitive.
            if (AuditStatus.REFUSED.name().equals(auditStatus)) {
                withdrawAudit_tvBottomCyclebig.setImageResource(R.drawable.nft_min_cycle_audit_fail);
                withdrawAuditTvComplete.setText(getString(R.string.nft_action_audit_fail));
                setTextOrBlank(withdrawAudit_tvCompleteTime, TimeFormatter.formatTime(auditStatusTime));
                withdrawAudit_tvBottomCyclebig.setVisibility(View.VISIBLE);
                withdrawAuditTvBottomCycle.setVisibility(View.GONE);
                withdrawAudit_tvCenterCycleSmall.setVisibility(View.VISIBLE);
                withdrawAuditTvCenterCycle.setVisibility(View.GONE);
                withdrawAuditTvState.setText(getString(R.string.nft_action_withdraw_audit_fail));
                // The reason view is shown only when a reason exists; otherwise its visibility is
                // left unchanged.
                if (!TextUtils.isEmpty(data.getReason())) {
                    withdrawAudit_tvCompleteReson.setVisibility(View.VISIBLE);
                    withdrawAudit_tvCompleteReson.setText(data.getReason());
                }
            } else if (AuditStatus.INITIAL.name().equals(auditStatus)) {
                // A pending review has no completion yet, so the completion time, status and
                // completion label are hidden.
                withdrawAudit_tvCompleteTime.setVisibility(View.GONE);
                withdrawAuditTvState.setVisibility(View.GONE);
                withdrawAuditTvComplete.setVisibility(View.GONE);
            } else {
                // Any non-null status other than REFUSED or INITIAL is shown as a successful
                // review.
                withdrawAuditTvState.setText(getString(R.string.nft_action_audit_success));
                withdrawAudit_tvBottomCyclebig.setImageResource(R.drawable.nft_min_cycle_done);
                withdrawAuditTvCenterCycle.setImageResource(R.drawable.nft_cycle_c3);
                setTextOrBlank(withdrawAudit_tvCompleteTime, TimeFormatter.formatTime(auditStatusTime));
                withdrawAudit_tvCenterCycleSmall.setVisibility(View.VISIBLE);
                withdrawAuditTvCenterCycle.setVisibility(View.GONE);
                withdrawAudit_tvBottomCyclebig.setVisibility(View.VISIBLE);
                withdrawAuditTvBottomCycle.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvComponentActionBarTitle.setText(getString(R.string.nft_project_detail_audit_detail));

        Bundle mBundle = getIntent().getExtras();
        // Without extras or a bizId, no request is sent and the screen keeps its blank layout.
        if (mBundle != null) {
            bizId = mBundle.getString("bizId");

            if (bizId != null) {
                // 请求提现审核详情
                AuditDetailPresenter presenter = this.auditDetailPresenter;
                // Two identical single-entry maps are built. requestParams is sent to the API, and
                // params only feeds the request description given to the callback.
                HashMap params = AppStringUtils.newHashMap("bizId", bizId);
                ServiceHolder serviceHolder = presenter.serviceHolder;
                LoginEntity loginEntity = LoginInfoUtils.getLoginEntity(BaseApplication.instance);
                HashMap requestParams = AppStringUtils.newHashMap("bizId", bizId);
                StringBuilder paramsLog = AppStringUtils.newBuilderFrom("参数：");
                AppStringUtils.appendJson(GsonHolder.gson, requestParams, paramsLog);
                // Headers are the JSON content type, "Android", the device model and the app
                // version name. The token is included too, and it is an empty string when no login
                // is stored.
                Observable<BaseBean<AuditDetailEntity>> observable = serviceHolder.apiService.getWithdrawsDetailByUbq(
                        "application/json;charset=UTF-8", "Android", Build.MODEL,
                        AppUtils.getVersionName(BaseApplication.instance),
                        loginEntity != null ? loginEntity.getToken() : "", requestParams);
                BaseView baseView = presenter.getView();
                StringBuilder requestLog = AppStringUtils.newBuilderFrom("Get /api/opservcenter/getWithdrawsDetailByUbq 参数：");
                String requestDescription = AppStringUtils.appendJsonToString(GsonHolder.gson, params, requestLog);
                // Subscription goes through the presenter, so the callback gets the presenter, its
                // view and the logged request description.
                presenter.subscribe(observable, new AuditDetailCallback(presenter, baseView, true, "", requestDescription));
            }
        }
    }

    @Override
    public void initParams() {
        disableDarkStatusBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.new_activity_withdraw_audit;
    }

    @Override
    public void initView() {
        auditDetailPresenter = new AuditDetailPresenter(this);
    }

    @Override
    public void lazyLoad() {

    }

    /**
     * A null view is ignored, and null or empty text clears the view instead of leaving stale
     * content.
     */
    public final void setTextOrBlank(TextView textView, String text) {
        if (textView == null)
            return;

        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
        } else {
            textView.setText("");
        }
    }

    /**
     * Loading state and errors are not shown on this screen, so the three methods from here on are
     * empty.
     */
    @Override
    public void onLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(int code, String requst, String msg) {

    }
}
