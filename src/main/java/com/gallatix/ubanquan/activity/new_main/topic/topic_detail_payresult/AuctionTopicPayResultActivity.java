/*
 * Shows the outcome of an auction payment and sends the user onward. In initData the boolean extra
 * "bean" picks whether the success or the fail layout is visible. lazyLoad reads "themKey" and
 * asks ThemeDetailPresenter for that theme, and its callback onThemeDetailLoaded may set allSold.
 * onViewClicked reads allSold when opening MyPelnoVelActivity, so the extra passed there depends
 * on whether that load has already returned.
 */
package com.gallatix.ubanquan.activity.new_main.topic.topic_detail_payresult;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.base.BaseActivity;
import app.util.click.ClickThrottle;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.new_main.my_blind.MyPelnoVelActivity;
import com.gallatix.ubanquan.network.entity.theme.ThemeDetailEntity;
import com.gallatix.ubanquan.network.presenter.theme.ThemeDetailPresenter;

import app.client.main.mvp.view.theme.ThemeDetailCallback;

/**
 * 竞拍支付结果页
 */
public class AuctionTopicPayResultActivity extends BaseActivity implements ThemeDetailCallback {

    @BindView(R.id.tv_component_action_bar_title)
    public TextView tvComponentActionBarTitle;
    @BindView(R.id.auction_pay_result_success)
    public RelativeLayout auctionPayResultSuccess;
    @BindView(R.id.auction_pay_result_fail)
    public RelativeLayout auctionPayResultFail;

    public String themeKey;
    public ThemeDetailPresenter themeDetailPresenter;
    /**
     * Becomes true only when a loaded theme reports sold quantity equal to total quantity, and
     * nothing sets it back to false.
     */
    public boolean allSold = false;//是否全部卖完

    public ClickThrottle clickGuard = new ClickThrottle();
    public boolean paySuccess;

    @OnClick({R.id.new_image_back_layout, R.id.auction_pay_wait, R.id.item_confirm, R.id.item_my_blind_box})
    public void onViewClicked(View view) {
        // Recreates the throttle if the field was cleared, so the check below never dereferences
        // null.
        if (clickGuard == null) clickGuard = new ClickThrottle();
        if (!clickGuard.isClickAllowed()) return;
        Bundle bundle;
        switch (view.getId()) {
            case R.id.new_image_back_layout:
            case R.id.auction_pay_wait:
            // Back, wait and confirm all just close this page and return to whatever started it.
            case R.id.item_confirm:
                finish();
                break;
            case R.id.item_my_blind_box:
                // When every asset is sold the target opens with no extras; otherwise it gets the
                // "auctionTopic" marker.
                if (allSold) {
                    bundle = null;
                } else {
                    bundle = new Bundle();
                    bundle.putString("auctionTopic", "auctionTopic");
                }
                // Launched with request code 10021, then this page finishes at once so it is not
                // left in the back stack.
                navigateTo(bundle, MyPelnoVelActivity.class,10021);
                finish();
                break;
        }

    }

    @Override
    public void initParams() {
        setDarkStatusBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_auction_topic_pay_result;
    }

    @Override
    public void initView() {
        themeDetailPresenter = new ThemeDetailPresenter(this,this);
    }

    @Override
    public void lazyLoad() {
        try {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                // The key is spelled "themKey" to match what the wait page puts in; with any other
                // spelling themeKey stays null and no load happens.
                themeKey = bundle.getString("themKey");
                if (themeKey != null)
                    themeDetailPresenter.loadThemeDetail(themeKey, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (tvComponentActionBarTitle != null) {
            tvComponentActionBarTitle.setText("");
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f);
            tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
        }
        Intent intent = getIntent();
        // A missing "bean" extra counts as a failed payment, so the fail layout shows.
        paySuccess = intent.getBooleanExtra("bean", false);
        if (auctionPayResultSuccess != null) {
            // Exactly one of the two layouts ends up visible; the null checks skip views that were
            // not bound.
            auctionPayResultSuccess.setVisibility(paySuccess ? View.VISIBLE : View.GONE);
        }
        if (auctionPayResultFail != null) {
            auctionPayResultFail.setVisibility(paySuccess ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void releaseResources() {
        if (themeDetailPresenter!=null)
            themeDetailPresenter.detachView();
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showProgress(String message) {
    }

    @Override
    public void onRequestError(int code, String message, String extran) {

    }

    @Override
    public void onThemeDetailLoaded(ThemeDetailEntity data, long total) {
        // For example, 50 sold of 50 sets allSold, while 49 of 50 leaves it unchanged; null data
        // is ignored.
        if (data != null && data.getSellQuantity() == data.getAssetsQuantity()) {
            allSold = true;//是否全部卖完
        }
    }
}
