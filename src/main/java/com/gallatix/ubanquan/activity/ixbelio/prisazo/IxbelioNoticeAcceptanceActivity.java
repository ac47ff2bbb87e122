/*
 * Shows the acceptance notice a user signs: it fills two styled paragraphs and a date with
 * placeholder values, then fetches the record's detail and rebuilds the text from the returned
 * office, notary, applicant names and apply time. The lifecycle order matters: initData reads the
 * applyEntity extra, initView creates both presenters, and lazyLoad then uses them to request the
 * detail, which arrives in showIxbelioDetail. A signature image path returned through
 * onActivityResult is stored in signaturePath, and updateConfirmEnabled keeps the confirm view
 * enabled only while that path is set. Presenter failures and completion both re-enable the
 * confirm view; completion also returns RESULT_OK to the caller.
 */
package com.gallatix.ubanquan.activity.ixbelio.prisazo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.base.BaseActivity;
import app.ixbelio.listeners.NoticeSignatureClickListener;
import app.ixbelio.listeners.StampUploadCallback;
import app.ixbelio.presenter.IxbelioDetailView;
import app.ixbelio.presenter.IxbelioDoneView;
import app.network.upload.SignedUrlTask;
import app.permission.PermissionRequest;
import app.permission.PermissionType;
import app.text.AppStringUtils;
import app.time.TimeFormatter;
import app.log.AppLog;
import app.widget.ClickableLinkSpan;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.network.entity.ixbelio.IxbelioApplyEntity;
import com.gallatix.ubanquan.network.entity.ixbelio.IxbelioDetailEntity;
import com.gallatix.ubanquan.network.presenter.ixbelio.IxbelioDetailPresenter;
import com.gallatix.ubanquan.network.presenter.ixbelio.ReceiveNoteSignaturePresenter;

import java.io.File;
import java.util.Calendar;
import java.util.Date;

/**
 * @ClassName IxbelioNoticeAcceptanceActivity
 * @Desc 签收受理通知书
 */
public class IxbelioNoticeAcceptanceActivity extends BaseActivity implements IxbelioDetailView, IxbelioDoneView {

    /**
     * The generated binding class assigns these views when the layout is bound, which is why the
     * fields are not private.
     */
    @BindView(R.id.iv_component_action_bar_back)
    public ImageView ivComponentActionBarBack;
    @BindView(R.id.tv_component_action_bar_title)
    public TextView tvComponentActionBarTitle;
    @BindView(R.id.charge_cert_tv_title)
    public TextView chargeCertTvTitle;
    @BindView(R.id.charge_cert_tv_content1)
    public TextView chargeCertTvContent1;
    @BindView(R.id.charge_cert_tv_content2)
    public TextView chargeCertTvContent2;
    @BindView(R.id.charge_cert_tv_company)
    public TextView chargeCertTvCompany;
    @BindView(R.id.charge_cert_tv_stamp)
    public ImageView chargeCertTvStamp;
    @BindView(R.id.charge_cert_iv_sign)
    public ImageView chargeCertIvSign;
    @BindView(R.id.charge_cert_tv_confirm)
    public TextView chargeCertTvConfirm;
    @BindView(R.id.ixbelio_apply2_tv_date_value)
    public TextView ixbelioApply2TvDateValue;               //签收时间
    public IxbelioApplyEntity applyEntity;
    public IxbelioDetailPresenter detailPresenter;
    /**
     * Path of the signature image accepted from the 10012 result; a non-empty value is what
     * enables the confirm view.
     */
    public String signaturePath;
    public ReceiveNoteSignaturePresenter signaturePresenter;
    /**
     * Last detail result, kept so the seal task can read the seal image address from it.
     */
    public IxbelioDetailEntity detailEntity;
    /**
     * Non-null once a seal download has started, which blocks a second download for this activity.
     */
    public SignedUrlTask sealLoadTask;

    @Override
    public void releaseResources() {
        // The null checks skip presenters that initView never created.
        if (detailPresenter != null) {
            detailPresenter.detachView();
        }
        if (signaturePresenter != null) {
            signaturePresenter.detachView();
        }
    }

    @OnClick({R.id.iv_component_action_bar_back, R.id.charge_cert_iv_sign, R.id.charge_cert_tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_component_action_bar_back:
                finish();
                break;
            case R.id.charge_cert_iv_sign:                    //签名
                //申请权限
                PermissionRequest request = new PermissionRequest();
                // The storage permission is requested before the signature step, and its outcome
                // is delivered to a NoticeSignatureClickListener bound to this activity.
                request.callback = new NoticeSignatureClickListener(this);
                request.request(IxbelioNoticeAcceptanceActivity.this, PermissionType.TYEE_STORAGE);
                break;
        }
    }


    @Override
    public void initParams() {
        disableDarkStatusBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ixbelio_certificate_sign;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // lazyLoad reads the prisazo id from this extra.
        applyEntity = (IxbelioApplyEntity) getIntent().getSerializableExtra("bean");

        //标题
        if (tvComponentActionBarTitle != null) {
            tvComponentActionBarTitle.setText(R.string.title_apply_receive);
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f);
            tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
        }

        // Placeholder text with an empty name and the current time, so the paragraphs are readable
        // before the detail arrives; showIxbelioDetail may replace both.
        setContent1("", System.currentTimeMillis());
        setContent2("");
        // Shows today's date in the format resource; the detail response never updates this view.
        ixbelioApply2TvDateValue.setText(TimeFormatter.format(getString(R.string.date_format_yyyy_mm_dd), System.currentTimeMillis()));

        // No signature exists yet, so this starts with confirm disabled.
        updateConfirmEnabled();
    }

    @Override
    public void initView() {
        //创建网络请求控制器
        detailPresenter = new IxbelioDetailPresenter(this);
        //创建网络请求控制器
        signaturePresenter = new ReceiveNoteSignaturePresenter(this);
    }

    @Override
    public void lazyLoad() {
        //获取公证书详情
        detailPresenter.getIxbelioDetail(applyEntity.getPrisazoId(), true);
    }

    @Override
    public void showIxbelioDetail(IxbelioDetailEntity result) {
        detailEntity = result;

        String title;
        String content;

        // The office name is used only when present; otherwise title and text without a name are
        // used, and both paths set the same two views.
        if (result != null && !TextUtils.isEmpty(result.getNotaryOffice())) {
            title = getString(R.string.charge_cert_receive_title, result.getNotaryOffice());
            content = getString(R.string.charge_cert_receive_content1, result.getNotaryOffice());
        } else {
            title = getString(R.string.charge_cert_receive_title2);
            content = getString(R.string.charge_cert_receive_content2);
        }

        chargeCertTvTitle.setText(title);
        chargeCertTvCompany.setText(content);

        //判断印章地址是否存在
        if (result != null && !TextUtils.isEmpty(result.getSealImg())) {
            //判断印章地址是否是obs地址
            if (result.getSealImg().toLowerCase().startsWith("obs")) {
                // Only an address starting with "obs", in any letter case, is fetched, and only
                // once per activity because this field is never cleared here; any other non-empty
                // address shows an error toast instead.
                if (this.sealLoadTask == null) {
                    //创建下载印章任务
                    this.sealLoadTask = new SignedUrlTask(detailEntity.getSealImg(), new StampUploadCallback(this));
                    this.sealLoadTask.execute();
                    // The loading dialog is shown while the task runs; the task reports back
                    // through StampUploadCallback.
                    showLoading("");
                }
            } else {
                showToast3(getString(R.string.notar_detail_load_seal_err));
            }
        }
        if (result != null && result.getNotary() != null) {
            // The notary's name replaces the empty placeholder in the second paragraph.
            setContent2(result.getNotary().getName());
        }
        // Joins applicant names with "、" between them, taking the personal name for citizen type 1
        // and the legal person name otherwise, and skips null entries; three entries A, B, C give
        // "A、B、C". The first paragraph's date becomes the apply time, not today.
        if (result != null && result.getPrisazoApplyVOList() != null) {
            StringBuilder builder = new StringBuilder();
            int size = result.getPrisazoApplyVOList().size();
            for (int i = 0; i < size; i++) {
                IxbelioDetailEntity.PrisazoApplyVOListBean bean = result.getPrisazoApplyVOList().get(i);
                if (bean != null) {
                    // Only the last index omits the separator.
                    if (i >= size - 1) {
                        int citizenType = bean.getCitizenType();
                        //市民类型0机构 1个人
                        String name = citizenType == 1 ? bean.getCitizenName() : bean.getLegalPersonName();
                        builder.append(name);
                    } else {
                        int citizenType = bean.getCitizenType();
                        //市民类型0机构 1个人
                        String name = citizenType == 1 ? bean.getCitizenName() : bean.getLegalPersonName();
                        builder.append(name).append("、");
                    }
                }
            }
            //日期使用公证申请时间
            setContent1(builder.toString(), result.getApplyTime());
        }
    }

    @Override
    public void showLoading4(String msg) {
        // Loading requests from the presenters are passed to the base activity's dialog.
        showLoading(msg);
    }

    /**
     * 更新确认按钮使能状态
     */
    public final boolean updateConfirmEnabled() {
        // A null and an empty path both count as unsigned.
        boolean enabled = !TextUtils.isEmpty(signaturePath);
        chargeCertTvConfirm.setEnabled(enabled);
        return enabled;
    }


    /**
     * Builds the first paragraph from the name, the year, month and day of the apply time, and a
     * date format string, then colours it: gray filler and link-styled values.
     */
    public final void setContent1(String name, long apply) {
        //申请日期
        Calendar calendar = Calendar.getInstance();
        Date date = new Date(apply);
        calendar.setTime(date);
        String year = String.valueOf(calendar.get(Calendar.YEAR));
        // Calendar months count from 0, so an apply time in March gives 2 + 1 = 3.
        String month = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        String day = String.valueOf(calendar.get(Calendar.DATE));
        // This format string is inserted into the text as the fifth value and highlighted like the
        // date parts.
        String today = getString(R.string.date_format_x_yyyy_mm_dd);

        // Each value is joined with the label that follows it, so indexOf finds the value at its
        // labelled place; with year 2024 and month 2, searching "2" alone would match inside the
        // year, but "2" plus the month label does not.
        String valueName = AppStringUtils.newBuilderFrom(name).append(getString(R.string.charge_cert_receive_content_name)).toString();
        String valueYear = AppStringUtils.newBuilderFrom(year).append(getString(R.string.charge_cert_receive_content_year)).toString();
        String valueMonth = AppStringUtils.newBuilderFrom(month).append(getString(R.string.charge_cert_receive_content_month)).toString();
        String valueDay = AppStringUtils.newBuilderFrom(day).append(getString(R.string.charge_cert_receive_content_day)).toString();
        String valueToDay = AppStringUtils.newBuilderFrom(today).append(getString(R.string.charge_cert_receive_content_today)).toString();

        String content = getString(R.string.charge_cert_receive_content, name, year, month, day, today);
        SpannableString spannableString = new SpannableString(content);

        //一般灰色文字
        ForegroundColorSpan grayColor = new ForegroundColorSpan(getResources().getColor(R.color.textColorSecond));
        // Spans alternate: gray from the start up to the name, a link span over each value's own
        // length, gray up to the next labelled value, and gray from the last value to the end.
        // This needs every labelled value to appear in the formatted text.
        spannableString.setSpan(grayColor, 0, content.indexOf(valueName), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        //点击文字
        ClickableLinkSpan clickableLinkSpan = new ClickableLinkSpan(this, R.color.textColorAccent, true, true);
        // With an empty name, as in the placeholder call, this link span has zero length.
        spannableString.setSpan(clickableLinkSpan, content.indexOf(valueName), content.indexOf(valueName) + name.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        //一般灰色文字
        ForegroundColorSpan grayColor2 = new ForegroundColorSpan(getResources().getColor(R.color.textColorSecond));
        spannableString.setSpan(grayColor2, content.indexOf(valueName) + name.length(), content.indexOf(valueYear), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


        //点击文字
        ClickableLinkSpan clickableLinkSpan2 = new ClickableLinkSpan(this, R.color.textColorAccent, true, true);
        spannableString.setSpan(clickableLinkSpan2, content.indexOf(valueYear), content.indexOf(valueYear) + year.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        //一般灰色文字
        ForegroundColorSpan grayColor3 = new ForegroundColorSpan(getResources().getColor(R.color.textColorSecond));
        spannableString.setSpan(grayColor3, content.indexOf(valueYear) + year.length(), content.indexOf(valueMonth), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        //点击文字
        ClickableLinkSpan clickableLinkSpan3 = new ClickableLinkSpan(this, R.color.textColorAccent, true, true);
        spannableString.setSpan(clickableLinkSpan3, content.indexOf(valueMonth), content.indexOf(valueMonth) + month.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        //一般灰色文字
        ForegroundColorSpan grayColor4 = new ForegroundColorSpan(getResources().getColor(R.color.textColorSecond));
        spannableString.setSpan(grayColor4, content.indexOf(valueMonth) + month.length(), content.indexOf(valueDay), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


        //点击文字
        ClickableLinkSpan clickableLinkSpan4 = new ClickableLinkSpan(this, R.color.textColorAccent, true, true);
        spannableString.setSpan(clickableLinkSpan4, content.indexOf(valueDay), content.indexOf(valueDay) + day.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        //一般灰色文字
        ForegroundColorSpan grayColor5 = new ForegroundColorSpan(getResources().getColor(R.color.textColorSecond));
        spannableString.setSpan(grayColor5, content.indexOf(valueDay) + day.length(), content.indexOf(valueToDay), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        //点击文字
        ClickableLinkSpan clickableLinkSpan5 = new ClickableLinkSpan(this, R.color.textColorAccent, true, true);
        spannableString.setSpan(clickableLinkSpan5, content.indexOf(valueToDay), content.indexOf(valueToDay) + today.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        //一般灰色文字
        ForegroundColorSpan grayColor6 = new ForegroundColorSpan(getResources().getColor(R.color.textColorSecond));
        spannableString.setSpan(grayColor6, content.indexOf(valueToDay) + today.length(), content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        chargeCertTvContent1.setText(spannableString);
    }

    /**
     * Builds the second paragraph the same way as setContent1: gray text before the name, a link
     * span over the name, and gray text after it.
     */
    public final void setContent2(String ixbelioOfficeName) {
        //公证机构名称
        String valueCompany = AppStringUtils.newBuilderFrom(ixbelioOfficeName).append(getString(R.string.charge_cert_receive_content_company)).toString();

        String content = getString(R.string.charge_cert_receive_content5, ixbelioOfficeName);
        SpannableString spannableString = new SpannableString(content);

        //一般灰色文字
        ForegroundColorSpan grayColor = new ForegroundColorSpan(getResources().getColor(R.color.textColorSecond));
        spannableString.setSpan(grayColor, 0, content.indexOf(valueCompany), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        //点击文字
        ClickableLinkSpan clickableLinkSpan = new ClickableLinkSpan(this, R.color.textColorAccent, true, true);
        spannableString.setSpan(clickableLinkSpan, content.indexOf(valueCompany), content.indexOf(valueCompany) + ixbelioOfficeName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        //一般灰色文字
        ForegroundColorSpan grayColor2 = new ForegroundColorSpan(getResources().getColor(R.color.textColorSecond));
        spannableString.setSpan(grayColor2, content.indexOf(valueCompany) + ixbelioOfficeName.length(), content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        chargeCertTvContent2.setText(spannableString);
    }

    @Override
    public void hideLoading4() {
        dismissLoading();
    }

    @Override
    public void onIxbelioFinished() {
        // Completion re-enables confirm, reports RESULT_OK to the caller and closes the screen.
        chargeCertTvConfirm.setEnabled(true);
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // A successful result for request code 10024 is passed back to the previous screen,
            // and this screen closes.
            case 10024:
                if (resultCode == Activity.RESULT_OK) {
                    //反馈给前序页面
                    setResult(Activity.RESULT_OK);
                    finish();
                }
                break;
            case 10012:
                // A result for request code 10012 carries the signature file path in the "bean"
                // extra.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String path = data.getStringExtra("bean");
                    File file = new File(path);
                    AppLog.error(AppStringUtils.newBuilderFrom("文件是否存在：").append(String.valueOf(file.exists())).toString());
                    // Only an existing, non-empty file becomes the signature; otherwise the
                    // previous path is kept.
                    if (file.exists() && file.length() > 0) {
                        //图片存在
                        signaturePath = path;
                        Glide.with(this).load(path).dontAnimate().into(chargeCertIvSign);
                    }
                    // Runs whether or not the file was accepted, so confirm always matches the
                    // current signaturePath.
                    updateConfirmEnabled();
                }
                break;
        }
    }

    // IxbelioDetailPresenter reports its failures as onRequestFailed
    @Override
    public void onRequestFailed(int code, String msg, String withoutCodeMsg) { onSubmitFailed(code, msg, withoutCodeMsg); }

    @Override
    public void onSubmitFailed(int code, String msg, String withoutCodeMsg) {
        // Re-enabled so the user can retry; the toast shows the message without its code.
        chargeCertTvConfirm.setEnabled(true);
        showToast3(withoutCodeMsg);
    }


}
