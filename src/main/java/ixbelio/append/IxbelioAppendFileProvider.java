/*
 * Renders one append-file row: a cover icon chosen by the ending of the file name, the name
 * itself, and one line that joins the formatted upload time with the size in megabytes or
 * kilobytes. Taps on a row go to the listener passed in by IxbelioAppendFileAdapter.
 */
package ixbelio.append;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.chaychan.adapter.ItemProviderTag;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.network.entity.append_material.IxbelioAppendFileEntity;

import app.time.TimeFormatter;
import app.ui.listener.OnItemChildClickListener;

/**
 * viewType 0 matches the value IxbelioAppendFileAdapter.getViewType always returns.
 */
@ItemProviderTag(layout = R.layout.item_ixbelio_append_file, viewType = 0)
public class IxbelioAppendFileProvider extends BaseItemProvider {

    public OnItemChildClickListener<IxbelioAppendFileEntity> listener;

    public IxbelioAppendFileProvider(OnItemChildClickListener<IxbelioAppendFileEntity> listener) {
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, Object data, int position) {
        IxbelioAppendFileEntity bean = (IxbelioAppendFileEntity) data;
        ImageView ivCover = helper.getView(R.id.iv_cover);
        // The check ignores case and looks only for the letters pdf at the end, with no dot, so
        // "Report.PDF" gets the PDF cover while "notes.txt", an empty name or a null name gets the
        // archive cover.
        ivCover.setImageResource(!TextUtils.isEmpty(bean.getName()) && bean.getName().toLowerCase().endsWith("pdf") ? R.drawable.cover_pdf : R.drawable.cover_rar);
        TextView tvName = helper.getView(R.id.tv_file_name);
        tvName.setText(bean.getName());
        TextView tvSize = helper.getView(R.id.tv_size);
        // over 1 MB the size is shown in megabytes, otherwise in kilobytes
        float size = bean.getSize() * 1f;
        // Worked example: a size of 2,621,440 passes 2.5 to the megabyte string, while exactly
        // 1,048,576 is not over the limit and passes 1024.0 to the kilobyte string.
        tvSize.setText(size > 1024 * 1024 ?
                mContext.getString(R.string.view_append_file_upload_info, TimeFormatter.format(mContext.getString(R.string.view_append_file_upload_time_hint), bean.getUploadTime()), mContext.getString(R.string.view_append_file_size_unit_m_hint, size / (1024 * 1024))) :
                mContext.getString(R.string.view_append_file_upload_info, TimeFormatter.format(mContext.getString(R.string.view_append_file_upload_time_hint), bean.getUploadTime()), mContext.getString(R.string.view_append_file_size_unit_k_hint, size / 1024)));
    }

    @Override
    public boolean onLongClick(BaseViewHolder helper, Object data, int position) {
        // Returning false leaves long presses unhandled.
        return false;
    }

    @Override
    public void onClick(BaseViewHolder helper, Object data, int position) {
        IxbelioAppendFileEntity item = (IxbelioAppendFileEntity) data;
        if (listener != null) {
            // Any tap on the row reports iv_cover as the clicked view id, with a null last
            // argument.
            listener.onItemChildClick(item, R.id.iv_cover, position, null);
        }
    }
}
