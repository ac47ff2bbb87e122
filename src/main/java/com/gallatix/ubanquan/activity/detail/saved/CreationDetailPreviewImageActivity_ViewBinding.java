/*
 * Connects CreationDetailPreviewImageActivity to its inflated layout. The constructor looks up
 * each required view by id and stores the ones the activity uses in its public fields. It also
 * attaches debouncing click listeners to the preview image, the certificate text and the back
 * button, each forwarding to onViewClicked. Those three views are kept in this object's fields so
 * unbind can detach their listeners later. unbind undoes the work once, clearing the activity's
 * view fields and the listeners, and throws if called again; the activity's null checks on its
 * view fields depend on this clearing.
 */
package com.gallatix.ubanquan.activity.detail.saved;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.widget.status.StatusLayout;

/** CreationDetailPreviewImageActivity 绑定界面视图<br />
 */
public class CreationDetailPreviewImageActivity_ViewBinding implements Unbinder {

	/** target (目标)<br />
	 */
	public CreationDetailPreviewImageActivity target;

	/** previewClickView (预览点击视图)<br />
	 */
	public View previewClickView;

	/** certificationClickView (证明文件点击视图)<br />
	 */
	public View certificationClickView;

	/** backClickView (后退点击视图)<br />
	 */
	public View backClickView;

	/** CreationDetailPreviewImageActivity_ViewBinding 创作详情预览图像活动-视图绑定
	* @param target 目标
	* @param source 源
	*/
	@UiThread
	public CreationDetailPreviewImageActivity_ViewBinding(CreationDetailPreviewImageActivity target, View source) {
		//构造函数
		this.target = target;

	// Reused for each lookup whose result is needed afterwards, either to cast it or to attach a
	// listener.
	View view;
		// findRequiredView throws when source has no view with this id, and the description string
		// names the field and method in that error.
		view = Utils.findRequiredView(source, R.id.creation_detail_preview_iv_preview, "field 'creationDetailPreviewIvPreview' and method 'onViewClicked'");
		// castView checks that the view is an ImageView before it goes into the activity's field,
		// and throws with the description if it is not.
		target.creationDetailPreviewIvPreview = Utils.castView(view, R.id.creation_detail_preview_iv_preview, "field 'creationDetailPreviewIvPreview'", ImageView.class);
		// Kept so unbind can remove the listener; until then the view holds the listener, and the
		// listener holds the activity.
		previewClickView = view;
		// DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast
		// double tap does not run onViewClicked twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				// All three listeners call the same method, which tells the source apart by view
				// id.
				target.onViewClicked(v);
			}
		});
	// A lookup whose result is not assigned still constrains the layout: it throws if the id is
	// missing or the view has another type.
	Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_rl_preview, "field 'creationDetailPreviewRlPreview'", RelativeLayout.class);
	Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_author, "field 'creationDetailPreviewAuthor'", TextView.class);
		target.creationDetailPreviewAuthorValue = Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_author_value, "field 'creationDetailPreviewAuthorValue'", TextView.class);
	Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_copyright, "field 'creationDetailPreviewCopyright'", TextView.class);
		target.creationDetailPreviewCopyrightValue = Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_copyright_value, "field 'creationDetailPreviewCopyrightValue'", TextView.class);
		target.creationDetailPreviewName = Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_name, "field 'creationDetailPreviewName'", TextView.class);
	// Follows the preview image's pattern, but the certificate text is cast only for the type
	// check and kept as certificationClickView rather than in an activity field.
	view = Utils.findRequiredView(source, R.id.creation_detail_preview_tv_certification_click, "field 'creationDetailPreviewTvCertificationClick' and method 'onViewClicked'");
	Utils.castView(view, R.id.creation_detail_preview_tv_certification_click, "field 'creationDetailPreviewTvCertificationClick'", TextView.class);
		certificationClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
	Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_rl_creation_status, "field 'creationDetailPreviewRlCreationStatus'", RelativeLayout.class);
	// findRequiredView with no type demands only that the view exists, so any View class passes.
	view = Utils.findRequiredView(source, R.id.v_main_tab_div, "field 'vMainTabDiv'");
	Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_ll_info_hint, "field 'creationDetailPreviewLlInfoHint'", LinearLayout.class);
	Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_tv_info_creation_type, "field 'creationDetailPreviewTvInfoCreationType'", TextView.class);
		// Only the value views go to the activity; the labels and row containers around them are
		// looked up just so their presence is required.
		target.creationDetailPreviewTvInfoCreationTypeValue = Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_tv_info_creation_type_value, "field 'creationDetailPreviewTvInfoCreationTypeValue'", TextView.class);
	Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_ll_info_creation_type, "field 'creationDetailPreviewLlInfoCreationType'", LinearLayout.class);
	view = Utils.findRequiredView(source, R.id.creation_detail_preview_v_info_creation_type, "field 'creationDetailPreviewVInfoCreationType'");
	Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_tv_info_creation_size, "field 'creationDetailPreviewTvInfoCreationSize'", TextView.class);
		target.creationDetailPreviewTvInfoCreationSizeValue = Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_tv_info_creation_size_value, "field 'creationDetailPreviewTvInfoCreationSizeValue'", TextView.class);
	Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_ll_info_creation_size, "field 'creationDetailPreviewLlInfoCreationSize'", LinearLayout.class);
	view = Utils.findRequiredView(source, R.id.creation_detail_preview_v_info_creation_size, "field 'creationDetailPreviewVInfoCreationSize'");
	Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_tv_info_creation_fingerprint, "field 'creationDetailPreviewTvInfoCreationFingerprint'", TextView.class);
		target.creationDetailPreviewTvInfoCreationFingerprintValue = Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_tv_info_creation_fingerprint_value, "field 'creationDetailPreviewTvInfoCreationFingerprintValue'", TextView.class);
	Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_ll_info_creation_fingerprint, "field 'creationDetailPreviewLlInfoCreationFingerprint'", LinearLayout.class);
	view = Utils.findRequiredView(source, R.id.creation_detail_preview_v_info_creation_fingerprint, "field 'creationDetailPreviewVInfoCreationFingerprint'");
	Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_tv_info_creation_cert, "field 'creationDetailPreviewTvInfoCreationCert'", TextView.class);
		target.creationDetailPreviewTvInfoCreationCertValue = Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_tv_info_creation_cert_value, "field 'creationDetailPreviewTvInfoCreationCertValue'", TextView.class);
	Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_ll_info_creation_cert, "field 'creationDetailPreviewLlInfoCreationCert'", LinearLayout.class);
	view = Utils.findRequiredView(source, R.id.creation_detail_preview_v_info_creation_cert, "field 'creationDetailPreviewVInfoCreationCert'");
	Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_tv_info_creation_time_no, "field 'creationDetailPreviewTvInfoCreationTimeNo'", TextView.class);
		target.creationDetailPreviewTvInfoCreationTimeNoValue = Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_tv_info_creation_time_no_value, "field 'creationDetailPreviewTvInfoCreationTimeNoValue'", TextView.class);
	Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_ll_info_creation_time_no, "field 'creationDetailPreviewLlInfoCreationTimeNo'", LinearLayout.class);
	view = Utils.findRequiredView(source, R.id.creation_detail_preview_v_info_creation_time_no, "field 'creationDetailPreviewVInfoCreationTimeNo'");
	Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_tv_info_creation_upload_time, "field 'creationDetailPreviewTvInfoCreationUploadTime'", TextView.class);
		target.creationDetailPreviewTvInfoCreationUploadTimeValue = Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_tv_info_creation_upload_time_value, "field 'creationDetailPreviewTvInfoCreationUploadTimeValue'", TextView.class);
	Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_ll_info_creation_upload_time, "field 'creationDetailPreviewLlInfoCreationUploadTime'", LinearLayout.class);
	view = Utils.findRequiredView(source, R.id.creation_detail_preview_v_info_creation_upload_time, "field 'creationDetailPreviewVInfoCreationUploadTime'");
	Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_tv_info_creation_cert_time, "field 'creationDetailPreviewTvInfoCreationCertTime'", TextView.class);
		target.creationDetailPreviewTvInfoCreationCertTimeValue = Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_tv_info_creation_cert_time_value, "field 'creationDetailPreviewTvInfoCreationCertTimeValue'", TextView.class);
	Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_ll_info_creation_cert_time, "field 'creationDetailPreviewLlInfoCreationCertTime'", LinearLayout.class);
	view = Utils.findRequiredView(source, R.id.creation_detail_preview_v_info_creation_cert_time, "field 'creationDetailPreviewVInfoCreationCertTime'");
	// The scroll view and the status layout must exist with exactly these types or binding fails.
	Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_nsv_info, "field 'creationDetailPreviewNsvInfo'", NestedScrollView.class);
	Utils.findRequiredViewAsType(source, R.id.sl_component_action_bar_status, "field 'slComponentActionBarStatus'", StatusLayout.class);
	// The back button is required as an ImageView, and its click also goes to onViewClicked, where
	// it finishes the activity.
	view = Utils.findRequiredView(source, R.id.iv_component_action_bar_back, "field 'ivComponentActionBarBack' and method 'onViewClicked'");
	Utils.castView(view, R.id.iv_component_action_bar_back, "field 'ivComponentActionBarBack'", ImageView.class);
		backClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// The title is bound last; initData in the activity null-checks it before setting text and
		// style.
		target.tvComponentActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
	// Copied to a local before this.target is cleared, so the activity fields below can still be
	// reached.
	CreationDetailPreviewImageActivity target = this.target;
		// A second unbind finds target already null and throws, so the click views are never
		// cleared twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		this.target = null;

		// With these fields null, later showCreationDetail or initData calls skip each view
		// instead of writing into unbound ones.
		target.creationDetailPreviewIvPreview = null;
		target.creationDetailPreviewAuthorValue = null;
		target.creationDetailPreviewCopyrightValue = null;
		target.creationDetailPreviewName = null;
		target.creationDetailPreviewTvInfoCreationTypeValue = null;
		target.creationDetailPreviewTvInfoCreationSizeValue = null;
		target.creationDetailPreviewTvInfoCreationFingerprintValue = null;
		target.creationDetailPreviewTvInfoCreationCertValue = null;
		target.creationDetailPreviewTvInfoCreationTimeNoValue = null;
		target.creationDetailPreviewTvInfoCreationUploadTimeValue = null;
		target.creationDetailPreviewTvInfoCreationCertTimeValue = null;
		target.tvComponentActionBarTitle = null;

	// Removing each listener drops the reference its anonymous class captured to the activity. The
	// three fields are non-null here because the constructor throws rather than leave one unset.
	previewClickView.setOnClickListener(null);
	previewClickView = null;
	certificationClickView.setOnClickListener(null);
	certificationClickView = null;
	backClickView.setOnClickListener(null);
	backClickView = null;

	}

}
