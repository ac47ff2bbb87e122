/*
 * Shows the delivery details of one exchange. initData reads the exchange id from the "id" intent
 * extra, and lazyLoad asks the presenter's API service for that exchange. The presenter reports
 * back through the ExchangeInfoView callbacks implemented here. showExchangePrivilege stores the
 * body and fills the time, receiver, phone and address rows, and it hides the activation button
 * for status 3. Reload only fetches again while no body is stored, and the loading and error
 * callbacks are passed on to the base activity's dialog and toast helpers.
 */
package com.gallatix.ubanquan.activity.new_main.v_151;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.base.BaseActivity;
import app.network.api.ApiManager;
import app.nft.exchange.ExchangeInfoTask;
import app.nft.exchange.ExchangeInfoView;
import app.business.main.utils.login.LoginStore;
import app.ui.clickguard.ClickDebouncer;
import share.wechat.WeChatShare;
import app.json.GsonHolder;
import app.log.AppLog;
import app.time.TimeFormatter;
import app.text.AppStringUtils;
import app.account.AppUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.business.nft_right.exchange_info.NFTRightExchangeInfoPresenter;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.v_151.nft_right.ExchangePrivilegeVOListBean;

import java.util.HashMap;

public class NFTRightAddressInfoActivity extends BaseActivity implements ExchangeInfoView {
    @BindView(R.id.tv_component_action_bar_title)
    public TextView tvComponentActionBarTitle;
    @BindView(R.id.nft_right_info_activation)
    public TextView nftRightInfoActivation;
    @BindView(R.id.nft_right_info_timeValue)
    public TextView nftRightInfoTimeValue;
    @BindView(R.id.nft_right_info_receiverValue)
    public TextView nftRightInfoReceiverValue;
    @BindView(R.id.nft_right_info_phoneValue)
    public TextView nftRightInfoPhoneValue;
    @BindView(R.id.nft_right_info_addressValue)
    public TextView nftRightInfoAddressValue;
    /**
     * Created on the first click in onViewClicked and reused afterwards, so its debounce state
     * carries over from one click to the next.
     */
    public ClickDebouncer clickFilter;
    /**
     * Sent as the path value of the exchange-info request and appended to that request's log
     * label.
     */
    public String exchangeId;
    /**
     * Holds the last body given to showExchangePrivilege and stays null until then. The reload
     * button checks it to decide whether to fetch again.
     */
    public ExchangePrivilegeVOListBean exchangePrivilege;
    /**
     * Built in initView. requestExchangeInfo silently does nothing while it is null, so initView
     * must run before lazyLoad for any request to go out.
     */
    public NFTRightExchangeInfoPresenter presenter;

    @Override
    public void initParams() {
        disableDarkStatusBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nft_right_info;
    }

    @Override
    public void initView() {
        this.presenter = new NFTRightExchangeInfoPresenter(this, this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Every use of a bound view is guarded against null, because the binding fills these
        // fields and unbind sets them back to null.
        if (tvComponentActionBarTitle != null) {
            tvComponentActionBarTitle.setText(R.string.component_action_bar_title_nft_add_info);
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
        }

        exchangeId = getIntent().getStringExtra("id");
        // finish() does not stop this method, because there is no return after it. The WeChat
        // registration below still runs when the id is missing.
        if (TextUtils.isEmpty(exchangeId)) {
            AppLog.error("我的兑换，参数为空【页面参数异常】");
            finish();
        }

        //初始化微信
        WeChatShare.Holder.INSTANCE.register(BaseApplication.appContext, "YOUR_WECHAT_APP_ID");
    }

    @Override
    public void lazyLoad() {
        // 请求 兑换流程：信息
        requestExchangeInfo(true);
    }

    /**
     * 获取兑换详情
     */
    public final void requestExchangeInfo(boolean isShowDialog) {
        if (presenter != null) {
            ApiManager apiManager = presenter.apiManager;
            // The body map stays empty. The exchange is chosen only by exchangeId in the path, and
            // the map is written into logBuilder for logging.
            HashMap<String, Object> params = new HashMap<>();
            StringBuilder logBuilder = AppStringUtils.newBuilder("参数：");
            AppStringUtils.appendParams(GsonHolder.gson, params, logBuilder);
            // With no stored login entity, an empty string is sent as the token instead of null.
            LoginEntity loginEntity = LoginStore.getLoginEntity(BaseApplication.appContext);
            // addSubscription ties the call to the presenter. ExchangeInfoTask gets the presenter,
            // its context, the isShowDialog flag that decides whether a loading dialog appears,
            // and a label made of the route plus exchangeId.
            presenter.addSubscription(apiManager.service.getExchangeInfo("application/json;charset=UTF-8", "Android",
                    Build.MODEL, AppUtils.getDeviceId(BaseApplication.appContext),
                    loginEntity != null ? loginEntity.getToken() : "", exchangeId, params),
                    new ExchangeInfoTask(presenter, presenter.getContext(), isShowDialog, "",
                            AppStringUtils.concat("GET /api/opactivity/client/allocatePrivilege/exchange/{domainPrivilegeNo} 参数：",
                                    exchangeId)));
        }
    }

    @OnClick({R.id.action_bar_go_back, R.id.nft_right_info_activation, R.id.action_bar_reload})
    public void onViewClicked(View view) {
        if (clickFilter == null)
            clickFilter = new ClickDebouncer();
        // Clicks the debouncer rejects return here, before any branch runs.
        if (!clickFilter.isAllowedClick(view)) {
            return;
        }

        switch (view.getId()) {
            case R.id.action_bar_reload:
                // 请求 兑换流程：信息
                if (exchangePrivilege == null) {
                    requestExchangeInfo(true);
                }
                break;
            case R.id.nft_right_info_activation:
                break;
            case R.id.action_bar_go_back:
                finish();
                break;
        }
    }

    @Override
    public void releaseResources() {

    }


    /**
     * 获取兑换详情
     *
     * @param body 兑换信息
     */
    @Override
    public void showExchangePrivilege(ExchangePrivilegeVOListBean body) {
        // The body is assigned before the null check. A null body therefore clears
        // exchangePrivilege, and the next reload will request again.
        exchangePrivilege = body;
        if (null != body) {
            // getGmtCreate supplies the time shown in the time row, formatted by
            // TimeFormatter.formatDateTime.
            long exchangeOpenTime = body.getGmtCreate();
            if (nftRightInfoTimeValue != null) {
                nftRightInfoTimeValue.setText(TimeFormatter.formatDateTime(exchangeOpenTime));
            }
            // A missing snapshot or an empty name both become "". The row then shows a single
            // space instead, e.g. no snapshot gives " ".
            String receiverName = body.getDeliverySnapshot() != null && !TextUtils.isEmpty(body.getDeliverySnapshot().getReceiveName()) ? body.getDeliverySnapshot().getReceiveName() : "";
            if (nftRightInfoReceiverValue != null) {
                nftRightInfoReceiverValue.setText(TextUtils.isEmpty(receiverName) ? " " : receiverName);
            }
            String mobile = body.getDeliverySnapshot() != null && !TextUtils.isEmpty(body.getDeliverySnapshot().getMobile()) ? body.getDeliverySnapshot().getMobile() : "";
            if (nftRightInfoPhoneValue != null) {
                nftRightInfoPhoneValue.setText(TextUtils.isEmpty(mobile) ? " " : mobile);
            }

            // Province, city, area, street and detail are joined in that order with no separator,
            // and null or empty parts are skipped. For example, only city "X" and detail "Y" gives
            // "XY", and no parts at all makes the row show " ".
            StringBuilder address = new StringBuilder();
            if (body.getDeliverySnapshot() != null && !TextUtils.isEmpty(body.getDeliverySnapshot().getProvince())) {
                address.append(body.getDeliverySnapshot().getProvince());
            }
            if (body.getDeliverySnapshot() != null && !TextUtils.isEmpty(body.getDeliverySnapshot().getCity())) {
                address.append(body.getDeliverySnapshot().getCity());
            }
            if (body.getDeliverySnapshot() != null && !TextUtils.isEmpty(body.getDeliverySnapshot().getArea())) {
                address.append(body.getDeliverySnapshot().getArea());
            }
            if (body.getDeliverySnapshot() != null && !TextUtils.isEmpty(body.getDeliverySnapshot().getStreet())) {
                address.append(body.getDeliverySnapshot().getStreet());
            }
            if (body.getDeliverySnapshot() != null && !TextUtils.isEmpty(body.getDeliverySnapshot().getDetailAddress())) {
                address.append(body.getDeliverySnapshot().getDetailAddress());
            }
            String addressStr = address.toString();
            if (nftRightInfoAddressValue != null) {
                nftRightInfoAddressValue.setText(TextUtils.isEmpty(addressStr) ? " " : addressStr);
            }

            // Only status 3 hides the button. Every other status value shows it.
            boolean showButton = body.getExchangeStatus() != 3;
            if (nftRightInfoActivation != null) {
                nftRightInfoActivation.setVisibility(showButton ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public void onRequestError(int code, String showType, String errMsg) {
        // Only errMsg reaches the user, and code and showType are ignored here.
        showToast3(errMsg);
    }

    @Override
    public void onShowLoading(String title) {
        showLoading(title);
    }

    @Override
    public void onDismissLoading() {
        dismissLoading();
    }

}
