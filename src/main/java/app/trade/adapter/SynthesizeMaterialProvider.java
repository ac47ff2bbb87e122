/*
 * Binds one SynthesizeMaterialCopiesEntity per row by putting its name into tv_name. The chosen
 * entity is found by comparing names, and the matching row gets the theme colour while the rest
 * are dark grey. Taps are forwarded to the listener as a child click on tv_name.
 */
package app.trade.adapter;

import android.widget.TextView;

import app.ui.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.chaychan.adapter.ItemProviderTag;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.network.entity.synthesis_task.SynthesizeMaterialCopiesEntity;

@ItemProviderTag(viewType = 0, layout = R.layout.item_bottomsheet_triple_compound)
public class SynthesizeMaterialProvider extends BaseItemProvider<SynthesizeMaterialCopiesEntity, BaseViewHolder> {

    /**
     * The chosen entity. If it is null, no row is highlighted. It is read on every bind, so
     * replacing it shows only after the rows are bound again.
     */
    public SynthesizeMaterialCopiesEntity material;
    public OnItemChildClickListener<SynthesizeMaterialCopiesEntity> listener;

    public SynthesizeMaterialProvider(SynthesizeMaterialCopiesEntity material, OnItemChildClickListener<SynthesizeMaterialCopiesEntity> listener) {
        this.material = material;
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, SynthesizeMaterialCopiesEntity data, int position) {

        TextView textView = helper.getView(R.id.tv_name);
        textView.setText(data.getName());
        // Selection is matched by name, not by identity
        if (material != null && material.getName().equals(data.getName())) {
            textView.setTextColor(mContext.getResources().getColor(R.color.colorTheme));
        } else {
            // The colour is reset here because a reused row view would otherwise keep the theme
            // colour.
            textView.setTextColor(mContext.getResources().getColor(R.color.color333));
        }
    }

    @Override
    public void onClick(BaseViewHolder helper, SynthesizeMaterialCopiesEntity data, int position) {
        if (listener != null) {
            // The listener receives the tapped entity, the tv_name id and the position, with null
            // as the final argument.
            listener.onItemChildClick(data, R.id.tv_name, position, null);
        }
    }

    @Override
    public boolean onLongClick(BaseViewHolder helper, SynthesizeMaterialCopiesEntity data, int position) {
        // Long presses are not consumed.
        return false;
    }
}
