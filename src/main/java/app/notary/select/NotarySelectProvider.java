/*
 * Binds an organisation-name row whose selected look comes from the entity's own isSelected() flag
 * rather than from a shared index. Selected rows show iv_select and colour the name color_DB3B21;
 * other rows hide the icon and use color_333333. The provider never changes the flag itself, and
 * clicks only go to the listener.
 */
package app.notary.select;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.chaychan.adapter.ItemProviderTag;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.network.entity.notary.MySelectNotaryEntity;

import app.ui.listener.OnItemChildClickListener;

@ItemProviderTag(layout = R.layout.provider_my_select_notary, viewType = 0)
public class NotarySelectProvider extends BaseItemProvider {

    public OnItemChildClickListener<MySelectNotaryEntity> listener;

    public NotarySelectProvider(OnItemChildClickListener<MySelectNotaryEntity> listener) {
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, Object data, int position) {
        MySelectNotaryEntity item = (MySelectNotaryEntity) data;

        TextView nameTv = helper.getView(R.id.tv_organization_name);
        nameTv.setText(item.getOrganizationName());

        ImageView ivSelect = helper.getView(R.id.iv_select);
        // Both branches set the visibility and the colour, so a recycled row never keeps the look
        // of the row bound before it.
        if (item.isSelected()) {
            ivSelect.setVisibility(View.VISIBLE);
            nameTv.setTextColor(mContext.getResources().getColor(R.color.color_DB3B21));
        } else {
            ivSelect.setVisibility(View.GONE);
            nameTv.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }
    }

    @Override
    public void onClick(BaseViewHolder helper, Object data, int position) {
        MySelectNotaryEntity item = (MySelectNotaryEntity) data;
        if (listener != null) {
            // Reported as a click on tv_organization_name with a null final argument; without a
            // listener the click is ignored.
            listener.onItemChildClick(item, R.id.tv_organization_name, position, null);
        }
    }

    @Override
    public boolean onLongClick(BaseViewHolder helper, Object data, int position) {
        MySelectNotaryEntity item = (MySelectNotaryEntity) data;
        return false;
    }

}
