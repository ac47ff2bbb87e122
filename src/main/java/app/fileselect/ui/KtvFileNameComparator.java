/*
 * Orders File entries for the KTV list. Directories always precede files. Two directories use the
 * activity's name helper and two files its modified-time helper. Any tie falls back to String name
 * order, reduced to -1, 0 or 1.
 */
package app.fileselect.ui;

import com.gallatix.ubanquan.activity.file_select.FileSelectForKtvActivity;

import java.io.File;
import java.util.Comparator;

/**
 * 文件名比较 排序用
 */
public class KtvFileNameComparator implements Comparator {

    final FileSelectForKtvActivity activity;

    public KtvFileNameComparator(FileSelectForKtvActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(Object o1, Object o2) {
        File f1 = (File) o1;
        File f2 = (File) o2;

        // The identical reference returns 0 without touching the disk.
        if (f1 == f2) {
            return 0;
        }

        if (f1.isDirectory() && f2.isDirectory()) {
            int type =
                    FileSelectForKtvActivity.compareByName(activity, f1, f2);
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
            // Reached by two files, or by a pair where an entry is neither a file nor a directory.
            int type =
                    FileSelectForKtvActivity.compareByModifiedTime(activity, f1, f2);
            if (type != 0) {
                return type;
            }

            type = f1.getName().compareTo(f2.getName());
            // For example, "b" against "a" gives 1 and "a" against "c" gives -2, which becomes -1.
            return type > 0 ? 1 : type == 0 ? 0 : -1;
        }
    }
}
