/*
 * Shows a read-only detail page for another user's creation record, identified by the evidence id
 * that the launching intent carries under "id". The companion _ViewBinding class fills the
 * @BindView fields. initData reads the id, initView creates a CreationDetailPresenter with this
 * activity as its view, and lazyLoad asks that presenter for the record, which comes back through
 * showCreationDetail. The presenter's loading, message and error callbacks map onto BaseActivity
 * helpers, and releaseResources detaches the presenter.
 */
package com.gallatix.ubanquan.activity.detail.saved;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.log.AppLog;
import app.time.TimeFormatter;
import app.base.BaseActivity;
import app.creation.view.CreationDetailView;
import app.account.AppUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.preview.CommonImageActivity;
import com.gallatix.ubanquan.local_bean.CreationTypeEnum;
import com.gallatix.ubanquan.network.entity.creation.CreationDetailEntity;
import com.gallatix.ubanquan.network.presenter.creation.CreationDetailPresenter;

/**
 * 创作（存证）详情界面（他人）
 */
public class CreationDetailPreviewOtherActivity extends BaseActivity implements CreationDetailView {

  /**
   * Filled by CreationDetailPreviewOtherActivity_ViewBinding like the fields below it. unbind sets
   * most of them back to null, which is why the code here checks a view for null before it uses
   * it.
   */
  @BindView(R.id.creation_detail_preview_author)
  public TextView creationDetailPreviewAuthor;
  @BindView(R.id.creation_detail_preview_icon)
  public ImageView creationDetailPreviewIcon;
  @BindView(R.id.creation_detail_preview_author_value)
  public TextView creationDetailPreviewAuthorValue;
  @BindView(R.id.creation_detail_preview_copyright_value)
  public TextView creationDetailPreviewCopyrightValue;
  @BindView(R.id.creation_detail_preview_name)
  public TextView creationDetailPreviewName;

  @BindView(R.id.creation_detail_preview_tv_info_creation_type_value)
  public TextView creationDetailPreviewTvInfoCreationTypeValue;
  @BindView(R.id.creation_detail_preview_tv_info_creation_size_value)
  public TextView creationDetailPreviewTvInfoCreationSizeValue;
  @BindView(R.id.creation_detail_preview_tv_info_creation_fingerprint_value)
  public TextView creationDetailPreviewTvInfoCreationFingerprintValue;
  @BindView(R.id.creation_detail_preview_tv_info_creation_cert_value)
  public TextView creationDetailPreviewTvInfoCreationCertValue;
  @BindView(R.id.creation_detail_preview_tv_info_creation_time_no_value)
  public TextView creationDetailPreviewTvInfoCreationTimeNoValue;
  @BindView(R.id.creation_detail_preview_tv_info_creation_upload_time_value)
  public TextView creationDetailPreviewTvInfoCreationUploadTimeValue;
  @BindView(R.id.creation_detail_preview_tv_info_creation_cert_time_value)
  public TextView creationDetailPreviewTvInfoCreationCertTimeValue;
  @BindView(R.id.tv_component_action_bar_title)
  public TextView tvComponentActionBarTitle;

  /**
   * Created in initView and used in lazyLoad, so initView must run first or lazyLoad throws a
   * NullPointerException.
   */
  public CreationDetailPresenter creationDetailPresenter;

  /**
   * 存证编号
   */
  public String evidenceId;

  @Override
  public void releaseResources() {
    // Skips the detach when initView never created the presenter.
    if (creationDetailPresenter != null) {
      creationDetailPresenter.detachView();
    }
  }

  @Override
  public void initParams() {
    enableDarkStatusBar();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_creation_detail_preview_other;
  }

  @Override
  public void initView() {
    // Passing this makes the activity the CreationDetailView that receives the presenter's
    // callbacks.
    creationDetailPresenter = new CreationDetailPresenter(this);
  }

  @Override
  public void lazyLoad() {
    // Depends on initData having read evidenceId; the true flag is handed to the presenter
    // unchanged.
    creationDetailPresenter.loadCreationDetail(evidenceId, true);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    if (tvComponentActionBarTitle != null) {
      tvComponentActionBarTitle.setText(R.string.title_creation_activity_detail_preview);
      // COMPLEX_UNIT_DIP makes the 18 density-independent pixels, and fake bold thickens the glyph
      // stroke without needing a bold typeface.
      tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
      tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
    }
    if (creationDetailPreviewIcon != null) {
      creationDetailPreviewIcon.setImageResource(R.drawable.common_ic_defaut);
    }
    // getStringExtra returns null when the extra is absent, and TextUtils.isEmpty treats that the
    // same as an empty id.
    evidenceId = getIntent().getStringExtra("id");
    if (TextUtils.isEmpty(evidenceId)) {
      // finish only schedules the close, so the method keeps running: the error is still logged
      // and evidenceId keeps its null or empty value.
      finish();
      AppLog.error("Invalid Params :evidenceId");
    }
  }

  @Override
  public void hideLoading() {
    dismissLoading();
  }

  @Override
  public void showMessage(String message) {
    // Presenter messages go to showLoading, and hideLoading clears them through dismissLoading.
    showLoading(message);
  }

  // CreationDetailPresenter reports its failures as showError
  @Override
  public void showError(int type, String method, String message) { onError(type, method, message); }

  @Override
  public void onError(int type, String method, String message) {
    // Errors arriving through showError also end here; type and method are ignored, and only the
    // message is toasted.
    showToast3(message);
  }

  @Override
  public void showCreationDetail(CreationDetailEntity creationDetailEntity) {
    String name = creationDetailEntity.getCreationName();
    if (creationDetailPreviewName != null) {
      creationDetailPreviewName.setText(TextUtils.isEmpty(name) ? getString(R.string.creation_activity_detail_default_name) : name);
    }
    String author = creationDetailEntity.getAuthor();
    String authors = creationDetailEntity.getCopyrightOwnerNameList();
    if (creationDetailPreviewAuthorValue != null) {
      creationDetailPreviewAuthorValue
          .setText(TextUtils.isEmpty(author) ? getString(R.string.creation_default_author) : author);
    }
    if (creationDetailPreviewCopyrightValue != null) {
      creationDetailPreviewCopyrightValue
          .setText(TextUtils.isEmpty(authors) ? getString(R.string.creation_default_copyright) : authors);
    }
    String typeName = creationDetailEntity.getCreationType();
    if (creationDetailPreviewTvInfoCreationTypeValue != null) {
      CreationTypeEnum type;
      // Compares the type string with each constant's getName in turn. Calling equals with null
      // returns false, so a missing or unrecognised type ends in OTHER, as an explicit OTHER match
      // does, and the view shows that constant's getDesc.
      if (CreationTypeEnum.AUDIO.getName().equals(typeName)) {
        type = CreationTypeEnum.AUDIO;
      } else if (CreationTypeEnum.AVI.getName().equals(typeName)) {
        type = CreationTypeEnum.AVI;
      } else if (CreationTypeEnum.PNG.getName().equals(typeName)) {
        type = CreationTypeEnum.PNG;
      } else if (CreationTypeEnum.TEXT.getName().equals(typeName)) {
        type = CreationTypeEnum.TEXT;
      } else if (CreationTypeEnum.OTHER.getName().equals(typeName)) {
        type = CreationTypeEnum.OTHER;
      } else {
        type = CreationTypeEnum.OTHER;
      }
      creationDetailPreviewTvInfoCreationTypeValue
          .setText(type.getDesc());
    }
    double sizes = creationDetailEntity.getFileSize();
    if (creationDetailPreviewTvInfoCreationSizeValue != null) {
      // The raw double size goes straight to AppUtils.setFileSizeText, which writes the text into
      // the view itself.
      AppUtils.setFileSizeText(this, creationDetailPreviewTvInfoCreationSizeValue, sizes);
    }
    String fingerprints = creationDetailEntity.getEvidenceHash();
    if (creationDetailPreviewTvInfoCreationFingerprintValue != null) {
      creationDetailPreviewTvInfoCreationFingerprintValue
          .setText(TextUtils.isEmpty(fingerprints) ? "" : fingerprints);
    }
    String cert = creationDetailEntity.getCertificateNo();
    if (creationDetailPreviewTvInfoCreationCertValue != null) {
      creationDetailPreviewTvInfoCreationCertValue
          .setText(TextUtils.isEmpty(cert) ? "" : cert);
    }
    String fileSerialNo = creationDetailEntity.getTtasSerialNo();
    if (creationDetailPreviewTvInfoCreationTimeNoValue != null) {
      creationDetailPreviewTvInfoCreationTimeNoValue
          .setText(TextUtils.isEmpty(fileSerialNo) ? "" : fileSerialNo);
    }
    // Both timestamps use the same format_date pattern: upload time comes from getGmtEvidenceTime
    // and certificate time from getTtasTimestamp.
    String uploadTime = TimeFormatter
        .format(getString(R.string.format_date), creationDetailEntity.getGmtEvidenceTime());
    if (creationDetailPreviewTvInfoCreationUploadTimeValue != null) {
      creationDetailPreviewTvInfoCreationUploadTimeValue
          .setText(TextUtils.isEmpty(uploadTime) ? "" : uploadTime);
    }
    String certTime = TimeFormatter
        .format(getString(R.string.format_date), creationDetailEntity.getTtasTimestamp());
    if (creationDetailPreviewTvInfoCreationCertTimeValue != null) {
      creationDetailPreviewTvInfoCreationCertTimeValue.setText(TextUtils.isEmpty(certTime) ? "" : certTime);
    }
  }

  @OnClick({R.id.creation_detail_preview_tv_certification_click, R.id.creation_detail_preview_rl_creation_status
      , R.id.iv_component_action_bar_back})
  public void onViewClicked(View view) {
    // The _ViewBinding constructor wires all three ids to this method, so it switches on the
    // clicked view's id.
    switch (view.getId()) {
      case R.id.iv_component_action_bar_back:
        finish();
        break;
      case R.id.creation_detail_preview_rl_creation_status:
        // The status row only shows a no-permission toast; it opens no screen.
        showToast3(getString(R.string.hint_fwz_no_permission));
        break;
      case R.id.creation_detail_preview_tv_certification_click:
        Bundle bundle = new Bundle();
        // Builds the certificate image path from the alternative API base and evidenceId; an id of
        // E1 gives <base>/api/ubqapi/card/certificate/E1.jpg. CommonImageActivity receives it
        // under "url" along with a "title".
        bundle.putString("url", String.format("%s/api/ubqapi/card/certificate/%s.jpg",
            AppUtils.getApiBaseUrlAlt(this), evidenceId));
        bundle.putString("title", getString(R.string.creation_activity_detail_certification));
        navigateTo(bundle, CommonImageActivity.class, -1);
        break;
      default:
        break;
    }
  }

}
