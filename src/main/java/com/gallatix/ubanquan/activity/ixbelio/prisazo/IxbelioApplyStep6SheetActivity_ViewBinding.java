/*
 * Connects IxbelioApplyStep6SheetActivity to its layout. The constructor looks up each required
 * view in source, checks its type and stores it into the activity's public fields. It also wires
 * the back, signature and confirm views to the activity's onViewClicked. unbind reverses this: it
 * clears the activity's fields, removes the three listeners and drops its own references, and a
 * second call throws.
 */
package com.gallatix.ubanquan.activity.ixbelio.prisazo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;

public class IxbelioApplyStep6SheetActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which makes this field the marker that the bindings have already been
     * cleared.
     */
    public IxbelioApplyStep6SheetActivity target;

    /**
     * The three clickable views are kept here so unbind can remove their listeners after the
     * activity's own fields are cleared.
     */
    public View backView;
    public View signView;
    public View confirmView;

    /**
     * source must already contain every id looked up here; a missing id makes the Butter Knife
     * lookup throw, and the description string names the field or method in that error.
     */
    @UiThread
    public IxbelioApplyStep6SheetActivity_ViewBinding(IxbelioApplyStep6SheetActivity target, View source) {
        this.target = target;
        //返回视图
        View view = Utils.findRequiredView(source, R.id.iv_component_action_bar_back, "field 'ivComponentActionBarBack' and method 'onViewClicked'");
        // castView checks that the found view really is an ImageView before storing it in the
        // activity's field.
        target.ivComponentActionBarBack = Utils.castView(view, R.id.iv_component_action_bar_back, "field 'ivComponentActionBarBack'", ImageView.class);
        backView = view;
        // Butter Knife's DebouncingOnClickListener drops a click that arrives while an earlier
        // debounced click is still pending, so rapid double taps call onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.tvComponentActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
        target.ixbelioCertificationInfoMethodValue = Utils.findRequiredViewAsType(source, R.id.ixbelio_certification_info_method_value, "field 'ixbelioCertificationInfoMethodValue'", TextView.class);
        target.ixbelioApply4TvTypeValue = Utils.findRequiredViewAsType(source, R.id.ixbelio_apply4_tv_type_value, "field 'ixbelioApply4TvTypeValue'", TextView.class);
        target.ixbelioApply4TvNumberValue = Utils.findRequiredViewAsType(source, R.id.ixbelio_apply4_tv_number_value, "field 'ixbelioApply4TvNumberValue'", TextView.class);
        target.ixbelioApply4TvNotaryAddressValue = Utils.findRequiredViewAsType(source, R.id.ixbelio_apply4_tv_notary_address_value, "field 'ixbelioApply4TvNotaryAddressValue'", TextView.class);
        target.ixbelioApply4TvNotaryValue = Utils.findRequiredViewAsType(source, R.id.ixbelio_apply4_tv_notary_value, "field 'ixbelioApply4TvNotaryValue'", TextView.class);
        target.ixbelioApply4LlApplyInfoContainer = Utils.findRequiredViewAsType(source, R.id.ixbelio_apply4_ll_apply_info_container, "field 'ixbelioApply4LlApplyInfoContainer'", LinearLayout.class);

        // The three entrust label views must exist in the layout, but they are held only in locals
        // and never stored on the activity.
        TextView ixbelioApply4TvEntrustPersonName = Utils.findRequiredViewAsType(source, R.id.ixbelio_apply4_tv_entrust_person_name, "field 'ixbelioApply4TvEntrustPersonName'", TextView.class);
        target.ixbelioApply4TvEntrustPersonNameValue = Utils.findRequiredViewAsType(source, R.id.ixbelio_apply4_tv_entrust_person_name_value, "field 'ixbelioApply4TvEntrustPersonNameValue'", TextView.class);
        TextView ixbelioApply4TvEntrustPersonIdCard = Utils.findRequiredViewAsType(source, R.id.ixbelio_apply4_tv_entrust_person_id_card, "field 'ixbelioApply4TvEntrustPersonIdCard'", TextView.class);
        target.ixbelioApply4TvEntrustPersonIdCardValue = Utils.findRequiredViewAsType(source, R.id.ixbelio_apply4_tv_entrust_person_id_card_value, "field 'ixbelioApply4TvEntrustPersonIdCardValue'", TextView.class);
        TextView ixbelioApply4TvEntrustPersonPhone = Utils.findRequiredViewAsType(source, R.id.ixbelio_apply4_tv_entrust_person_phone, "field 'ixbelioApply4TvEntrustPersonPhone'", TextView.class);
        target.ixbelioApply4TvEntrustPersonPhoneValue = Utils.findRequiredViewAsType(source, R.id.ixbelio_apply4_tv_entrust_person_phone_value, "field 'ixbelioApply4TvEntrustPersonPhoneValue'", TextView.class);
        target.ixbelioApply4ClEntrustInfo = Utils.findRequiredViewAsType(source, R.id.ixbelio_apply4_cl_entrust_info, "field 'ixbelioApply4ClEntrustInfo'", ConstraintLayout.class);
        target.ixbelioBusinessLicence = Utils.findRequiredViewAsType(source, R.id.ixbelio_business_licence, "field 'ixbelioBusinessLicence'", TextView.class);
        target.ixbelioBusinessLicenceValue = Utils.findRequiredViewAsType(source, R.id.ixbelio_business_licence_value, "field 'ixbelioBusinessLicenceValue'", TextView.class);
        // Dividers are plain Views, so the untyped lookup is enough and no cast is needed.
        target.ixbelioBusinessLicenceDiv = Utils.findRequiredView(source, R.id.ixbelio_business_licence_div, "field 'ixbelioBusinessLicenceDiv'");
        target.ixbelioIdentifyCard = Utils.findRequiredViewAsType(source, R.id.ixbelio_identify_card, "field 'ixbelioIdentifyCard'", TextView.class);
        target.ixbelioIdentifyCardValue = Utils.findRequiredViewAsType(source, R.id.ixbelio_identify_card_value, "field 'ixbelioIdentifyCardValue'", TextView.class);
        target.ixbelioIdentifyCardDiv = Utils.findRequiredView(source, R.id.ixbelio_identify_card_div, "field 'ixbelioIdentifyCardDiv'");
        target.ixbelioIdentifyCardBack = Utils.findRequiredViewAsType(source, R.id.ixbelio_identify_card_back, "field 'ixbelioIdentifyCardBack'", TextView.class);
        target.ixbelioIdentifyCardBackValue = Utils.findRequiredViewAsType(source, R.id.ixbelio_identify_card_back_value, "field 'ixbelioIdentifyCardBackValue'", TextView.class);
        target.ixbelioIdentifyCardBackDiv = Utils.findRequiredView(source, R.id.ixbelio_identify_card_back_div, "field 'ixbelioIdentifyCardBackDiv'");
        target.ixbelioIdentifyAgentBack = Utils.findRequiredViewAsType(source, R.id.ixbelio_identify_agent_back, "field 'ixbelioIdentifyAgentBack'", TextView.class);
        target.ixbelioIdentifyAgentBackValue = Utils.findRequiredViewAsType(source, R.id.ixbelio_identify_agent_back_value, "field 'ixbelioIdentifyAgentBackValue'", TextView.class);
        target.ixbelioIdentifyAgentBackDiv = Utils.findRequiredView(source, R.id.ixbelio_identify_agent_back_div, "field 'ixbelioIdentifyAgentBackDiv'");
        target.ixbelioMaterialLlContainer = Utils.findRequiredViewAsType(source, R.id.ixbelio_material_ll_container, "field 'ixbelioMaterialLlContainer'", LinearLayout.class);
        // The same local view variable is reused so each clickable view can be cast, stored and
        // given a listener in turn.
        view = Utils.findRequiredView(source, R.id.ixbelio_apply2_iv_sign, "field 'ixbelioApply2IvSign' and method 'onViewClicked'");
        target.ixbelioApply2IvSign = Utils.castView(view, R.id.ixbelio_apply2_iv_sign, "field 'ixbelioApply2IvSign'", ImageView.class);
        signView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ixbelioApply2TvDateValue = Utils.findRequiredViewAsType(source, R.id.ixbelio_apply2_tv_date_value, "field 'ixbelioApply2TvDateValue'", TextView.class);
        // The confirm view is required and gets a click listener, but the activity has no field
        // for it; only confirmView keeps it for unbind.
        view = Utils.findRequiredView(source, R.id.ixbelio_apply2_tv_confirm, "field 'ixbelioApply2TvConfirm' and method 'onViewClicked'");
        TextView ixbelioApply2TvConfirm = Utils.castView(view, R.id.ixbelio_apply2_tv_confirm, "field 'ixbelioApply2TvConfirm'", TextView.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        IxbelioApplyStep6SheetActivity target = this.target;
        // Calling unbind a second time finds target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields below, so any later unbind call fails at the check above.
        this.target = null;

        // Each view field set in the constructor is reset so the activity holds no views after
        // unbinding.
        target.tvComponentActionBarTitle = null;
        target.ixbelioCertificationInfoMethodValue = null;
        target.ixbelioApply4TvTypeValue = null;
        target.ixbelioApply4TvNumberValue = null;
        target.ixbelioApply4TvNotaryAddressValue = null;
        target.ixbelioApply4TvNotaryValue = null;
        target.ixbelioApply4LlApplyInfoContainer = null;
        target.ixbelioApply4TvEntrustPersonNameValue = null;
        target.ixbelioApply4TvEntrustPersonIdCardValue = null;
        target.ixbelioApply4TvEntrustPersonPhoneValue = null;
        target.ixbelioApply4ClEntrustInfo = null;
        target.ixbelioBusinessLicence = null;
        target.ixbelioBusinessLicenceValue = null;
        target.ixbelioBusinessLicenceDiv = null;
        target.ixbelioIdentifyCard = null;
        target.ixbelioIdentifyCardValue = null;
        target.ixbelioIdentifyCardDiv = null;
        target.ixbelioIdentifyCardBack = null;
        target.ixbelioIdentifyCardBackValue = null;
        target.ixbelioIdentifyCardBackDiv = null;
        target.ixbelioIdentifyAgentBack = null;
        target.ixbelioIdentifyAgentBackValue = null;
        target.ixbelioIdentifyAgentBackDiv = null;
        target.ixbelioMaterialLlContainer = null;
        target.ixbelioApply2IvSign = null;
        target.ixbelioApply2TvDateValue = null;

        // Each anonymous listener captures the activity, so removing it drops that reference from
        // the view.
        backView.setOnClickListener(null);
        backView = null;

        signView.setOnClickListener(null);
        signView = null;

        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
