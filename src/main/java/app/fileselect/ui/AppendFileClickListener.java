/*
 * Handles taps inside a row of the append file list. Tapping the path text opens a directory in
 * the same picker. Tapping the select area hands the tapped file's absolute path back through
 * static helpers on the activity.
 */
package app.fileselect.ui;

import android.view.View;

import app.ui.listener.OnItemChildClickListener;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.file_select.FileSelectForAppendActivity;

import java.io.File;

public class AppendFileClickListener implements OnItemChildClickListener {
    private final FileSelectForAppendActivity activity;

    public AppendFileClickListener(FileSelectForAppendActivity activity) {
        this.activity = activity;
    }

    /**
     * The int parameter named view carries the id of the tapped child and picks the case below;
     * item is the row's File.
     */
    @Override
    public void onItemChildClick(Object item, int view, int position, View index) {
        File file = (File) item;

        switch (view) {
            case R.id.path_value:
                // Only directories are opened, so tapping a plain file's path text navigates
                // nowhere.
                if (file != null && file.isDirectory()) {
                    FileSelectForAppendActivity.navigateTo(activity, file);
                } else if (file != null) {
                    file.isFile();
                }
                break;
            case R.id.path_select_ll:
                // The path is passed as a string, not as the File object.
                FileSelectForAppendActivity.returnSelectedFile(activity, file.getAbsolutePath());
                break;
        }
    }
}
