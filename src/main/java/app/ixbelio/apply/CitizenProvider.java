/*
 * Binds a citizen applicant row. It shows a checkbox and divider only when the row is selectable,
 * sets the checked state from the entry, picks the name and type badge by citizen type, and shows
 * the id number. A row tap reaches the listener as a checkbox click.
 */
package app.ixbelio.apply;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import app.ui.listener.OnItemChildClickListener;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.chaychan.adapter.ItemProviderTag;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.network.entity.ixbelio.apply.ApplyUserEntity;

@ItemProviderTag(viewType = 0, layout = R.layout.view_apply_ixbelio_citizen)
public class CitizenProvider extends BaseItemProvider<ApplyUserEntity, BaseViewHolder> {
    public OnItemChildClickListener<ApplyUserEntity> listener;
    public boolean selectable;

    public CitizenProvider(OnItemChildClickListener<ApplyUserEntity> listener, boolean selectable) {
        this.listener = listener;
        this.selectable = selectable;
    }

    @Override
    public void convert(BaseViewHolder helper, ApplyUserEntity data, int position) {
        CheckBox checkBox = helper.getView(R.id.ct_select);
        View selectLine = helper.getView(R.id.selectLine);

        if (selectable) {
            checkBox.setVisibility(View.VISIBLE);
            selectLine.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
            selectLine.setVisibility(View.GONE);
        }

        // Both branches set the state because rows are recycled, and a reused row would otherwise
        // keep the previous entry's check mark.
        if (data != null && data.isSelect()) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

        TextView tvName = helper.getView(R.id.tv_name);
        // Citizen type 1 shows the citizen name and the personal badge. Any other value, such as
        // 2, shows the legal person name and the org badge.
        tvName.setText(data.getCitizenType() == 1 ? data.getCitizenName() : data.getLegalPersonName());

        TextView tvType = helper.getView(R.id.tv_type);
        if (data.getCitizenType() == 1) {
            tvType.setText(R.string.ixbelio_user_personal);
            tvType.setBackgroundResource(R.drawable.bg_shape_personal_user);
        } else {
            tvType.setText(R.string.ixbelio_user_org);
            tvType.setBackgroundResource(R.drawable.bg_shape_org_user);
        }

        TextView tvCitizenNo = helper.getView(R.id.tv_citizen_no);
        tvCitizenNo.setText(data.getCitizenIdNo());
    }

    @Override
    public void onClick(BaseViewHolder helper, ApplyUserEntity data, int position) {
        if (listener != null) {
            // The listener receives the checkbox id and decides what to do with it; this class
            // never changes isSelect itself.
            listener.onItemChildClick(data, R.id.ct_select, position, null);
        }
    }

    @Override
    public boolean onLongClick(BaseViewHolder helper, ApplyUserEntity data, int position) {
        return false;
    }
}
