/*
 * Queries the bidding result for the deal number in the "id" extra while an animation plays, then
 * forwards to AuctionPayResultActivity. initView creates a CheckPayResultPresenter bound to this
 * PayView. initData reads the extras and starts the GIF, and lazyLoad sends the getBiddingResult
 * request through the presenter. The outcome comes back through the PayView methods:
 * setPayButtonEnabled opens the result screen two seconds later, and a failed request takes its
 * false path. When the result screen returns, a RESULT_OK is passed on and this screen closes.
 */
package com.gallatix.ubanquan.activity.new_main.detail_payresult;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.auction.income.model.TeldaZaDetail;
import app.base.BaseActivity;
import app.callback.base.ServiceHolder;
import app.callback.nft.pay.CheckPayResultCallback;
import app.nft.view.pay.PayView;
import app.log.AppLog;
import app.text.AppStringUtils;
import app.account.AppUtils;
import app.main.core.util.login.LoginUtils;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.presenter.nft.pay.CheckPayResultPresenter;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuctionPayResultWaitActivity extends BaseActivity implements PayView {

    //实例化控件
    @BindView(R.id.auction_pay_result_wait_state)
    public ImageView loadResult;
    @BindView(R.id.tv_empty_data)
    public TextView tvEmptyData;

    /**
     * Read from the "id" extra. It is used in the result query and passed on to the result screen.
     */
    public String dealNo;
    /**
     * Defaults to true. It picks the waiting text here and is forwarded as "auction_type".
     */
    public boolean auctionType;

    /**
     * Created in initView and detached in releaseResources.
     */
    public CheckPayResultPresenter payResultPresenter;

    @Override
    public void releaseResources() {
        unregisterEventBus();
        if (null != payResultPresenter) {
            payResultPresenter.detachView();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFreshEvent(TeldaZaDetail event) {
        if (event.label.equals("NFTMyBidDoingFragment")) {
            finish();
        }
    }

    @Override
    public void initParams() {
        disableDarkStatusBar();
        backKeyBlocked = true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_auction_pay_result_wait;
    }

    @Override
    public void initView() {
        payResultPresenter = new CheckPayResultPresenter(this);

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        registerEventBus();
        dealNo = getIntent().getStringExtra("id");
        auctionType = getIntent().getBooleanExtra("auction_type", true);
        if (TextUtils.isEmpty(dealNo)) {
            AppLog.error("Auction 详情页--->交易结果等待页，参数为空【页面参数异常】");
            finish();
        }
        if (null != tvEmptyData)
            tvEmptyData.setText(auctionType ? R.string.app_auction_check_pay_result : R.string.app_auction_check_earnest_result);
        // The GIF is loaded into loadResult with the application context and source-level disk
        // caching. setPayButtonEnabled later posts its delayed navigation on the same view.
        Glide.with(getApplicationContext()).load(R.drawable.app_nft_recording_doing).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(loadResult);

    }

    @Override
    public void lazyLoad() {
        CheckPayResultPresenter payResultPresenter = this.payResultPresenter;
        if (null != payResultPresenter) {
            String dealNo = this.dealNo;
            new HashMap<String, Object>();
            ServiceHolder serviceHolder = payResultPresenter.serviceHolder;
            // 查询竞拍支付结果
            HashMap<String, Object> map = new HashMap<>();
            // With no stored login, the token argument is an empty string. The other headers carry
            // the device model and the app version.
            LoginEntity loginEntity = LoginUtils.getLoginEntity(BaseApplication.instance);
            // The callback is given the presenter, so the result reaches this activity through the
            // PayView methods. The last argument is a description of the request that includes the
            // deal number.
            payResultPresenter.subscribe(serviceHolder.api.getBiddingResult("application/json;charset=UTF-8", "Android",
                    Build.MODEL, AppUtils.getVersionName(BaseApplication.instance),
                    loginEntity != null ? loginEntity.getToken() : "", dealNo, map),
                    new CheckPayResultCallback(payResultPresenter, payResultPresenter.getContext(), true, "",
                            AppStringUtils.concat("GET /api/opactivity/auctionSession/getBiddingResult/{dealNo} 参数：", dealNo)));
        }
    }

    @Override
    public void onRequestFinished() {
        dismissLoading();
    }

    @Override
    public void onPayDone() {
        // Starts another result query with the same deal number.
        lazyLoad();
    }

    @Override
    public void setPayButtonEnabled(final boolean enabled) {
        // RESULT_OK is set and event code 10001 is posted on the default bus right away, whatever
        // the outcome. After 2000 ms the result screen opens with bean=enabled, so a failed
        // request passes false and shows the failure panel.
        setResult(RESULT_OK);
        AppStringUtils.postFreshEvent(10001, EventBus.getDefault());
        loadResult.postDelayed(new Runnable() {
            @Override
            public void run() {
                Bundle bundle = new Bundle();
                bundle.putString("id", dealNo);
                bundle.putBoolean("bean", enabled);
                bundle.putBoolean("auction_type", auctionType);
                navigateTo(bundle, AuctionPayResultActivity.class, 10030);
            }
        }, 2000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 10030 is handled. A RESULT_OK from the result screen is passed up, and this
        // screen closes for any result code.
        if (requestCode == 10030) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
            }
            finish();
        }

    }

    @Override
    public void showMessage(String msg) {
        // The message is shown as a loading indicator, which onRequestFinished dismisses.
        showLoading(msg);
    }

    @Override
    public void onRequestFailed(int code, String msg, String tag) {
        // The toast shows the tag argument, not msg. The false path then opens the result screen
        // with bean=false.
        showToast3(tag);
        setPayButtonEnabled(false);

    }
}
