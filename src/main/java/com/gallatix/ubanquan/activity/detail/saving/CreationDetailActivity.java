/*
 * Shows the details of one creation, fetched by the ID passed in the intent extra `id`. `initData`
 * fills every view with placeholders and closes the screen if the ID is empty. `initView` creates
 * the presenter, and `lazyLoad` then asks it to load the details. The presenter answers through
 * `showCreationDetail`, which stores the entity and calls the three `bind*` helpers to fill the
 * status, header and metadata views. Tapping preview uses the stored entity to choose a preview
 * screen by creation type, or starts the load again if nothing usable has arrived.
 * `releaseResources` detaches the presenter.
 */
package com.gallatix.ubanquan.activity.detail.saving;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.log.AppLog;
import app.time.TimeFormatter;
import app.account.AppUtils;
import app.base.BaseActivity;
import app.creation.view.CreationDetailView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.preview.PreviewDocActivity;
import com.gallatix.ubanquan.activity.preview.PreviewImageActivity;
import com.gallatix.ubanquan.activity.preview.PreviewVideoGSYActivity;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.local_bean.CreationStatusEnum;
import com.gallatix.ubanquan.local_bean.CreationTypeEnum;
import com.gallatix.ubanquan.network.entity.creation.CreationDetailEntity;
import com.gallatix.ubanquan.network.presenter.creation.CreationDetailPresenter;

/**
 * 创作详情页面
 */
public class CreationDetailActivity extends BaseActivity implements CreationDetailView {
    /**
     * The bound fields are set by the generated `_ViewBinding` class and set to null by its
     * `unbind`. That is why each helper below checks its field for null before writing to it.
     */
    @BindView(R.id.creation_detail_status)
    public TextView creationDetailStatus;
    @BindView(R.id.creation_detail_desc)
    public TextView creationDetailDesc;
    @BindView(R.id.creation_detail_type_icon)
    public ImageView creationDetailTypeIcon;
    @BindView(R.id.creation_detail_name)
    public TextView creationDetailName;
    @BindView(R.id.creation_detail_author)
    public TextView creationDetailAuthor;
    @BindView(R.id.creation_detail_copyright)
    public TextView creationDetailCopyright;
    @BindView(R.id.creation_detail_type_name_value)
    public TextView creationDetailTypeNameValue;
    @BindView(R.id.creation_detail_time_value)
    public TextView creationDetailTimeValue;
    @BindView(R.id.creation_detail_size_value)
    public TextView creationDetailSizeValue;
    @BindView(R.id.tv_component_action_bar_title)
    public TextView tvComponentActionBarTitle;

    /**
     * Read once in `initData`. The same value is used for the first load in `lazyLoad` and for the
     * reload started by a preview tap.
     */
    public String evidenceId;
    /**
     * Null until `showCreationDetail` runs. The preview branch of `onViewClicked` depends on it
     * and starts a reload while it is null.
     */
    public CreationDetailEntity detailEntity;

    /**
     * Created in `initView` and used by `lazyLoad` and `onViewClicked`, so `initView` must run
     * before either of them.
     */
    public CreationDetailPresenter presenter;

    @Override
    public void releaseResources() {
        // This check covers a release that happens when `initView` never created the presenter.
        if (null != presenter) {
            presenter.detachView();
        }
    }

    /**
     * Maps a status string to a label and a description in three branches. Only an exact match
     * with the name of `SUCCESS` or `FAILURE` counts; any other value, including the "" passed by
     * `initData`, shows the checking texts. For example, the `FAILURE` name with desc null formats
     * `creation_detail_failure_desc` with "".
     */
    public final void bindStatus(String status, String desc) {
        if (creationDetailStatus != null) {
            if (CreationStatusEnum.SUCCESS.getName().equals(status)) {
                //成功
                creationDetailStatus.setText(R.string.success);
            } else if (CreationStatusEnum.FAILURE.getName().equals(status)) {
                //失败
                creationDetailStatus.setText(R.string.failure);
            } else {
                //审核中
                creationDetailStatus.setText(R.string.checking);
            }
        }

        if (creationDetailDesc != null) {
            // Only the failure branch uses `desc`. An empty or null reason becomes "" so the
            // format argument is never null.
            if (CreationStatusEnum.SUCCESS.getName().equals(status)) {
                //成功
                creationDetailDesc.setText(R.string.success);
            } else if (CreationStatusEnum.FAILURE.getName().equals(status)) {
                //失败
                creationDetailDesc.setText(getString(R.string.creation_detail_failure_desc, TextUtils.isEmpty(desc) ? "" : desc));
            } else {
                //审核中
                creationDetailDesc.setText(R.string.creation_detail_check_desc);
            }
        }
    }

    public final void bindCreationHeader(String creationType, String creationName, String author,
                                         String copyright) {
        // bind type icon, chosen by the CreationTypeEnum ordinal
        if (creationDetailTypeIcon != null) {
            int iconResId;
            // The icon depends on the position of the parsed constant in `CreationTypeEnum`, not
            // on its name. Ordinals 1 to 4 each get a specific icon, and ordinal 0 or any higher
            // ordinal gets `icon_other`. Reordering the enum therefore changes which icon each
            // type shows.
            switch (parseCreationType(creationType).ordinal()) {
                case 1:
                    iconResId = R.drawable.icon_video;
                    break;
                case 2:
                    iconResId = R.drawable.icon_text;
                    break;
                case 3:
                    iconResId = R.drawable.icon_img;
                    break;
                case 4:
                    iconResId = R.drawable.icon_voice;
                    break;
                default:
                    iconResId = R.drawable.icon_other;
                    break;
            }
            creationDetailTypeIcon.setImageResource(iconResId);
        }

        // bind name
        if (creationDetailName != null) {
            // For example, an empty `creationName` shows `unknown_notice` rather than a blank
            // line.
            creationDetailName.setText(TextUtils.isEmpty(creationName) ? getString(R.string.unknown_notice) : creationName);
        }

        // bind author
        if (creationDetailAuthor != null) {
            creationDetailAuthor.setText(getString(R.string.str_creation_detail_author,
                    TextUtils.isEmpty(author) ? getString(R.string.unknown_notice) : author));
        }

        // bind copyright
        if (creationDetailCopyright != null) {
            creationDetailCopyright.setText(getString(R.string.str_creation_detail_copyright,
                    TextUtils.isEmpty(copyright) ? getString(R.string.unknown_notice) : copyright));
        }
    }

    //type, timestamp, size
    public final void bindCreationMeta(String type, long timestamp, double size) {
        // A null or empty type label shows as blank, not as "null".
        if (creationDetailTypeNameValue != null) {
            creationDetailTypeNameValue.setText(TextUtils.isEmpty(type) ? "" : type);
        }

        if (creationDetailTimeValue != null) {
            // The timestamp is passed to `TimeFormatter.format` as it is. `showCreationDetail`
            // supplies it from `getGmtEvidenceTime`.
            creationDetailTimeValue.setText(TimeFormatter.format(timestamp));
        }

        if (creationDetailSizeValue != null) {
            // Three derived values choose the branch. With size 512, `sizeK` is 0.5, so the second
            // branch shows 512. With size 2048, `sizeK` is 2 and `sizeM` is about 0.002, so the
            // third branch shows 2.0. With size 2097152, `sizeM` is 2, so the last branch shows
            // 2.0.
            double sizeK = size / 1024.0;
            double sizeM = size / 1048576.0;
            String sizeNotice;
            // This branch is tested before the others. For example, 0.005 gives `(int)(0.005 *
            // 1024)`, which is 5. A size of 0, the value used when the attributes are missing,
            // gives 0 here.
            if (size < 0.01) {
                sizeNotice = getString(R.string.evidence_size_b_notice, (int) (size * 1024));
            } else if (sizeK < 1) {
                sizeNotice = getString(R.string.evidence_size_k_notice, size);
            } else if (sizeM < 1) {
                sizeNotice = getString(R.string.evidence_size_m_notice, sizeK);
            } else {
                sizeNotice = getString(R.string.evidence_size_g_notice, sizeM);
            }
            creationDetailSizeValue.setText(sizeNotice);
        }

    }

    /**
     * Compares the input with each constant's `getName()` using `equals`, which is exact and
     * case-sensitive. Null or any unmatched string leaves the default `OTHER`, so callers always
     * get a non-null constant.
     */
    public final CreationTypeEnum parseCreationType(String creationTypeStr) {
        CreationTypeEnum enumCreationType = CreationTypeEnum.OTHER;
        if (CreationTypeEnum.AUDIO.getName().equals(creationTypeStr)) {
            enumCreationType = CreationTypeEnum.AUDIO;
        } else if (CreationTypeEnum.AVI.getName().equals(creationTypeStr)) {
            enumCreationType = CreationTypeEnum.AVI;
        } else if (CreationTypeEnum.PNG.getName().equals(creationTypeStr)) {
            enumCreationType = CreationTypeEnum.PNG;
        } else if (CreationTypeEnum.TEXT.getName().equals(creationTypeStr)) {
            enumCreationType = CreationTypeEnum.TEXT;
        } else if (CreationTypeEnum.OTHER.getName().equals(creationTypeStr)) {
            enumCreationType = CreationTypeEnum.OTHER;
        }
        return enumCreationType;
    }

    /**
     * The back arrow closes the screen. The preview tap goes through three gates: whether data has
     * loaded, the sample prefix, and then the type switch.
     */
    @OnClick({R.id.creation_detail_preview, R.id.iv_component_action_bar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_component_action_bar_back:
                finish();
                break;
            case R.id.creation_detail_preview:
                // With no entity, or an empty sample, the screen shows a toast and asks the
                // presenter to load again. A later tap can then preview once `showCreationDetail`
                // has stored the data.
                if (detailEntity == null || TextUtils.isEmpty(detailEntity.getSample())) {
                    showToast3(getString(R.string.must_load_toast));
                    presenter.loadCreationDetail(evidenceId, true);
                    return;
                }

                // Only samples whose string starts with "obs" continue to a preview. Any other
                // value shows the `check_file_exist` toast.
                if (!detailEntity.getSample().startsWith("obs")) {
                    showToast3(getString(R.string.check_file_exist));
                    return;
                }

                Bundle bundle;
                // preview screen chosen by the CreationTypeEnum ordinal
                switch (parseCreationType(detailEntity.getCreationType()).ordinal()) {
                    // Ordinals 1 and 4 share the video preview screen. Both pass the sample as
                    // "hash" together with a bucket name derived from the application instance.
                    case 1:
                    case 4:
                        //预览视频
                        bundle = new Bundle();
                        bundle.putString("hash", detailEntity.getSample());
                        bundle.putString("bucketname", AppUtils.getEnvBlankSuffix(BaseApplication.instance));
                        navigateTo(bundle, PreviewVideoGSYActivity.class, -1);
                        break;
                    case 2:
                        //预览文档
                        bundle = new Bundle();
                        bundle.putString("hash", detailEntity.getSample());
                        // The document preview gets the entity's suffix under "web_type" instead
                        // of a bucket name.
                        bundle.putString("web_type", detailEntity.getSuffix());
                        navigateTo(bundle, PreviewDocActivity.class, -1);
                        break;
                    case 3:
                        //预览图片
                        bundle = new Bundle();
                        bundle.putString("hash", detailEntity.getSample());
                        bundle.putString("bucketname", AppUtils.getEnvBlankSuffix(BaseApplication.instance));
                        navigateTo(bundle, PreviewImageActivity.class, -1);
                        break;
                    // Ordinal 0, and any ordinal above 4, has no preview screen and only shows a
                    // toast.
                    default:
                        // type without preview
                        showToast3(getString(R.string.creation_type_no_preview));
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Styles the action-bar title with an 18dip size and fake bold. It then puts placeholders in
     * every view so that no layout default text shows before the data arrives.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (null != tvComponentActionBarTitle) {
            tvComponentActionBarTitle.setText(R.string.evidence_detail);
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            TextPaint paint = tvComponentActionBarTitle.getPaint();
            paint.setFakeBoldText(true);
        }
        evidenceId = getIntent().getStringExtra("id");
        // An empty ID calls `finish()` and logs an error. The placeholder binding below still runs
        // in that case.
        if (TextUtils.isEmpty(evidenceId)) {
            finish();
            AppLog.error("Invalid Params :evidenceId");
        }
        bindStatus("", "");
        bindCreationHeader("", "", "", "");
        // The metadata views are cleared directly rather than through `bindCreationMeta`, which
        // would format timestamp 0 and size 0 into visible text.
        if (creationDetailTypeNameValue != null) {
            creationDetailTypeNameValue.setText("");
        }
        if (creationDetailTimeValue != null) {
            creationDetailTimeValue.setText("");
        }
        if (creationDetailSizeValue != null) {
            creationDetailSizeValue.setText("");
        }
    }

    @Override
    public void initParams() {
        enableDarkStatusBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_creation_detail;
    }

    @Override
    public void initView() {
        // The presenter receives this activity as its view, and `showCreationDetail` is its
        // callback for loaded data.
        presenter = new CreationDetailPresenter(this);
    }

    @Override
    public void lazyLoad() {
        // The second argument is `true` here and also on the retry in `onViewClicked`.
        presenter.loadCreationDetail(evidenceId, true);
    }

    @Override
    public void showLoading2(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onRequestError(int code, String msg, String path) {
    }

    @Override
    public void showCreationDetail(CreationDetailEntity creationDetailEntity) {
        // The entity is stored before binding so that the preview tap can use it. A non-numeric
        // `sampleFileSize` makes `Double.parseDouble` throw `NumberFormatException`. Missing
        // attributes or an empty size string pass 0, which the size formatter shows in its first
        // branch.
        detailEntity = creationDetailEntity;
        // status, desc
        bindStatus(creationDetailEntity.getEvidenceStatus(), creationDetailEntity.getReason());

        // icon, name, author, copyright
        bindCreationHeader(
                creationDetailEntity.getCreationType(),
                creationDetailEntity.getCreationName(),
                creationDetailEntity.getAuthor(),
                creationDetailEntity.getCopyrightOwnerNameList());
        // type, timestamp, size
        bindCreationMeta(
                parseCreationType(creationDetailEntity.getCreationType()).getDesc(),
                creationDetailEntity.getGmtEvidenceTime(),
                creationDetailEntity.getAttributes() != null && !TextUtils.isEmpty(creationDetailEntity.getAttributes().getSampleFileSize()) ?
                        Double.parseDouble(creationDetailEntity.getAttributes().getSampleFileSize()) : 0);

    }
}
