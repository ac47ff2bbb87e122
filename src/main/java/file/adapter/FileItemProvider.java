/*
 * Binds a File into a file-browser row. It sets a folder or file icon, a label that marks the
 * external storage root and any path listed in files, a summary line with the child count or file
 * size plus the modified date, and which of two operation views is visible. FileListAdapter builds
 * the provider. Taps on the file operation view reach the listener through a FileClickListener
 * attached in convert, while whole-row taps go through onClick with the layout id. Both files and
 * listener are public fields that are read on each bind or click.
 */
package file.adapter;

import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.chaychan.adapter.ItemProviderTag;
import com.gallatix.ubanquan.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.ui.listener.OnItemChildClickListener;

@ItemProviderTag(layout = R.layout.item_file_list, viewType = 0)
public class FileItemProvider extends BaseItemProvider<File, BaseViewHolder> {

    /**
     * Paths in this list get the create label and icon, matched by absolute path. A null or empty
     * list matches nothing.
     */
    public List<File> files;
    /**
     * Formats modified dates as yyyy/MM/dd for both directory and file summaries.
     */
    public SimpleDateFormat dateFormat;
    public OnItemChildClickListener<File> listener;

    public FileItemProvider(OnItemChildClickListener<File> listener) {
        this.dateFormat = new SimpleDateFormat("yyyy/MM/dd");
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, File data, int position) {
        //导入文件状态
        ImageView file_list_img = helper.getView(R.id.item_file_list_img);
        // A null file gets the plain file icon.
        file_list_img.setImageResource((data != null && (data.isDirectory()) ?
                R.drawable.ic_file_folder : R.drawable.ic_file_file));
        //根目录或导入文件夹名称
        TextView file_list_dir_tx = helper.getView(R.id.item_file_list_dir_tx);
        if (data != null && !TextUtils.isEmpty(data.getName())) {
            // Paths are compared as absolute strings against the external storage directory. The
            // root label takes precedence over a match in files.
            boolean diRoot = Environment.getExternalStorageDirectory().getAbsolutePath().equals(data.getAbsolutePath());
            if (diRoot) {//是否为设备的根目录
                file_list_dir_tx.setText(R.string.dir_root);
            } else {
                List<File> files = this.files;
                boolean create = false;
                // The scan is linear and stops at the first match, and null entries are skipped.
                if (null != files && 0 < files.size()) {
                    for (File file : files) {
                        if (null != file && file.getAbsolutePath().equals(data.getAbsolutePath())) {
                            create = true;
                            break;
                        }
                    }
                }
                if (create) {//是否为创建文件夹
                    file_list_dir_tx.setText(R.string.txt_result_create);
                    // A match also replaces the icon chosen above with the create icon.
                    file_list_img.setImageResource(R.drawable.ic_file_create);
                } else {
                    file_list_dir_tx.setText(data.getName());
                }
            }
        } else {//数据异常显示
            // Reached for a null file or a file with an empty name.
            file_list_dir_tx.setText(R.string.dir_exception);
        }
        //导入文件信息显示
        TextView file_list_info_tx = helper.getView(R.id.item_file_list_info_tx);
        String fileInfo;
        if (data != null && data.isDirectory()) {
            //导入文件子目录数量
            String[] children = data.list();
            // list() returns null when the directory cannot be read, and that is shown as a count
            // of 0.
            fileInfo = this.mContext.getString(R.string.item_file_list_info_format_dir,
                    children == null ? 0 : children.length, dateFormat.format(new Date(data.lastModified())));
        } else if (data != null && data.isFile()) {
            //导入文件大小信息
            long size = data.length();
            String fileSize;
            // Sizes use 1024-based thresholds. For example, 1,572,864 bytes is below 1024³ but at
            // least 1024², so 1.5 is passed to the MB format. Anything under 1024 is passed to the
            // bytes format unchanged.
            if (size >= 1024 * 1024 * 1024) {
                fileSize = this.mContext.getString(R.string.config_transfer_size_gb,
                        size * 1.0 / (1024 * 1024 * 1024));
            } else if (size >= 1024 * 1024) {
                fileSize = this.mContext.getString(R.string.config_transfer_size_mb,
                        size * 1.0 / (1024 * 1024));
            } else if (size >= 1024) {
                fileSize = this.mContext.getString(R.string.config_transfer_size_kb,
                        size * 1.0 / 1024);
            } else {
                fileSize = this.mContext.getString(R.string.config_transfer_size_bb,
                        size * 1.0);
            }
            //子文件或文件基本信息显示
            fileInfo = this.mContext.getString(R.string.item_file_list_info_format_file,
                    dateFormat.format(new Date(data.lastModified())), fileSize);
        } else {
            //导入文件对象为null
            fileInfo = this.mContext.getString(R.string.exception);
        }
        file_list_info_tx.setText(fileInfo);
        //导入文件操作请求
        TextView file_list_operation_tx = helper.getView(R.id.item_file_list_operation_tx);
        //导入文件夹操作请求
        TextView file_list_dir_operation_tx = helper.getView(R.id.item_file_list_dir_operation_tx);
        // Both views are set on every bind, so a recycled row never keeps the previous item's
        // visibility. Directories show the directory operation view, and regular files, null and
        // missing paths show the file operation view.
        if (data != null && data.isDirectory()) {//导入目录文件显示
            //导入目录文件显示
            file_list_operation_tx.setVisibility(View.GONE);
            file_list_dir_operation_tx.setVisibility(View.VISIBLE);
        } else {//导入文件显示
            // After this block, a new FileClickListener holding this row's file and position is
            // attached to the file operation view on every bind, even when that view is hidden.
            file_list_operation_tx.setVisibility(View.VISIBLE);
            file_list_dir_operation_tx.setVisibility(View.GONE);
        }
        //导入文件事件
        file_list_operation_tx.setOnClickListener(new FileClickListener(this, data, position));
    }


    @Override
    public void onClick(BaseViewHolder helper, File data, int position) {
        if (null != listener) {
            // Whole-row taps report the layout id, while operation-view taps report their own id
            // through FileClickListener.
            listener.onItemChildClick(data, R.id.item_file_list_layout, position, null);
        }
    }

    @Override
    public boolean onLongClick(BaseViewHolder helper, File data, int position) {
        // Returning false leaves long presses unhandled.
        return false;
    }
}
