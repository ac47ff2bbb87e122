/*
 * Shows how a certificate is received for one ixbelio record, chosen by the long "id" intent
 * extra. initData reads the id and shows the self-pickup layout. lazyLoad asks
 * IxbelioDetailPresenter for the detail. showIxbelioDetail then keeps that layout, or switches to
 * the mailed layout, based on whether delivery data exists. The bound view fields are filled and
 * cleared by CertReceiveInfoActivity_ViewBinding, so every view access is null-checked. The
 * presenter is created in initView and detached in releaseResources.
 */
package com.gallatix.ubanquan.activity.ixbelio.cert_receive;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.base.BaseActivity;
import app.ixbelio.presenter.IxbelioDetailView;
import app.log.AppLog;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.network.entity.ixbelio.IxbelioDetailEntity;
import com.gallatix.ubanquan.network.presenter.ixbelio.IxbelioDetailPresenter;

/**
 * Shows how a ixbelio certificate is received. It picks a self-pickup layout or a mailed
 * layout based on the loaded ixbelio detail.
 */
public class CertReceiveInfoActivity extends BaseActivity implements IxbelioDetailView {

    /**
     * Assigned by the binding class and set back to null by its unbind, which is why each use
     * below checks for null first.
     */
    @BindView(R.id.tv_component_action_bar_title)
    public TextView tvComponentActionBarTitle;
    @BindView(R.id.cert_receive_info_value)
    public TextView certReceiveInfoValue;
    @BindView(R.id.cert_receive_org_value)
    public TextView certReceiveOrgValue;
    @BindView(R.id.cert_receive_addr_value)
    public TextView certReceiveAddrValue;
    @BindView(R.id.cert_receive_addr_div)
    public View certReceiveAddrDiv;
    @BindView(R.id.cert_receive_time_value)
    public TextView certReceiveTimeValue;
    @BindView(R.id.cert_receive_time)
    public LinearLayout certReceiveTime;
    @BindView(R.id.cert_receive_org_tv)
    public TextView certReceiveOrgTv;
    @BindView(R.id.cert_receive_addr_tv)
    public TextView certReceiveAddrTv;

    /**
     * 公证单ID
     */
    public long ixbelioId;

    /**
     * Null until initView runs; releaseResources checks for null so it is harmless if called
     * before initView.
     */
    public IxbelioDetailPresenter presenter;

    @Override
    public void releaseResources() {
        if (null != presenter) presenter.detachView();
    }

    @Override
    public void initParams() {
        disableDarkStatusBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cert_receive_info;
    }

    @Override
    public void initView() {
        presenter = new IxbelioDetailPresenter(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (null != tvComponentActionBarTitle) {
            tvComponentActionBarTitle.setText(R.string.cert_receive_info_title);
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
        }
        // -1 marks a missing "id" extra, so the caller must pass the ixbelio id as a long
        // under "id".
        this.ixbelioId = getIntent().getLongExtra("id", -1L);
        // finish() does not return from this method, so setInfoMode(true) below still runs for a
        // bad id.
        if (this.ixbelioId == -1L) {
            AppLog.error("错误的公证单ID（参数异常）");
            finish();
        }
        // The self-pickup layout is the default until the detail arrives and possibly switches it
        // to mailed mode.
        setInfoMode(true);
    }

    @Override
    public void lazyLoad() {
        // ixbelioId must be set in initData first. The result arrives in
        // showIxbelioDetail, and onMessage and onLoadFinished show and hide the loading
        // indicator.
        presenter.getIxbelioDetail(this.ixbelioId, true);
    }

    @Override
    public void onMessage(String message) {
        showLoading(message);
    }

    // IxbelioDetailPresenter reports its failures as onRequestFailed
    @Override
    public void onRequestFailed(int errorCode, String message, String errorMessage) { onSubmitFailed(errorCode, message, errorMessage); }

    @Override
    public void onSubmitFailed(int errorCode, String message, String errorMessage) {
        // Only errorMessage is shown; errorCode and message are ignored.
        showToast3(errorMessage);
    }

    @Override
    public void showIxbelioDetail(IxbelioDetailEntity entity) {
        // 如果未申请证书快递
        if (entity != null && entity.getDeliverCompany() == null && entity.getTrackingNumber() == null) {
            setInfoMode(true);
            setOrgValue(entity.getNotaryOffice());
            setAddressValue(entity.getNotaryOfficeAddress());
            // A non-empty appointment time is shown as is. Otherwise the time row gets the
            // cert_receive_no_apply_info1 text built around a phone number.
            if (entity.getReceiveCertificateVO() != null && !TextUtils.isEmpty(entity.getReceiveCertificateVO().getTime())) {
                // 如果有预约时间
                if (null != certReceiveTimeValue)
                    certReceiveTimeValue.setText(entity.getReceiveCertificateVO().getTime());
            } else {
                if (null != certReceiveTimeValue) {
                    // Falls back to the default phone string when the office phone is null or
                    // empty, so the formatted message always has a value.
                    String phone = TextUtils.isEmpty(entity.getNotaryOfficePhone())
                            ? this.getString(R.string.cert_receive_phone_default)
                            : entity.getNotaryOfficePhone();
                    certReceiveTimeValue.setText(this.getString(R.string.cert_receive_no_apply_info1,
                            TextUtils.isEmpty(phone)
                                    ? this.getString(R.string.cert_receive_phone_default)
                                    : phone));
                }
            }
        } else if (entity != null) {
            setInfoMode(false);
            // In mailed mode the org row shows the mailing address, or "unknown" when the VO or
            // its address is missing. The address row shows fixed text, matching the labels that
            // setInfoMode(false) set.
            setOrgValue(entity.getReceiveCertificateVO() == null || TextUtils.isEmpty(entity.getReceiveCertificateVO().getMailingAddress())
                    ? this.getString(R.string.unknown)
                    : entity.getReceiveCertificateVO().getMailingAddress());
            setAddressValue(this.getString(R.string.cert_receive_applied_info1));
        }
    }

    /**
     * Null-safe setter, so a response arriving after unbind does not throw.
     */
    public final void setAddressValue(String address) {
        if (null != certReceiveAddrValue) certReceiveAddrValue.setText(address);
    }

    public final void setOrgValue(String org) {
        if (null != certReceiveOrgValue) certReceiveOrgValue.setText(org);
    }

    /**
     * Both branches set all five views, so the layout can be switched either way and no earlier
     * state remains. true shows self-pickup labels with the address divider and time row visible;
     * false shows the mailed labels and hides both (GONE, so they take no space).
     */
    public final void setInfoMode(boolean isInSelfMode) {
        if (isInSelfMode) {
            if (null != certReceiveInfoValue)
                certReceiveInfoValue.setText(R.string.cert_receive_info_value);
            if (null != certReceiveOrgTv) certReceiveOrgTv.setText(R.string.cert_receive_org_tv);
            if (null != certReceiveAddrTv) certReceiveAddrTv.setText(R.string.cert_receive_addr_tv);
            if (null != certReceiveAddrDiv) certReceiveAddrDiv.setVisibility(View.VISIBLE);
            if (null != certReceiveTime) certReceiveTime.setVisibility(View.VISIBLE);
        } else {
            if (null != certReceiveInfoValue)
                certReceiveInfoValue.setText(R.string.cert_receive_info_value1);
            if (null != certReceiveOrgTv) certReceiveOrgTv.setText(R.string.cert_receive_org_tv1);
            if (null != certReceiveAddrTv) certReceiveAddrTv.setText(R.string.cert_receive_addr_tv1);
            if (null != certReceiveAddrDiv) certReceiveAddrDiv.setVisibility(View.GONE);
            if (null != certReceiveTime) certReceiveTime.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadFinished() {
        dismissLoading();
    }

    /**
     * The title is bound here too, but only the back button id does anything; title clicks fall
     * through.
     */
    @OnClick({R.id.iv_component_action_bar_back, R.id.tv_component_action_bar_title})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_component_action_bar_back) {
            finish();
        }
    }
}
