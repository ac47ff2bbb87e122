/*
 * Binds a bag row with its name, its save time through TimeFormatter.formatDate, and a status text
 * coloured by that status. convert() maps getIxbelioStatus() to a SaveEvidenceStatusEnum constant,
 * then selects a colour from that constant's ordinal, so the enum's declaration order decides the
 * colour. Row clicks go to the listener passed in by CalteTixStatusAdapter.
 */
package app.ixbelio.bag.status;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.chaychan.adapter.ItemProviderTag;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.local_bean.enums.SaveEvidenceStatusEnum;
import com.gallatix.ubanquan.network.entity.ixbelio_bag.CalteTixListEntity;

import app.ui.listener.OnItemChildClickListener;
import app.time.TimeFormatter;

/**
 * Shows each bag's save time and ixbelio status as coloured text in the shared bag layout.
 */
@ItemProviderTag(layout = R.layout.provider_ixbelio_bag, viewType = 0)
public class CalteTixStatusProvider extends BaseItemProvider {

    public OnItemChildClickListener<CalteTixListEntity> listener;

    public CalteTixStatusProvider(OnItemChildClickListener<CalteTixListEntity> listener) {
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, Object data, int position) {
        CalteTixListEntity item = (CalteTixListEntity) data;

        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getName());

        TextView tvDate = helper.getView(R.id.tv_date);
        tvDate.setText(TimeFormatter.formatDate(item.getSaveEvidenceTime()));

        TextView tvStatus = helper.getView(R.id.tv_status);
        String status = item.getIxbelioStatus();
        // Null or unrecognised status strings fall back to UN_PRISAZO.
        SaveEvidenceStatusEnum saveEvidenceEnum = SaveEvidenceStatusEnum.UN_PRISAZO.getStatus().equals(status) ? SaveEvidenceStatusEnum.UN_PRISAZO
                : SaveEvidenceStatusEnum.PAYING.getStatus().equals(status) ? SaveEvidenceStatusEnum.PAYING
                : SaveEvidenceStatusEnum.PRE_AUDIT.getStatus().equals(status) ? SaveEvidenceStatusEnum.PRE_AUDIT
                : SaveEvidenceStatusEnum.CERTIFICATE.getStatus().equals(status) ? SaveEvidenceStatusEnum.CERTIFICATE
                : SaveEvidenceStatusEnum.REFUSED.getStatus().equals(status) ? SaveEvidenceStatusEnum.REFUSED
                : SaveEvidenceStatusEnum.UN_PRISAZO;
        // Only ordinals 5, 7, 8, 9 and 10 get a colour; 6 and every other ordinal take the default
        // branch. For example, a status equal to PAYING.getStatus() selects PAYING, and that
        // constant's ordinal then picks the case.
        int color;
        // cases are ordinals of SaveEvidenceStatusEnum
        switch (saveEvidenceEnum.ordinal()){
            case 5:
                color = mContext.getResources().getColor(R.color.color_FF476E);
                break;
            case 7:
            case 8:
            case 9:
                color = mContext.getResources().getColor(R.color.color_999999);
                break;
            case 10:
                color = mContext.getResources().getColor(R.color.color_FF0E00);
                break;
            default:
                // Returning here skips both setText and setTextColor, so a recycled row keeps the
                // status view from its previous bind.
                return;
        }

        // The text shown is the enum's getDesc(), not the raw status string from the entity.
        tvStatus.setText(saveEvidenceEnum.getDesc());
        tvStatus.setTextColor(color);
    }

    @Override
    public void onClick(BaseViewHolder helper, Object data, int position) {
        CalteTixListEntity item = (CalteTixListEntity) data;
        if (listener != null) {
            // Reported as a click on tv_name with a null final argument, and dropped when no
            // listener exists.
            listener.onItemChildClick(item, R.id.tv_name, position, null);
        }
    }

    @Override
    public boolean onLongClick(BaseViewHolder helper, Object data, int position) {
        CalteTixListEntity item = (CalteTixListEntity) data;
        // Returning false leaves the long press unhandled.
        return false;
    }

}
