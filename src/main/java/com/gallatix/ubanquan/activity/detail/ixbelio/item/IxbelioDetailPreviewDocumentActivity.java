/*
 * Shows the summary of one file from an ixbelio package and lets the user open its certificate
 * image or preview the document. initData reads the "id" and "packageId" extras into uploadId and
 * packageId, and lazyLoad passes them to the presenter that initView created. The presenter
 * answers through onFileDetailLoaded, which stores the entity in detailInfo and fills the text
 * fields. It answers failures through onRequestFailed or onFailure, both of which show a toast.
 * onViewClicked then reads uploadId and detailInfo to build the next screen's arguments, and
 * releaseResources detaches the presenter.
 */
package com.gallatix.ubanquan.activity.detail.ixbelio.item;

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
import app.callback.base.BaseView;
import app.client.main.mvp.view.preserve.PreserveFileCallback;
import app.account.AppUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.preview.CommonImageActivity;
import com.gallatix.ubanquan.activity.preview.PreviewDocActivity;
import com.gallatix.ubanquan.network.entity.preserve.FileDetailInfoEntity;
import com.gallatix.ubanquan.network.presenter.preserve.IxbelioItemInfoPresenter;

/**
 * Shows the summary of one file in a ixbelio package. The file is identified by the "id" and
 * "packageId" intent extras and loaded through IxbelioItemInfoPresenter.
 */
public class IxbelioDetailPreviewDocumentActivity extends BaseActivity implements BaseView, PreserveFileCallback {
   /**
    * The view fields are filled by the binding class and set to null again when it unbinds, which
    * is why every use below checks them for null first.
    */
   @BindView(R.id.creation_detail_preview_author)
   public TextView creationDetailPreviewAuthor;
   @BindView(R.id.creation_detail_preview_icon)
   public ImageView creationDetailPreviewIcon;
   @BindView(R.id.creation_detail_preview_author_value)
   public TextView creationDetailPreviewAuthorValue; //作者
   @BindView(R.id.creation_detail_preview_name)
   public TextView creationDetailPreviewName;
   @BindView(R.id.creation_detail_preview_tv_certification_click)
   public TextView creationDetailPreviewTvCertificationClick;
   @BindView(R.id.creation_detail_preview_tv_info_creation_size_value)
   public TextView creationDetailPreviewTvInfoCreationSizeValue; //大小
   @BindView(R.id.creation_detail_preview_tv_info_creation_fingerprint_value)
   public TextView creationDetailPreviewTvInfoCreationFingerprintValue; //数字指纹
   @BindView(R.id.creation_detail_preview_tv_info_creation_cert_value)
   public TextView creationDetailPreviewTvInfoCreationCertValue; //证书编号，UPLOAD ID
   @BindView(R.id.creation_detail_preview_tv_info_creation_time_no_value)
   public TextView creationDetailPreviewTvInfoCreationTimeNoValue; //时间戳编号
   @BindView(R.id.creation_detail_preview_tv_info_creation_upload_time_value)
   public TextView creationDetailPreviewTvInfoCreationUploadTimeValue; //上传时间, UPLOAD TIME
   @BindView(R.id.creation_detail_preview_tv_info_creation_cert_time_value)
   public TextView creationDetailPreviewTvInfoCreationCertTimeValue; //下证时间, CERT TIME
   @BindView(R.id.creation_detail_preview_tv_info_address_value)
   public TextView creationDetailPreviewTvInfoAddressValue;
   @BindView(R.id.tv_component_action_bar_title)
   public TextView tvComponentActionBarTitle;
   /**
    * 数据
    */
   public FileDetailInfoEntity detailInfo;

   /**
    * Presenter
    */
   public IxbelioItemInfoPresenter presenter;
   /**
    * Taken from the "id" extra. It is shown as the certificate number, sent with the detail
    * request and placed in the certificate image URL.
    */
   public String uploadId;
   /**
    * Taken from the "packageId" extra and sent alongside uploadId on every detail request.
    */
   public String packageId;


   /**
    * Detaches the presenter so its later responses are no longer delivered to this activity.
    */
   @Override
   public void releaseResources() {
      if (presenter != null) {
         presenter.detachView();
      }
   }

   /**
    * 加载文件的摘要信息.
    */
   @Override
   public void onFileDetailLoaded(FileDetailInfoEntity fileDetailInfo) {
      // Kept so that a later tap on the creation status row can read the file's path and format.
      detailInfo = fileDetailInfo;
      // Empty values pass through two fallbacks: textOrDefault turns an empty name into the
      // content_divide string, and showAuthorValue uses detail_txt_unknown_name only if the result
      // is still empty.
      showAuthorValue(textOrDefault(detailInfo != null ? detailInfo.getApplyName() : ""));
      // The raw upload time goes through TimeFormatter; an empty result is shown as an empty
      // string, not the divider.
      String customTime = TimeFormatter.formatTime(fileDetailInfo.getUploadTime());
      if (creationDetailPreviewTvInfoCreationUploadTimeValue != null)
         creationDetailPreviewTvInfoCreationUploadTimeValue.setText(TextUtils.isEmpty(customTime) ? "" : customTime);
      String address = fileDetailInfo.getAddress();
      if (creationDetailPreviewTvInfoAddressValue != null) {
         creationDetailPreviewTvInfoAddressValue.setText(TextUtils.isEmpty(address) ? "" : address);
      }

      String sncodeValue = textOrDefault(fileDetailInfo.getFileFingerprint());
      if (creationDetailPreviewTvInfoCreationFingerprintValue != null) {
         creationDetailPreviewTvInfoCreationFingerprintValue.setText(TextUtils.isEmpty(sncodeValue) ? "" : sncodeValue);
      }

      // The size is passed as a raw long, and AppUtils.setFileSizeText writes the formatted text
      // into the view.
      long size = fileDetailInfo.getSize();
      if (creationDetailPreviewTvInfoCreationSizeValue != null) {
         AppUtils.setFileSizeText(this, creationDetailPreviewTvInfoCreationSizeValue, size);
      }

      // After textOrDefault, the unknown-certification-name fallback applies only when the divider
      // string itself is empty.
      String fileNameValue = textOrDefault(fileDetailInfo.getFileName());
      if (creationDetailPreviewName != null) {
         creationDetailPreviewName.setText(TextUtils.isEmpty(fileNameValue) ? getString(R.string.detail_txt_unknown_certification_name) : fileNameValue);
      }


      // The certificate issuance time is formatted first, so an empty formatted result also
      // becomes the divider.
      String cartTimeValue = textOrDefault(TimeFormatter.formatTime(fileDetailInfo.getCertificateIssuanceTime()));
      if (creationDetailPreviewTvInfoCreationCertTimeValue != null) {
         creationDetailPreviewTvInfoCreationCertTimeValue.setText(TextUtils.isEmpty(cartTimeValue) ? "" : cartTimeValue);
      }

      // The entity's sn value is what fills the time stamp number row.
      String snValue = textOrDefault(fileDetailInfo.getSn());
      if (creationDetailPreviewTvInfoCreationTimeNoValue != null)
         creationDetailPreviewTvInfoCreationTimeNoValue.setText(TextUtils.isEmpty(snValue) ? "" : snValue);


   }

   @Override
   public void initParams() {
      // Makes the status bar use dark styling for this screen.
      enableDarkStatusBar();
   }

   @Override
   public int getLayoutId() {
      return R.layout.activity_ixbelio_detail_item_preview_document;
   }

   @Override
   public void initView() {
      // The presenter gets this activity as its view; lazyLoad and the preview click both need it
      // and skip the call while it is null.
      presenter = new IxbelioItemInfoPresenter(this);
   }

   @Override
   public void initData(@Nullable Bundle savedInstanceState) {

      if (tvComponentActionBarTitle != null) {
         tvComponentActionBarTitle.setText(R.string.ixbelio_detail_title);
         // The title is set to 18dip and faked bold through its Paint rather than through a
         // typeface.
         tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
         tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
      }

      if (creationDetailPreviewIcon != null) creationDetailPreviewIcon.setImageResource(R.drawable.common_image_example);
      uploadId = getIntent().getStringExtra("id");
      packageId = getIntent().getStringExtra("packageId");

      // An empty id or packageId asks the activity to finish and logs an error; both values are
      // needed for the detail request.
      if (TextUtils.isEmpty(uploadId) || TextUtils.isEmpty(packageId)) {
         finish();
         AppLog.error("Invalid Params :uploadId");
      }
      // The certificate number row shows uploadId directly, before any detail has loaded.
      String processed = uploadId;
      if (creationDetailPreviewTvInfoCreationCertValue != null)
         creationDetailPreviewTvInfoCreationCertValue.setText(TextUtils.isEmpty(processed) ? "" : processed);

      if (creationDetailPreviewTvCertificationClick != null) creationDetailPreviewTvCertificationClick.setText(R.string.authorize_info_cert_card);
   }

   @Override
   public void lazyLoad() {
      // Relies on uploadId and packageId from initData; the result arrives asynchronously in
      // onFileDetailLoaded or a failure callback.
      if (presenter != null) {
         presenter.loadFileDetail(uploadId, packageId);
      }
   }

   /**
    * 将传入的 value 为空的时候，更换为 其它
    *
    * @param value 传入的值
    */
   public final String textOrDefault(String value) {
      // For example, null or "" returns the content_divide resource text, while "abc" is returned
      // unchanged.
      return (TextUtils.isEmpty(value) ? getString(R.string.content_divide) : value);
   }

   /**
    * Falls back to detail_txt_unknown_name when the value is empty and does nothing if the view is
    * not bound.
    */
   public final void showAuthorValue(String value) {
      if (creationDetailPreviewAuthorValue != null) {
         creationDetailPreviewAuthorValue.setText(TextUtils.isEmpty(value) ? getString(R.string.detail_txt_unknown_name) : value);
      }
   }

   // IxbelioItemInfoPresenter reports its failures as onRequestFailed
   @Override
   public void onRequestFailed(int msgType, String id, String message) { onFailure(msgType, id, message); }

   /**
    * Both failure callbacks end here, and the only reaction is a toast with the server message;
    * the fields keep what they showed before.
    */
   @Override
   public void onFailure(int msgType, String id, String message) {
      showToast3(message);
   }

   @Override
   public void onShowLoading(String message) {
      // Loading indicators are forwarded to the BaseActivity dialog helpers.
      showLoading(message);
   }

   @Override
   public void onHideLoading() {
      dismissLoading();
   }

   @OnClick({R.id.creation_detail_preview_tv_certification_click, R.id.creation_detail_preview_rl_creation_status, R.id.iv_component_action_bar_back})
   public void onViewClicked(View view) {
      Bundle bundle;
      Class<?> target = null;
      switch (view.getId()) {
         case R.id.iv_component_action_bar_back:
            finish();
            break;
         case R.id.creation_detail_preview_tv_certification_click:
            //证书详情
            bundle = new Bundle();
            // Builds the certificate image address from the API base URL and uploadId, for example
            // uploadId "42" gives the base URL followed by /api/ubqapi/card/42.jpg.
            bundle.putString("url", String.format("%s/api/ubqapi/card/%s.jpg",
                  AppUtils.getApiBaseUrl(this), uploadId));
            bundle.putString("title", getString(R.string.authorize_info_cert_card));
            target = CommonImageActivity.class;
            navigateTo(bundle, target, -1);
            break;
         case R.id.creation_detail_preview_rl_creation_status:
            //预览文件
            if (detailInfo == null || TextUtils.isEmpty(detailInfo.getPath())) {
               showToast3(getString(R.string.proof_preview_loading));
               if (presenter != null) {
                  presenter.loadFileDetail(uploadId, packageId);
               }
               return;
            }

            // Only paths starting with "obs" are opened, so a path such as "obs/a.pdf" passes and
            // any other prefix shows the invalid_url toast.
            if (!detailInfo.getPath().startsWith("obs")) {
               showToast3(getString(R.string.invalid_url));
               return;
            }
            bundle = new Bundle();
            // The file path is passed under the "hash" key and the format under "web_type" for
            // PreviewDocActivity.
            bundle.putString("hash", detailInfo.getPath());
            bundle.putString("web_type", detailInfo.getFormat());
            target = PreviewDocActivity.class;
            navigateTo(bundle, target, -1);
            break;
         default:
            break;
      }
   }
}
