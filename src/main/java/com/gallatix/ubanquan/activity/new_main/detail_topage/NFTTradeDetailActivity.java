/*
 * Shows the details of one trade record passed in as a Serializable "bean" extra: transaction
 * number, time, price, buyer and seller hashes, and transaction hash. All values are read once in
 * initData from that object, with no network request. If the extra is missing, the screen logs it
 * and closes before touching any field.
 */
package com.gallatix.ubanquan.activity.new_main.detail_topage;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.log.AppLog;
import app.time.TimeFormatter;
import app.base.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.network.entity.nft.detail.NFTMisaLioEntity;

public class NFTTradeDetailActivity extends BaseActivity {
    @BindView(R.id.tv_component_action_bar_title)
    public TextView tvComponentActionBarTitle;

    @BindView(R.id.nft_trade_index_value)
    public TextView nftTradeIndexValue;
    @BindView(R.id.nft_trade_time_value)
    public TextView nftTradeTimeValue;
    @BindView(R.id.nft_trade_price_value)
    public TextView nftTradePriceValue;
    @BindView(R.id.nft_trade_sale_value)
    public TextView nftTradeSaleValue;
    @BindView(R.id.nft_trade_buy_value)
    public TextView nftTradeBuyValue;
    @BindView(R.id.nft_trade_hash_value)
    public TextView nftTradeHashValue;

    // 参数接受
    public NFTMisaLioEntity misaLio;

    @Override
    public void initParams() {
        disableDarkStatusBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nft_trade_detail;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (tvComponentActionBarTitle != null) {
            tvComponentActionBarTitle.setText(R.string.title_nft_trade_detail);
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
        }

        // 接收传递参数
        misaLio = (NFTMisaLioEntity) getIntent().getSerializableExtra("bean");
        if (misaLio == null) {
            // 参数异常
            AppLog.error("参数异常（竞拍详情页，进入交易详情页【下方的列表】）");
            finish();
            // The return keeps the code below from reading fields of a null record.
            return;
        }

        // 进行相关数据的填充
        setValueText(nftTradeIndexValue, getString(R.string.nft_trade_number_value, misaLio.getTransactionNo()));
        // The create time goes through TimeFormatter before display.
        setValueText(nftTradeTimeValue, TimeFormatter.formatDateTime(misaLio.getCreateTime()));

        // nowBid arrives as a string. A missing, empty or unparseable value leaves 0, so the price
        // shows as 0.0 instead of failing.
        long nowBid = 0;
        try {
            if (misaLio != null && !TextUtils.isEmpty(misaLio.getNowBid())) {
                nowBid = Long.parseLong(misaLio.getNowBid());
            }
        } catch (Exception ignored) {

        }
        // The parsed value is divided by 100 in floating point, so "12345" becomes 123.45, which
        // is then formatted by the price string resource.
        setValueText(nftTradePriceValue, getString(R.string.nft_trade_price_value, ((double) nowBid) / 100));
        setValueText(nftTradeBuyValue, misaLio.getBuyUserHash());
        setValueText(nftTradeSaleValue, misaLio.getSellerUserHash());
        setValueText(nftTradeHashValue, misaLio.getTransactionHash());
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void releaseResources() {

    }

    /**
     * A null view is skipped, and a null or empty value is shown as an empty string.
     */
    public void setValueText(TextView textView, String value) {
        if (textView != null) {
            textView.setText(TextUtils.isEmpty(value) ? "" : value);
        }
    }

    @OnClick(R.id.iv_component_action_bar_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_component_action_bar_back) {
            finish();
        }
    }
}
