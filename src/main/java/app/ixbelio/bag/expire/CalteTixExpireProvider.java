/*
 * Binds one bag per row into the shared bag layout: the name, an expiry line built from a string
 * resource, and an evidence-save status text whose colour depends on that status. convert() maps
 * the raw status string to a SaveEvidenceStatusEnum constant, then picks a colour by that
 * constant's ordinal, so reordering the enum changes the colours shown. Clicks go to the listener
 * handed in by CalteTixExpireAdapter, and long presses are not handled.
 */
package app.ixbelio.bag.expire;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.chaychan.adapter.ItemProviderTag;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.local_bean.enums.SaveEvidenceStatusEnum;
import com.gallatix.ubanquan.network.entity.ixbelio_bag.CalteTixListEntity;

import app.ui.listener.OnItemChildClickListener;

@ItemProviderTag(layout = R.layout.provider_ixbelio_bag, viewType = 0)
public class CalteTixExpireProvider extends BaseItemProvider {

    public OnItemChildClickListener<CalteTixListEntity> listener;

    public CalteTixExpireProvider(OnItemChildClickListener<CalteTixListEntity> listener) {
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, Object data, int position) {
        CalteTixListEntity item = (CalteTixListEntity) data;

        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getName());

        TextView tvDate = helper.getView(R.id.tv_date);
        // An expiry date that is null or empty is shown as "0" in the formatted string, since
        // TextUtils.isEmpty covers both cases.
        tvDate.setText(mContext.getString(R.string.txt_ixbelio_bag_expire_date, TextUtils.isEmpty(item.getExpireDate()) ? "0" : item.getExpireDate()));
        TextView tvStatus = helper.getView(R.id.tv_status);
        String saveEvidenceStatus = item.getSaveEvidenceStatus();
        // Each constant's getStatus() is compared using equals(saveEvidenceStatus), so a null
        // status never throws; null or any unmatched string falls back to EVIDENCE_SAVING.
        SaveEvidenceStatusEnum evidenceEnum = SaveEvidenceStatusEnum.EVIDENCE_UNSAVED.getStatus().equals(saveEvidenceStatus) ? SaveEvidenceStatusEnum.EVIDENCE_UNSAVED
                : SaveEvidenceStatusEnum.PRE_EVIDENCE_SAVE.getStatus().equals(saveEvidenceStatus) ? SaveEvidenceStatusEnum.PRE_EVIDENCE_SAVE
                : SaveEvidenceStatusEnum.EVIDENCE_SAVING.getStatus().equals(saveEvidenceStatus) ? SaveEvidenceStatusEnum.EVIDENCE_SAVING
                : SaveEvidenceStatusEnum.EVIDENCE_SAVED.getStatus().equals(saveEvidenceStatus) ? SaveEvidenceStatusEnum.EVIDENCE_SAVED
                : SaveEvidenceStatusEnum.EVIDENCE_SAVE_FAILED.getStatus().equals(saveEvidenceStatus) ? SaveEvidenceStatusEnum.EVIDENCE_SAVE_FAILED
                : SaveEvidenceStatusEnum.EVIDENCE_SAVING;

        int color;
        // cases are ordinals of SaveEvidenceStatusEnum
        switch (evidenceEnum.ordinal()){
            case 0:
                color = mContext.getResources().getColor(R.color.color_FF476E);
                break;
            case 1:
            case 2:
                color = mContext.getResources().getColor(R.color.color_999999);
                break;
            case 3:
                color = mContext.getResources().getColor(R.color.color_DB3B21);
                break;
            case 4:
                color = mContext.getResources().getColor(R.color.color_FF0E00);
                break;
            // An ordinal outside 0 to 4 returns before tvStatus is written, so the view keeps the
            // text and colour it held from its previous bind.
            default:
                return;
        }

        tvStatus.setText(evidenceEnum.getDesc());
        tvStatus.setTextColor(color);

    }

    @Override
    public void onClick(BaseViewHolder helper, Object data, int position) {
        CalteTixListEntity item = (CalteTixListEntity) data;
        if (listener != null) {
            // The row click is reported as a click on tv_name with a null final argument, and it
            // is dropped when no listener was given.
            listener.onItemChildClick(item, R.id.tv_name, position, null);
        }
    }

    @Override
    public boolean onLongClick(BaseViewHolder helper, Object data, int position) {
        CalteTixListEntity item = (CalteTixListEntity) data;
        return false;
    }

}
