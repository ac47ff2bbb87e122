/*
 * Shows the billing rules screen. initView creates a fee presenter and a configuration presenter.
 * lazyLoad asks both to load, and their results come back through showFee and showBaseBean. Each
 * fee is a whole number that is divided by 100 to two decimals. The discounted amount is used
 * whenever the item's open flag is set. Load and error callbacks from both view interfaces are
 * turned into the base activity's loading dialog and toast. releaseResources detaches the fee
 * presenter.
 */
package com.gallatix.ubanquan.activity.new_main.find;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.base.BaseActivity;
import app.base.view.BaseBeanView;
import app.fee.view.FeeView;

import butterknife.BindView;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.fee.FeeEntity;
import com.gallatix.ubanquan.network.presenter.config.ConfigurationPresenter;
import com.gallatix.ubanquan.network.presenter.fee.FeePresenter;

import java.math.BigDecimal;

public class BillingRulesActivity extends BaseActivity implements FeeView, BaseBeanView {

    @BindView(R.id.tv_ComponentActionBar_title)
    public TextView tvComponentActionBarTitle;
    @BindView(R.id.billing_rule_music_forensics_tip)
    public TextView billing_rule_music_forensics_tip;//音乐存证
    @BindView(R.id.billing_rule_ixbelio_tip)
    public TextView billing_rule_ixbelio_tip;//保全取证
    @BindView(R.id.billing_rule_blockchain_deposit_certificate_tip)
    public TextView billing_rule_blockchain_deposit_certificate_tip;

    @BindView(R.id.billing_rule_withdrawe_tip)
    public TextView billing_rule_withdrawe_tip;//UBQ提现说明
    @BindView(R.id.billing_rule_nft_trade_tip)
    public TextView billing_rule_nft_trade_tip;//NFT交易手续费

    /**
     * Created in initView; it calls back into showFee and the loading/error callbacks.
     */
    public FeePresenter feePresenter;
    /**
     * The activity is passed twice: once as the context and once as the BaseBeanView that receives
     * showBaseBean.
     */
    public ConfigurationPresenter configPresenter;

    @Override
    public void initParams() {
        disableDarkStatusBar();//禁用黑色文字状态栏
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_billing_rules;
    }

    @Override
    public void initView() {
        feePresenter = new FeePresenter(this);
        configPresenter = new ConfigurationPresenter(this, this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvComponentActionBarTitle.setText(getString(R.string.billing_rule_sub_title));
    }

    @Override
    public void lazyLoad() {
        // The null checks keep lazyLoad harmless if it runs before initView has created the
        // presenters.
        if (feePresenter != null) {
            feePresenter.loadAccountingRules(true);
        }
        if (configPresenter != null) {
            configPresenter.loadConfiguration(false);
        }
    }

    @Override
    public void releaseResources() {
        // Detaching stops the fee presenter from calling back into this finished activity.
        if (feePresenter != null) {
            feePresenter.detachView();
        }
    }


    /**
     * 计费
     *
     * @param model model
     */
    @Override
    public void showFee(FeeEntity model) {
        // A null model leaves every fee text unchanged.
        if (model != null) {
            boolean isFree = model.isKtvInfringementOpen();
            long originalCost = model.getInfringementKTVFee();//音乐存证原价
            long originalTicket = model.getInfringementKTVDiscountFee();
            // 音乐存证
            if (billing_rule_music_forensics_tip != null) {
                // Dividing by 100 to scale 2 gives two decimals, so 1999 becomes 19.99 and 5
                // becomes 0.05; a whole number over 100 always fits, so ROUND_DOWN never actually
                // cuts a digit.
                BigDecimal money1 = BigDecimal
                        .valueOf(originalCost)
                        .divide(new BigDecimal(100), 2, BigDecimal.ROUND_DOWN);
                billing_rule_music_forensics_tip.setText(getString(R.string.billing_rule_music_forensics_tip, money1));
                // When the open flag is set, the original-price text just set is replaced with the
                // discounted amount in the same string.
                if (isFree) {
                    BigDecimal money2 = BigDecimal
                            .valueOf(originalTicket)
                            .divide(new BigDecimal(100), 2, BigDecimal.ROUND_DOWN);
                    billing_rule_music_forensics_tip.setText(getString(R.string.billing_rule_music_forensics_tip, money2));
                }
            }

            // 保全取证
            int ongoingFee = 0;
            boolean isFree1 = model.isIxbelioOpen();
            // The open flag picks the discounted fee; otherwise the base fee is shown.
            if (isFree1) {
                ongoingFee = model.getIxbelioDiscountFee();
            } else {
                ongoingFee = model.getIxbelioFee();//保全取证原价
            }
            showIxbelioFee(ongoingFee);

            int cost = 0;
            // Same choice as above: the discounted fee when the flag is set, the base fee
            // otherwise.
            boolean isFree2 = model.isEvidenceAppOpen();
            if (isFree2) {
                cost = model.getEvidenceAppDiscountFee();
            } else {
                cost = model.getEvidenceAppFee();
            }
            showBlockchainCertFee(cost);

            // NFT交易手续费
            int nftPlatformProcedureRates = model.getNftPlatformProcedureRates();
            // The rate is passed as a plain integer; the string resource decides how it is shown.
            if (billing_rule_nft_trade_tip != null) {
                billing_rule_nft_trade_tip.setText(getString(R.string.billing_rule_nft_trade_tip, nftPlatformProcedureRates));
            }
        }
    }

    /**
     * 区块链存证费用显示
     *
     * @param money2 费用
     */
    public final void showBlockchainCertFee(int money2) {
        if (billing_rule_blockchain_deposit_certificate_tip != null) {
            // For example 250 becomes 2.50, which is then inserted into the string as text.
            BigDecimal money3 = BigDecimal
                    .valueOf(money2)
                    .divide(BigDecimal.valueOf(100), 2, BigDecimal.ROUND_DOWN);
            billing_rule_blockchain_deposit_certificate_tip.setText(getString(R.string.billing_rule_blockchain_deposit_certificate_tip, String.valueOf(money3)));
        }
    }

    /**
     * 保全取证费用显示
     *
     * @param ongoingFee 保全费用
     */
    public final void showIxbelioFee(int ongoingFee) {
        if (billing_rule_ixbelio_tip != null) {
            // For example 1000 becomes 10.00 before it is formatted into the tip.
            BigDecimal money2 = BigDecimal
                    .valueOf(ongoingFee)
                    .divide(BigDecimal.valueOf(100), 2, BigDecimal.ROUND_DOWN);
            billing_rule_ixbelio_tip.setText(getString(R.string.billing_rule_ixbelio_tip, String.valueOf(money2)));
        }
    }

    /**
     * 请求出错
     *
     * @param code 错误码
     * @param msg  错误提示
     */
    @Override
    public void showError(int code, String msg, String json) {
        // Only the json argument reaches the toast; code and msg are not shown.
        showToast3(json);
    }

    /**
     * api配置文件显示
     *
     * @param baseBean
     */
    @Override
    public void showBaseBean(BaseBean baseBean) {
        if (billing_rule_withdrawe_tip != null) {
            // 0.8 is the value shown if parsing throws before a rate has been assigned.
            float withDrawRates = 0.8f;
            String decimal;
            try {
                // Both rates arrive as fractional strings and are multiplied by 100: "0.5" gives
                // 50.0, shown as "50.0". For the income rate, "0.25" gives 25.0, which
                // stripTrailingZeros and toPlainString turn into "25".
                withDrawRates = Float.parseFloat(baseBean.getWithDrawRateUbq()) * 100;
                decimal = BigDecimal.valueOf(Float.parseFloat(baseBean.getPersonalIncomeRate()) * 100)
                        .stripTrailingZeros()
                        .toPlainString();
            } catch (Exception e) {
                e.printStackTrace();
                decimal = "20";
            }
            billing_rule_withdrawe_tip.setText(getString(R.string.billing_rule_withdrawe_tip, String.valueOf(withDrawRates), decimal));
        }
    }

    /**
     * 正在加载
     *
     * @param msg msg
     */
    @Override
    public void onLoading(String msg) {
        // The fee and configuration presenters share this loading dialog.
        showLoading(msg);
    }

    /**
     * 加载结束
     */
    @Override
    public void onLoadingFinished() {
        dismissLoading();
    }
}
