/*
 * Runs a payment screen for one ixbelio, identified by the "ixbelioId" intent extra. initData
 * fills placeholder labels and zero prices for the current chargeType. It also stores the Alipay
 * and WeChat result handlers in shared singleton holders. lazyLoad asks IxbelioCostDetailPresenter
 * for the cost, which returns through showCost and replaces the placeholders. The pay button sends
 * the loaded merchant code and prepare number to PayOrderPresenter, whose reply arrives in
 * onAlipayOrder or onWeixinOrder and is passed to the matching payment helper; completion handlers
 * show a centered view, set RESULT_OK and finish.
 */
package com.gallatix.ubanquan.activity.charge;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ixbelio.charge.ChargeCleanupListener;
import ixbelio.charge.ChargeFinishListener;
import app.base.BaseActivity;
import app.dialog.choice.ThemedConfirmCancelDialog;
import app.core.main.thirdparty.pay.alipay.PayHelpers;
import pay.alipay.PayRunnable;
import pay.alipay.callback.PayCallback;
import share.wechat.AccountStateHelpers;
import app.listener.ResultListener;
import app.callback.base.BaseView;
import app.ixbelio.presenter.IxbelioCostView;
import app.client.main.mvp.view.pay.PayOrderCallback;
import app.json.GsonHolder;
import app.account.AppUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.local_bean.CreationTypeEnum;
import com.gallatix.ubanquan.network.entity.ixbelio.IxbelioCostEntity;
import com.gallatix.ubanquan.network.entity.pay.CommonOrderInfoAlipayEntity;
import com.gallatix.ubanquan.network.entity.pay.WeixinPayOrderEntity;
import com.gallatix.ubanquan.network.presenter.ixbelio.IxbelioCostDetailPresenter;
import com.gallatix.ubanquan.network.presenter.pay.PayOrderPresenter;

import org.json.JSONObject;

/**
 * Pays for one ixbelio. It loads the cost, lets the user choose WeChat or Alipay, requests an
 * order for the loaded prepare number and finishes with RESULT_OK on completion.
 */
public class IxbelioChargeActivity extends BaseActivity implements BaseView, IxbelioCostView, PayOrderCallback {
    /**
     * Created in initView and detached in releaseResources; lazyLoad and the pay button's retry
     * both call it with the current ixbelioId.
     */
    public IxbelioCostDetailPresenter costDetailPresenter;
    public PayOrderPresenter payOrderPresenter;
    /**
     * Picks between the AVI and PNG type descriptions for charge type 1 and unknown types; it
     * starts false, so PNG is shown unless the field is set before initData runs.
     */
    public boolean aviSelected = false;
    /**
     * Copied from the intent in initData; -1 is the default used when the extra is absent.
     */
    public long ixbelioId;

    /**
     * Null until showCost stores the presenter's result; while null the pay button requests the
     * cost again instead of creating an order.
     */
    public IxbelioCostEntity costEntity;

    /**
     * Drives both the label set chosen in initData and the format strings in updateRulePrices;
     * with the initial value 3 the second count row is shown.
     */
    public int chargeType = 3;

    @BindView(R.id.tv_component_action_bar_title)
    public TextView tvComponentActionBarTitle;
    @BindView(R.id.charge_type_name)
    public TextView chargeTypeName;
    @BindView(R.id.charge_type_desc)
    public TextView chargeTypeDesc;
    @BindView(R.id.charge_rule_name)
    public TextView chargeRuleName;
    @BindView(R.id.charge_rule_price)
    public TextView chargeRulePrice;
    @BindView(R.id.charge_rule_price_2)
    public TextView chargeRulePrice2;
    @BindView(R.id.charge_item_number)
    public TextView chargeItemNumber;
    @BindView(R.id.charge_item_number_value)
    public TextView chargeItemNumberValue;
    @BindView(R.id.charge_item_number_2)
    public TextView chargeItemNumber2;
    @BindView(R.id.charge_item_number_2_value)
    public TextView chargeItemNumber2Value;
    @BindView(R.id.charge_item_price_value)
    public TextView chargeItemPriceValue;
    @BindView(R.id.charge_bottom_hint3)
    public TextView chargeBottomHint3;
    @BindView(R.id.charge_item_type_value)
    public TextView chargeItemTypeValue;
    @BindView(R.id.charge_mode_weixin_check_box)
    public CheckBox chargeModeWeixinCheckBox;
    @BindView(R.id.charge_mode_alipay_check_box)
    public CheckBox chargeModeAlipayCheckBox;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ixbelio_charge;
    }

    @Override
    public void initView() {
        costDetailPresenter = new IxbelioCostDetailPresenter(this);
        payOrderPresenter = new PayOrderPresenter(this);
    }

    @Override
    public void lazyLoad() {
        // Uses ixbelioId, so it depends on initData having already read the extra from the intent.
        costDetailPresenter.loadCostDetail(ixbelioId, true);
    }

    @OnClick({R.id.charge_mode_weixin, R.id.charge_mode_alipay, R.id.iv_component_action_bar_back,
            R.id.tv_component_action_bar_title, R.id.charge_bottom_pay_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.chargeModeAlipay:
                selectPayMode(false);
                break;
            case R.id.chargeModeWeixin:
                selectPayMode(true);
                break;
            case R.id.iv_componentActionBar_back:
                // The dialog is built and shown only while the field is null; nothing in this
                // class clears it, so one instance of the activity builds it at most once.
                if (cancelPayDialog == null) {
                    cancelPayDialog = new ThemedConfirmCancelDialog();
                    cancelPayDialog.setupParams(this, null, new ChargeCleanupListener(this));
                    cancelPayDialog.title = getString(R.string.charge_pay_back_title);
                    cancelPayDialog.message = getString(R.string.charge_pay_back_message);
                    cancelPayDialog.cancelText = getString(R.string.charge_pay_back_cancel);
                    cancelPayDialog.cancelColor = getResources().getColor(R.color.cancel_text_color);
                    cancelPayDialog.confirmText = getString(R.string.charge_pay_back_confirm);
                    cancelPayDialog.confirmColor = getResources().getColor(R.color.colorAccent);
                    cancelPayDialog.callback = new ChargeFinishListener(this);
                    cancelPayDialog.show(getSupportFragmentManager(), "cancel_pay");
                }
                break;
            case R.id.chargeBottomPay:
                // With no cost loaded yet, or after a failed load, the cost is requested again and
                // the user is asked to retry; no order is created on this press.
                if (costEntity == null) {
                    costDetailPresenter.loadCostDetail(ixbelioId, true);
                    showToast3(getString(R.string.load_cost_error_retry));
                    return;
                }
                // WeChat is used only when its checkbox is bound and checked; otherwise, including
                // when the checkbox is null, the Alipay branch runs.
                if (chargeModeWeixinCheckBox != null && chargeModeWeixinCheckBox.isChecked()) {
                    // No amount is passed; the order is tied to the loaded cost through the
                    // merchant code and prepare number from costEntity, and the product name
                    // string is passed twice. Only the WeChat request takes the extra leading
                    // "AppWxPay" argument.
                    payOrderPresenter.requestWeixinOrderWithoutAmount(
                            "AppWxPay",
                            costEntity.getPrisazoMerchantCode(),
                            getString(R.string.charge_product_name),
                            costEntity.getPrepareNo(),
                            "KTV_VIOLATE_RIGHTS_PRISAZO",
                            getString(R.string.charge_product_name),
                            true);
                } else {
                    payOrderPresenter.requestAlipayOrderWithoutAmount(
                            costEntity.getPrisazoMerchantCode(),
                            getString(R.string.charge_product_name),
                            costEntity.getPrepareNo(),
                            "KTV_VIOLATE_RIGHTS_PRISAZO",
                            getString(R.string.charge_product_name),
                            true);
                }

                break;
            default:
                break;
        }
    }

    /**
     * Gives the two boxes opposite states, so exactly one is checked when both are bound; for
     * example selectPayMode(false) leaves Alipay checked and WeChat unchecked.
     */
    public final void selectPayMode(boolean isWxPay) {
        if (chargeModeWeixinCheckBox != null)
            chargeModeWeixinCheckBox.setChecked(isWxPay);
        if (chargeModeAlipayCheckBox != null)
            chargeModeAlipayCheckBox.setChecked(!isWxPay);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (tvComponentActionBarTitle != null) {
            tvComponentActionBarTitle.setText(R.string.charge_title);
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            TextPaint tp = tvComponentActionBarTitle.getPaint();
            tp.setFakeBoldText(true);
        }
        Intent intent = getIntent();

        ixbelioId = intent.getLongExtra("ixbelioId", -1);
        if (ixbelioId == -1) {
            finish();
        }

        // WeChat is the default mode, and every amount and count shows zero until showCost
        // replaces it.
        selectPayMode(true);
        updateBottomHintPrice(0);
        setItemPrice(0);
        setItemNumber(0);
        setItemNumber2(0);

        // Only label text differs by type: type 1 and any unknown value use the same labels, and
        // only type 3 makes the second count row visible.
        switch (chargeType) {
            case 1:
                chargeTypeName.setText(R.string.charge_rule_part_name1);
                chargeTypeDesc.setText(R.string.charge_rule_part_desc1);
                chargeRuleName.setText(R.string.charge_rule_1);
                chargeItemNumber.setText(R.string.charge_item_number_value1);
                chargeItemNumber2.setVisibility(View.GONE);
                chargeItemNumber2Value.setVisibility(View.GONE);
                chargeItemTypeValue.setText(aviSelected ? CreationTypeEnum.AVI.getDesc() : CreationTypeEnum.PNG.getDesc());
                break;
            case 2:
                chargeTypeName.setText(R.string.charge_rule_part_name2);
                chargeTypeDesc.setText(R.string.charge_rule_part_desc1);
                chargeRuleName.setText(R.string.charge_rule_2);
                chargeItemNumber.setText(R.string.charge_item_number_value1);
                chargeItemNumber2.setVisibility(View.GONE);
                chargeItemNumber2Value.setVisibility(View.GONE);
                chargeItemTypeValue.setText(R.string.charge_rule_2);
                break;
            case 3:
                chargeTypeName.setText(R.string.charge_rule_part_name3);
                chargeTypeDesc.setText(R.string.charge_rule_part_desc2);
                chargeRuleName.setText(R.string.charge_rule_3);
                chargeItemNumber.setText(R.string.charge_item_number_value2);
                chargeItemNumber2.setVisibility(View.VISIBLE);
                chargeItemNumber2Value.setVisibility(View.VISIBLE);
                chargeItemTypeValue.setText(R.string.charge_item_type_value1);
                break;
            default:
                chargeTypeName.setText(R.string.charge_rule_part_name1);
                chargeTypeDesc.setText(R.string.charge_rule_part_desc1);
                chargeRuleName.setText(R.string.charge_rule_1);
                chargeItemNumber.setText(R.string.charge_item_number_value1);
                chargeItemNumber2.setVisibility(View.GONE);
                chargeItemNumber2Value.setVisibility(View.GONE);
                chargeItemTypeValue.setText(aviSelected ? CreationTypeEnum.AVI.getDesc() : CreationTypeEnum.PNG.getDesc());
                break;
        }

        // Passing true styles the first price with color333333 and shows the second price struck
        // through; both read zero at this point.
        updateRulePrices(true, chargeType, 0, 0);

        // Stores this instance's handlers in shared singleton fields, so they point at whichever
        // activity instance ran initData last.
        PayHelpers.PayHolder.INSTANCE.payCallback = alipayCallback;
        AccountStateHelpers.LoginStateHolder.INSTANCE.resultListener = wxPayCallback;
    }

    @Override
    public void showLoading(String loadingMessage) {
        showLoading2(loadingMessage);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void onTokenInvalid() {
        showReloginHint();
    }

    @Override
    public void showCost(IxbelioCostEntity costEntity) {
        // Storing the entity here is what lets the pay button create an order.
        this.costEntity = costEntity;
        // The cash amount in cents fills both price slots, and false hides the struck-through
        // view, so after loading only one price is shown; for example 1990 cents passes the 1990 %
        // 100 test as non-zero and is formatted as 19.9f.
        updateRulePrices(false, chargeType, costEntity.getCashMoneyCent(), costEntity.getCashMoneyCent());
        // The evidence count goes to the first row and the book count to the second, which is
        // visible only for type 3.
        setItemNumber(costEntity.getEvidenceNum());
        setItemNumber2(costEntity.getPrisazoBookNum());
        setItemPrice(costEntity.getCashMoneyCent());
        updateBottomHintPrice(costEntity.getCashMoneyCent());
    }

    // IxbelioCostDetailPresenter reports its failures as onRequestFailed, PayOrderPresenter as onError
    @Override
    public void onRequestFailed(int errorCode, String errorMsg, String toastMsg) { showError(errorCode, errorMsg, toastMsg); }

    @Override
    public void onError(int errorCode, String errorMsg, String toastMsg) { showError(errorCode, errorMsg, toastMsg); }

    /**
     * Both failure routes end here, and only toastMsg is displayed; errorCode and errorMsg are not
     * used.
     */
    @Override
    public void showError(int errorCode, String errorMsg, String toastMsg) {
        showToast3(toastMsg);
    }

    /**
     * Created on the first back click and kept for the life of the activity.
     */
    public ThemedConfirmCancelDialog cancelPayDialog;

    /**
     * Prices are in cents. An exact multiple of 100 uses an integer format and anything else a
     * float format: 1200 passes 12, while 1250 passes 12.5f. The flag chooses between two format
     * pairs per type, while the second price uses only the flag-false format of its type.
     */
    public final void updateRulePrices(boolean update_origin_price, int type, long myPrice, long originPrice) {
        // True keeps the strike-through second price visible in color999999 next to a color333333
        // first price; false colors the first price color666666 and hides the second.
        if (update_origin_price) {
            if (chargeRulePrice != null)
                chargeRulePrice.setTextColor(getResources().getColor(R.color.color333333));
            if (chargeRulePrice2 != null) {
                chargeRulePrice2.setVisibility(View.VISIBLE);
                chargeRulePrice2.setTextColor(getResources().getColor(R.color.color999999));
                // setFlags replaces every paint flag with the strike-through flag alone, which is
                // why anti-aliasing is switched back on in the next line.
                chargeRulePrice2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                chargeRulePrice2.getPaint().setAntiAlias(true);
                // Requests a redraw so the new paint flags take effect on screen.
                chargeRulePrice2.postInvalidate();
            }
        } else {
            if (chargeRulePrice != null)
                chargeRulePrice.setTextColor(getResources().getColor(R.color.color666666));
            if (chargeRulePrice2 != null) {
                chargeRulePrice2.setVisibility(View.GONE);
            }
        }
        // Each type has its own format strings; type 1 and any unknown type use the same ones.
        switch (type) {
            case 1:
                if (chargeRulePrice != null)
                    chargeRulePrice.setText(myPrice % 100 == 0 ? getString(update_origin_price ? R.string.charge_rule_price_value3 : R.string.charge_rule_price_value1, myPrice / 100) : getString(update_origin_price ? R.string.charge_rule_price_value2 : R.string.charge_rule_price_value4, (myPrice / 100f)));
                if (chargeRulePrice2 != null)
                    chargeRulePrice2.setText(originPrice % 100 == 0 ? getString(R.string.charge_rule_price_value1, originPrice / 100) : getString(R.string.charge_rule_price_value4, (originPrice / 100f)));
                break;
            case 2:
                if (chargeRulePrice != null)
                    chargeRulePrice.setText(myPrice % 100 == 0 ? getString(update_origin_price ? R.string.charge_rule_price_value5 : R.string.charge_rule_price_value7, myPrice / 100) : getString(update_origin_price ? R.string.charge_rule_price_value6 : R.string.charge_rule_price_value8, (myPrice / 100f)));
                if (chargeRulePrice2 != null)
                    chargeRulePrice2.setText(originPrice % 100 == 0 ? getString(R.string.charge_rule_price_value7, originPrice / 100) : getString(R.string.charge_rule_price_value8, (originPrice / 100f)));
                break;
            case 3:
                if (chargeRulePrice != null)
                    chargeRulePrice.setText(myPrice % 100 == 0 ? getString(update_origin_price ? R.string.charge_rule_price_value9 : R.string.charge_rule_price_value10, myPrice / 100) : getString(update_origin_price ? R.string.charge_rule_price_value11 : R.string.charge_rule_price_value12, (myPrice / 100f)));
                if (chargeRulePrice2 != null)
                    chargeRulePrice2.setText(originPrice % 100 == 0 ? getString(R.string.charge_rule_price_value10, originPrice / 100) : getString(R.string.charge_rule_price_value12, (originPrice / 100f)));
                break;
            default:
                if (chargeRulePrice != null)
                    chargeRulePrice.setText(myPrice % 100 == 0 ? getString(update_origin_price ? R.string.charge_rule_price_value3 : R.string.charge_rule_price_value1, myPrice / 100) : getString(update_origin_price ? R.string.charge_rule_price_value2 : R.string.charge_rule_price_value4, (myPrice / 100f)));
                if (chargeRulePrice2 != null)
                    chargeRulePrice2.setText(originPrice % 100 == 0 ? getString(R.string.charge_rule_price_value1, originPrice / 100) : getString(R.string.charge_rule_price_value4, (originPrice / 100f)));
                break;
        }
    }

    /**
     * Both count rows use the same charge_item_number_value format.
     */
    public final void setItemNumber(int number) {
        if (chargeItemNumberValue != null)
            chargeItemNumberValue.setText(getString(R.string.charge_item_number_value, number));
    }

    public final void setItemNumber2(int number) {
        if (chargeItemNumber2Value != null)
            chargeItemNumber2Value.setText(getString(R.string.charge_item_number_value, number));
    }

    /**
     * Divides by 100.0 with no integer branch, so 1250 cents becomes 12.5 and 1200 becomes 12.0,
     * unlike the two formats in updateRulePrices.
     */
    public final void setItemPrice(long price) {
        if (chargeItemPriceValue != null)
            chargeItemPriceValue.setText(getString(R.string.charge_item_price_value, (price / 100.0)));
    }

    /**
     * Takes a double, but callers pass a cent amount; 0 is shown as 0.0 and 1990 as 19.9.
     */
    public final void updateBottomHintPrice(double price) {
        if (chargeBottomHint3 != null)
            chargeBottomHint3.setText(getString(R.string.charge_bottom_hint3, price / 100.0));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for request code 10021 closes the screen with RESULT_OK, whatever the
        // resultCode or data.
        if (requestCode == 10021) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void releaseResources() {
        // The null checks cover the case where initView never created the presenters.
        if (costDetailPresenter != null)
            costDetailPresenter.detachView();
        if (payOrderPresenter != null)
            payOrderPresenter.detachView();
    }

    @Override
    public void onAlipayOrder(CommonOrderInfoAlipayEntity alipayOrderInfo) {
        // A null or empty body counts as an unusable order: the whole entity is reported as JSON
        // and the user sees an error toast.
        if (!TextUtils.isEmpty(alipayOrderInfo.getBody())) {
            String orderInfo = alipayOrderInfo.getBody();
            PayHelpers payHelper = PayHelpers.PayHolder.INSTANCE;
            // The order string is stored on the shared helper and a PayRunnable is submitted to
            // the helper's executor; initData registered alipayCallback on this same helper.
            payHelper.orderInfo = orderInfo;
            payHelper.executor.submit(new PayRunnable(payHelper, this, orderInfo));
        } else {
            AppUtils.reportException("/api/opclearing/alipayV2/appPaySign  (返回的支付宝交易信息无效)返回值" + GsonHolder.gson.toJson(alipayOrderInfo), null);
            showToast3(getString(R.string.alipay_api_error));
        }
    }

    /**
     * 支付宝支付完成后的回调
     */
    public PayCallback alipayCallback = new PayCallback() {
        @Override
        public void onResult(String paymentStatus, String paymentMessage) {
            // Shows the message for any status and leaves the screen open.
            showCustomToast(paymentMessage);
        }

        @Override
        public void onFinish() {
            // Completion shows the centered view, then returns RESULT_OK to the caller and closes.
            IxbelioChargeActivity.showCenterView(IxbelioChargeActivity.this);
            setResult(RESULT_OK);
            finish();
        }
    };

    @Override
    public void onWeixinOrder(WeixinPayOrderEntity wxAppPayInfo) {
        // The try wraps JSONObject.put, which declares JSONException, as well as the helper calls
        // below.
        try {
            // Each of the six fields must be non-empty; if any one is missing, the whole entity is
            // reported and the method stops before building the request.
            if (TextUtils.isEmpty(wxAppPayInfo.getAppId()) ||
                    TextUtils.isEmpty(wxAppPayInfo.getNonceStr()) ||
                    TextUtils.isEmpty(wxAppPayInfo.getMchId()) ||
                    TextUtils.isEmpty(wxAppPayInfo.getPrepayId()) ||
                    TextUtils.isEmpty(wxAppPayInfo.getPaySign()) ||
                    TextUtils.isEmpty(wxAppPayInfo.getTimeStamp())
            ) {
                AppUtils.reportException("/api/opclearing/wxAppPay/unifiedOrder  (数据异常)返回值" + GsonHolder.gson.toJson(wxAppPayInfo), null);
                showCustomToast(getString(R.string.wx_api_error));
                return;
            }

            // The keys are renamed from the entity's getters: mchId is sent as partnerid and
            // paySign as sign.
            JSONObject resp = new JSONObject();
            resp.put("appid", wxAppPayInfo.getAppId());
            resp.put("noncestr", wxAppPayInfo.getNonceStr());
            resp.put("partnerid", wxAppPayInfo.getMchId());
            resp.put("prepayid", wxAppPayInfo.getPrepayId());
            resp.put("timestamp", wxAppPayInfo.getTimeStamp());
            resp.put("sign", wxAppPayInfo.getPaySign());

            // The JSON is passed to login only when isWxPayUseable is true; initData set this same
            // holder's resultListener to wxPayCallback.
            if (AccountStateHelpers.LoginStateHolder.INSTANCE.isWxPayUseable()) {
                AccountStateHelpers.LoginStateHolder.INSTANCE.login(resp);
            } else {
                showCustomToast(getString(R.string.no_wx_pay_can_use));
            }

        } catch (Exception e) {
            // Any exception is reported together with the entity and shows a different toast from
            // the missing-field case.
            e.printStackTrace();
            AppUtils.reportException("/api/opclearing/wxAppPay/unifiedOrder  (数据异常)返回值" + GsonHolder.gson.toJson(wxAppPayInfo), e);
            showCustomToast(getString(R.string.wx_api_data_error));
        }
    }

    /**
     * 微信支付
     * 支付完成后的回调
     */
    public ResultListener wxPayCallback = new ResultListener() {
        @Override
        public void onResult(int statusCode, String statusMessage) {
            // Status -2 selects the cancel text and every other code the error text; in both cases
            // the screen stays open.
            showCustomToast(statusCode == -2 ? getString(R.string.wx_pay_cancel) : getString(R.string.wx_pay_error));
        }

        @Override
        public void onComplete() {
            // Mirrors the Alipay completion: centered view, RESULT_OK, then finish.
            IxbelioChargeActivity.showCenterView(IxbelioChargeActivity.this);
            setResult(RESULT_OK);
            finish();
        }
    };

    /**
     * Static and takes the activity as a parameter; the completion layout is inflated with no
     * parent and shown by AppUtils at Gravity.CENTER.
     */
    public static void showCenterView(IxbelioChargeActivity self) {
        LayoutInflater inflater = LayoutInflater.from(self);
        View view = inflater.inflate(R.layout.ixbelio_charge_complete_toast, null);
        AppUtils.showToastView(self, view, Gravity.CENTER);
    }
}
