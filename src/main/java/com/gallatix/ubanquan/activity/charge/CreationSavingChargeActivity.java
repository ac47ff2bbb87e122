/*
 * Runs the paid-storage checkout for an uploaded creation: it reads the upload result and charge
 * type from the launching intent, fills the charge labels for that type, then shows the prices
 * returned by FeePresenter, converting them from cents. The user picks WeChat or Alipay, and the
 * pay button asks PayOrderPresenter for an order keyed by the upload's prepare number. The
 * returned order is handed to the matching singleton pay manager, whose callback fields were
 * pointed at this activity's two listeners in initData. On success the activity shows a
 * pay-success view, sets RESULT_OK and opens the creation detail screen with request code 10021;
 * when that screen returns, this one finishes with RESULT_OK. initView must run before lazyLoad,
 * which uses feePresenter.
 */
package com.gallatix.ubanquan.activity.charge;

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

import app.base.BaseActivity;
import app.client.main.util.pay.alipay.AlipayManager;
import pay.alipay.PayRunnable;
import pay.alipay.callback.PayCallback;
import common.app.core.thirdparty.pay.wechat.WeixinPayManager;
import app.listener.ResultListener;
import app.callback.base.BaseView;
import app.fee.view.FeeView;
import common.app.core.view.callback.pay.PayOrderView;
import app.account.AppUtils;
import app.json.GsonHolder;
import app.log.AppLog;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.detail.saving.CreationDetailActivity;
import com.gallatix.ubanquan.local_bean.CreationTypeEnum;
import com.gallatix.ubanquan.network.entity.creation.CreationUploadResultEntity;
import com.gallatix.ubanquan.network.entity.fee.FeeEntity;
import com.gallatix.ubanquan.network.entity.pay.CommonOrderInfoAlipayEntity;
import com.gallatix.ubanquan.network.entity.pay.WeixinPayOrderEntity;
import com.gallatix.ubanquan.network.presenter.fee.FeePresenter;
import com.gallatix.ubanquan.network.presenter.pay.PayOrderPresenter;

import org.json.JSONObject;

public class CreationSavingChargeActivity extends BaseActivity implements BaseView, PayOrderView, FeeView {

    /**
     * Both presenters are created in initView and detached in releaseResources, and this activity
     * is their view.
     */
    public PayOrderPresenter payOrderPresenter;
    public FeePresenter feePresenter;

    /**
     * Comes from the "bean" intent extra; its prepare number keys both pay requests and its
     * evidence id opens the detail screen.
     */
    public CreationUploadResultEntity uploadResult;
    public boolean isVideo = false;
    /**
     * Selects the label set in initData and the price formats in updatePriceTexts; 1, 2 and 3 have
     * their own branches and any other value gets the same labels and formats as 1.
     */
    public int chargeType = 1;

    /*布局控件*/
    @BindView(R.id.tv_component_action_bar_title)
    public TextView tvComponentActionBarTitle;//标题
    @BindView(R.id.chargeTypeName)
    public TextView chargeTypeName;//收费名
    @BindView(R.id.chargeTypeDesc)
    public TextView chargeTypeDesc;//收费描述
    @BindView(R.id.chargeRuleName)
    public TextView chargeRuleName;//收费规则名
    @BindView(R.id.chargeRulePrice)
    public TextView chargeRulePrice;//收费规则金额（文案显示）
    @BindView(R.id.chargeRulePrice2)
    public TextView chargeRulePrice2;//收费规则原价（文案显示）
    @BindView(R.id.chargeItemNumber)
    public TextView chargeItemNumber;//收费项数量
    @BindView(R.id.chargeItemNumberValue)
    public TextView chargeItemNumberValue;//收费项数量值
    @BindView(R.id.chargeItemNumber2)
    public TextView chargeItemNumber2;//收费项数量2
    @BindView(R.id.chargeItemNumber2Value)
    public TextView chargeItemNumber2Value;//收费项数量2值
    @BindView(R.id.chargeItemTypeValue)
    public TextView chargeItemTypeValue; //收费项格式值
    @BindView(R.id.chargeItemPriceValue)
    public TextView chargeItemPriceValue; //收费项总收费
    @BindView(R.id.chargeModeWeixinCheckBox)
    public CheckBox chargeModeWeixinCheckBox;//微信checkbox
    @BindView(R.id.chargeModeAlipayCheckBox)
    public CheckBox chargeModeAlipayCheckBox;//支付宝checkbox

    @BindView(R.id.chargeBottomHint3)
    public TextView chargeBottomHint3;//底部款项


    @Override
    public void initParams() {
        disableDarkStatusBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_activity_charge_creation_saving;
    }

    @Override
    public void initView() {
        payOrderPresenter = new PayOrderPresenter(this);
        feePresenter = new FeePresenter(this);
    }

    @Override
    public void lazyLoad() {
        feePresenter.loadAccountingRules(true);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (tvComponentActionBarTitle != null) {
            tvComponentActionBarTitle.setText(R.string.creation_storage_charge_hint1);
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
        }
        // A missing "charge_type" extra also falls back to 1, so an unset type renders as type 1.
        isVideo = getIntent().getBooleanExtra("creation_type_video", false);
        chargeType = getIntent().getIntExtra("charge_type", 1);
        uploadResult = (CreationUploadResultEntity) getIntent().getSerializableExtra("bean");
        // Without the upload result there is no prepare number to pay against and no evidence id
        // to open, so the screen is closed.
        if (uploadResult == null) {
            AppLog.error("预支付订单对象为空");
            finish();
        }
        // WeChat starts as the selected payment mode.
        setPayModeChecked(true);
        // Zero placeholders are shown until showFee delivers the real amounts.
        setBottomHint(0);
        setItemPrice(0);
        if (chargeItemNumberValue != null) {
            // Both quantity values are formatted with a fixed count of 1.
            chargeItemNumberValue.setText(getString(R.string.creation_storage_charge_hint3, 1));
        }
        if (chargeItemNumber2Value != null) {
            chargeItemNumber2Value.setText(getString(R.string.creation_storage_charge_hint3, 1));
        }

        switch (chargeType) {
            case 1:
                chargeTypeName.setText(R.string.creation_storage_hint1);
                chargeTypeDesc.setText(R.string.creation_storage_charge_desc1);
                chargeRuleName.setText(R.string.creation_storage_charge_rule1);
                chargeItemNumber.setText(R.string.creation_storage_charge_items1);
                chargeItemNumber2.setVisibility(View.GONE);
                chargeItemNumber2Value.setVisibility(View.GONE);
                // Only this flag decides the format text: the video flag shows the AVI
                // description, otherwise PNG.
                chargeItemTypeValue.setText(!isVideo ? CreationTypeEnum.PNG.getDesc() : CreationTypeEnum.AVI.getDesc());
                break;
            case 2:
                chargeTypeName.setText(R.string.creation_storage_hint2);
                chargeTypeDesc.setText(R.string.creation_storage_charge_desc1);
                chargeRuleName.setText(R.string.creation_storage_charge_rule2);
                chargeItemNumber.setText(R.string.creation_storage_charge_items1);
                chargeItemNumber2.setVisibility(View.GONE);
                chargeItemNumber2Value.setVisibility(View.GONE);
                chargeItemTypeValue.setText(R.string.creation_storage_charge_rule2);
                break;
            case 3:
                chargeTypeName.setText(R.string.creation_storage_hint3);
                chargeTypeDesc.setText(R.string.creation_storage_charge_desc2);
                chargeRuleName.setText(R.string.creation_storage_charge_rule3);
                chargeItemNumber.setText(R.string.creation_storage_charge_items2);
                // Only type 3 shows the second quantity row; every other branch hides it.
                chargeItemNumber2.setVisibility(View.VISIBLE);
                chargeItemNumber2Value.setVisibility(View.VISIBLE);
                chargeItemTypeValue.setText(R.string.creation_storage_charge_type3);
                break;
            // Repeats type 1 exactly, so unknown charge types display as type 1.
            default:
                chargeTypeName.setText(R.string.creation_storage_hint1);
                chargeTypeDesc.setText(R.string.creation_storage_charge_desc1);
                chargeRuleName.setText(R.string.creation_storage_charge_rule1);
                chargeItemNumber.setText(R.string.creation_storage_charge_items1);
                chargeItemNumber2.setVisibility(View.GONE);
                chargeItemNumber2Value.setVisibility(View.GONE);
                if (isVideo) {
                    chargeItemTypeValue.setText(CreationTypeEnum.AVI.getDesc());
                } else {
                    chargeItemTypeValue.setText(CreationTypeEnum.PNG.getDesc());
                }
                break;
        }
        // The flag is false and the prices are 0 until fees arrive, so the rule price shows 0 in
        // the plain whole-yuan format (0 % 100 is 0) and the struck-through price is hidden.
        updatePriceTexts(false, chargeType, 0, 0);
        // The managers are shared singletons; assigning here makes them report to this activity,
        // and any screen that assigns later replaces these listeners. The anonymous listeners keep
        // a reference to this activity.
        AlipayManager.Holder.INSTANCE.payCallback = alipayListener;
        WeixinPayManager.Holder.INSTANCE.resultListener = wxPayListener;
    }

    @Override
    public void showFee(FeeEntity bean) {
        if (bean!=null){
            // The discount fee is shown as the current price and the regular app fee as the old
            // price, both in cents; the open flag decides whether the old price is shown struck
            // through.
            updatePriceTexts(bean.isEvidenceAppOpen(),chargeType,bean.getEvidenceAppDiscountFee(),bean.getEvidenceAppFee());
            // The bottom hint takes yuan as a double (1990 cents becomes 19.9), while setItemPrice
            // takes the cents and divides by 100 itself.
            setBottomHint(bean.getEvidenceAppDiscountFee()/100.0);
            setItemPrice(bean.getEvidenceAppDiscountFee());
        }
    }

    /**
     * The flag chooses both styling and format string: when true the current price is highlighted
     * and oldPrice is shown in gray with a strike-through; when false the current price is gray
     * and the second view is hidden. Each target then has four format strings, whole or fractional
     * yuan crossed with the flag, and the non-flag pair also formats the old price.
     */
    public final void updatePriceTexts(boolean yuanPrice,int target,int price,int oldPrice) {
        if (yuanPrice){
            if(chargeRulePrice != null){
                chargeRulePrice.setTextColor(getResources().getColor(R.color.my_textColor_FF5723_100));

            }
            if (chargeRulePrice2 != null) {
                chargeRulePrice2.setVisibility(View.VISIBLE);
                chargeRulePrice2.setTextColor(getResources().getColor(R.color.text_color_gray2));
                // setFlags replaces every paint flag, which is why anti-aliasing is switched back
                // on on the next line.
                chargeRulePrice2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                chargeRulePrice2.getPaint().setAntiAlias(true);//抗锯齿
                chargeRulePrice2.postInvalidate();
            }
        }else{
            if(chargeRulePrice != null){
                chargeRulePrice.setTextColor(getResources().getColor(R.color.text_color_gray));

            }
            if(chargeRulePrice2 != null){
                chargeRulePrice2.setVisibility(View.GONE);

            }
        }
        //金额以分为单位，整元时按整数显示
        switch (target) {
            case 1:
                if (chargeRulePrice != null) {
                    // For example 1990 cents gives 1990 % 100 = 90, so the float 19.9 is passed to
                    // hint4 or hint3; 2000 cents gives 0, so the int 20 is passed to hint6 or
                    // hint5.
                    chargeRulePrice.setText(price % 100 != 0 ? (yuanPrice?getString(R.string.my_creation_storage_charge_rule_hint4, (float) price / 100):getString(R.string.my_creation_storage_charge_rule_hint3, (float) price / 100)) : (yuanPrice?getString(R.string.my_creation_storage_charge_rule_hint6, price / 100):getString(R.string.my_creation_storage_charge_rule_hint5, price / 100)));
                }
                if (chargeRulePrice2 != null) {
                    chargeRulePrice2.setText((oldPrice % 100) != 0 ? getString(R.string.my_creation_storage_charge_rule_hint3, (float) oldPrice / 100) : getString(R.string.my_creation_storage_charge_rule_hint5, oldPrice / 100));
                }
                break;
            case 2:
                if (chargeRulePrice != null) {
                    chargeRulePrice.setText(price % 100 != 0 ? (yuanPrice?getString(R.string.my_creation_storage_charge_rule_hint7, (float) price / 100):getString(R.string.my_creation_storage_charge_rule_hint9, (float) price / 100)) : (yuanPrice?getString(R.string.my_creation_storage_charge_rule_hint8, price / 100):getString(R.string.my_creation_storage_charge_rule_hint10, price / 100)));
                }
                if (chargeRulePrice2 != null) {
                    chargeRulePrice2.setText(oldPrice % 100 != 0 ? getString(R.string.my_creation_storage_charge_rule_hint9, (float) oldPrice / 100) : getString(R.string.my_creation_storage_charge_rule_hint10, oldPrice / 100));
                }
                break;
            case 3:
                if (chargeRulePrice != null) {
                    chargeRulePrice.setText(price % 100 != 0 ? (yuanPrice?getString(R.string.my_creation_storage_charge_rule_hint11, (float) price / 100):getString(R.string.my_creation_storage_charge_rule_hint13, (float) price / 100)) : (yuanPrice?getString(R.string.my_creation_storage_charge_rule_hint12, price / 100):getString(R.string.my_creation_storage_charge_rule_hint14, price / 100)));
                }
                if (chargeRulePrice2 != null) {
                    chargeRulePrice2.setText(oldPrice % 100 != 0 ? getString(R.string.my_creation_storage_charge_rule_hint13, (float) oldPrice / 100) : getString(R.string.my_creation_storage_charge_rule_hint14, oldPrice / 100));
                }
                break;
            // Unknown targets use the same strings as target 1, matching the label fallback in
            // initData.
            default:
                if (chargeRulePrice != null) {
                    chargeRulePrice.setText(price % 100 != 0 ? (yuanPrice?getString(R.string.my_creation_storage_charge_rule_hint4, (float) price / 100):getString(R.string.my_creation_storage_charge_rule_hint3, (float) price / 100)) : (yuanPrice?getString(R.string.my_creation_storage_charge_rule_hint6, price / 100):getString(R.string.my_creation_storage_charge_rule_hint5, price / 100)));
                }
                if (chargeRulePrice2 != null) {
                    chargeRulePrice2.setText((oldPrice % 100) != 0 ? getString(R.string.my_creation_storage_charge_rule_hint3, (float) oldPrice / 100) : getString(R.string.my_creation_storage_charge_rule_hint5, oldPrice / 100));
                }
                break;
        }

    }

    public final void setBottomHint(double amount) {
        if (chargeBottomHint3 != null) {
            // The amount is already in yuan; callers divide by 100 first.
            chargeBottomHint3.setText(getString(R.string.charge_storage_hint2, amount));
        }
    }

    public final void setItemPrice(int amount) {
        if (chargeItemPriceValue != null) {
            // Integer cents divided by 100.0 gives a fractional yuan value, so 1990 shows as 19.9
            // in the format.
            chargeItemPriceValue.setText(getString(R.string.creation_storage_charge_hint4, amount / 100.0));
        }
    }

    /**
     * Keeps the two checkboxes mutually exclusive; the pay button reads only the WeChat box.
     */
    public final void setPayModeChecked(boolean isWeixin) {
        if (chargeModeWeixinCheckBox != null) {
            chargeModeWeixinCheckBox.setChecked(isWeixin);
        }
        if (chargeModeAlipayCheckBox != null) {
            chargeModeAlipayCheckBox.setChecked(!isWeixin);
        }
    }

    @OnClick({R.id.chargeModeWeixin,R.id.chargeModeAlipay, R.id.tv_component_action_bar_back,R.id.tv_component_action_bar_title,R.id.charge_payment_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_component_action_bar_back:
                finish();
                break;
            case R.id.charge_mode_weixin:
                setPayModeChecked(true);
                break;
            case R.id.charge_mode_alipay:
                setPayModeChecked(false);
                break;
            case R.id.charge_bottom_pay:
                // WeChat is used only when its checkbox exists and is checked; in every other case
                // the Alipay order is requested.
                if (chargeModeWeixinCheckBox != null && chargeModeWeixinCheckBox.isChecked()) {
                    // No amount is sent from this screen: the order is identified by the upload's
                    // prepare number and the fixed product code, so the prices shown above are
                    // display only.
                    payOrderPresenter.requestWeixinOrderWithoutAmount("AppWxPay", "ubqApp", getString(R.string.my_creation_storage_preview_handling), uploadResult.getPrepareNo(), "UBQ_APP_PROGRAM_SAVE_CERT", getString(R.string.my_creation_storage_preview_handling),true);
                } else {
                    payOrderPresenter.requestAlipayOrderWithoutAmount("ubqApp", getString(R.string.my_creation_storage_preview_handling), uploadResult.getPrepareNo(), "UBQ_APP_PROGRAM_SAVE_CERT", getString(R.string.my_creation_storage_preview_handling),true);
                }
                break;
        }
    }


    /**
     * Installed on the Alipay manager in initData; any result other than completion only shows the
     * message, and the reason argument is ignored.
     */
    public PayCallback alipayListener = new PayCallback() {
        @Override
        public void onResult(String reason, String msg) {
            showCustomToast(msg);
        }

        @Override
        public void onFinish() {
            // Success shows the pay-success view, marks the result OK for the caller, then opens
            // the detail screen; onActivityResult finishes this screen when that one returns.
            showSaveSuccessDialog(CreationSavingChargeActivity.this);
            setResult(Activity.RESULT_OK);
            openCreationDetail(CreationSavingChargeActivity.this);
        }
    };

    /**
     * Installed on the WeChat manager in initData; a result code of -2 shows the cancel text and
     * every other failure code shows the generic failure text.
     */
    public ResultListener wxPayListener = new ResultListener() {
        @Override
        public void onResult(int res, String msg) {
            showCustomToast(res == -2 ? getString(R.string.weixin_pay_cancel) : getString(R.string.weixin_pay_failed));
        }

        @Override
        public void onComplete() {
            // Same success sequence as the Alipay listener, so both payment paths end on the
            // detail screen.
            showSaveSuccessDialog(CreationSavingChargeActivity.this);
            setResult(Activity.RESULT_OK);
            openCreationDetail(CreationSavingChargeActivity.this);
        }
    };

    @Override
    public void onPayFailed(String error) {
        this.showLoading(error);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    // FeePresenter reports its failures as showError, PayOrderPresenter as onError
    @Override
    public void showError(int requestCode, String url, String error) { onErrorResponse(requestCode, url, error); }

    @Override
    public void onError(int requestCode, String url, String error) { onErrorResponse(requestCode, url, error); }

    @Override
    public void onErrorResponse(int requestCode, String url, String error) {
        // Failures from both presenters end up here as a toast.
        this.showToast3(error);
    }

    @Override
    public void releaseResources() {
        // The null checks cover a release before initView has created the presenters.
        if (payOrderPresenter != null) {
            payOrderPresenter.detachView();
        }
        if (feePresenter != null) {
            feePresenter.detachView();
        }
    }

    @Override
    public void onAlipayOrder(CommonOrderInfoAlipayEntity alipayOrder) {
        // Only a non-empty order body is sent on; an empty body is reported with the endpoint path
        // and the whole entity as JSON, and the user sees a generic request-failed toast.
        if (!TextUtils.isEmpty(alipayOrder.getBody())) {
            String body = alipayOrder.getBody();
            AlipayManager alipayManager = AlipayManager.Holder.INSTANCE;
            alipayManager.orderInfo = body;
            // The signed body is queued as a PayRunnable on the manager's executor with this
            // activity; the outcome comes back through the manager's payCallback, which initData
            // set to alipayListener.
            alipayManager.executor.submit(new PayRunnable(alipayManager, this, body));
        } else {
            AppUtils.reportException("/api/opclearing/alipayV2/appPaySign" + "  (" + "返回的支付宝交易信息无效" + ")" + "返回值" + GsonHolder.gson.toJson(alipayOrder), null);
            this.showToast3(getString(R.string.server_request_failed));
        }
    }

    @Override
    public void onWeixinOrder(WeixinPayOrderEntity weixinOrder) {
        // JSONObject.put throws the checked JSONException, and the catch also covers failures in
        // sendRequest; both are reported with the entity and shown as a toast.
        try {
            // All six fields must be non-empty, otherwise nothing is sent to WeChat and the raw
            // entity is reported for diagnosis.
            if (TextUtils.isEmpty(weixinOrder.getAppId()) || TextUtils.isEmpty(weixinOrder.getNonceStr()) || TextUtils.isEmpty(weixinOrder.getMchId()) || TextUtils.isEmpty(weixinOrder.getPrepayId()) || TextUtils.isEmpty(weixinOrder.getPaySign()) || TextUtils.isEmpty(weixinOrder.getTimeStamp())) {
                AppUtils.reportException("/api/opclearing/wxAppPay/unifiedOrder" + "  (" + "数据异常" + ")" + "返回值" + GsonHolder.gson.toJson(weixinOrder), null);
                this.showCustomToast(getString(R.string.my_new_reward_pre_payment_hint5));
            } else {
                JSONObject data = new JSONObject();
                data.put("appid", weixinOrder.getAppId());
                data.put("noncestr", weixinOrder.getNonceStr());
                // The merchant id goes under "partnerid" and the pay signature under "sign"; the
                // other keys carry the same-named entity fields in lower case.
                data.put("partnerid", weixinOrder.getMchId());
                data.put("prepayid", weixinOrder.getPrepayId());
                data.put("timestamp", weixinOrder.getTimeStamp());
                data.put("sign", weixinOrder.getPaySign());
                // Without WeChat installed the request is not sent and the user is only told to
                // install it.
                if (WeixinPayManager.Holder.INSTANCE.isWxInstalled()) {
                    WeixinPayManager.Holder.INSTANCE.sendRequest(data);
                } else {
                    this.showCustomToast(getString(R.string.weixin_pay_install_hint));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.reportException("/api/opclearing/wxAppPay/unifiedOrder" + "  (" + "数据异常" + ")" + "返回值" + GsonHolder.gson.toJson(weixinOrder), e);
            this.showCustomToast(getString(R.string.weixin_pay_boost_hint3));
        }
    }

    /**
     * Inflates the pay-success layout and shows it through AppUtils as a centered toast view
     * rather than a dialog window.
     */
    public static void showSaveSuccessDialog(CreationSavingChargeActivity creationSavingChargeActivity) {
        View contentLayout = LayoutInflater.from(creationSavingChargeActivity).inflate(R.layout.account_dialog_custom_pay_success, null);
        AppUtils.showToastView(creationSavingChargeActivity, contentLayout, Gravity.CENTER);
    }

    /**
     * Passes the upload's evidence id under "id"; the request code 10021 is the one
     * onActivityResult watches for.
     */
    public static void openCreationDetail(CreationSavingChargeActivity creationSavingChargeActivity) {
        Bundle bundle = new Bundle();
        bundle.putString("id", creationSavingChargeActivity.uploadResult.getEvidenceId());
        creationSavingChargeActivity.navigateTo(bundle, CreationDetailActivity.class, 10021);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code from the detail screen counts, so returning from it always closes this
        // screen with RESULT_OK.
        if (requestCode==10021){
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
