/*
 * Shows the price and payment choice for the KTV evidence package named by the "packageId" intent
 * extra, then places a WeChat or Alipay order and starts the matching payment SDK. initData fills
 * the screen with zero placeholders and labels picked by payMode, and lazyLoad asks
 * KTVChargeDetailPresenter for the package detail. showKtvChargeDetail keeps that detail in
 * detailEntity and redraws the prices. A pay click goes through PayOrderPresenter, whose
 * onWeixinOrder and onAlipayOrder replies hand off to the LoginStateHolder or AlipayPayHelper
 * singletons. Their success callbacks, registered in initData, open the saving-detail screen with
 * request code 10021, and its return makes this activity finish with RESULT_OK.
 */
package com.gallatix.ubanquan.activity.charge;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.account.AppUtils;
import app.json.GsonHolder;
import app.base.BaseActivity;
import app.callback.base.BaseView;
import app.charge.view.KtvChargeDetailView;
import app.client.main.mvp.view.pay.PayOrderCallback;
import ixbelio.charge.KtvChargeCleanupListener;
import ixbelio.charge.KtvChargeFinishListener;
import app.module.main.thirdparty.pay.alipay.AlipayPayHelper;
import pay.alipay.PayRunnable;
import pay.alipay.callback.PayCallback;
import share.wechat.LoginStateHolder;
import app.listener.ResultListener;
import app.dialog.choice.ThemedConfirmCancelDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.detail.ixbelio.ProofSavingDetailActivity;
import com.gallatix.ubanquan.local_bean.CreationTypeEnum;
import com.gallatix.ubanquan.local_bean.enums.SaveEvidenceStatusEnum;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.charge.KTVChargeDetailEntity;
import com.gallatix.ubanquan.network.entity.pay.CommonOrderInfoAlipayEntity;
import com.gallatix.ubanquan.network.entity.pay.WeixinPayOrderEntity;
import com.gallatix.ubanquan.network.presenter.charge.KTVChargeDetailPresenter;
import com.gallatix.ubanquan.network.presenter.pay.PayOrderPresenter;

import org.json.JSONObject;

@SuppressLint("SetTextI18n")
public class IxbelioKTVChargeActivity extends BaseActivity implements BaseView, KtvChargeDetailView, PayOrderCallback {
    @BindView(R.id.tv_component_action_bar_title)
    public TextView tvComponentActionBarTitle;
    /**
     * Read from the intent in initData; it is sent to the detail request and passed on as "id" to
     * the saving-detail screen.
     */
    public String packageId;
    public KTVChargeDetailPresenter ktvChargePresenter;
    // 是否使用动画演示
    public boolean useAvi = false;
    /**
     * Picks which string resources the labels and price copy use: 2 and 3 each have their own set,
     * and 1 or any other value falls to the default branch in both initData and setConfigValue.
     */
    public int payMode = 2;
    public PayOrderPresenter payOrderPresenter;
    /**
     * Built lazily on the first back press and then kept in this field.
     */
    public ThemedConfirmCancelDialog cancelPayDialog;
    @BindView(R.id.charge_item_number2_value)
    public TextView chargeItemNumber2Value;
    @BindView(R.id.charge_item_type_value)
    public TextView chargeItemTypeValue;
    @BindView(R.id.charge_item_number_value)
    public TextView chargeItemNumberValue;
    @BindView(R.id.charge_item_price_value)
    public TextView chargeItemPriceValue;
    @BindView(R.id.charge_rule_price)
    public TextView chargeRulePrice;
    @BindView(R.id.charge_rule_price2)
    public TextView chargeRulePrice2;
    @BindView(R.id.charge_item_number)
    public TextView chargeItemNumber;
    @BindView(R.id.charge_item_number2)
    public TextView chargeItemNumber2;
    @BindView(R.id.charge_type_name)
    public TextView chargeTypeName;
    @BindView(R.id.charge_type_desc)
    public TextView chargeTypeDesc;

    @BindView(R.id.charge_mode_alipay_checkbox)
    public CheckBox chargeModeAlipayCheckBox;
    @BindView(R.id.charge_mode_weixin_checkbox)
    public CheckBox chargeModeWeixinCheckBox;
    @BindView(R.id.charge_rule_name)
    public TextView chargeRuleName;
    @BindView(R.id.charge_bottom_hint3)
    public TextView chargeBottomHint3;
    /**
     * Stays null until showKtvChargeDetail runs, and the pay click tests it to decide between
     * paying and reloading.
     */
    public KTVChargeDetailEntity detailEntity;


    /**
     * Sets up the screen before any server data exists: zero counts and prices, WeChat
     * preselected, and the label set for payMode. It also points both payment singletons at this
     * activity's callbacks.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (tvComponentActionBarTitle != null) {
            tvComponentActionBarTitle.setText(R.string.title_ktv_charge);
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18F);
            tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
        }
        // getStringExtra yields null when the extra is missing, and that null is what lazyLoad and
        // openSavingDetail then pass on.
        packageId = getIntent().getStringExtra("packageId");
        setPayModeChecked(true);
        setBottomHint(0);
        setItemPrice(0L);
        setItemNumber(0);
        if (chargeItemNumber2Value != null) {
            chargeItemNumber2Value.setText(getString(R.string.ktv_charge_item_count_value, 0));
        }

        // Only case 3 shows the second count row; cases 2 and 1/default hide it, so its
        // placeholder set just above stays invisible.
        switch (payMode) {
            case 2:
                chargeTypeName.setText(R.string.ktv_charge_type_evidence);
                chargeTypeDesc.setText(R.string.ktv_charge_type_desc);
                chargeRuleName.setText(R.string.ktv_evidence_collection);
                chargeItemNumber.setText(R.string.ktv_charge_item_count_label);
                chargeItemNumber2.setVisibility(View.GONE);
                chargeItemNumber2Value.setVisibility(View.GONE);
                chargeItemTypeValue.setText(R.string.ktv_evidence_collection);
                break;
            case 3:
                chargeTypeName.setText(R.string.ktv_charge_type_video);
                chargeTypeDesc.setText(R.string.ktv_charge_type_desc_video);
                chargeRuleName.setText(R.string.ktv_charge_rule_video);
                chargeItemNumber.setText(R.string.ktv_charge_item_count_label_2);
                chargeItemNumber2.setVisibility(View.VISIBLE);
                chargeItemNumber2Value.setVisibility(View.VISIBLE);
                chargeItemTypeValue.setText(R.string.ktv_charge_item_type_video);
                break;
            case 1:
            default:
                chargeTypeName.setText(R.string.ktv_charge_type_certificate);
                chargeTypeDesc.setText(R.string.ktv_charge_type_desc);
                chargeRuleName.setText(R.string.ktv_charge_rule_certificate);
                chargeItemNumber.setText(R.string.ktv_charge_item_count_label);
                chargeItemNumber2.setVisibility(View.GONE);
                chargeItemNumber2Value.setVisibility(View.GONE);
                // The item type text comes from the CreationTypeEnum description and depends on
                // useAvi.
                if (!useAvi) {
                    chargeItemTypeValue.setText(CreationTypeEnum.PNG.getDesc());
                } else {
                    chargeItemTypeValue.setText(CreationTypeEnum.AVI.getDesc());
                }
                break;
        }
        // Draws the discounted layout with both prices at 0 until the real detail arrives; 0 % 100
        // is 0, so the whole-number copy is used.
        setConfigValue(true, payMode, 0L, 0L);
        // The singletons hold one listener each, so the activity that assigned last gets the
        // payment results.
        AlipayPayHelper.Holder.INSTANCE.listener = alipayCallback;
        LoginStateHolder.Holder.INSTANCE.listener = wechatListener;
    }

    /**
     * Fills the count row through a format resource; 0 is shown as a placeholder until the detail
     * loads.
     */
    public final void setItemNumber(int saveEvidenceNum) {
        if (chargeItemNumberValue != null) {
            chargeItemNumberValue.setText(getString(R.string.ktv_charge_item_count_value, saveEvidenceNum));
        }
    }

    /**
     * Takes cents and divides by 100.0 for the total line, e.g. 1990 becomes 19.9 before the
     * resource formats it.
     */
    public final void setBottomHint(double discountPrice) {
        if (chargeBottomHint3 != null) {
            chargeBottomHint3.setText(getString(R.string.ktv_charge_bottom_total, discountPrice / 100.0d));
        }
    }


    /**
     * Alipay outcome: onFinish runs the same success path as WeChat, and onResult shows the SDK's
     * resultInfo text as it is.
     */
    public PayCallback alipayCallback = new PayCallback() {
        @Override
        public void onFinish() {
            // The success toast and RESULT_OK come before opening the detail screen, whose return
            // finishes this activity.
            showPaySuccessToast(IxbelioKTVChargeActivity.this);
            IxbelioKTVChargeActivity.this.setResult(Activity.RESULT_OK);
            openSavingDetail(IxbelioKTVChargeActivity.this);
        }

        @Override
        public void onResult(String resultStatus, String resultInfo) {
            showCustomToast(resultInfo);
        }
    };
    /**
     * WeChat outcome: onComplete mirrors the Alipay success path, and onResult maps the error code
     * to a toast.
     */
    public ResultListener wechatListener = new ResultListener() {
        @Override
        public void onComplete() {
            showPaySuccessToast(IxbelioKTVChargeActivity.this);
            IxbelioKTVChargeActivity.this.setResult(Activity.RESULT_OK);
            openSavingDetail(IxbelioKTVChargeActivity.this);
        }

        @Override
        public void onResult(int errorCode, String errorMessage) {
            // -2: the user cancelled the payment
            if (errorCode == -2) {
                showCustomToast(getString(R.string.wechat_pay_cancelled));
            } else {
                showCustomToast(getString(R.string.wechat_pay_failed));
            }
        }
    };

    /**
     * Inflates a custom success layout and shows it centered as a toast view; there is no parent,
     * so null is passed as the root.
     */
    public static void showPaySuccessToast(IxbelioKTVChargeActivity context) {
        View view = LayoutInflater.from(context).inflate(R.layout.toast_ktv_pay_success, null);
        AppUtils.showToastView(context, view, Gravity.CENTER);
    }

    /**
     * Opens the saving-detail screen in the evidence-saving status; request code 10021 must match
     * the check in onActivityResult.
     */
    public static void openSavingDetail(IxbelioKTVChargeActivity context) {
        Bundle bundle = new Bundle();
        bundle.putString("id", context.packageId);
        bundle.putString("status", SaveEvidenceStatusEnum.EVIDENCE_SAVING.getStatus());
        context.navigateTo(bundle, ProofSavingDetailActivity.class, 10021);
    }

    @Override
    public void initParams() {
        disableDarkStatusBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ixbelio_ktv_charge;
    }

    @Override
    public void initView() {
        // Both presenters take this activity as their view, and their results come back through
        // the KtvChargeDetailView and PayOrderCallback methods below.
        ktvChargePresenter = new KTVChargeDetailPresenter(this);
        payOrderPresenter = new PayOrderPresenter(this);
    }

    @Override
    public void lazyLoad() {
        // First fetch of the package detail; the pay button repeats this same call when
        // detailEntity is still null.
        ktvChargePresenter.loadChargeDetail(packageId, true);
    }

    /**
     * Detaches both presenters; the null checks cover teardown that happens before initView
     * created them.
     */
    @Override
    public void releaseResources() {
        MyBasePresenter ktvChargePresenter = this.ktvChargePresenter;
        if (ktvChargePresenter != null) {
            ktvChargePresenter.detachView();
        }
        MyBasePresenter payOrderPresenter = this.payOrderPresenter;
        if (payOrderPresenter != null) {
            payOrderPresenter.detachView();
        }
    }

    /**
     * Handles the two payment-mode rows, the pay button and the back button. Each case is chosen
     * by the clicked view's id.
     */
    @OnClick({R.id.charge_mode_weixin, R.id.charge_mode_alipay, R.id.charge_type_back, R.id.tv_component_action_bar_title, R.id.charge_bottom_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.charge_mode_weixin:
                // Tapping a mode row, rather than the box, switches the selection, and
                // setPayModeChecked keeps only one box checked.
                setPayModeChecked(true);
                break;
            case R.id.charge_mode_alipay:
                setPayModeChecked(false);
                break;
            case R.id.charge_bottom_pay: {
                // With no detail yet there is no merchant or prepare number to order with, so it
                // reloads and tells the user to wait.
                if (detailEntity == null) {
                    ktvChargePresenter.loadChargeDetail(packageId, true);
                    showToast(getString(R.string.ktv_charge_detail_loading));
                    return;
                }
                // WeChat only when its box exists and is checked; in every other case the Alipay
                // order is requested.
                if (chargeModeWeixinCheckBox != null && chargeModeWeixinCheckBox.isChecked()) {
                    // Both order requests send the same merchant, prepare number, business code
                    // and product name; WeChat adds its "AppWxPay" channel argument first.
                    payOrderPresenter.requestWeixinOrderWithoutAmount(
                            "AppWxPay",
                            detailEntity.getMerchant(),
                            getString(R.string.ktv_charge_product_name),
                            detailEntity.getPrepareNo(),
                            "KTV_VIOLATE_RIGHTS_OBTAIN_EVIDENCE",
                            getString(R.string.ktv_charge_product_name),
                            true);
                } else {
                    payOrderPresenter.requestAlipayOrderWithoutAmount(
                            detailEntity.getMerchant(),
                            getString(R.string.ktv_charge_product_name),
                            detailEntity.getPrepareNo(),
                            "KTV_VIOLATE_RIGHTS_OBTAIN_EVIDENCE",
                            getString(R.string.ktv_charge_product_name),
                            true);
                }
            }
            break;
            case R.id.iv_component_action_bar_back:
                // Builds the leave-confirmation dialog: setupParams gets the cleanup listener,
                // callback gets the finish listener, and cancel and confirm get their own text and
                // color.
                if (cancelPayDialog == null) {
                    cancelPayDialog = new ThemedConfirmCancelDialog();
                    cancelPayDialog.setupParams(this, null, new KtvChargeCleanupListener(this));
                    cancelPayDialog.title = getString(R.string.ktv_charge_leave_title);
                    cancelPayDialog.message = getString(R.string.ktv_charge_leave_message);
                    cancelPayDialog.cancelText = getString(R.string.ktv_charge_leave_cancel);
                    cancelPayDialog.cancelColor = getResources().getColor(R.color.dialog_cancel_text);
                    cancelPayDialog.confirmText = getString(R.string.ktv_charge_leave_confirm);
                    cancelPayDialog.confirmColor = getResources().getColor(R.color.link_blue);
                    cancelPayDialog.callback = new KtvChargeFinishListener(this);
                    cancelPayDialog.show(getSupportFragmentManager(), "cancel_pay");
                }
                break;
            default:
                break;
        }
    }

    /**
     * true checks WeChat and unchecks Alipay, false does the reverse; either box may be missing,
     * hence the separate null checks.
     */
    public final void setPayModeChecked(boolean isWeixinChecked) {
        if (this.chargeModeWeixinCheckBox != null) {
            this.chargeModeWeixinCheckBox.setChecked(isWeixinChecked);
        }
        if (this.chargeModeAlipayCheckBox != null) {
            this.chargeModeAlipayCheckBox.setChecked(!isWeixinChecked);
        }
    }

    @Override
    public void onShowLoading(String showText) {
        showLoading(showText);
    }

    @Override
    public void onHideLoading() {
        dismissLoading();
    }

    // KTVChargeDetailPresenter reports its failures as showError, PayOrderPresenter as onError
    @Override
    public void showError(int errCode, String message, String showText) { onRequestError(errCode, message, showText); }

    @Override
    public void onError(int errCode, String message, String showText) { onRequestError(errCode, message, showText); }

    /**
     * Every request failure from either presenter ends here, and only showText is shown to the
     * user.
     */
    @Override
    public void onRequestError(int errCode, String message, String showText) {
        showToast(showText);
    }

    /**
     * Stores the entity first so the pay button can proceed. It redraws the price copy with the
     * server's origin-price flag, then the count, item price and total, the last two both from
     * discountPrice.
     */
    @Override
    public void showKtvChargeDetail(KTVChargeDetailEntity entity) {
        this.detailEntity = entity;
        setConfigValue(entity.isIsShowOriginPrice(), payMode, entity.getDiscountPrice(), entity.getOriginPrice());
        setItemNumber(entity.getSaveEvidenceNum());
        setItemPrice(entity.getDiscountPrice());
        setBottomHint(entity.getDiscountPrice());
    }

    /**
     * Cents in, a double out to the format resource: 2500 is shown through the resource as 25.0.
     */
    public final void setItemPrice(long value) {
        if (chargeItemPriceValue != null) {
            chargeItemPriceValue.setText(getString(R.string.ktv_charge_item_price_value, value / 100.0D));
        }
    }

    /**
     * Builds the WeChat pay request only when all six reply fields are non-empty. It renames them
     * to the keys the WeChat payload uses: mchId goes out as partnerid and paySign as sign.
     */
    @Override
    public void onWeixinOrder(WeixinPayOrderEntity weixinresult) {
        try {
            if (!TextUtils.isEmpty(weixinresult.getAppId()) &&
                    !TextUtils.isEmpty(weixinresult.getNonceStr()) &&
                    !TextUtils.isEmpty(weixinresult.getMchId()) &&
                    !TextUtils.isEmpty(weixinresult.getPrepayId()) &&
                    !TextUtils.isEmpty(weixinresult.getPaySign()) &&
                    !TextUtils.isEmpty(weixinresult.getTimeStamp())) {
                JSONObject json = new JSONObject();
                json.put("appid", weixinresult.getAppId());
                json.put("noncestr", weixinresult.getNonceStr());
                json.put("partnerid", weixinresult.getMchId());
                json.put("prepayid", weixinresult.getPrepayId());
                json.put("timestamp", weixinresult.getTimeStamp());
                json.put("sign", weixinresult.getPaySign());
                // Pay starts only when WeChat is installed; otherwise a toast is the only outcome.
                if (LoginStateHolder.Holder.INSTANCE.isInstalled()) {
                    LoginStateHolder.Holder.INSTANCE.launchPay(json);
                } else {
                    showCustomToast(getString(R.string.wechat_pay_order_empty));
                }
            } else {
                // Any empty field reports the whole reply, serialized with Gson, and shows an
                // invalid-order toast.
                AppUtils.reportException("/api/opclearing/wxAppPay/unifiedOrder  (数据异常)返回值" + GsonHolder.GSON.toJson(weixinresult), null);
                showCustomToast(getString(R.string.wechat_pay_order_invalid));
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.reportException("/api/opclearing/wxAppPay/unifiedOrder  (数据异常)返回值" + GsonHolder.GSON.toJson(weixinresult), e);
            showCustomToast(getString(R.string.wechat_pay_order_error));
        }
    }

    @Override
    public void onAlipayOrder(CommonOrderInfoAlipayEntity alipayresult) {
        // The reply body is the signed order string for the Alipay SDK, and an empty body cannot
        // start a payment.
        if (!TextUtils.isEmpty(alipayresult.getBody())) {
            String orderInfo = alipayresult.getBody();
            AlipayPayHelper alipayPayHelper = AlipayPayHelper.Holder.INSTANCE;
            // The helper keeps the order string and also gets it in the PayRunnable it runs on its
            // executor.
            alipayPayHelper.orderInfo = orderInfo;
            // the Alipay SDK call runs off the main thread
            alipayPayHelper.executor.submit(new PayRunnable(alipayPayHelper, this, orderInfo));
        } else {
            // An empty body is reported with the serialized reply and shown as an invalid-order
            // toast.
            AppUtils.reportException("/api/opclearing/alipayV2/appPaySign  (返回的支付宝交易信息无效)返回值" + GsonHolder.GSON.toJson(alipayresult), null);
            showToast(getString(R.string.alipay_order_invalid));
        }
    }

    // Prices are in cents; whole amounts are shown without decimals
    public final void setConfigValue(boolean hasDiscount, int payMode, long discountPrice, long originPrice) {
        TextView chargeRulePrice = this.chargeRulePrice;
        TextView chargeRulePrice2 = this.chargeRulePrice2;
        String price;
        String price2;
        // A discount colors the main price red and shows the origin price struck through;
        // otherwise the main price is dark and the origin row is hidden.
        if (hasDiscount) {
            if (chargeRulePrice != null) {
                chargeRulePrice.setTextColor(getResources().getColor(R.color.price_discount_red));
            }
            if (chargeRulePrice2 != null) {
                chargeRulePrice2.setVisibility(View.VISIBLE);
                chargeRulePrice2.setTextColor(getResources().getColor(R.color.text_secondary));
                // setFlags replaces every paint flag with strike-through alone, so the next line
                // puts anti-aliasing back.
                chargeRulePrice2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                chargeRulePrice2.getPaint().setAntiAlias(true);
                // postInvalidate queues a redraw so the new paint flags show up.
                chargeRulePrice2.postInvalidate();
            }
        } else {
            if (chargeRulePrice != null) {
                chargeRulePrice.setTextColor(getResources().getColor(R.color.text_dark));
            }
            if (chargeRulePrice2 != null) {
                chargeRulePrice2.setVisibility(View.GONE);
            }
        }

        switch (payMode) {
            case 2:
                if (chargeRulePrice != null) {
                    // Whole amounts use the integer copy with long division: 2000 cents gives 20.
                    // Otherwise the decimal copy gets a float: 1990 cents gives 19.9f. Each copy
                    // has a discount variant picked by hasDiscount.
                    price = (discountPrice % 100 == 0) ? getString(hasDiscount ? R.string.ktv_charge_price_copy_discount_integer : R.string.ktv_charge_price_copy_integer,
                            discountPrice / 100L) : getString(hasDiscount ? R.string.ktv_charge_price_copy_discount_decimal : R.string.ktv_charge_price_copy_decimal,
                            discountPrice / 100.0F);
                    chargeRulePrice.setText(price);
                }
                if (chargeRulePrice2 != null) {
                    // The origin price always uses the non-discount copy, and the same
                    // whole-or-decimal test, e.g. 3000 cents gives 30.
                    price2 = (originPrice % 100 == 0) ? getString(R.string.ktv_charge_price_copy_integer, originPrice / 100L) : getString(R.string.ktv_charge_price_copy_decimal, originPrice / 100.0F);
                    chargeRulePrice2.setText(price2);
                }
                break;
            case 3:
                if (chargeRulePrice != null) {
                    // Same rule as case 2, with the audio string set.
                    price = (discountPrice % 100 == 0) ? getString(hasDiscount ? R.string.ktv_charge_price_audio_discount_integer : R.string.ktv_charge_price_audio_integer,
                            discountPrice / 100L) : getString(hasDiscount ? R.string.ktv_charge_price_audio_discount_decimal : R.string.ktv_charge_price_audio_decimal,
                            discountPrice / 100.0F);
                    chargeRulePrice.setText(price);
                }
                if (chargeRulePrice2 != null) {
                    price2 = (originPrice % 100 == 0) ? getString(R.string.ktv_charge_price_audio_integer, originPrice / 100L) : getString(R.string.ktv_charge_price_audio_decimal, originPrice / 100.0F);
                    chargeRulePrice2.setText(price2);
                }
                break;
            case 1:
            default:
                if (chargeRulePrice != null) {
                    // Same rule again for 1 and any other mode value, with the video string set.
                    price = (discountPrice % 100 == 0) ? getString(hasDiscount ? R.string.ktv_charge_price_video_discount_integer : R.string.ktv_charge_price_video_integer,
                            discountPrice / 100L) : getString(hasDiscount ? R.string.ktv_charge_price_video_discount_decimal : R.string.ktv_charge_price_video_decimal,
                            discountPrice / 100.0F);
                    chargeRulePrice.setText(price);
                }
                if (chargeRulePrice2 != null) {
                    price2 = (originPrice % 100 == 0) ? getString(R.string.ktv_charge_price_video_integer, originPrice / 100L) : getString(R.string.ktv_charge_price_video_decimal, originPrice / 100.0F);
                    chargeRulePrice2.setText(price2);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result from the saving-detail screen opened by openSavingDetail, whatever its code,
        // closes this screen and reports RESULT_OK to the caller.
        if (requestCode == 10021) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
