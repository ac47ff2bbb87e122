/*
 * Binds a bag row with its name and its creation time, formatted with the pattern from
 * txt_save_evidence_time_format, and hides the status text.
 */
package app.ixbelio.bag.name;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.chaychan.adapter.ItemProviderTag;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.network.entity.ixbelio_bag.CalteTixListEntity;

import app.ui.listener.OnItemChildClickListener;
import app.time.TimeFormatter;

/**
 * Shares provider_ixbelio_bag with the status and expire providers but shows no status.
 */
@ItemProviderTag(layout = R.layout.provider_ixbelio_bag, viewType = 0)
public class CalteTixNameProvider extends BaseItemProvider {

    public OnItemChildClickListener<CalteTixListEntity> listener;

    public CalteTixNameProvider(OnItemChildClickListener<CalteTixListEntity> listener) {
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, Object data, int position) {
        CalteTixListEntity item = (CalteTixListEntity) data;

        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getName());

        TextView tvDate = helper.getView(R.id.tv_date);
        // getGmtCreate() goes to TimeFormatter.format together with the pattern read from
        // resources, unlike the status provider, which uses formatDate.
        tvDate.setText(TimeFormatter.format(mContext.getString(R.string.txt_save_evidence_time_format), item.getGmtCreate()));

        TextView tvStatus = helper.getView(R.id.tv_status);
        tvStatus.setVisibility(View.GONE);
    }

    @Override
    public void onClick(BaseViewHolder helper, Object data, int position) {
        CalteTixListEntity item = (CalteTixListEntity) data;
        if (listener != null) {
            // Row clicks reach the listener as a click on tv_name with a null final argument, and
            // nothing happens when no listener was given.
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
