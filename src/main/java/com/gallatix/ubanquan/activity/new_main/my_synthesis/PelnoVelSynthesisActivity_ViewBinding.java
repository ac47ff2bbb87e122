/*
 * Looks up each view by id in source and casts it to the named class, so a missing view or a wrong
 * type fails at bind time with the quoted description in the error. Twenty-six views are stored
 * into the activity's fields. Four further lookups (the list frame, the background view, and the
 * content and title layouts) only require that those views exist; their results are discarded. The
 * clickable views are kept in this binding rather than the activity, so unbind can clear their
 * listeners after nulling the activity's fields.
 */
package com.gallatix.ubanquan.activity.new_main.my_synthesis;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.new_main.my_synthesis.view.ObservableScrollView;
import com.gallatix.ubanquan.widget.swipe_refresh.VerticalSwipeRefreshLayout;

/**
 * Binds the views of a PelnoVelSynthesisActivity to its fields and sends clicks on four of them to
 * target.onClick. unbind() undoes both and may run only once.
 */
public class PelnoVelSynthesisActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; non-null means the bindings are still live.
     */
    public PelnoVelSynthesisActivity target;

    /**
     * These hold the progress, account, OK and back views only so unbind can detach their
     * listeners.
     */
    public View progressLayout;
    public View accountLayout;
    public View okButton;
    public View backButton;

    @UiThread
    public PelnoVelSynthesisActivity_ViewBinding(final PelnoVelSynthesisActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the click method, so a failure message shows
        // everything that depended on this id.
        view = Utils.findRequiredView(source, R.id.activity_l_l_blind_box_synthesis_progress, "field 'activityLLPelnoVelSynthesisProgress' and method 'onClick'");
        target.activityLLPelnoVelSynthesisProgress = Utils.castView(view, R.id.activity_l_l_blind_box_synthesis_progress, "field 'activityLLPelnoVelSynthesisProgress'", LinearLayout.class);
        progressLayout = view;
        // Each DebouncingOnClickListener drops a click that arrives before the re-enable it posts
        // to the view has run, then forwards the click to target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The account row is bound like the progress row, with both a field and a click listener.
        view = Utils.findRequiredView(source, R.id.activity_l_l_blind_box_synthesis_account, "field 'activityLLPelnoVelSynthesisAccount' and method 'onClick'");
        target.activityLLPelnoVelSynthesisAccount = Utils.castView(view, R.id.activity_l_l_blind_box_synthesis_account, "field 'activityLLPelnoVelSynthesisAccount'", LinearLayout.class);
        accountLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Presence and type check only; the FrameLayout found is not stored anywhere.
        Utils.findRequiredViewAsType(source, R.id.activity_fl_blind_box_synthesis_list, "field 'activityFlPelnoVelSynthesisList'", FrameLayout.class);
        // The name and length text views for progress and account are bound without click
        // handling.
        target.activityTvPelnoVelSynthesisProgressName = Utils.findRequiredViewAsType(source, R.id.activity_tv_blind_box_synthesis_progress_name, "field 'activityTvPelnoVelSynthesisProgressName'", TextView.class);
        target.activityTvPelnoVelSynthesisProgressLength = Utils.findRequiredViewAsType(source, R.id.activity_tv_blind_box_synthesis_progress_length, "field 'activityTvPelnoVelSynthesisProgressLength'", TextView.class);
        target.activityTvPelnoVelSynthesisAccountName = Utils.findRequiredViewAsType(source, R.id.activity_tv_blind_box_synthesis_account_name, "field 'activityTvPelnoVelSynthesisAccountName'", TextView.class);
        target.activityTvPelnoVelSynthesisAccountLength = Utils.findRequiredViewAsType(source, R.id.activity_tv_blind_box_synthesis_account_length, "field 'activityTvPelnoVelSynthesisAccountLength'", TextView.class);
        // Must be a Button in the layout; any other view type fails the cast at bind time.
        view = Utils.findRequiredView(source, R.id.item_blind_box_synthesis_ok_btn, "field 'itemPelnoVelSynthesisOkBtn' and method 'onClick'");
        target.itemPelnoVelSynthesisOkBtn = Utils.castView(view, R.id.item_blind_box_synthesis_ok_btn, "field 'itemPelnoVelSynthesisOkBtn'", Button.class);
        okButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Presence check only; findRequiredView does no cast, so any view type is accepted here.
        Utils.findRequiredView(source, R.id.activity_v_blind_box_synthesis_bg, "field 'activityVPelnoVelSynthesisBg'");
        // Number frames are looked up in the order 6, 5, 3, 1, 2, 4, more; each lookup is
        // independent, so the order does not change the result.
        target.itemMySynthesisNumber6 = Utils.findRequiredViewAsType(source, R.id.item_my_synthesis_number_6, "field 'itemMySynthesisNumber6'", FrameLayout.class);
        target.itemMySynthesisNumber5 = Utils.findRequiredViewAsType(source, R.id.item_my_synthesis_number_5, "field 'itemMySynthesisNumber5'", FrameLayout.class);
        target.itemMySynthesisNumber3 = Utils.findRequiredViewAsType(source, R.id.item_my_synthesis_number_3, "field 'itemMySynthesisNumber3'", FrameLayout.class);
        target.itemMySynthesisNumber1 = Utils.findRequiredViewAsType(source, R.id.item_my_synthesis_number_1, "field 'itemMySynthesisNumber1'", FrameLayout.class);
        target.itemMySynthesisNumber2 = Utils.findRequiredViewAsType(source, R.id.item_my_synthesis_number_2, "field 'itemMySynthesisNumber2'", FrameLayout.class);
        target.itemMySynthesisNumber4 = Utils.findRequiredViewAsType(source, R.id.item_my_synthesis_number_4, "field 'itemMySynthesisNumber4'", FrameLayout.class);
        target.itemMySynthesisNumberMore = Utils.findRequiredViewAsType(source, R.id.item_my_synthesis_number_more, "field 'itemMySynthesisNumberMore'", FrameLayout.class);
        // The content and title layouts are checked for presence and type, but neither is stored.
        Utils.findRequiredViewAsType(source, R.id.activity_ll_my_synthesis_content, "field 'activityLlMySynthesisContent'", LinearLayout.class);
        Utils.findRequiredViewAsType(source, R.id.activity_ll_my_synthesis_title, "field 'activityLlMySynthesisTitle'", LinearLayout.class);
        // Label text views follow the same order as the number frames they belong to.
        target.itemMySynthesisNumberLabel6 = Utils.findRequiredViewAsType(source, R.id.item_my_synthesis_number_label_6, "field 'itemMySynthesisNumberLabel6'", TextView.class);
        target.itemMySynthesisNumberLabel5 = Utils.findRequiredViewAsType(source, R.id.item_my_synthesis_number_label_5, "field 'itemMySynthesisNumberLabel5'", TextView.class);
        target.itemMySynthesisNumberLabel3 = Utils.findRequiredViewAsType(source, R.id.item_my_synthesis_number_label_3, "field 'itemMySynthesisNumberLabel3'", TextView.class);
        target.itemMySynthesisNumberLabel1 = Utils.findRequiredViewAsType(source, R.id.item_my_synthesis_number_label_1, "field 'itemMySynthesisNumberLabel1'", TextView.class);
        target.itemMySynthesisNumberLabel2 = Utils.findRequiredViewAsType(source, R.id.item_my_synthesis_number_label_2, "field 'itemMySynthesisNumberLabel2'", TextView.class);
        target.itemMySynthesisNumberLabel4 = Utils.findRequiredViewAsType(source, R.id.item_my_synthesis_number_label_4, "field 'itemMySynthesisNumberLabel4'", TextView.class);
        target.itemMySynthesisNumberLabelMore = Utils.findRequiredViewAsType(source, R.id.item_my_synthesis_number_label_more, "field 'itemMySynthesisNumberLabelMore'", TextView.class);
        // Must be a VerticalSwipeRefreshLayout; a plain SwipeRefreshLayout in the layout would
        // fail the cast.
        target.activity_vPelnoVelSynthesisResfresh = Utils.findRequiredViewAsType(source, R.id.activity_v_blind_box_synthesis_resfresh, "field 'activity_vPelnoVelSynthesisResfresh'", VerticalSwipeRefreshLayout.class);
        target.activity_llMySynthesisTopicName = Utils.findRequiredViewAsType(source, R.id.activity_ll_my_synthesis_topic_name, "field 'activity_llMySynthesisTopicName'", TextView.class);
        target.activityIvSynthesisProgress = Utils.findRequiredViewAsType(source, R.id.activity_iv_synthesis_progress, "field 'activityIvSynthesisProgress'", ImageView.class);
        target.activityIvMySynthesis = Utils.findRequiredViewAsType(source, R.id.activity_iv_my_synthesis, "field 'activityIvMySynthesis'", ImageView.class);
        // Must be an ObservableScrollView; any other scroll container fails the cast at bind time.
        target.activity_nlPelnoVelSynthesisBg = Utils.findRequiredViewAsType(source, R.id.activity_nl_blind_box_synthesis_bg, "field 'activity_nlPelnoVelSynthesisBg'", ObservableScrollView.class);
        // The back icon gets a click listener but no activity field.
        view = Utils.findRequiredView(source, R.id.component_action_bar_left_image_back, "method 'onClick'");
        backButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PelnoVelSynthesisActivity target = this.target;
        // Clearing target first makes a second unbind fail instead of touching views that were
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All 26 fields the constructor assigned are nulled here, so the activity holds no views
        // after unbinding.
        target.activityLLPelnoVelSynthesisProgress = null;
        target.activityLLPelnoVelSynthesisAccount = null;
        target.activityTvPelnoVelSynthesisProgressName = null;
        target.activityTvPelnoVelSynthesisProgressLength = null;
        target.activityTvPelnoVelSynthesisAccountName = null;
        target.activityTvPelnoVelSynthesisAccountLength = null;
        target.itemPelnoVelSynthesisOkBtn = null;
        target.itemMySynthesisNumber6 = null;
        target.itemMySynthesisNumber5 = null;
        target.itemMySynthesisNumber3 = null;
        target.itemMySynthesisNumber1 = null;
        target.itemMySynthesisNumber2 = null;
        target.itemMySynthesisNumber4 = null;
        target.itemMySynthesisNumberMore = null;
        target.itemMySynthesisNumberLabel6 = null;
        target.itemMySynthesisNumberLabel5 = null;
        target.itemMySynthesisNumberLabel3 = null;
        target.itemMySynthesisNumberLabel1 = null;
        target.itemMySynthesisNumberLabel2 = null;
        target.itemMySynthesisNumberLabel4 = null;
        target.itemMySynthesisNumberLabelMore = null;
        target.activity_vPelnoVelSynthesisResfresh = null;
        target.activity_llMySynthesisTopicName = null;
        target.activityIvSynthesisProgress = null;
        target.activityIvMySynthesis = null;
        target.activity_nlPelnoVelSynthesisBg = null;

        // Each anonymous listener captured target, so removing them drops the views' references to
        // the activity.
        progressLayout.setOnClickListener(null);
        progressLayout = null;
        accountLayout.setOnClickListener(null);
        accountLayout = null;
        okButton.setOnClickListener(null);
        okButton = null;
        backButton.setOnClickListener(null);
        backButton = null;
    }
}
