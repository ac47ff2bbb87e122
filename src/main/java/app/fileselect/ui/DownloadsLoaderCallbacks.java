/*
 * Reads Download entries from the media store on Android Q and later and turns them into the
 * starting folders of the append picker. Loader id 0 queries all downloads, and id 1 only those
 * whose DATA path contains the bundle's "path", both newest first. When the cursor arrives, each
 * folder holding an existing non-empty file is added once to the activity's storageRoots, and the
 * list is sorted. The app's external files directory is then put first, and the activity loads its
 * initial directory and hides its loading view.
 */
package app.fileselect.ui;

import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.BaseColumns;
import android.provider.MediaStore;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import app.json.GsonHolder;
import app.log.AppLog;

import com.gallatix.ubanquan.activity.file_select.FileSelectForAppendActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

//以这个照顾android 10以上
public class DownloadsLoaderCallbacks implements LoaderManager.LoaderCallbacks {
    /**
     * Projection shared by both queries: index 0 is the path column read back in onLoadFinished,
     * and index 2 the date-added column used for sorting.
     */
    final String[] columns;
    final FileSelectForAppendActivity activity;

    public DownloadsLoaderCallbacks(FileSelectForAppendActivity activity) {
        this.activity = activity;
        columns = new String[]{MediaStore.Downloads.DATA, MediaStore.Downloads.DISPLAY_NAME,
                MediaStore.Downloads.DATE_ADDED, BaseColumns._ID, MediaStore.Downloads.SIZE};
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Id 1 needs a bundle holding a "path" string, which is wrapped as %value% for LIKE; for
        // example, "Music" matches any DATA path containing Music.
        if (id == 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            //0 查询全部，需要路径 因此采用原生 cursor
            return new CursorLoader(activity.getApplicationContext(),
                    MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                    columns, null,
                    null,
                    columns[2] + " DESC");
        } else if (id == 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            //1 指定
            return new CursorLoader(activity.getApplicationContext(),
                    MediaStore.Downloads.EXTERNAL_CONTENT_URI, columns,
                    columns[0] + " like ?",
                    new String[]{"%" + args.getString("path") + "%"},
                    columns[2] + " DESC");
        }
        // Any other id, or a device below Q, gets no loader.
        return null;
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        Cursor cursor = (Cursor) data;
        // A null or empty cursor skips the scan, so storageRoots still ends up holding the
        // external files directory.
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                // Throws if the cursor lacks the DATA column.
                int cursorIndex = cursor.getColumnIndexOrThrow(columns[0]);
                String path = cursor.getString(cursorIndex);
                File file = new File(path);
                // Missing and zero-length files are skipped, so their folders are not offered.
                if (file.exists() && file.length() > 0) {
                    AppLog.error("数据库中查到的文件地址：" + file.getAbsolutePath());
                    if (activity.storageRoots == null) {
                        activity.storageRoots = new ArrayList<>();
                    }
                    // File.equals compares paths, so two downloads in one folder add that folder
                    // only once.
                    if (!activity.storageRoots.contains(file.getParentFile())) {
                        activity.storageRoots.add(file.getParentFile());
                    }
                }
            } while (cursor.moveToNext());

            if (activity.storageRoots != null && activity.storageRoots.size() > 0) {
                Collections.sort(activity.storageRoots, new LoaderFileComparator(this));
            }
        }
        if (activity.storageRoots == null) {
            activity.storageRoots = new ArrayList<>();
        }

        // It is inserted at index 0 after sorting, so it stays first whatever the comparator
        // decides. It is added on every call, even when the query found nothing.
        activity.storageRoots.add(0, activity.getExternalFilesDir(null));

        AppLog.error(GsonHolder.gson.toJson(activity.storageRoots));

        // This runs only after storageRoots is complete and sorted.
        activity.loadInitialDirectory();

        activity.dismissLoading();
    }

    @Override
    public void onLoaderReset(Loader loader) {

    }
}
