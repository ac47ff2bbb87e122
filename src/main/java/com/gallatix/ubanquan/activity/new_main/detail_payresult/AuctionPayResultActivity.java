/*
 * Shows a success or failure screen after an auction payment step, chosen by the "bean" and
 * "auction_type" intent extras. initData makes one of the two panels visible and fills their hints
 * with either the pay strings or the earnest strings. Confirm opens NFTNewActivity when
 * auctionType is false and closes the screen otherwise. When NFTNewActivity returns, this screen
 * reports RESULT_OK and closes. The screen also closes on a TeldaZaDetail event labelled
 * "NFTMyBidDoingFragment", which it receives between registerEventBus in initData and
 * releaseResources.
 */
package com.gallatix.ubanquan.activity.new_main.detail_payresult;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.auction.income.model.TeldaZaDetail;
import app.base.BaseActivity;
import app.util.click.ClickThrottle;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.new_main.nfts.NFTNewActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuctionPayResultActivity extends BaseActivity {

    //实例化控件
    @BindView(R.id.auction_pay_result_success)
    public RelativeLayout auctionPayResultSuccess;
    @BindView(R.id.auction_pay_result_fail)
    public RelativeLayout auctionPayResultFail;
    @BindView(R.id.auction_pay_result_fail_hint_1)
    public TextView auctionPayResultFailHint1;
    @BindView(R.id.auction_pay_result_fail_hint_2)
    public TextView auctionPayResultFailHint2;
    @BindView(R.id.auction_pay_result_success_hint_1)
    public TextView auctionPayResultSuccessHint1;
    @BindView(R.id.tv_component_action_bar_title)
    public TextView tvComponentActionBarTitle;
    public boolean isSuccess;
    /**
     * True selects the app_auction_pay_* strings and false the app_auction_earnest_* ones. The
     * confirm button also branches on it.
     */
    public boolean auctionType;

    /**
     * One throttle is shared by all three buttons handled in onViewClicked.
     */
    public ClickThrottle clickGuard = new ClickThrottle();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFreshEvent(TeldaZaDetail event) {
        // The event bus delivers this on the main thread, and events with any other label are
        // ignored.
        if (event.label.equals("NFTMyBidDoingFragment")) {
            finish();
        }
    }

    @OnClick({R.id.iv_component_action_bar_back, R.id.auction_pay_result_detail_btn, R.id.auction_pay_result_confirm})
    public void onViewClicked(View view) {
        // 防止重复点击
        if (clickGuard == null) clickGuard = new ClickThrottle();
        // Taps the throttle rejects return here before any branch runs.
        if (!clickGuard.isClickAllowed()) {
            return;
        }

        int i = view.getId();
        if (i == R.id.iv_component_action_bar_back) {
            //返回
            finish();
        } else if (i == R.id.auction_pay_result_detail_btn) {
            //查看详情
            finish();
        } else if (i == R.id.auction_pay_result_confirm) {
            //确认
            if (!auctionType) {
                // Request code 10021 is matched in onActivityResult, which then ends this screen
                // as well.
                navigateTo(null, NFTNewActivity.class, 10021);
            } else {
                finish();
            }

        }
    }

    @Override
    public void initParams() {
        disableDarkStatusBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_auction_pay_result;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        registerEventBus();

        if (null != tvComponentActionBarTitle) {
            tvComponentActionBarTitle.setText("");
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
        }
        // "bean" defaults to false, so a missing extra shows the failure panel, and "auction_type"
        // defaults to true. For example, bean=true with auction_type=false shows the success panel
        // with app_auction_earnest_successed_1.
        isSuccess = getIntent().getBooleanExtra("bean", false);
        auctionType = getIntent().getBooleanExtra("auction_type", true);
        // The two visibilities are set from the same flag, so exactly one panel shows: success
        // when isSuccess is true, failure otherwise.
        if (null != auctionPayResultSuccess)
            auctionPayResultSuccess.setVisibility(isSuccess ? View.VISIBLE : View.GONE);
        if (null != auctionPayResultFail)
            auctionPayResultFail.setVisibility(isSuccess ? View.GONE : View.VISIBLE);
        if (null != auctionPayResultFailHint1)
            auctionPayResultFailHint1.setText(auctionType ? R.string.app_auction_pay_failed_1 : R.string.app_auction_earnest_failed_1);
        if (null != auctionPayResultFailHint2)
            auctionPayResultFailHint2.setText(auctionType ? R.string.app_auction_pay_failed_2 : R.string.app_auction_earnest_failed_2);
        if (null != auctionPayResultSuccessHint1)
            auctionPayResultSuccessHint1.setText(auctionType ? R.string.app_auction_pay_successed_1 : R.string.app_auction_earnest_successed_1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code from request 10021 ends this screen with RESULT_OK, which passes the
        // outcome up to whatever started it.
        if (requestCode == 10021) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void releaseResources() {
        unregisterEventBus();
    }
}
