/*
 * Binds one CreationStatusEnum per row. Its description goes into tv_name. The row holding the
 * selected status gets the theme colour and a visible check icon; every other row is dark grey
 * with the icon gone. Taps on a row are passed to the listener as a child click on tv_name.
 */
package app.creation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.chaychan.adapter.ItemProviderTag;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.local_bean.CreationStatusEnum;

@ItemProviderTag(viewType = 0, layout = R.layout.item_bottomsheet_triple_compound)
public class CreationStatusProvider extends BaseItemProvider<CreationStatusEnum, BaseViewHolder> {

    /**
     * The selected status, compared by identity. When it is null, no row is highlighted. It is
     * read on every bind, so a new value shows only after the rows are bound again.
     */
    public CreationStatusEnum status;
    public OnItemChildClickListener<CreationStatusEnum> listener;

    public CreationStatusProvider(CreationStatusEnum status, OnItemChildClickListener<CreationStatusEnum> listener) {
        this.status = status;
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, CreationStatusEnum data, int position) {

        TextView textView = helper.getView(R.id.tv_name);
        textView.setText(data.getDesc());
        ImageView imageView = helper.getView(R.id.iv_check);
        // Both branches set the colour and the icon visibility because RecyclerView reuses row
        // views, and a reused view would otherwise keep the previous row's look.
        if (status != null && status == data) {
            textView.setTextColor(mContext.getResources().getColor(R.color.colorTheme));
            imageView.setVisibility(View.VISIBLE);
        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.color333));
            imageView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(BaseViewHolder helper, CreationStatusEnum data, int position) {
        if (listener != null) {
            // The listener receives the item, the tv_name id as the clicked view and the adapter
            // position; the last argument is always null here.
            listener.onItemChildClick(data, R.id.tv_name, position, null);
        }
    }

    @Override
    public boolean onLongClick(BaseViewHolder helper, CreationStatusEnum data, int position) {
        // Returning false leaves long presses unconsumed.
        return false;
    }
}
