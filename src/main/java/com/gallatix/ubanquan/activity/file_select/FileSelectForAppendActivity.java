/*
 * Lets the user browse local storage for PDF files, and returnSelectedFile sends a chosen path
 * back to the caller as the result. On start, initData either hands loading to a Downloads loader
 * above API 29, or builds storageRoots from the app's external directories and then opens the
 * cached directory or the root list. showStorageRoots and loadDirectory both refill the shared
 * fileList that the adapter displays, toggle the empty view and rebuild the breadcrumb bar through
 * updatePathBar. The breadcrumbs call back through navigateTo and navigateToRoots. currentDir
 * records the directory on screen (null on the root list) and drives back-key handling and the
 * cache saved on exit.
 */
package com.gallatix.ubanquan.activity.file_select;

import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallatix.ubanquan.R;

import app.fileselect.ui.AppendFileClickListener;
import app.fileselect.ui.AppendFileNameComparator;
import app.fileselect.ui.DownloadsLoaderCallbacks;
import file.adapter.FileListAdapter;
import app.base.BaseActivity;
import app.callback.base.BaseView;
import app.json.GsonHolder;
import app.log.AppLog;
import app.account.AppUtils;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FileSelectForAppendActivity extends BaseActivity implements BaseView {

    @BindView(R.id.iv_component_action_bar_back)
    public ImageView ivComponentActionBarBack;
    @BindView(R.id.tv_component_action_bar_title)
    public TextView tvComponentActionBarTitle;
    @BindView(R.id.selectfile_ll_path_container)
    public LinearLayout selectfileLlPathContainer;
    @BindView(R.id.selectfile_nsv_path_container)
    public HorizontalScrollView selectfileNsvPathContainer;
    @BindView(R.id.selectfile_rv_file_list)
    public RecyclerView selectfileRvFileList;
    @BindView(R.id.component_no_data)
    public View componentNoData;

    /**
     * Top-level directories shown on the root list, with primary storage moved to the front when
     * it is found; updatePathBar stops climbing at these paths and onKeyUp compares against them.
     */
    public List<File> storageRoots;

    /**
     * The same list instance is given to the adapter in initData, so it is only changed in place
     * (clear and addAll) and never reassigned.
     */
    public List<File> fileList = new ArrayList<>();
    /**
     * Suffixes compared case-insensitively against file names; an empty list means every non-empty
     * file is accepted.
     */
    public List<String> suffixFilters;

    public FileListAdapter fileAdapter;

    public LoaderManager.LoaderCallbacks<Cursor> loaderCallbacks;

    /**
     * Null while the storage root list is displayed; otherwise the directory passed to
     * loadDirectory, even if that directory does not exist.
     */
    public File currentDir;

    /**
     * 按文件名(忽略大小写)逐字符比较
     */
    public static int compareByName(FileSelectForAppendActivity activity, File first, File second) {
        // Compares lowercased names character by character, and a name that is a prefix of the
        // other sorts first: "ab" vs "abc" gives min 2, index 1 hits the length check and returns
        // -1. If either name is empty the loop never runs and the result is 0.
        int firstLength = first.getName().length();
        int secondLength = second.getName().length();
        int min = Math.min(firstLength, secondLength);
        for (int index = 0; index < min; index++) {
            char firstChar = first.getName().toLowerCase().charAt(index);
            char secondChar = second.getName().toLowerCase().charAt(index);
            if (firstChar != secondChar) {
                // Returns only the sign, not the character difference.
                return firstChar - secondChar > 0 ? 1 : -1;
            }
            if (index == min - 1 && firstLength != secondLength) {
                return firstLength > secondLength ? 1 : -1;
            }
        }
        return 0;
    }

    /**
     * 按修改时间倒序比较
     */
    public static int compareByLastModified(FileSelectForAppendActivity activity, File first, File second) {
        // Newer files sort first: modification times 200 and 100 give -1, so the first file goes
        // ahead; a null second argument also puts the first ahead.
        if (second == null) {
            return -1;
        }
        if (first.lastModified() > second.lastModified()) {
            return -1;
        }
        if (first.lastModified() != second.lastModified()) {
            return 1;
        }
        return 0;
    }

    public static void returnSelectedFile(FileSelectForAppendActivity activity, String path) {
        // The selected path goes back under the "file_path" extra with RESULT_OK, and the activity
        // then closes itself.
        Intent intent = new Intent();
        intent.putExtra("file_path", path);
        activity.setResult(RESULT_OK, intent);
        activity.finish();
    }

    @Override
    public void releaseResources() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_file;
    }

    @Override
    public void initParams() {
        disableDarkStatusBar();
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (tvComponentActionBarTitle != null) {
            tvComponentActionBarTitle.setText(R.string.local_file_text);
            // 设置字号并加粗
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.0F);
            tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
        }
        //设置要只索引的后缀文件
        suffixFilters = new ArrayList<>();
        // Only PDF files are listed.
        suffixFilters.add(".pdf");
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        selectfileRvFileList.setLayoutManager(mLayoutManager);
        // 关闭嵌套滚动
        selectfileRvFileList.setNestedScrollingEnabled(false);
        // The adapter keeps a reference to fileList, which is why later updates mutate that list
        // and call notifyDataSetChanged.
        fileAdapter = new FileListAdapter(fileList, 0, new AppendFileClickListener(this));
        selectfileRvFileList.setAdapter(fileAdapter);

        // Reset the roots so that running initData again cannot add duplicate entries.
        if (storageRoots == null)
            storageRoots = new ArrayList<>();
        else {
            storageRoots.clear();
        }
        // Above API 29 the roots and initial directory are not built here; a loader with id 0 is
        // (re)started, and restartLoader discards any earlier loader with that id.
        if (Build.VERSION.SDK_INT > 29) {
            showLoading("");
            loaderCallbacks = new DownloadsLoaderCallbacks(this);
            LoaderManager.getInstance(this).restartLoader(0, null, loaderCallbacks);
        } else {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                // 可以读写外部存储
                File fileArray[] = getExternalFilesDirs(null);
                //获取到的是应用私有目录，需要逐层向上找到父目录
                if (fileArray != null && fileArray.length > 0) {
                    for (File itemFile : fileArray) {
                        // 尝试往上递进5次
                        for (int i = 0; i < 5; i++) {
                            if (itemFile != null && itemFile.getParentFile() != null &&
                                    itemFile.getParentFile().isDirectory() &&
                                    itemFile.getParentFile().listFiles() != null &&
                                    itemFile.getParentFile().listFiles().length > 0) {
                                itemFile = itemFile.getParentFile();
                            } else {
                                break;
                            }
                        }

                        // 加入存储根目录，主存储放在首位
                        if (itemFile != null && itemFile.exists() && itemFile.isDirectory()) {
                            // In this branch SDK_INT is at most 29, so the comparison is against
                            // Environment.getExternalStorageDirectory(); a match goes to index 0.
                            if (itemFile.getAbsolutePath().equals((Build.VERSION.SDK_INT > 29 ?
                                    getExternalFilesDir(null) : Environment.getExternalStorageDirectory())
                                    .getAbsolutePath())) {
                                storageRoots.add(0, itemFile);
                            } else {
                                storageRoots.add(itemFile);
                            }
                        }
                    }
                }
            } else {
                // When external storage is not mounted, a single fallback root is used.
                storageRoots.add(Build.VERSION.SDK_INT > 29 ? getExternalFilesDir(null) : Environment.getExternalStorageDirectory());
            }
            // Needs storageRoots filled first, because the root list and the breadcrumbs read
            // them.
            loadInitialDirectory();
        }
    }

    public final void showStorageRoots() {
        // Clearing currentDir marks the root view, so onKeyUp finishes the activity next instead
        // of going up.
        currentDir = null;
        fileList.clear();
        fileList.addAll(storageRoots);
        // The adapter's provider list is also pointed at storageRoots, separately from fileList.
        fileAdapter.provider.files = storageRoots;
        fileAdapter.notifyDataSetChanged();
        // A null directory yields the single "local files" breadcrumb.
        updatePathBar(null);
        if (fileList == null || fileList.size() <= 0) {
            componentNoData.setVisibility(View.VISIBLE);
        } else {
            componentNoData.setVisibility(View.GONE);
        }
    }

    public final void loadDirectory(File dir) {
        // currentDir is set before validation, so a null or missing dir still becomes current and
        // shows the empty view.
        currentDir = dir;
        fileList.clear();
        List<File> fileArrays = new ArrayList<>();
        if (dir != null && dir.exists()) {
            // A non-empty file passed in is listed on its own.
            if (dir.isFile() && dir.length() > 0) {//如果访问的路径地址是个文件
                fileArrays.add(dir);
                AppLog.error("\u5355\u4e2a\u6587\u4ef6");
            } else if (dir.isDirectory()) {//如果访问的路径是个文件夹
                AppLog.error("\u6587\u4ef6\u5939\u6570\u636e");
                File[] items = dir.listFiles();
                for (File item : items != null ? items : new File[0]) {
                    if (item != null && item.exists()) {
                        //如果是文件夹,并且不为空,并且有子文件
                        if (item.isDirectory() && !TextUtils.isEmpty(item.getName()) && !item.getName().startsWith(".")
                                && item.listFiles() != null &&
                                item.listFiles().length > 0) {
                            fileArrays.add(item);
                        } else if (item.isFile() && item.length() > 0 &&
                                !TextUtils.isEmpty(item.getName())) {//如果是文件,并且有大小
                            // Zero-length files were already rejected by the condition above.
                            String name = item.getName();
                            boolean matched;
                            // With no suffixes, hidden files are accepted too; otherwise dot-names
                            // are excluded and, for example, "Report.PDF" matches ".pdf".
                            if (suffixFilters != null && suffixFilters.size() < 1) {
                                // 未设置后缀时不过滤
                                matched = true;
                            } else {
                                matched = false;
                                if (!TextUtils.isEmpty(name) && !name.startsWith(".")) {
                                    for (String suffix : suffixFilters) {
                                        if (name.toLowerCase().endsWith(suffix.toLowerCase())) {
                                            matched = true;
                                            break;
                                        }
                                    }
                                }
                            }
                            if (matched) {
                                fileArrays.add(item);
                            }
                        }
                    }
                }
                // Sorting happens only for directory listings; a single file needs none.
                Collections.sort(fileArrays, new AppendFileNameComparator(FileSelectForAppendActivity.this));
                AppLog.error("\u6392\u5e8f\u6570\u636e:\n" + GsonHolder.gson.toJson(fileArrays));
            }
        } else {
            AppLog.error("\u8fd4\u56de\u7a7a\u6570\u636e");
        }
        // Filled after the clear above so the adapter never sees stale entries.
        fileList.addAll(fileArrays);
        fileAdapter.notifyDataSetChanged();
        updatePathBar(dir);
        if (fileList == null || fileList.size() <= 0) {
            componentNoData.setVisibility(View.VISIBLE);
        } else {
            componentNoData.setVisibility(View.GONE);
        }
    }

    public final void updatePathBar(File dir) {
        // Root view: the bar holds just the "local files" crumb, which leads back to the root
        // list.
        if (dir == null) {
            selectfileLlPathContainer.removeAllViews();
            View breadcrumbView = LayoutInflater.from(this).inflate(R.layout.item_selectfile_btv_path, null);
            TextView tvPath = breadcrumbView.findViewById(R.id.selectfile_btv_path);
            tvPath.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    navigateToRoots(FileSelectForAppendActivity.this);
                }
            });
            tvPath.setText(getString(R.string.local_file_text));
            tvPath.setBackgroundResource(R.drawable.open_brother_path_change);
            selectfileLlPathContainer.addView(breadcrumbView, 0);
            return;
        }

        selectfileLlPathContainer.removeAllViews();

        List<String> rootPaths = new ArrayList<>();
        for (File root : storageRoots) {
            rootPaths.add(root.getAbsolutePath());
        }

        // For a file, breadcrumbs start from its parent folder.
        File current = (dir != null && dir.isFile()) ? dir.getParentFile() : dir;
        // Builds crumbs from the deepest folder upward, inserting each at index 0 so the topmost
        // ends up leftmost. The loop exits only when current matches a path in storageRoots.
        while (true) {
            View breadcrumbView = LayoutInflater.from(this).inflate(R.layout.item_selectfile_btv_path, null);
            TextView tvPath = breadcrumbView.findViewById(R.id.selectfile_btv_path);

            // Final copy for the listener, because current changes on each pass.
            final File clickedDir = current;
            tvPath.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    navigateTo(FileSelectForAppendActivity.this, clickedDir);
                }
            });
            if (rootPaths.contains(current.getAbsolutePath())) {
                // A root equal to the external storage directory gets the primary label; any other
                // root gets the other label.
                tvPath.setText(getString(Environment.getExternalStorageDirectory().getAbsolutePath().equals(current.getAbsolutePath()) ? R.string.local_file_primary_path : R.string.local_file_other_path));
                tvPath.setBackgroundResource(R.drawable.open_parent_dir_bg);
                selectfileLlPathContainer.addView(breadcrumbView, 0);
                // Layout params are read after addView, because a view inflated with a null parent
                // has none until the container assigns defaults; the negative 4dp margin overlaps
                // neighbouring crumbs.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) breadcrumbView.getLayoutParams();
                layoutParams.leftMargin = -AppUtils.dpToPx(this.getApplicationContext(), 4.0F);
                breadcrumbView.setLayoutParams(layoutParams);

                //追加"本地文件"
                View primaryView = LayoutInflater.from(this).inflate(R.layout.item_selectfile_btv_path, null);
                TextView primaryView_tvPath = primaryView.findViewById(R.id.selectfile_btv_path);
                primaryView_tvPath.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        navigateToRoots(FileSelectForAppendActivity.this);
                    }
                });
                primaryView_tvPath.setText(getString(R.string.local_file_text));
                primaryView_tvPath.setBackgroundResource(R.drawable.open_parent_dir_last_one_bg);
                selectfileLlPathContainer.addView(primaryView, 0);
                // Scrolling is delayed 100 ms so the new crumbs are laid out before jumping to the
                // right end, where the deepest folder is.
                selectfileNsvPathContainer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        selectfileNsvPathContainer.fullScroll(View.FOCUS_RIGHT);
                    }
                }, 100);
                return;
            }
            // Non-root folders are labelled with their own name through the format string.
            tvPath.setText(getString(R.string.local_file_path_format, current.getName()));
            tvPath.setBackgroundResource(R.drawable.open_parent_dir_bg);
            selectfileLlPathContainer.addView(breadcrumbView, 0);
            current = current.getParentFile();
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) breadcrumbView.getLayoutParams();
            layoutParams.leftMargin = -AppUtils.dpToPx(this.getApplicationContext(), 4.0F);
            breadcrumbView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Static entry point used by the breadcrumb listeners to show the root list.
     */
    public static void navigateToRoots(FileSelectForAppendActivity activity) {
        activity.showStorageRoots();
    }

    /**
     * Static entry point used by the breadcrumb listeners to open a folder.
     */
    public static void navigateTo(FileSelectForAppendActivity activity, File file) {
        activity.loadDirectory(file);
    }

    public final void loadInitialDirectory() {
        boolean isSearch = false;
        // Reads the path cached on the last exit through the action bar back arrow.
        String dir = AppUtils.loadCommonCache(this);
        if (!TextUtils.isEmpty(dir)) {
            currentDir = new File(dir);
            if (currentDir != null && currentDir.exists() && currentDir.isDirectory()) {
                loadDirectory(currentDir);
                isSearch = true;
            } else if (currentDir != null && currentDir.exists() && currentDir.isFile()) {//缓存的是文件时加载其所在目录
                // A cached file opens its parent folder.
                loadDirectory(currentDir.getParentFile());
                isSearch = true;
            }
        }
        // An empty, missing or otherwise unusable cache falls back to the root list, which also
        // resets currentDir to null.
        if (!isSearch)
            showStorageRoots();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back goes to the root list when currentDir is a storage root or an ancestor of one (a
        // root path starting with its path, such as "/a" and "/a/b"), otherwise up one folder.
        // With no current folder, the cache is cleared and the activity closes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (currentDir != null && currentDir.exists()) {
                boolean isSearch = false;
                for (File storageRoot : storageRoots) {
                    //当前目录是存储根目录或其上级时回到根列表
                    if (storageRoot != null && storageRoot.exists() && (storageRoot.getAbsolutePath().equals(currentDir.getAbsolutePath()) || storageRoot.getAbsolutePath().startsWith(currentDir.getAbsolutePath()))) {
                        isSearch = true;
                        break;
                    }
                }
                if (isSearch) {
                    showStorageRoots();
                } else {
                    loadDirectory(currentDir.getParentFile());
                }
            } else {
                AppUtils.saveCacheForUser(this, null);
                finish();
            }
        }
        // Returns true for every key, so key-up events are never passed on to the superclass.
        return true;
    }


    @Override
    public void onSearchTextChanged(String charSequence) {
        // Search text is only passed to the loading indicator.
        showLoading(charSequence);
    }

    @Override
    public void onItemSelected(int provider_position, String title, String absolutePath) {
        // The selected path is only shown as a toast.
        showToast(absolutePath);
    }


    @OnClick({R.id.iv_component_action_bar_back, R.id.tv_component_action_bar_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_component_action_bar_back:
                // The back arrow caches the current folder (or null) so loadInitialDirectory can
                // reopen it next time, unlike the hardware back key at the root list, which clears
                // the cache.
                String dir = null;
                if (currentDir != null && currentDir.exists()) {
                    dir = currentDir.getAbsolutePath();
                }
                AppUtils.saveCacheForUser(this, dir);
                finish();
                break;
            // Title clicks are bound but do nothing.
            case R.id.tv_component_action_bar_title:
                break;
        }
    }

    @Override
    public void lazyLoad() {

    }
}
