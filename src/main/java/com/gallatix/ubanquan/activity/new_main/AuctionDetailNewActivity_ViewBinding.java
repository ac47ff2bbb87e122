/*
 * Connects an AuctionDetailNewActivity to the views of a layout that is already inflated, and
 * later lets them go. The constructor looks up each id under source and writes the view into the
 * activity's field. For 21 views it also attaches a debouncing listener that passes the click to
 * the activity's onViewClicked, and keeps each of those views in a field of this object. unbind is
 * the only teardown step and runs at most once: it nulls every activity field the constructor
 * wrote, then detaches the 21 listeners and drops the views held here. A required lookup throws
 * when its id is absent under source or has the wrong class, so the layout must supply every id
 * below with a matching view class.
 */
package com.gallatix.ubanquan.activity.new_main;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gallatix.ubanquan.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * 详情页
 */
public class AuctionDetailNewActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. It is set once in the constructor and reset to null
     * by unbind, and that null is how unbind detects that it already ran.
     */
    public AuctionDetailNewActivity target;

    /**
     * Each of these 21 fields keeps a view that got a click listener, so unbind can detach it
     * later. Each one is paired with the resource id whose lookup fills it in the constructor.
     */
    public View nftPlayView;
    public View derivativeContainerView;
    public View rightBgView;
    public View infoThemeValueView;
    public View infoSerialCodeView;
    public View infoAuthorValueView;
    public View infoRightValueView;
    public View infoIncomeValueView;
    /**
     * The activity has no field for this view, so this field is the only reference unbind can use
     * to remove its listener.
     */
    public View synthesizeClickHintView;
    public View synthesizePartVersionView;
    public View synthesizeProgressView;
    public View tradeInfoTimesView;
    public View tradeInfoExchangeView;
    public View actionBarBackView;
    public View actionBarRightMenuView;
    public View tab1View;
    public View tab2View;
    public View tab3View;
    public View tab4View;
    public View bottomBuyView;
    public View coverView;

    /**
     * The constructor reads views and sets listeners, so it has to run on the Android main thread.
     */
    @UiThread
    public AuctionDetailNewActivity_ViewBinding(final AuctionDetailNewActivity target, View source) {
        // Set before any lookup. If a lookup below throws, construction fails, and any activity
        // fields written before that point stay set because no binding object is returned to clear
        // them.
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is not found under
        // source or the view is not of the given class. The quoted description goes into that
        // message so the failing field is named: a missing auction_detail_new_vp reports field
        // 'auctionDetailVP'.
        target.auctionDetailVP = Utils.findRequiredViewAsType(source, R.id.auction_detail_new_vp, "field 'auctionDetailVP'", ViewPager.class);
        target.auctionDetailVPIndicator = Utils.findRequiredViewAsType(source, R.id.auction_detail_new_vp_indicator, "field 'auctionDetailVPIndicator'", TextView.class);
        // A clickable view is fetched untyped first and stored on this object, then cast for the
        // activity, so the same reference serves the listener and unbind. castView throws if the
        // view is not a TextView.
        nftPlayView = Utils.findRequiredView(source, R.id.auction_detail_new_nft_play, "field 'auctionDetailNftPlay' and method 'onViewClicked'");
        target.auctionDetailNftPlay = Utils.castView(nftPlayView, R.id.auction_detail_new_nft_play, "field 'auctionDetailNftPlay'", TextView.class);
        // DebouncingOnClickListener drops a click that arrives before the previous debounced
        // click's re-enable has run on the main thread. That gate is shared by all such listeners,
        // so two of these views tapped in the same frame give one onViewClicked call.
        nftPlayView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view goes to this one method with itself as the argument, so the
                // activity must tell the sources apart from the view passed in. Here target is the
                // constructor parameter that the listener captures, not this object's field.
                target.onViewClicked(v);
            }
        });
        // Display-only views are just assigned. They get no listener, and unbind releases them
        // only by nulling the activity field.
        target.auctionDetailTime2 = Utils.findRequiredViewAsType(source, R.id.auction_detail_new_time2, "field 'auctionDetailTime2'", TextView.class);
        target.auctionDetailTimeDiv = Utils.findRequiredViewAsType(source, R.id.auction_detail_new_time_div, "field 'auctionDetailTimeDiv'", TextView.class);
        target.auctionDetailTime1 = Utils.findRequiredViewAsType(source, R.id.auction_detail_new_time1, "field 'auctionDetailTime1'", TextView.class);
        target.auctionDetailTimeHint = Utils.findRequiredViewAsType(source, R.id.auction_detail_new_time_hint, "field 'auctionDetailTimeHint'", TextView.class);
        target.auctionDetailStatus = Utils.findRequiredViewAsType(source, R.id.auction_detail_new_status, "field 'auctionDetailStatus'", TextView.class);
        // The result of this lookup is not kept. The call still throws if the status container id
        // is missing or is not a ConstraintLayout, so the layout must keep it.
        Utils.findRequiredViewAsType(source, R.id.auction_detail_new_status_container, "field 'auctionDetailStatusConstainer'", ConstraintLayout.class);
        target.auctionDetailLevelName = Utils.findRequiredViewAsType(source, R.id.auction_detail_new_level_name, "field 'auctionDetailLevelName'", TextView.class);
        target.auctionDetailName = Utils.findRequiredViewAsType(source, R.id.auction_detail_new_name, "field 'auctionDetailName'", TextView.class);
        // An untyped lookup whose result is dropped. It only requires the id to exist under
        // source, and no class check applies.
        Utils.findRequiredView(source, R.id.auction_detail_new_derivative_info_bg, "field 'auctionDetailDerivativeInfoBg'");
        target.auctionDetailDerivativeInfoImg = Utils.findRequiredViewAsType(source, R.id.auction_detail_new_derivative_info_img, "field 'auctionDetailDerivativeInfoImg'", ImageView.class);
        target.auctionDetailDerivativeName = Utils.findRequiredViewAsType(source, R.id.auction_detail_new_derivative_name, "field 'auctionDetailDerivativeName'", TextView.class);
        target.auctionDetailDerivativePrice = Utils.findRequiredViewAsType(source, R.id.auction_detail_new_derivative_price, "field 'auctionDetailDerivativePrice'", TextView.class);
        target.auctionDetailDerivativeSharePrice = Utils.findRequiredViewAsType(source, R.id.auction_detail_new_derivative_share_price, "field 'auctionDetailDerivativeSharePrice'", TextView.class);
        // Bound as a ConstraintLayout, so the element with this id must be that class or a
        // subclass. Otherwise castView throws after the lookup itself succeeded.
        derivativeContainerView = Utils.findRequiredView(source, R.id.auction_detail_new_derivative_container, "field 'auctionDetailDerivativeContainer' and method 'onViewClicked'");
        target.auctionDetailDerivativeContainer = Utils.castView(derivativeContainerView, R.id.auction_detail_new_derivative_container, "field 'auctionDetailDerivativeContainer'", ConstraintLayout.class);
        derivativeContainerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // findRequiredView returns a plain View, so these three background fields get the view
        // without any class check.
        target.auctionDetailRightBg1 = Utils.findRequiredView(source, R.id.auction_detail_new_right_bg1, "field 'auctionDetailRightBg1'");
        target.auctionDetailRightBg2 = Utils.findRequiredView(source, R.id.auction_detail_new_right_bg2, "field 'auctionDetailRightBg2'");
        target.auctionDetailRightBg3 = Utils.findRequiredView(source, R.id.auction_detail_new_right_bg3, "field 'auctionDetailRightBg3'");
        target.auctionDetailRightName = Utils.findRequiredViewAsType(source, R.id.auction_detail_new_right_name, "field 'auctionDetailRightName'", TextView.class);
        target.auctionDetailRightToUse = Utils.findRequiredViewAsType(source, R.id.auction_detail_new_right_to_use, "field 'auctionDetailRightToUse'", TextView.class);
        // Same find, cast and listen sequence. The listener is attached only after the cast
        // succeeds, so a class mismatch throws before this view gets a listener.
        rightBgView = Utils.findRequiredView(source, R.id.auction_detail_new_right_bg, "field 'auctionDetailRightBg' and method 'onViewClicked'");
        target.auctionDetailRightBg = Utils.castView(rightBgView, R.id.auction_detail_new_right_bg, "field 'auctionDetailRightBg'", ConstraintLayout.class);
        rightBgView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The divider is only checked for presence; the result is not stored anywhere.
        Utils.findRequiredView(source, R.id.auction_detail_new_div1, "field 'auctionDetailDiv1'");
        // In the info rows the value views take clicks and their label views do not, so only the
        // value side reaches onViewClicked.
        infoThemeValueView = Utils.findRequiredView(source, R.id.auction_detail_new_info_theme_value, "field 'auctionDetailInfoThemeValue' and method 'onViewClicked'");
        target.auctionDetailInfoThemeValue = Utils.castView(infoThemeValueView, R.id.auction_detail_new_info_theme_value, "field 'auctionDetailInfoThemeValue'", TextView.class);
        infoThemeValueView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This label has no listener, so a tap on the theme label itself does not reach the
        // activity.
        target.auctionDetailInfoTheme = Utils.findRequiredViewAsType(source, R.id.auction_detail_new_info_theme, "field 'auctionDetailInfoTheme'", TextView.class);
        infoSerialCodeView = Utils.findRequiredView(source, R.id.auction_detail_new_info_serial_code, "field 'auctionDetailInfoSerialCode' and method 'onViewClicked'");
        target.auctionDetailInfoSerialCode = Utils.castView(infoSerialCodeView, R.id.auction_detail_new_info_serial_code, "field 'auctionDetailInfoSerialCode'", TextView.class);
        infoSerialCodeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The serial label is display-only; its paired code view above is the one that forwards
        // clicks.
        target.auctionDetailInfoSerial = Utils.findRequiredViewAsType(source, R.id.auction_detail_new_info_serial, "field 'auctionDetailInfoSerial'", TextView.class);
        infoAuthorValueView = Utils.findRequiredView(source, R.id.auction_detail_new_info_author_value, "field 'auctionDetailInfoAuthorValue' and method 'onViewClicked'");
        target.auctionDetailInfoAuthorValue = Utils.castView(infoAuthorValueView, R.id.auction_detail_new_info_author_value, "field 'auctionDetailInfoAuthorValue'", TextView.class);
        infoAuthorValueView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.auctionDetailInfoAuthor = Utils.findRequiredViewAsType(source, R.id.auction_detail_new_info_author, "field 'auctionDetailInfoAuthor'", TextView.class);
        // The owner value is bound without a listener, unlike the other info value views around
        // it, so a tap on it never reaches onViewClicked.
        target.auctionDetailInfoOwnerValue = Utils.findRequiredViewAsType(source, R.id.auction_detail_new_info_owner_value, "field 'auctionDetailInfoOwnerValue'", TextView.class);
        target.auctionDetailInfoOwner = Utils.findRequiredViewAsType(source, R.id.auction_detail_new_info_owner, "field 'auctionDetailInfoOwner'", TextView.class);
        infoRightValueView = Utils.findRequiredView(source, R.id.auction_detail_new_info_right_value, "field 'auctionDetailInfoRightValue' and method 'onViewClicked'");
        target.auctionDetailInfoRightValue = Utils.castView(infoRightValueView, R.id.auction_detail_new_info_right_value, "field 'auctionDetailInfoRightValue'", TextView.class);
        infoRightValueView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The rights label is display-only, like the other info labels.
        target.auctionDetailInfoRight = Utils.findRequiredViewAsType(source, R.id.auction_detail_new_info_right, "field 'auctionDetailInfoRight'", TextView.class);
        infoIncomeValueView = Utils.findRequiredView(source, R.id.auction_detail_new_info_income_value, "field 'auctionDetailInfoIncomeValue' and method 'onViewClicked'");
        target.auctionDetailInfoIncomeValue = Utils.castView(infoIncomeValueView, R.id.auction_detail_new_info_income_value, "field 'auctionDetailInfoIncomeValue'", TextView.class);
        infoIncomeValueView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This income label is the last view of the info rows; the two lookups after it only check
        // that the divider and the info container exist.
        target.auctionDetailInfoIncome = Utils.findRequiredViewAsType(source, R.id.auction_detail_new_info_income, "field 'auctionDetailInfoIncome'", TextView.class);
        // The result is not stored; the call only requires the second divider id to be present.
        Utils.findRequiredView(source, R.id.auction_detail_new_div2, "field 'auctionDetailDiv2'");
        // The result is discarded. The call throws unless the info container id is present and is
        // a ConstraintLayout.
        Utils.findRequiredViewAsType(source, R.id.auction_detail_new_info_container, "field 'auctionDetailInfoContainer'", ConstraintLayout.class);
        // The synthesize section title is display-only.
        target.auctionDetailSynthesizeTitle = Utils.findRequiredViewAsType(source, R.id.auction_detail_new_synthesize_title, "field 'auctionDetailSynthesizeTitle'", TextView.class);
        // The part-version and progress texts forward clicks; their name labels and the section
        // title do not.
        synthesizePartVersionView = Utils.findRequiredView(source, R.id.auction_detail_new_synthesize_part_version, "field 'auctionDetailSynthesizePartVersion' and method 'onViewClicked'");
        target.auctionDetailSynthesizePartVersion = Utils.castView(synthesizePartVersionView, R.id.auction_detail_new_synthesize_part_version, "field 'auctionDetailSynthesizePartVersion'", TextView.class);
        synthesizePartVersionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The name label next to the part version has no listener.
        target.auctionDetailSynthesizePartVersionName = Utils.findRequiredViewAsType(source, R.id.auction_detail_new_synthesize_part_version_name, "field 'auctionDetailSynthesizePartVersionName'", TextView.class);
        synthesizeProgressView = Utils.findRequiredView(source, R.id.auction_detail_new_synthesize_progress, "field 'auctionDetailSynthesizeProgress' and method 'onViewClicked'");
        target.auctionDetailSynthesizeProgress = Utils.castView(synthesizeProgressView, R.id.auction_detail_new_synthesize_progress, "field 'auctionDetailSynthesizeProgress'", TextView.class);
        synthesizeProgressView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The progress name label is display-only; only the progress text beside it forwards
        // clicks.
        target.auctionDetailSynthesizeProgressName = Utils.findRequiredViewAsType(source, R.id.auction_detail_new_synthesize_progress_name, "field 'auctionDetailSynthesizeProgressName'", TextView.class);
        // The synthesize container is written to the activity, unlike the status, info and chart
        // containers, whose lookups are discarded.
        target.auctionDetailSynthesizeContainer = Utils.findRequiredViewAsType(source, R.id.auction_detail_new_synthesize_container, "field 'auctionDetailSynthesizeContainer'", ConstraintLayout.class);
        // The trade section's title, mode and mode name are display-only.
        target.auctionDetailTradeInfo = Utils.findRequiredViewAsType(source, R.id.auction_detail_new_trade_info, "field 'auctionDetailTradeInfo'", TextView.class);
        target.auctionDetailTradeInfoMode = Utils.findRequiredViewAsType(source, R.id.auction_detail_new_trade_info_mode, "field 'auctionDetailTradeInfoMode'", TextView.class);
        target.auctionDetailTradeInfoModeName = Utils.findRequiredViewAsType(source, R.id.auction_detail_new_trade_info_mode_name, "field 'auctionDetailTradeInfoModeName'", TextView.class);
        // Of the trade rows, times and exchange forward clicks; the mode row does not.
        tradeInfoTimesView = Utils.findRequiredView(source, R.id.auction_detail_new_trade_info_times, "field 'auctionDetailTradeInfoTimes' and method 'onViewClicked'");
        target.auctionDetailTradeInfoTimes = Utils.castView(tradeInfoTimesView, R.id.auction_detail_new_trade_info_times, "field 'auctionDetailTradeInfoTimes'", TextView.class);
        tradeInfoTimesView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The label for the times row; it gets no listener.
        target.auctionDetailTradeInfoTimesName = Utils.findRequiredViewAsType(source, R.id.auction_detail_new_trade_info_times_name, "field 'auctionDetailTradeInfoTimesName'", TextView.class);
        tradeInfoExchangeView = Utils.findRequiredView(source, R.id.auction_detail_new_trade_info_exchange, "field 'auctionDetailTradeInfoExchange' and method 'onViewClicked'");
        target.auctionDetailTradeInfoExchange = Utils.castView(tradeInfoExchangeView, R.id.auction_detail_new_trade_info_exchange, "field 'auctionDetailTradeInfoExchange'", TextView.class);
        tradeInfoExchangeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The exchange name label is display-only, like the other name labels in this section.
        target.auctionDetailTradeInfoExchangeName = Utils.findRequiredViewAsType(source, R.id.auction_detail_new_trade_info_exchange_name, "field 'auctionDetailTradeInfoExchangeName'", TextView.class);
        // Stored on the activity as a ConstraintLayout, so a different container class under this
        // id makes the lookup throw.
        target.auctionDetailTradeInfoContainer = Utils.findRequiredViewAsType(source, R.id.auction_detail_new_trade_info_container, "field 'auctionDetailTradeInfoContainer'", ConstraintLayout.class);
        // This ProgressBar is looked up by an id without the auction_detail_new prefix, yet it
        // must still be present under the same source.
        target.userAgreementPb = Utils.findRequiredViewAsType(source, R.id.user_agreement_pb, "field 'userAgreementPb'", ProgressBar.class);
        // Must be a WebView; any other class under this id fails the type check.
        target.auctionDetailChart = Utils.findRequiredViewAsType(source, R.id.auction_detail_new_chart, "field 'auctionDetailChart'", WebView.class);
        // The chart container is only checked for presence and class; the reference is not kept.
        Utils.findRequiredViewAsType(source, R.id.auction_detail_new_chart_container, "field 'auctionDetailChartContainer'", ConstraintLayout.class);
        target.auctionDetailRecommendTitle = Utils.findRequiredViewAsType(source, R.id.auction_detail_new_recommend_title, "field 'auctionDetailRecommendTitle'", TextView.class);
        // The recommendation list must be a RecyclerView, and the no-data text bound further down
        // is a separate TextView.
        target.auctionDetailRecommendList = Utils.findRequiredViewAsType(source, R.id.auction_detail_new_recommend_list, "field 'auctionDetailRecommendList'", RecyclerView.class);
        // A NestedScrollView is required here, and a plain ScrollView with this id would fail the
        // class check because it is not a subclass.
        target.auctionDetailNsv = Utils.findRequiredViewAsType(source, R.id.auction_detail_new_nsv, "field 'auctionDetailNsv'", NestedScrollView.class);
        // The action bar root is bound untyped. Its back button, title and right menu are each
        // looked up by their own id under source.
        target.componentActionBar = Utils.findRequiredView(source, R.id.component_action_bar, "field 'componentActionBar'");
        // The back button is one of the 21 clickable views and must be an ImageView.
        actionBarBackView = Utils.findRequiredView(source, R.id.iv_component_action_bar_back, "field 'ivComponentActionBarBack' and method 'onViewClicked'");
        target.ivComponentActionBarBack = Utils.castView(actionBarBackView, R.id.iv_component_action_bar_back, "field 'ivComponentActionBarBack'", ImageView.class);
        actionBarBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The title text has no listener.
        target.tvComponentActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
        // The right image menu forwards clicks and must be an ImageView.
        actionBarRightMenuView = Utils.findRequiredView(source, R.id.iv_component_action_bar_right_image_menu, "field 'ivComponentActionBarRightImageMenu' and method 'onViewClicked'");
        target.ivComponentActionBarRightImageMenu = Utils.castView(actionBarRightMenuView, R.id.iv_component_action_bar_right_image_menu, "field 'ivComponentActionBarRightImageMenu'", ImageView.class);
        actionBarRightMenuView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Each tab is bound as an untyped background view plus a clickable TextView, and only the
        // TextView gets a listener.
        target.auctionDetailTab1Bg = Utils.findRequiredView(source, R.id.auction_detail_new_tab1_bg, "field 'auctionDetailTab1Bg'");
        tab1View = Utils.findRequiredView(source, R.id.auction_detail_new_tab1, "field 'auctionDetailTab1' and method 'onViewClicked'");
        target.auctionDetailTab1 = Utils.castView(tab1View, R.id.auction_detail_new_tab1, "field 'auctionDetailTab1'", TextView.class);
        tab1View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Second tab: same pattern of an untyped background and a clickable TextView.
        target.auctionDetailTab2Bg = Utils.findRequiredView(source, R.id.auction_detail_new_tab2_bg, "field 'auctionDetailTab2Bg'");
        tab2View = Utils.findRequiredView(source, R.id.auction_detail_new_tab2, "field 'auctionDetailTab2' and method 'onViewClicked'");
        target.auctionDetailTab2 = Utils.castView(tab2View, R.id.auction_detail_new_tab2, "field 'auctionDetailTab2'", TextView.class);
        tab2View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Third tab: same pattern.
        target.auctionDetailTab3Bg = Utils.findRequiredView(source, R.id.auction_detail_new_tab3_bg, "field 'auctionDetailTab3Bg'");
        tab3View = Utils.findRequiredView(source, R.id.auction_detail_new_tab3, "field 'auctionDetailTab3' and method 'onViewClicked'");
        target.auctionDetailTab3 = Utils.castView(tab3View, R.id.auction_detail_new_tab3, "field 'auctionDetailTab3'", TextView.class);
        tab3View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Fourth tab: same pattern.
        target.auctionDetailTab4Bg = Utils.findRequiredView(source, R.id.auction_detail_new_tab4_bg, "field 'auctionDetailTab4Bg'");
        tab4View = Utils.findRequiredView(source, R.id.auction_detail_new_tab4, "field 'auctionDetailTab4' and method 'onViewClicked'");
        target.auctionDetailTab4 = Utils.castView(tab4View, R.id.auction_detail_new_tab4, "field 'auctionDetailTab4'", TextView.class);
        tab4View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The tab container is display-only and must be a ConstraintLayout.
        target.auctionDetailTabContainer = Utils.findRequiredViewAsType(source, R.id.auction_detail_new_tab_container, "field 'auctionDetailTabContainer'", ConstraintLayout.class);
        // The current-price label and the price value are display-only.
        target.auctionDetailBottomCurrentPrice = Utils.findRequiredViewAsType(source, R.id.auction_detail_new_bottom_current_price, "field 'auctionDetailBottomCurrentPrice'", TextView.class);
        target.auctionDetailBottomPriceValue = Utils.findRequiredViewAsType(source, R.id.auction_detail_new_bottom_price_value, "field 'auctionDetailBottomPriceValue'", TextView.class);
        // The buy button forwards to onViewClicked through the same shared debounce gate as every
        // other clickable view here.
        bottomBuyView = Utils.findRequiredView(source, R.id.auction_detail_new_bottom_buy, "field 'auctionDetailBottomBuy' and method 'onViewClicked'");
        target.auctionDetailBottomBuy = Utils.castView(bottomBuyView, R.id.auction_detail_new_bottom_buy, "field 'auctionDetailBottomBuy'", TextView.class);
        bottomBuyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The bottom container and the no-data text have no listeners.
        target.auctionDetailBottomContainer = Utils.findRequiredViewAsType(source, R.id.auction_detail_new_bottom_container, "field 'auctionDetailBottomContainer'", ConstraintLayout.class);
        target.auctionDetailRecommendNoData = Utils.findRequiredViewAsType(source, R.id.auction_detail_new_recommend_no_data, "field 'auctionDetailRecommendNoData'", TextView.class);
        // The cover image is clickable and must be an ImageView.
        coverView = Utils.findRequiredView(source, R.id.auction_detail_new_cover, "field 'auctionDetailCover' and method 'onViewClicked'");
        target.auctionDetailCover = Utils.castView(coverView, R.id.auction_detail_new_cover, "field 'auctionDetailCover'", ImageView.class);
        coverView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This description names only the method. The view is found just to attach a listener and
        // is never written to the activity, so synthesizeClickHintView is the only reference to
        // it.
        synthesizeClickHintView = Utils.findRequiredView(source, R.id.auction_detail_new_synthesize_click_hint, "method 'onViewClicked'");
        synthesizeClickHintView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Subclasses overriding unbind must call it, so the activity fields and listeners set up above
     * are still cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local because the field is cleared just below, while the nulling steps still
        // need the activity.
        AuctionDetailNewActivity target = this.target;
        // A null field means unbind already ran, so a second call throws instead of silently doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the nulling below, so a later unbind call fails at the null check.
        this.target = null;

        // Every activity field the constructor wrote is nulled. After this, the activity's view
        // fields read null and any access to them must handle that. The six discarded lookups and
        // the click-hint view have no activity field, so they do not appear.
        target.auctionDetailVP = null;
        target.auctionDetailVPIndicator = null;
        target.auctionDetailNftPlay = null;
        target.auctionDetailTime2 = null;
        target.auctionDetailTimeDiv = null;
        target.auctionDetailTime1 = null;
        target.auctionDetailTimeHint = null;
        target.auctionDetailStatus = null;
        target.auctionDetailLevelName = null;
        target.auctionDetailName = null;
        target.auctionDetailDerivativeInfoImg = null;
        target.auctionDetailDerivativeName = null;
        target.auctionDetailDerivativePrice = null;
        target.auctionDetailDerivativeSharePrice = null;
        target.auctionDetailDerivativeContainer = null;
        target.auctionDetailRightBg1 = null;
        target.auctionDetailRightBg2 = null;
        target.auctionDetailRightBg3 = null;
        target.auctionDetailRightName = null;
        target.auctionDetailRightToUse = null;
        target.auctionDetailRightBg = null;
        target.auctionDetailInfoThemeValue = null;
        target.auctionDetailInfoTheme = null;
        target.auctionDetailInfoSerialCode = null;
        target.auctionDetailInfoSerial = null;
        target.auctionDetailInfoAuthorValue = null;
        target.auctionDetailInfoAuthor = null;
        target.auctionDetailInfoOwnerValue = null;
        target.auctionDetailInfoOwner = null;
        target.auctionDetailInfoRightValue = null;
        target.auctionDetailInfoRight = null;
        target.auctionDetailInfoIncomeValue = null;
        target.auctionDetailInfoIncome = null;
        target.auctionDetailSynthesizeTitle = null;
        target.auctionDetailSynthesizePartVersion = null;
        target.auctionDetailSynthesizePartVersionName = null;
        target.auctionDetailSynthesizeProgress = null;
        target.auctionDetailSynthesizeProgressName = null;
        target.auctionDetailSynthesizeContainer = null;
        target.auctionDetailTradeInfo = null;
        target.auctionDetailTradeInfoMode = null;
        target.auctionDetailTradeInfoModeName = null;
        target.auctionDetailTradeInfoTimes = null;
        target.auctionDetailTradeInfoTimesName = null;
        target.auctionDetailTradeInfoExchange = null;
        target.auctionDetailTradeInfoExchangeName = null;
        target.auctionDetailTradeInfoContainer = null;
        target.userAgreementPb = null;
        target.auctionDetailChart = null;
        target.auctionDetailRecommendTitle = null;
        target.auctionDetailRecommendList = null;
        target.auctionDetailNsv = null;
        target.componentActionBar = null;
        target.ivComponentActionBarBack = null;
        target.tvComponentActionBarTitle = null;
        target.ivComponentActionBarRightImageMenu = null;
        target.auctionDetailTab1Bg = null;
        target.auctionDetailTab1 = null;
        target.auctionDetailTab2Bg = null;
        target.auctionDetailTab2 = null;
        target.auctionDetailTab3Bg = null;
        target.auctionDetailTab3 = null;
        target.auctionDetailTab4Bg = null;
        target.auctionDetailTab4 = null;
        target.auctionDetailTabContainer = null;
        target.auctionDetailBottomCurrentPrice = null;
        target.auctionDetailBottomPriceValue = null;
        target.auctionDetailBottomBuy = null;
        target.auctionDetailBottomContainer = null;
        target.auctionDetailRecommendNoData = null;
        target.auctionDetailCover = null;

        // Detaching releases the anonymous listener, which holds the activity through the captured
        // constructor parameter even though this.target is already null. The view reference kept
        // here is dropped right after.
        nftPlayView.setOnClickListener(null);
        nftPlayView = null;
        derivativeContainerView.setOnClickListener(null);
        derivativeContainerView = null;
        rightBgView.setOnClickListener(null);
        rightBgView = null;
        infoThemeValueView.setOnClickListener(null);
        infoThemeValueView = null;
        infoSerialCodeView.setOnClickListener(null);
        infoSerialCodeView = null;
        infoAuthorValueView.setOnClickListener(null);
        infoAuthorValueView = null;
        infoRightValueView.setOnClickListener(null);
        infoRightValueView = null;
        infoIncomeValueView.setOnClickListener(null);
        infoIncomeValueView = null;
        // The click-hint view is cleared here even though it was bound last; the order does not
        // matter, since each pair touches only its own view.
        synthesizeClickHintView.setOnClickListener(null);
        synthesizeClickHintView = null;
        synthesizePartVersionView.setOnClickListener(null);
        synthesizePartVersionView = null;
        synthesizeProgressView.setOnClickListener(null);
        synthesizeProgressView = null;
        tradeInfoTimesView.setOnClickListener(null);
        tradeInfoTimesView = null;
        tradeInfoExchangeView.setOnClickListener(null);
        tradeInfoExchangeView = null;
        actionBarBackView.setOnClickListener(null);
        actionBarBackView = null;
        actionBarRightMenuView.setOnClickListener(null);
        actionBarRightMenuView = null;
        tab1View.setOnClickListener(null);
        tab1View = null;
        tab2View.setOnClickListener(null);
        tab2View = null;
        tab3View.setOnClickListener(null);
        tab3View = null;
        tab4View.setOnClickListener(null);
        tab4View = null;
        bottomBuyView.setOnClickListener(null);
        bottomBuyView = null;
        // The last of the 21 pairs. After it, this binding holds no views and no activity.
        coverView.setOnClickListener(null);
        coverView = null;
    }
}
