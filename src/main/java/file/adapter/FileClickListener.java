/*
 * Handles taps on a file row's operation text by forwarding the bound file and its position to the
 * listener held by the owning FileItemProvider.
 */
package file.adapter;

import android.view.View;

import com.gallatix.ubanquan.R;

import java.io.File;

import app.ui.listener.OnItemChildClickListener;

public class FileClickListener implements View.OnClickListener {

    public final FileItemProvider provider;
    public final File file;
    public final int position;

    public FileClickListener(FileItemProvider provider, File file, int position) {
        this.provider = provider;
        this.file = file;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at tap time, so one replaced after binding is still used. A null
        // listener means the tap is ignored.
        OnItemChildClickListener<File> listener = provider.listener;
        if (null != listener) {
            // Reports the operation view's id, so callers can tell this tap from whole-row taps.
            listener.onItemChildClick(file, R.id.item_file_list_operation_tx, position, null);
        }
    }
}
