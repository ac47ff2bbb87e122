/*
 * Handles taps inside a row of the KTV file list. Tapping the path text opens a directory in the
 * picker. Tapping the select area returns the tapped file's absolute path through static helpers
 * on the activity.
 */
package app.fileselect.ui;

import android.view.View;

import app.ui.listener.OnItemChildClickListener;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.file_select.FileSelectForKtvActivity;

import java.io.File;

public class KtvFileClickListener implements OnItemChildClickListener {
    private final FileSelectForKtvActivity activity;

    public KtvFileClickListener(FileSelectForKtvActivity activity) {
        this.activity = activity;
    }

    /**
     * The int parameter named view is the id of the tapped child and chooses the case; item is the
     * row's File.
     */
    @Override
    public void onItemChildClick(Object item, int view, int position, View index) {
        File file = (File) item;

        switch (view) {
            case R.id.path_value:
                // Only directories are opened, so a plain file's path tap leads nowhere.
                if (file != null && file.isDirectory()) {
                    FileSelectForKtvActivity.openDir(activity, file);
                } else if (file != null) {
                    file.isFile();
                }
                break;
            case R.id.path_select_ll:
                // The path goes back as a string rather than as the File.
                FileSelectForKtvActivity.returnSelectedPath(activity, file.getAbsolutePath());
                break;
        }
    }
}
