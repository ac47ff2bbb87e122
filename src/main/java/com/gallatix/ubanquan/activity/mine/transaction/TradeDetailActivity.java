/*
 * Shows the details of one transaction passed in the intent extra "bean", and closes at once with
 * a logged error when that extra is absent. initData turns the entity's nature string into a
 * TransactionNatureEnum and uses it to pick the title format. It then shows an income or
 * withdrawal icon and a signed amount, and fills eight detail rows through setDetailText, which
 * shows "-" for blank values. The only handled click is the action bar back button, which closes
 * the screen.
 */
package com.gallatix.ubanquan.activity.mine.transaction;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.base.BaseActivity;
import app.log.AppLog;
import app.time.TimeFormatter;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.local_bean.enums.trade.PayTypeForListEnum;
import com.gallatix.ubanquan.local_bean.enums.trade.TransactionNatureEnum;
import com.gallatix.ubanquan.network.entity.transaction.TransactionNewListEntity;

import java.math.BigDecimal;

public class TradeDetailActivity extends BaseActivity {


    @BindView(R.id.tv_component_action_bar_title)
    public TextView tvComponentActionBarTitle;
    @BindView(R.id.transaction_detail_icon)
    public ImageView transactionDetailIcon;
    @BindView(R.id.transaction_detail_value)
    public TextView transactionDetailValue;
    @BindView(R.id.transaction_detail_name)
    public TextView transactionDetailName;
    @BindView(R.id.transaction_payer_title)
    public TextView transaction_payer_title;
    @BindView(R.id.transaction_pay_account_title)
    public TextView transaction_pay_account_title;
    @BindView(R.id.transaction_channel_title)
    public TextView transaction_channel_title;
    @BindView(R.id.transaction_way_title)
    public TextView transaction_way_title;
    @BindView(R.id.transaction_time_title)
    public TextView transaction_time_title;
    @BindView(R.id.transaction_beneficiary_title)
    public TextView transaction_beneficiary_title;
    @BindView(R.id.transaction_receiving_account_title)
    public TextView transaction_receiving_account_title;
    @BindView(R.id.transaction_business_number_title)
    public TextView transaction_business_number_title;
    /**
     * Entity read from the intent in initData; it stays null only when the screen finishes early.
     */
    public TransactionNewListEntity transactionEntity;

    @Override
    public void initParams() {
        disableDarkStatusBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_trade_detail;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (tvComponentActionBarTitle != null) {
            tvComponentActionBarTitle.setText(R.string.title_trade_detail);
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            tvComponentActionBarTitle.getPaint().setFakeBoldText(true);//加粗
        }
        // getSerializableExtra returns null for a missing extra, and that ends the screen before
        // any view is filled.
        transactionEntity = (TransactionNewListEntity) getIntent().getSerializableExtra("bean");
        if (transactionEntity == null) {
            AppLog.error("\u4f20\u5165\u53c2\u6570\u4e3a\u7a7a");
            finish();
            return;
        }
        //set数据
        TransactionNatureEnum tmp_type;
        // The nature string is compared case-insensitively with each constant's status in the
        // order written, and the first match wins. An empty or unmatched value becomes
        // PRESENTATION.
        if (!TextUtils.isEmpty(transactionEntity.getTransactionNature())) {
            if (TransactionNatureEnum.RECHARGE.getStatus().toLowerCase().equals(transactionEntity.getTransactionNature().toLowerCase())) {
                tmp_type = TransactionNatureEnum.RECHARGE;
            } else if (TransactionNatureEnum.WITHDRAW.getStatus().toLowerCase().equals(transactionEntity.getTransactionNature().toLowerCase())) {
                tmp_type = TransactionNatureEnum.WITHDRAW;
            } else if (TransactionNatureEnum.SERVICE.getStatus().toLowerCase().equals(transactionEntity.getTransactionNature().toLowerCase())) {
                tmp_type = TransactionNatureEnum.SERVICE;
            } else if (TransactionNatureEnum.TRANSACTION.getStatus().toLowerCase().equals(transactionEntity.getTransactionNature().toLowerCase())) {
                tmp_type = TransactionNatureEnum.TRANSACTION;
            } else if (TransactionNatureEnum.REFUND.getStatus().toLowerCase().equals(transactionEntity.getTransactionNature().toLowerCase())) {
                tmp_type = TransactionNatureEnum.REFUND;
            } else if (TransactionNatureEnum.EARNINGS.getStatus().toLowerCase().equals(transactionEntity.getTransactionNature().toLowerCase())) {
                tmp_type = TransactionNatureEnum.EARNINGS;
            } else {
                tmp_type = TransactionNatureEnum.PRESENTATION;
            }
        } else {
            tmp_type = TransactionNatureEnum.PRESENTATION;
        }

        // getIncomeType decides both this icon and the plus or minus sign in front of the amount
        // below.
        transactionDetailIcon.setImageResource(transactionEntity.getIncomeType() ? R.drawable.icon_income_logo : R.drawable.icon_withdraw_audit);
        // title format string chosen by the ordinal of the transaction nature
        String tmp_title;
        // Because the cases use ordinals, the mapping follows the declaration order of
        // TransactionNatureEnum. Ordinals 0 and 7, and any other value, use the generic title, and
        // every format receives the entity's subject.
        switch (tmp_type.ordinal()) {
            case 1:
                tmp_title = getString(R.string.trade_title_recharge, transactionEntity.getSubject());
                break;
            case 2:
                tmp_title = getString(R.string.trade_title_withdraw, transactionEntity.getSubject());
                break;
            case 3:
                tmp_title = getString(R.string.trade_title_service, transactionEntity.getSubject());
                break;
            case 4:
                tmp_title = getString(R.string.trade_title_transaction, transactionEntity.getSubject());
                break;
            case 5:
                tmp_title = getString(R.string.trade_title_refund, transactionEntity.getSubject());
                break;
            case 6:
                tmp_title = getString(R.string.trade_title_earnings, transactionEntity.getSubject());
                break;
            case 8:
                tmp_title = getString(R.string.trade_title_presentation, transactionEntity.getSubject());
                break;
            default:
                tmp_title = getString(R.string.trade_title_other, transactionEntity.getSubject());
                break;
        }
        transactionDetailName.setText(tmp_title);
        if (transactionDetailValue != null) {
            // A missing payment type becomes an empty string, which fails the UCOIN test and falls
            // through to the money format.
            String paymentType = !TextUtils.isEmpty(transactionEntity.getPaymentType()) ? transactionEntity.getPaymentType().toLowerCase() : "";
            // Coin amounts are truncated to an integer, so 12.9 shows as +12 or -12 followed by
            // the coin unit. Other amounts use two decimals, and because a BigDecimal is
            // formatted, 12.345 rounds half up to 12.35 before the yuan unit is added.
            if (PayTypeForListEnum.UCOIN.getStatus().toLowerCase().equals(paymentType))//优币
                transactionDetailValue.setText((transactionEntity.getIncomeType() ? "+" : "-") + String.format("%d", BigDecimal.valueOf(transactionEntity.getAmount().doubleValue()).intValue()) + getString(R.string.trade_unit_coin));
            else
                transactionDetailValue.setText((transactionEntity.getIncomeType() ? "+" : "-") + String.format("%.2f", BigDecimal.valueOf(transactionEntity.getAmount().doubleValue())) + getString(R.string.trade_unit_yuan));
        }
        // Every row goes through setDetailText, so an empty or placeholder value shows as a dash
        // instead of a blank or the word null.
        setDetailText(transactionEntity.getName(), transaction_payer_title);//付款人
        setDetailText(transactionEntity.getAccount(), transaction_pay_account_title);//付款账号
        setDetailText(transactionEntity.getSource(), transaction_channel_title);//交易渠道
        setDetailText(transactionEntity.getPaymentDescription(), transaction_way_title);//付款方式
        // The creation time is formatted only when present; otherwise the dash is passed straight
        // to setDetailText.
        setDetailText(transactionEntity.getGmtCreate() != null ? TimeFormatter.formatDateTime(transactionEntity.getGmtCreate()) : "-", transaction_time_title);//交易时间
        setDetailText(transactionEntity.getBeneficiary(), transaction_beneficiary_title);//收款人
        setDetailText(transactionEntity.getBeneficiaryAccount(), transaction_receiving_account_title);//收款账号
        setDetailText(transactionEntity.getTransactionNo(), transaction_business_number_title);//商户单号

    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void releaseResources() {

    }

    //set 文本
    public final void setDetailText(String value, TextView textView) {
        // The value is shown only when it is non-empty, is not the literal string "null" and is
        // not made up only of spaces; otherwise "-" is shown. For example, "  " shrinks to length
        // 0 and gives "-", while a tab is not removed and is shown as is. A null textView makes
        // the call do nothing.
        if (textView != null) {
            if (!TextUtils.isEmpty(value) && !value.equals("null") && value.replace(" ", "").length() != 0)
                textView.setText(value);
            else
                textView.setText("-");
        }

    }

    /**
     * The title is listed for clicks but matches no case in the switch, so tapping it does
     * nothing; only the back button closes the screen.
     */
    @OnClick({R.id.action_bar_back, R.id.tv_component_action_bar_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action_bar_back:
                finish();
                break;

        }
    }
}
