/*
 * Asks the server for an order's payment status and then hands off to
 * AuctionTopicPayResultActivity. lazyLoad reads "orderNo" and "themKey" and makes the first check,
 * and the presenter answers through onPayResult or onRequestFailed. While the status is pending,
 * onPayResult decrements retryCount and starts waitTimer, whose onFinish checks again. A final
 * answer, or running out of retries, opens the result page with code 10030, and onActivityResult
 * closes this page when that page returns.
 */
package com.gallatix.ubanquan.activity.new_main.topic.topic_detail_payresult;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.base.BaseActivity;
import app.topic.panicbuy.view.PanicBuyPayView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.network.presenter.topic.pay.CheckTopicPayResultPresenter;

import java.util.Date;

/**
 * 支付结果确认等待页
 */

public class AuctionTopicPayResultWaitActivity extends BaseActivity implements PanicBuyPayView {

    @BindView(R.id.load_result)
    public ImageView loadResult;

    public CheckTopicPayResultPresenter checkPayResultPresenter;

    public String themeKey;
    public String orderNo;//订单号
    /**
     * A retry is allowed while this is >= 0, so the values 10 down to 0 give 11 timed rechecks
     * before the failure page opens.
     */
    public int retryCount = 10;

    /**
     * One ten-second countdown; ticks are ignored and only onFinish acts.
     */
    public CountDownTimer waitTimer = new CountDownTimer(10000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            if (checkPayResultPresenter != null) {
                checkPayResultPresenter.checkPayResult(orderNo,true);
            }
            waitTimer.cancel();
        }
    };

    @Override
    public void initParams() {
        setDarkStatusBar();
        this.backKeyBlocked = true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_auction_topic_pay_result_wait;
    }

    @Override
    public void initView() {
        checkPayResultPresenter = new CheckTopicPayResultPresenter(this);

    }

    @Override
    public void lazyLoad() {
        Date nowTime = new Date();
        long timeStamp = nowTime.getTime();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orderNo = bundle.getString("orderNo");
            themeKey = bundle.getString("themKey");
            if (checkPayResultPresenter != null)
                checkPayResultPresenter.checkPayResult(orderNo, true);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Plays the load_press drawable as an animated GIF in loadResult while checks run.
        Glide.with(getApplicationContext()).load(R.drawable.load_press).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(loadResult);
    }

    @Override
    public void releaseResources() {

        if (checkPayResultPresenter!=null)
            checkPayResultPresenter.detachView();
    }

    @Override
    public void showProgress(String message) {
        showLoading(message);
    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    @Override
    public void onRequestFailed(int code, String message, String extran) {
        // Shows the extran argument, not message, then treats the error as final with both flags
        // false, which goes straight to the fail page.
        showToast3(extran);
        onPayResult(false, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Handles only the result page's code: an OK result from it is passed up to this page's
        // caller, and this page finishes whatever the result code.
        if (requestCode == 10030) {
            if (resultCode == RESULT_OK) {
                setResult(-1);
            }
            finish();
        }
    }

    @Override
    public void onPayResult(boolean success, boolean success1) {
        // Only success false with success1 true counts as still pending. For example, at
        // retryCount 0 one more wait is scheduled and the count drops to -1, so the next pending
        // answer takes the else branch.
        if (!success && success1) {
            if (retryCount >= 0) {
                //等待计时结束后重新查询
                retryCount--;
                waitTimer.start();
            } else {
                // -1 is RESULT_OK, set before the launch so the caller sees it whenever this page
                // ends.
                setResult(-1);
                Bundle bundleAuctionPayResult = new Bundle();
                bundleAuctionPayResult.putString("themKey", themeKey);
                bundleAuctionPayResult.putBoolean("bean", false);
                navigateTo(bundleAuctionPayResult, AuctionTopicPayResultActivity.class, 10030);
            }
        } else {
            setResult(-1);
            Bundle bundleAuctionPayResult = new Bundle();
            bundleAuctionPayResult.putString("themKey", themeKey);
            // Here "bean" carries success, so the result page shows its success layout only when
            // success is true.
            bundleAuctionPayResult.putBoolean("bean", success);
            navigateTo(bundleAuctionPayResult, AuctionTopicPayResultActivity.class, 10030);
        }
    }
}
