/*
 * Applies the append picker's ordering to the folders found by the downloads loader, reaching the
 * activity through the callbacks object's field. Directories sort before files. Two directories
 * use the name helper and two files the last-modified helper. Equal results fall back to String
 * name order clamped to -1, 0 or 1.
 */
package app.fileselect.ui;

import com.gallatix.ubanquan.activity.file_select.FileSelectForAppendActivity;

import java.io.File;
import java.util.Comparator;

/**
 * 文件名比较 排序用
 */
public class LoaderFileComparator implements Comparator {
    /**
     * Kept only to reach its activity field for the static comparison helpers.
     */
    final DownloadsLoaderCallbacks loaderCallbacks;

    public LoaderFileComparator(DownloadsLoaderCallbacks loaderCallbacks) {
        this.loaderCallbacks = loaderCallbacks;
    }

    @Override
    public int compare(Object o1, Object o2) {
        File f1 = (File) o1;
        File f2 = (File) o2;

        if (f1 == f2) {
            return 0;
        }

        // The folders taken from the loader are parents of existing files, so they usually land in
        // this branch.
        if (f1.isDirectory() && f2.isDirectory()) {
            int type =
                    FileSelectForAppendActivity.compareByName(loaderCallbacks.activity, f1, f2);
            if (type != 0) {
                return type;
            }
            type = f1.getName().compareTo(f2.getName());
            return type > 0 ? 1 : type == 0 ? 0 : -1;

        } else if (f1.isDirectory() && f2.isFile()) {
            return -1;
        } else if (f1.isFile() && f2.isDirectory()) {
            return 1;
        } else {
            int type =
                    FileSelectForAppendActivity.compareByLastModified(loaderCallbacks.activity, f1, f2);
            if (type != 0) {
                return type;
            }
            type = f1.getName().compareTo(f2.getName());
            // For example, "a" against "c" yields -2, returned here as -1.
            return type > 0 ? 1 : type == 0 ? 0 : -1;
        }
    }
}
