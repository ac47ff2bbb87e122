/*
 * Binds a legal person applicant row whose only wired control is the remove text. Row taps and
 * long presses do nothing here.
 */
package app.ixbelio.apply;

import android.widget.TextView;

import app.ui.listener.OnItemChildClickListener;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.chaychan.adapter.ItemProviderTag;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.network.entity.ixbelio.apply.ApplyUserEntity;

@ItemProviderTag(viewType = 1, layout = R.layout.view_apply_ixbelio_legal_person)
public class LegalPersonProvider extends BaseItemProvider<ApplyUserEntity, BaseViewHolder> {
    public OnItemChildClickListener<ApplyUserEntity> listener;

    public LegalPersonProvider(OnItemChildClickListener<ApplyUserEntity> listener, boolean selectable) {
        this.listener = listener;

    }

    @Override
    public void convert(BaseViewHolder helper, ApplyUserEntity data, int position) {
        TextView tvRemove = helper.getView(R.id.tv_remove);
        // A new listener is built on every bind, so the remove action carries the entry and
        // position of the row's current data rather than those of an earlier recycled entry.
        tvRemove.setOnClickListener(new ApplyUserClickListener(this, data, position));
    }

    @Override
    public void onClick(BaseViewHolder helper, ApplyUserEntity data, int position) {

    }

    @Override
    public boolean onLongClick(BaseViewHolder helper, ApplyUserEntity data, int position) {
        return false;
    }


}
