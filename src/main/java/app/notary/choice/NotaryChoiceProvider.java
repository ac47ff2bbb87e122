/*
 * Binds one notary per row as a checkbox and a name, ticking the row whose index equals
 * selectedPosition, a field that NotaryChoiceAdapter reads and rewrites.
 */
package app.notary.choice;

import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.chaychan.adapter.ItemProviderTag;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.network.entity.ixbelio.NotaryEntity;

import app.ui.listener.OnItemChildClickListener;

@ItemProviderTag(layout = R.layout.provider_notary_choice, viewType = 0)
public class NotaryChoiceProvider extends BaseItemProvider {

    public OnItemChildClickListener<NotaryEntity> listener;
    //公证处选择的位置
    public int selectedPosition = -1;

    public NotaryChoiceProvider(OnItemChildClickListener<NotaryEntity> listener) {
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, Object data, int position) {
        NotaryEntity item = (NotaryEntity) data;

        CheckBox checkBox = helper.getView(R.id.cb_notary);
        // The checked state is set on every bind, so a recycled row loses an old tick. The test
        // compares adapter positions, so the index must shift when rows move, as removeItem does.
        checkBox.setChecked(selectedPosition == position);

        TextView notaryNameTv = helper.getView(R.id.tv_notary_name);
        notaryNameTv.setText(item.getName());

        helper.getView(R.id.view_address);
    }

    @Override
    public void onClick(BaseViewHolder helper, Object data, int position) {
        NotaryEntity item = (NotaryEntity) data;
        if (listener != null) {
            // A row click is reported as a click on view_address with a null final argument; the
            // provider itself never changes selectedPosition.
            listener.onItemChildClick(item, R.id.view_address, position, null);
        }
    }

    @Override
    public boolean onLongClick(BaseViewHolder helper, Object data, int position) {
        NotaryEntity item = (NotaryEntity) data;
        return false;
    }

}
