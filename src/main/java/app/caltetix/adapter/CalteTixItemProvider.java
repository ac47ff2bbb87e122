/*
 * Fills one saved row with its name and its formatted evidence save time, and turns a tap on the
 * row into a child-click callback. CalteTixAdapter creates it with a listener, and every row is
 * bound here because all rows use view type 0.
 */
package app.caltetix.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.chaychan.adapter.ItemProviderTag;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.network.entity.ixbelio_bag.CalteTixListEntity;

import java.text.SimpleDateFormat;

import app.ui.listener.OnItemChildClickListener;
import app.time.TimeFormatter;

@ItemProviderTag(viewType = 0, layout = R.layout.item_ixbelio_bag)
public class CalteTixItemProvider extends BaseItemProvider<CalteTixListEntity,BaseViewHolder> {

    public OnItemChildClickListener<CalteTixListEntity> listener;

    public CalteTixItemProvider(OnItemChildClickListener<CalteTixListEntity> listener){
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, CalteTixListEntity data, int position) {

        TextView name = helper.getView(R.id.ixbelio_bag_name);
        name.setText(data.getName());

        TextView time = helper.getView(R.id.ixbelio_bag_time);
        // The raw save time is shown only through TimeFormatter.formatEvidenceTime, so that helper
        // alone decides the displayed format.
        time.setText(TimeFormatter.formatEvidenceTime(data.getSaveEvidenceTime()));

    }

    @Override
    public void onClick(BaseViewHolder helper, CalteTixListEntity data, int position) {
        if(listener != null){
            // A tap anywhere on the row is reported as a click on R.id.item, with a null last
            // argument; with no listener the tap is ignored.
            listener.onItemChildClick(data, R.id.item, position, null);
        }
    }

    @Override
    public boolean onLongClick(BaseViewHolder helper, CalteTixListEntity data, int position) {
        // Returning false leaves long presses unconsumed.
        return false;
    }

}
