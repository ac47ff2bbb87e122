/*
 * Binds one CreationTypeEnum per row. Its description goes into tv_name. The row equal to the
 * selected type is tinted with the theme colour and shows the check icon; all other rows are dark
 * grey with the icon gone. A tap on a row is forwarded to the listener as a child click on
 * tv_name.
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
import com.gallatix.ubanquan.local_bean.CreationTypeEnum;

@ItemProviderTag(viewType = 0, layout = R.layout.item_bottomsheet_triple_compound)
public class CreationTypeProvider extends BaseItemProvider<CreationTypeEnum, BaseViewHolder> {

    /**
     * The selected type, matched by identity. If it is null, nothing is highlighted. Because it is
     * read on each bind, changing it takes effect only once the rows are bound again.
     */
    public CreationTypeEnum type;
    public OnItemChildClickListener<CreationTypeEnum> listener;

    public CreationTypeProvider(CreationTypeEnum type, OnItemChildClickListener<CreationTypeEnum> listener) {
        this.type = type;
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, CreationTypeEnum data, int position) {

        TextView textView = helper.getView(R.id.tv_name);
        textView.setText(data.getDesc());
        ImageView imageView = helper.getView(R.id.iv_check);
        // Colour and icon visibility are set in both branches so that a reused row view does not
        // carry over the highlight of whatever row it showed before.
        if (type != null && type == data) {
            textView.setTextColor(mContext.getResources().getColor(R.color.colorTheme));
            imageView.setVisibility(View.VISIBLE);
        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.color333));
            imageView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(BaseViewHolder helper, CreationTypeEnum data, int position) {
        if (listener != null) {
            // The item, the tv_name id and the adapter position are passed on; the final argument
            // is null.
            listener.onItemChildClick(data, R.id.tv_name, position, null);
        }
    }

    @Override
    public boolean onLongClick(BaseViewHolder helper, CreationTypeEnum data, int position) {
        // False means long presses are not consumed.
        return false;
    }
}
