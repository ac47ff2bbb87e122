/*
 * Binds TopicConfirmOrderDetailActivity's fields to views in its inflated layout. It routes the
 * clickable controls to the activity's single onClick method: submit, the preset price tiles, add
 * and reduce, the activity_iv_topic_temp image and the back button. Each lookup throws as soon as
 * an id is missing or a view has another type. The ten view fields keep the clickable views so
 * that unbind, after nulling every activity field the constructor set, can remove each listener.
 */
package com.gallatix.ubanquan.activity.new_main.topic;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;

public class TopicConfirmOrderDetailActivity_ViewBinding implements Unbinder {

    /**
     * Activity receiving the views. unbind nulls this field and uses that to reject a second call.
     */
    public TopicConfirmOrderDetailActivity target;
    /**
     * Each of the ten view fields holds one clickable view, kept only so unbind can clear its
     * listener. None is read anywhere else in this class.
     */
    public View view2131363054;
    public View view2131361916 ;
    public View view2131361915 ;
    public View view2131361914 ;
    public View view2131361913;
    public View view2131361917 ;
    public View view2131361985 ;
    public View view2131361984 ;
    public View view2131361932;
    public View view2131362353 ;

    @UiThread
    public TopicConfirmOrderDetailActivity_ViewBinding(TopicConfirmOrderDetailActivity target, View source) {
        this.target = target;
        //支付界面
        target.confirmOrderTvOrderAmount = Utils.findRequiredViewAsType(source, R.id.confirm_order_tv_order_amount, "field 'confirmOrderTvOrderAmount'", ConstraintLayout.class);
        // The submit button is both stored in the activity and given a listener. castView checks
        // that it is a TextView before the assignment.
        View view = Utils.findRequiredView(source, R.id.confirm_order_btn_submit, "field 'confirmOrderBtnSubmit' and method 'onClick'");
        target.confirmOrderBtnSubmit = Utils.castView(view, R.id.confirm_order_btn_submit, "field 'confirmOrderBtnSubmit'", TextView.class);
        view2131362353 = view;
        // Every listener here hands the clicked view to target.onClick, so one method receives all
        // taps and sees which control was pressed through the view id. The debouncing base class
        // ignores a click that arrives while an earlier one is still being delivered.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
        target.confirmOrderLlSubmitLayout = Utils.findRequiredViewAsType(source, R.id.confirm_order_ll_submit_layout, "field 'confirmOrderLlSubmitLayout'", ConstraintLayout.class);

        target.tvComponentActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
        target.activityTvTopicThemeName = Utils.findRequiredViewAsType(source, R.id.activity_tv_topic_theme_name, "field 'activityTvTopicThemeName'", TextView.class);
        target.activityTvTopicThemeDetailDest = Utils.findRequiredViewAsType(source, R.id.activity_tv_topic_theme_detail_dest, "field 'activityTvTopicThemeDetailDest'", TextView.class);
        target.activityTvTopicAlreadySold = Utils.findRequiredViewAsType(source, R.id.activity_tv_topic_already_sold, "field 'activityTvTopicAlreadySold'", TextView.class);
        target.activityTvTotalNumber = Utils.findRequiredViewAsType(source, R.id.activity_tv_total_number, "field 'activityTvTotalNumber'", TextView.class);
        target.activityTvTopicSelectPrice = Utils.findRequiredViewAsType(source, R.id.activity_tv_topic_select_price, "field 'activityTvTopicSelectPrice'", TextView.class);
        target.activityTvTopicSelectSize = Utils.findRequiredViewAsType(source, R.id.activity_tv_topic_select_size, "field 'activityTvTopicSelectSize'", TextView.class);
        target.activityTvCouponAmount = Utils.findRequiredViewAsType(source, R.id.activity_tv_coupon_amount, "field 'activityTvCouponAmount'", TextView.class);
        target.activityIvCouponAmountRight = Utils.findRequiredViewAsType(source, R.id.activity_iv_coupon_amount_right, "field 'activityIvCouponAmountRight'", ImageView.class);

        //NFT钱包动态数据
        target.nftDetailForAuctionWalletNameValue = Utils.findRequiredViewAsType(source, R.id.nft_detail_for_auction_wallet_name_value, "field 'nftDetailForAuctionWalletNameValue'", TextView.class);
        target.nftDetailForAuctionWalletFlag = Utils.findRequiredViewAsType(source, R.id.nft_detail_for_auction_wallet_flag, "field 'nftDetailForAuctionWalletFlag'", CheckBox.class);
        target.nftDetailForAuctionAlipayFlag = Utils.findRequiredViewAsType(source, R.id.nft_detail_for_auction_alipay_flag, "field 'nftDetailForAuctionAlipayFlag'", CheckBox.class);
        target.nftDetailForAuctionWechatFlag = Utils.findRequiredViewAsType(source, R.id.nft_detail_for_auction_wechat_flag, "field 'nftDetailForAuctionWechatFlag'", CheckBox.class);

        target.confirmOrderTvType = Utils.findRequiredViewAsType(source, R.id.confirm_order_tv_type, "field 'confirmOrderTvType'", TextView.class);
        target.activity_tvCurrentPriceTip = Utils.findRequiredViewAsType(source, R.id.activity_tv_current_price_tip, "field 'activity_tvCurrentPriceTip'", TextView.class);
        target.activity_tvTopicSelectNumber = Utils.findRequiredViewAsType(source, R.id.activity_tv_topic_select_number, "field 'activity_tvTopicSelectNumber'", TextView.class);

        target.activity_pbProgress = Utils.findRequiredViewAsType(source, R.id.activity_pb_progress, "field 'activity_pbProgress'", ProgressBar.class);
        // This target is a plain View, so findRequiredView is used and no type is checked.
        target.activity_vProgressLength = Utils.findRequiredView(source, R.id.activity_v_progress_length, "field 'activity_vProgressLength'");
        target.activity_llProgressOtherLength = Utils.findRequiredViewAsType(source, R.id.activity_ll_progress_other_length, "field 'activity_llProgressOtherLength'", LinearLayout.class);
        target.activity_tvProgressOtherLength = Utils.findRequiredViewAsType(source, R.id.activity_tv_progress_other_length, "field 'activity_tvProgressOtherLength'", TextView.class);
        target.activity_tvTopicConfirmOrderPriceValueFloat = Utils.findRequiredViewAsType(source, R.id.activity_tv_topic_confirm_order_price_value_float, "field 'activity_tvTopicConfirmOrderPriceValueFloat'", TextView.class);
        target.activity_tvTopicConfirmOrderPriceValue = Utils.findRequiredViewAsType(source, R.id.activity_tv_topic_confirm_order_price_value, "field 'activity_tvTopicConfirmOrderPriceValue'", TextView.class);

        // The image is both a stored field and a click target, so it goes through findRequiredView
        // plus castView like the submit button.
        View view2 = Utils.findRequiredView(source, R.id.activity_iv_topic_temp, "field 'activity_ivTopicTemp' and method 'onClick'");
        target.activity_ivTopicTemp = Utils.castView(view2, R.id.activity_iv_topic_temp, "field 'activity_ivTopicTemp'", ImageView.class);
        view2131361932 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
        target.confirmOrder_csLayout = Utils.findRequiredViewAsType(source, R.id.confirm_order_cs_layout, "field 'confirmOrder_csLayout'", ConstraintLayout.class);
        target.confirmOrder_sfRefreshLayout = Utils.findRequiredViewAsType(source, R.id.confirm_order_sf_refresh_layout, "field 'confirmOrder_sfRefreshLayout'", SwipeRefreshLayout.class);


        // From here on, view2 is a reused scratch variable. Each lookup is copied into its own
        // field before the next reassignment, so unbind can still reach every view. The listeners
        // read the clicked view from their parameter, not from view2, so reassigning it does not
        // change what they report.
        view2 = Utils.findRequiredView(source, R.id.activity_cl_topic_reward_price_10, "method 'onClick'");
        view2131361916 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
        view2 = Utils.findRequiredView(source, R.id.activity_cl_topic_reward_price_50, "method 'onClick'");
        view2131361915 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
        view2 = Utils.findRequiredView(source, R.id.activity_cl_topic_reward_price_100, "method 'onClick'");
        view2131361914 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
        view2 = Utils.findRequiredView(source, R.id.activity_cl_topic_reward_price_500, "method 'onClick'");
        view2131361913 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
        // The "more" tile shares onClick with the fixed 10, 50, 100 and 500 tiles; only the view
        // id passed in differs between them.
        view2 = Utils.findRequiredView(source, R.id.activity_cl_topic_reward_price_more, "method 'onClick'");
        view2131361917 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
        // The add and reduce buttons are bound the same way and are not stored in the activity,
        // only in this class for unbind.
        view2 = Utils.findRequiredView(source, R.id.activity_iv_topic_select_price_add, "method 'onClick'");
        view2131361985 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
        view2 = Utils.findRequiredView(source, R.id.activity_iv_topic_select_price_reduce, "method 'onClick'");
        view2131361984 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });

        // Here the back button goes to onClick rather than straight to finish, so leaving the
        // screen depends on how onClick treats iv_component_action_bar_back.
        view2 = Utils.findRequiredView(source, R.id.iv_component_action_bar_back, "method 'onClick'");
        view2131363054 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // A local copy of target is taken before this.target is nulled, so a second call finds
        // null and throws instead of repeating the cleanup.
        TopicConfirmOrderDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every activity field assigned in the constructor is reset to null, so the activity must
        // not use these views after unbind.
        target.confirmOrderTvOrderAmount = null;
        target.confirmOrderBtnSubmit = null;
        target.confirmOrderLlSubmitLayout = null;

        target.tvComponentActionBarTitle = null;
        target.activityTvTopicThemeName = null;
        target.activityTvTopicThemeDetailDest = null;
        target.activityTvTopicAlreadySold = null;
        target.activityTvTotalNumber = null;
        target.activityTvTopicSelectPrice = null;
        target.activityTvTopicSelectSize = null;
        target.activityTvCouponAmount = null;
        target.activityIvCouponAmountRight = null;
        target.nftDetailForAuctionWalletNameValue = null;
        target.nftDetailForAuctionWalletFlag = null;
        target.nftDetailForAuctionAlipayFlag = null;
        target.nftDetailForAuctionWechatFlag = null;

        target.confirmOrderTvType = null;
        target.activity_tvCurrentPriceTip = null;
        target.activity_tvTopicSelectNumber = null;
        target.activity_pbProgress = null;
        target.activity_vProgressLength = null;
        target.activity_llProgressOtherLength = null;
        target.activity_tvProgressOtherLength = null;
        target.activity_tvTopicConfirmOrderPriceValueFloat = null;
        target.activity_tvTopicConfirmOrderPriceValue = null;

        target.activity_ivTopicTemp = null;
        target.confirmOrder_csLayout = null;
        target.confirmOrder_sfRefreshLayout = null;


        // Listeners are cleared on all ten stored views. Each anonymous listener captures target,
        // so leaving them attached would keep the activity reachable from its views.
        view2131362353.setOnClickListener(null);
        view2131362353 = null;
        view2131361916.setOnClickListener(null);
        view2131361916 = null;
        view2131361915.setOnClickListener(null);
        view2131361915 = null;
        view2131361914.setOnClickListener(null);
        view2131361914 = null;
        view2131361913.setOnClickListener(null);
        view2131361913 = null;
        view2131361917.setOnClickListener(null);
        view2131361917 = null;

        view2131361932.setOnClickListener(null);
        view2131361932 = null;
        view2131361985.setOnClickListener(null);
        view2131361985 = null;
        view2131361984.setOnClickListener(null);
        view2131361984 = null;

        view2131363054.setOnClickListener(null);
        view2131363054 = null;
    }




}
