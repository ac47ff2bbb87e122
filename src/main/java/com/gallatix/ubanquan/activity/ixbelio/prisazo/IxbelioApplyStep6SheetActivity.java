/*
 * Displays a read-only application sheet for one request. initData reads the id and number from
 * the intent and stamps the current date. lazyLoad then asks the server for the sheet through the
 * sheet presenter, and showApplicationSheet fills the bound views, inflating one row per applicant
 * and one per supplementary material. Tapping the signature image first requests storage
 * permission. A later result with request code 10012 loads the returned image file into that
 * image. The fields marked @BindView are filled by the companion _ViewBinding class, so they hold
 * no views before binding or after unbind.
 */
package com.gallatix.ubanquan.activity.ixbelio.prisazo;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.log.AppLog;
import app.time.TimeFormatter;
import app.account.AppUtils;
import app.ixbelio.listeners.SheetSignatureClickListener;
import app.base.BaseActivity;
import app.network.request.IxbelioApplicationSheetCallback;
import app.ixbelio.presenter.ApplicationSheetView;
import app.ixbelio.presenter.IxbelioTimeView;
import app.main.core.data.login.LoginManager;
import app.permission.PermissionRequest;
import app.permission.PermissionType;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.local_bean.enums.ixbelio.PrisazoTypeEnum;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.ixbelio.ApplicationSheetEntity;
import com.gallatix.ubanquan.network.presenter.ixbelio.IxbelioApplicationSheetPresenter;
import com.gallatix.ubanquan.network.presenter.ixbelio.IxbelioSubmitPresenter;

import java.io.File;
import java.util.List;

/**
 * Shows the application sheet for one ixbelio request, loaded from the server by the id
 * passed in the intent. It is the view for both presenters created in initView, and it closes with
 * RESULT_OK for its caller once a ixbelio time arrives.
 */
public class IxbelioApplyStep6SheetActivity extends BaseActivity implements IxbelioTimeView, ApplicationSheetView {
    @BindView(R.id.iv_component_action_bar_back)
    public ImageView ivComponentActionBarBack;
    @BindView(R.id.tv_component_action_bar_title)
    public TextView tvComponentActionBarTitle;
    @BindView(R.id.ixbelio_certification_info_method_value)
    public TextView ixbelioCertificationInfoMethodValue;
    @BindView(R.id.ixbelio_apply4_tv_type_value)
    public TextView ixbelioApply4TvTypeValue;
    @BindView(R.id.ixbelio_apply4_tv_number_value)
    public TextView ixbelioApply4TvNumberValue;
    @BindView(R.id.ixbelio_apply4_tv_notary_address_value)
    public TextView ixbelioApply4TvNotaryAddressValue;
    @BindView(R.id.ixbelio_apply4_tv_notary_value)
    public TextView ixbelioApply4TvNotaryValue;
    @BindView(R.id.ixbelio_apply4_ll_apply_info_container)
    public LinearLayout ixbelioApply4LlApplyInfoContainer;
    @BindView(R.id.ixbelio_apply4_tv_entrust_person_name_value)
    public TextView ixbelioApply4TvEntrustPersonNameValue;
    @BindView(R.id.ixbelio_apply4_tv_entrust_person_id_card_value)
    public TextView ixbelioApply4TvEntrustPersonIdCardValue;
    @BindView(R.id.ixbelio_apply4_tv_entrust_person_phone_value)
    public TextView ixbelioApply4TvEntrustPersonPhoneValue;
    @BindView(R.id.ixbelio_apply4_cl_entrust_info)
    public ConstraintLayout ixbelioApply4ClEntrustInfo;
    @BindView(R.id.ixbelio_business_licence)
    public TextView ixbelioBusinessLicence;
    @BindView(R.id.ixbelio_business_licence_value)
    public TextView ixbelioBusinessLicenceValue;
    @BindView(R.id.ixbelio_business_licence_div)
    public View ixbelioBusinessLicenceDiv;
    @BindView(R.id.ixbelio_identify_card)
    public TextView ixbelioIdentifyCard;
    @BindView(R.id.ixbelio_identify_card_value)
    public TextView ixbelioIdentifyCardValue;
    @BindView(R.id.ixbelio_identify_card_div)
    public View ixbelioIdentifyCardDiv;
    @BindView(R.id.ixbelio_identify_card_back)
    public TextView ixbelioIdentifyCardBack;
    @BindView(R.id.ixbelio_identify_card_back_value)
    public TextView ixbelioIdentifyCardBackValue;
    @BindView(R.id.ixbelio_identify_card_back_div)
    public View ixbelioIdentifyCardBackDiv;
    @BindView(R.id.ixbelio_identify_agent_back)
    public TextView ixbelioIdentifyAgentBack;
    @BindView(R.id.ixbelio_identify_agent_back_value)
    public TextView ixbelioIdentifyAgentBackValue;
    @BindView(R.id.ixbelio_identify_agent_back_div)
    public View ixbelioIdentifyAgentBackDiv;
    @BindView(R.id.ixbelio_material_ll_container)
    public LinearLayout ixbelioMaterialLlContainer;
    @BindView(R.id.ixbelio_apply2_iv_sign)
    public ImageView ixbelioApply2IvSign;
    @BindView(R.id.ixbelio_apply2_tv_date_value)
    public TextView ixbelioApply2TvDateValue;

    /**
     * Created in initView; lazyLoad reads its serviceHolder and calls subscribe, so initView has
     * to run before lazyLoad.
     */
    public IxbelioApplicationSheetPresenter presenter;
    /**
     * Holds -1 when the intent carries no "id" extra; initData uses that value to close the
     * screen.
     */
    public long prisazoId;
    /**
     * Taken from the intent's "bean" extra and parsed as a long in showApplicationSheet to format
     * the number row.
     */
    public String prisazoNumber;

    @Override
    public void initParams() {
        disableDarkStatusBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.sku_ixbelio_apply_step6_sheet_activity;
    }

    @Override
    public void initView() {
        // The instance is not stored; only its constructor runs, with this activity passed in as
        // the view.
        new IxbelioSubmitPresenter(this);
        presenter = new IxbelioApplicationSheetPresenter(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //获取id
        Intent intent = getIntent();
        // The -1 default lets the check below tell a missing id from a real one.
        prisazoId = intent.getLongExtra("id", -1);
        intent.getBooleanExtra("create", true);
        prisazoNumber = intent.getStringExtra("bean");

        // finish() only schedules the close, so the title and date setup below still runs for a
        // missing id.
        if (prisazoId == -1) {
            AppLog.error("错误的公证单ID（参数异常）");
            finish();
        }

        //标题
        if (tvComponentActionBarTitle != null) {
            tvComponentActionBarTitle.setText(R.string.sku_ixbelio_make_appointment_success);
            // COMPLEX_UNIT_DIP makes 18 a density-independent size rather than raw pixels.
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f);
            TextPaint paint = tvComponentActionBarTitle.getPaint();
            // Fake bold makes the paint draw the current typeface heavier, so no bold font face is
            // needed.
            paint.setFakeBoldText(true);
        }

        //日期
        ixbelioApply2TvDateValue.setText(TimeFormatter.format(getString(R.string.sku_ixbelio_apply2_date), System.currentTimeMillis()));
    }

    /**
     * Fetches the sheet for prisazoId. Without a stored login the token is sent as an empty
     * string. The last callback argument is a readable label naming the path and the id.
     */
    @Override
    public void lazyLoad() {
        //获取申请单信息
        LoginEntity loginEntity = LoginManager.getLoginInfo(BaseApplication.instance);
        // The header arguments are a fixed JSON content type, the platform string, the device
        // model and the app version name. The callback is built around the same presenter and its
        // context.
        presenter.subscribe(presenter.serviceHolder.api.getPrisazoMatterApplyInfo("application/json;charset=UTF-8", "Android",
                        Build.MODEL, AppUtils.getVersionName(BaseApplication.instance),
                        loginEntity != null ? loginEntity.getToken() : "", prisazoId),
                new IxbelioApplicationSheetCallback(presenter, presenter.getContext(), true, "",
                        "/api/oppreservation/getPrisazoMatterApplyInfo/{prisazoId}    参数：" + prisazoId));
    }

    @Override
    public void releaseResources() {

    }

    @OnClick({R.id.iv_component_action_bar_back, R.id.ixbelio_apply2_iv_sign, R.id.ixbelio_apply2_tv_confirm})
    public void onViewClicked(View view) {
        // Only the three ids wired by the binding class reach this switch.
        switch (view.getId()) {
            case R.id.iv_component_action_bar_back:
                //返回
                finish();
                break;
            case R.id.ixbelio_apply2_iv_sign:
                // Storage permission is requested first, and SheetSignatureClickListener, built
                // with this activity, is the callback handed to the request.
                PermissionRequest request = new PermissionRequest();
                request.callback = new SheetSignatureClickListener(this);
                request.request(this, PermissionType.TYEE_STORAGE);
                break;
            case R.id.ixbelio_apply2_tv_confirm:
                break;
            default:
                break;
        }
    }

    @Override
    public void showIxbelioTime(long time) {
        // setResult must come before finish for the caller to receive RESULT_OK. The time value
        // itself is not read.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Rebuilds the whole sheet from one entity: the header fields, the applicant rows, the agent
     * block, four counted document rows and the material list. Each block is hidden when its data
     * is absent or zero.
     */
    @Override
    public void showApplicationSheet(ApplicationSheetEntity entity) {
        //认证方式
        ixbelioCertificationInfoMethodValue.setText(entity.getName());
        //业务类型
        PrisazoTypeEnum.PRESERVATION.getStatus();
        entity.getType();
        // The type row always shows the PRESERVATION description, whatever the entity's own type
        // is.
        ixbelioApply4TvTypeValue.setText(PrisazoTypeEnum.PRESERVATION.getDesc());
        //预约公证处
        ixbelioApply4TvNotaryAddressValue.setText(entity.getNotaryOfficeAddress());
        ixbelioApply4TvNotaryValue.setText(entity.getNotaryOffice());
        // The number string from the intent is formatted as a long into the number text.
        ixbelioApply4TvNumberValue.setText(getString(R.string.sku_ixbelio_apply2_number, Long.parseLong(prisazoNumber)));

        //预约人
        List<ApplicationSheetEntity.PrisazoApplyVOSBean> prisazoApplyList = entity.getPrisazoApplyVOS();
        // The container is cleared first, so a second call replaces the rows instead of appending
        // duplicates.
        ixbelioApply4LlApplyInfoContainer.removeAllViews();
        // A null applicant list counts as size 0, so the loop is skipped and the container stays
        // empty.
        int prisazoApplyListSize = prisazoApplyList != null ? prisazoApplyList.size() : 0;
        for (int i = 0; i < prisazoApplyListSize; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.sku_ixbelio_apply4_apply_info_item, null);
            // A citizenType of 1 selects the personal label and fields. Any other value selects
            // the enterprise label, the legal person name and the credit code.
            TextView tvType = view.findViewById(R.id.ixbelio_apply4_item_tv_type);
            //设置标题
            tvType.setText(getString(prisazoApplyList.get(i).getCitizenType() == 1
                    ? R.string.sku_ixbelio_certification_apply_text
                    : R.string.sku_ixbelio_certification_apply_enterprise));
            TextView tvName = view.findViewById(R.id.ixbelio_apply4_item_tv_name_value);
            //设置值
            tvName.setText(prisazoApplyList.get(i) != null ? (prisazoApplyList.get(i).getCitizenType() == 1
                    ? prisazoApplyList.get(i).getCitizenName()
                    : prisazoApplyList.get(i).getLegalPersonName()) : "");

            TextView tvIdCardLabel = view.findViewById(R.id.ixbelio_apply4_item_tv_id_card);

            // 设置标题
            tvIdCardLabel.setText(getString(prisazoApplyList.get(i).getCitizenType() == 1
                    ? R.string.sku_ixbelio_certification_apply_id_card
                    : R.string.sku_ixbelio_certification_apply_number));

            TextView tvIdCardValue = view.findViewById(R.id.ixbelio_apply4_item_tv_id_card_value);

            // 设置值
            tvIdCardValue.setText(prisazoApplyList.get(i) == null
                    ? ""
                    : (prisazoApplyList.get(i).getCitizenType() == 1
                    ? prisazoApplyList.get(i).getCitizenIdNo()
                    : prisazoApplyList.get(i).getCreditCode()));

            View divider = view.findViewById(R.id.ixbelio_apply4_item_div2);
            //是个人的添加手机号码项
            if (prisazoApplyList.get(i) != null && prisazoApplyList.get(i).getCitizenType() == 1 || i < prisazoApplyListSize - 1) {
                divider.setVisibility(View.VISIBLE);
            } else {
                divider.setVisibility(View.GONE);
            }

            TextView tvPhoneLabel = view.findViewById(R.id.ixbelio_apply4_item_tv_phone);
            TextView tvPhoneValue = view.findViewById(R.id.ixbelio_apply4_item_tv_phone_value);
            View div3 = view.findViewById(R.id.ixbelio_apply4_item_div3);

            // Only personal applicants get the phone row, and its lower divider shows only when
            // more rows follow. With three personal rows, div3 is visible for i = 0 and 1 and gone
            // for i = 2.
            if (prisazoApplyList.get(i) != null && prisazoApplyList.get(i).getCitizenType() == 1) {
                tvPhoneLabel.setVisibility(View.VISIBLE);
                tvPhoneValue.setVisibility(View.VISIBLE);
                tvPhoneValue.setText(prisazoApplyList.get(i).getCitizenMobile());
                //不是最后一个显示
                if (i < prisazoApplyListSize - 1) {
                    div3.setVisibility(View.VISIBLE);
                } else {
                    div3.setVisibility(View.GONE);
                }
            } else {
                tvPhoneLabel.setVisibility(View.GONE);
                tvPhoneValue.setVisibility(View.GONE);
                div3.setVisibility(View.GONE);
            }

            ixbelioApply4LlApplyInfoContainer.addView(view);
        }

        //受委托人
        ApplicationSheetEntity.AgentBean agentBean = entity.getAgent();
        // A null agent hides the whole agent block. Otherwise the name falls back to the legal
        // person name when the citizen name is null or empty.
        if (agentBean != null) {
            //显示
            ixbelioApply4ClEntrustInfo.setVisibility(View.VISIBLE);
            //名字
            ixbelioApply4TvEntrustPersonNameValue.setText(!TextUtils.isEmpty(agentBean.getCitizenName()) ? agentBean.getCitizenName() : agentBean.getLegalPersonName());
            //身份证
            ixbelioApply4TvEntrustPersonIdCardValue.setText(agentBean.getCitizenIdNo());
            //手机号
            ixbelioApply4TvEntrustPersonPhoneValue.setText(agentBean.getCitizenMobile());
        } else {
            //隐藏
            ixbelioApply4ClEntrustInfo.setVisibility(View.GONE);
        }

        //营业执照
        if (entity.getLicensesNumber() > 0) {
            //显示标题
            ixbelioBusinessLicence.setVisibility(View.VISIBLE);
            // Each of the four counted documents toggles its label, value and divider together and
            // formats the count into the shared material-number string. A count of 0 or below
            // hides all three.
            ixbelioBusinessLicenceValue.setVisibility(View.VISIBLE);
            ixbelioBusinessLicenceDiv.setVisibility(View.VISIBLE);

            //设置值
            ixbelioBusinessLicenceValue.setText(getString(R.string.sku_ixbelio_apply_material_number_text, entity.getLicensesNumber()));
        } else {
            ixbelioBusinessLicence.setVisibility(View.GONE);
            ixbelioBusinessLicenceValue.setVisibility(View.GONE);
            ixbelioBusinessLicenceDiv.setVisibility(View.GONE);
        }

        //身份证
        if (entity.getApplyIdCardNumber() > 0) {
            //显示标题
            ixbelioIdentifyCard.setVisibility(View.VISIBLE);
            ixbelioIdentifyCardDiv.setVisibility(View.VISIBLE);
            ixbelioIdentifyCardValue.setVisibility(View.VISIBLE);

            //设置值
            ixbelioIdentifyCardValue.setText(getString(R.string.sku_ixbelio_apply_material_number_text, entity.getApplyIdCardNumber()));
        } else {
            ixbelioIdentifyCard.setVisibility(View.GONE);
            ixbelioIdentifyCardDiv.setVisibility(View.GONE);
            ixbelioIdentifyCardValue.setVisibility(View.GONE);
        }

        //法定代表人
        if (entity.getLegalRepresentCardNumber() > 0) {
            ixbelioIdentifyCardBack.setVisibility(View.VISIBLE);
            ixbelioIdentifyCardBackValue.setVisibility(View.VISIBLE);

            ixbelioIdentifyCardBackValue.setText(getString(R.string.sku_ixbelio_apply_material_number_text, entity.getLegalRepresentCardNumber()));
            ixbelioIdentifyCardBackDiv.setVisibility(View.VISIBLE);
        } else {
            ixbelioIdentifyCardBack.setVisibility(View.GONE);
            ixbelioIdentifyCardBackValue.setVisibility(View.GONE);
            ixbelioIdentifyCardBackDiv.setVisibility(View.GONE);
        }

        //受托人
        if (entity.getAgentIdCardNumber() > 0) {
            ixbelioIdentifyAgentBack.setVisibility(View.VISIBLE);
            ixbelioIdentifyAgentBackValue.setVisibility(View.VISIBLE);
            ixbelioIdentifyAgentBackDiv.setVisibility(View.VISIBLE);
            ixbelioIdentifyAgentBackValue.setText(getString(R.string.sku_ixbelio_apply_material_number_text, entity.getAgentIdCardNumber()));
        } else {
            ixbelioIdentifyAgentBack.setVisibility(View.GONE);
            ixbelioIdentifyAgentBackValue.setVisibility(View.GONE);
            ixbelioIdentifyAgentBackDiv.setVisibility(View.GONE);
        }

        //公证资料
        if (entity.getSuppleMaterialsVO() != null && entity.getSuppleMaterialsVO().size() > 0) {
            //显示
            ixbelioMaterialLlContainer.setVisibility(View.VISIBLE);
            // The container is made visible and cleared, so a repeated call rebuilds the list
            // rather than adding to it.
            ixbelioMaterialLlContainer.removeAllViews();

            int suppleMaterialSize = entity.getSuppleMaterialsVO().size();
            for (int i = 0; i < suppleMaterialSize; i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.sku_ixbelio_apply4_material_item, null);
                TextView tvMaterialName = view.findViewById(R.id.ixbelio_apply4_material_tv_name);
                // Each element is cast to SuppleMaterialsVO to read its name. A null element or an
                // empty name shows the empty-placeholder string instead.
                tvMaterialName.setText(entity.getSuppleMaterialsVO().get(i) != null && !TextUtils.isEmpty(((ApplicationSheetEntity.SuppleMaterialsVO) entity.getSuppleMaterialsVO().get(i)).getSuppleMaterialsName())
                        ? ((ApplicationSheetEntity.SuppleMaterialsVO) entity.getSuppleMaterialsVO().get(i)).getSuppleMaterialsName()
                        : getString(R.string.sku_moment_empty));
                TextView tvNumber = view.findViewById(R.id.ixbelio_apply4_material_tv_number);
                // Every material row shows a count of 1, whatever the element holds.
                tvNumber.setText(getString(R.string.sku_ixbelio_apply_material_number_text, 1));
                ixbelioMaterialLlContainer.addView(view);
            }
        } else {
            // A null or empty list only hides the container, so rows from an earlier call stay in
            // it, unseen.
            ixbelioMaterialLlContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRequestStart(String msg) {
        // The loading indicator opened here is closed in onRequestFinish.
        showLoading(msg);
    }

    @Override
    public void onRequestFinish() {
        dismissLoading();
    }

    @Override
    public void onRequestError(int code, String msg, String requestUrl) {
        // Only the requestUrl argument is shown in the toast; code and msg are not displayed.
        showToast3(requestUrl);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10012 with RESULT_OK is handled, and the image path is read from the
        // "bean" extra.
        if (requestCode == 10012 && resultCode == RESULT_OK) {
            if (data != null) {
                String path = data.getStringExtra("bean");
                //刷新图片
                File file = new File(path);
                // Logs whether the returned file exists before the load below is attempted.
                AppLog.error(new StringBuilder("文件是否存在：").append(String.valueOf(file.exists())).toString());
                // Only an existing, non-empty file is loaded. dontAnimate turns off Glide's
                // transition, so the new signature replaces the old image at once.
                if (file.exists() && file.length() > 0) {
                    Glide.with(this).load(path).dontAnimate().into(ixbelioApply2IvSign);
                }
            }
        }
    }
}
