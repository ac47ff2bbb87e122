/*
 * Orders File entries for the append list. Directories always come before files. Two directories
 * are ordered by the activity's name helper and two files by its last-modified helper. In either
 * group, a tie falls back to plain String name order, clamped to -1, 0 or 1.
 */
package app.fileselect.ui;

import com.gallatix.ubanquan.activity.file_select.FileSelectForAppendActivity;

import java.io.File;
import java.util.Comparator;

/**
 * 文件名比较 排序用
 */
public class AppendFileNameComparator implements Comparator {
    final FileSelectForAppendActivity activity;

    public AppendFileNameComparator(FileSelectForAppendActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(Object o1, Object o2) {
        File f1 = (File) o1;
        File f2 = (File) o2;

        // The same reference short-circuits to 0 before any disk checks.
        if (f1 == f2) {
            return 0;
        }

        if (f1.isDirectory() && f2.isDirectory()) {
            int type =
                    FileSelectForAppendActivity.compareByName(activity, f1, f2);
            if (type != 0) {
                return type;
            }
            type = f1.getName().compareTo(f2.getName());
            // String.compareTo can return any size; for example, "a" against "c" gives -2, which
            // becomes -1 here.
            return type > 0 ? 1 : type == 0 ? 0 : -1;

        } else if (f1.isDirectory() && f2.isFile()) {
            return -1;
        } else if (f1.isFile() && f2.isDirectory()) {
            return 1;
        } else {
            // This branch is reached by two files, or by any pair where an entry is neither a
            // directory nor a file.
            int type =
                    FileSelectForAppendActivity.compareByLastModified(activity, f1, f2);
            if (type != 0) {
                return type;
            }
            type = f1.getName().compareTo(f2.getName());
            return type > 0 ? 1 : type == 0 ? 0 : -1;
        }
    }
}
