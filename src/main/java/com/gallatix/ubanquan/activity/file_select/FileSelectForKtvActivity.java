/*
 * Lets the user browse device storage and pick a presentation, Word, Excel or PDF file. initData
 * sets the title and the suffix filter, and gives the RecyclerView a FileListAdapter built over
 * the shared fileList. It then gathers rootDirs by climbing up from each app-specific external
 * files directory, and opens the cached directory or the root list. showRootDirs and loadDir both
 * refill fileList in place, notify the adapter, redraw the breadcrumb row through updatePathBar
 * and toggle the no-data view, while currentDir records where the user is (null on the root list).
 * The back key walks currentDir upward until a root is reached, and returnSelectedPath finishes
 * the activity with the picked path as its result.
 */
package com.gallatix.ubanquan.activity.file_select;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.AppUtils;
import app.fileselect.ui.KtvFileNameComparator;
import app.fileselect.ui.KtvFileClickListener;
import app.base.BaseActivity;
import app.callback.base.BaseView;
import app.json.GsonHolder;
import app.log.AppLog;
import file.adapter.FileListAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 浏览存储目录并选择文档文件
 */
public class FileSelectForKtvActivity extends BaseActivity implements BaseView{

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
     * Entries shown on the root list, and the stopping points for breadcrumb and back-key
     * climbing; the entry whose path equals the default storage path is kept at index 0.
     */
    public List<File> rootDirs; //根目录集合
    /**
     * Compared case-insensitively against file names; when this list is empty, loadDir accepts
     * every non-empty file.
     */
    public List<String> suffixFilter; // 过滤的文件后缀名
    /**
     * Null while the root list is shown; onKeyUp uses that to choose between climbing and
     * finishing.
     */
    public File currentDir; // 当前目录

    /**
     * The adapter is constructed over this list, so refreshes clear and refill it rather than
     * assign a new list.
     */
    public List<File> fileList = new ArrayList<>(); // 当前目录下的所有文件和文件夹列表
    public FileListAdapter fileAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_file_select_for_ktv;
    }

    @Override
    public void initParams() {
        disableDarkStatusBar();
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (tvComponentActionBarTitle!=null){
            //特殊设置粗体
            tvComponentActionBarTitle.setText(R.string.selectfile_voai_title);
            // The title is forced to 18 dip and drawn with a fake-bold paint instead of a bold
            // typeface.
            int largeFontSize = 18;
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, largeFontSize);
            TextPaint tp = tvComponentActionBarTitle.getPaint();
            tp.setFakeBoldText(true);
        }

        //要过滤的文件后缀名
        suffixFilter = new ArrayList<String>();
        suffixFilter.add(".ppt");
        suffixFilter.add(".pptx");
        suffixFilter.add(".doc");
        suffixFilter.add(".docx");
        suffixFilter.add(".xls");
        suffixFilter.add(".xlsx");
        suffixFilter.add(".pdf");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);//设置RecyclerView布局方向为垂直布局
        // Falls back to findViewById when the binding has not filled the field; every later use
        // still checks for null.
        if (selectfileRvFileList==null)
        {
            selectfileRvFileList = this.findViewById(R.id.selectfile_rv_file_list);
        }
        if (selectfileRvFileList!=null)
        {
            selectfileRvFileList.setLayoutManager(layoutManager);//设置布局管理器
            selectfileRvFileList.setNestedScrollingEnabled(false);
        }

        // Built over fileList, so later in-place edits to that list appear after
        // notifyDataSetChanged; the click listener receives this activity.
        fileAdapter = new FileListAdapter(fileList, 0, new KtvFileClickListener(FileSelectForKtvActivity.this));
        if (selectfileRvFileList!=null)
        {
            selectfileRvFileList.setAdapter(fileAdapter);//设置Adapter
        }

        //读取根目录
        if (rootDirs == null)
        {
            rootDirs = new ArrayList<File>();
        }
        else
        {
            // Clearing rather than replacing means a repeated initData does not list roots twice.
            rootDirs.clear();
        }
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) // 外部存储可写
        {
            // Returns one app-specific files directory per storage volume, each with a subfolder
            // named by the argument; entries can be null for unavailable volumes, and the null
            // check below skips them.
            File[] dirs = getExternalFilesDirs(Environment.MEDIA_MOUNTED);
            if (dirs!=null && dirs.length>0)
            {
                for (int i=0;i<dirs.length;i++)
                {
                    // Each volume's directory is climbed one parent per step, at most five steps,
                    // and the climb stops at the first parent that is missing, is not a directory,
                    // or lists no entries. From a path like
                    // volume/Android/data/package/files/type, five steps reach the volume itself
                    // when every parent on the way is readable.
                    File rootDir = dirs[i];
                    // 最多向上回溯5级
                    for (int j=0;j<5;j++)
                    {
                        if (rootDir!=null)
                        {
                            if (rootDir.getParentFile()!=null && rootDir.getParentFile().isDirectory() && rootDir.getParentFile().listFiles()!=null && rootDir.getParentFile().listFiles().length>0)
                            {
                                rootDir = rootDir.getParentFile();
                            }
                            else
                            {
                                break;
                            }
                        }
                    }
                    // Only an existing directory becomes a root; a climb that stopped early still
                    // adds the highest ancestor it reached.
                    if (rootDir!=null && rootDir.exists() && rootDir.isDirectory())
                    {
                        // On mounted storage the compared default path is, from Android Q on, the
                        // app's external files directory (or the internal files directory if that
                        // is null), and before Q the external storage directory; a match goes to
                        // the front so it leads the root list.
                        if ( rootDir.getAbsolutePath().equals((Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ? (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? (BaseApplication.instance.getExternalFilesDir(null)!=null?BaseApplication.instance.getExternalFilesDir(null):BaseApplication.instance.getFilesDir()) : Environment.getExternalStorageDirectory()) : Environment.getRootDirectory()).getPath()))
                        {
                            rootDirs.add(0, rootDir); // 插入到第一个位置
                        }
                        else
                        {
                            rootDirs.add(rootDir); // 添加到根目录列表中
                        }
                    }
                }
            }
        }
        else
        {
            // With storage not mounted, this expression normally resolves to
            // Environment.getRootDirectory(), which becomes the only root.
            rootDirs.add((Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ? (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? (BaseApplication.instance.getExternalFilesDir(null)!=null?BaseApplication.instance.getExternalFilesDir(null):BaseApplication.instance.getFilesDir()) : Environment.getExternalStorageDirectory()) : Environment.getRootDirectory()));
        }

        //打开上一次的目录
        String preDir = AppUtils.loadCommonCache(FileSelectForKtvActivity.this);
        // Example: a cached path to an existing folder opens that folder, a cached path to an
        // existing file opens its parent, and a missing path falls back to the root list.
        if (!TextUtils.isEmpty(preDir))
        {
            currentDir = new File(preDir);
            if (currentDir!=null && currentDir.exists() && currentDir.isDirectory()){
                loadDir(currentDir); // 打开上一次的目录
            }
            else if (currentDir!=null && currentDir.exists() && currentDir.isFile()){
                File parent = currentDir.getParentFile(); // 打开上一次所选文件所在的目录
                loadDir(parent);
            }
            else {
                showRootDirs();
            }
        }else {
            showRootDirs(); // 默认打开的是根目录列表
        }

    }

    @Override
    public void initView() {

    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void releaseResources() {

    }

    @Override
    public void onFileChosen(String filePath) {
        // Shows the loading indicator with the chosen path; hideLoading dismisses it.
        showLoading(filePath);
    }

    @Override
    public void onMessage(int result, String url, String content) {
        showToast3(content);
    }

    //跳转刷新目录树
    private void goToRootDirs()
    {
        showRootDirs();
    }
    private void showRootDirs() {
        // Null marks the root list, so the next back key finishes the activity instead of
        // climbing.
        currentDir = null;

        if (fileList==null){
            fileList = new ArrayList<>();
        }
        fileList.clear();

        fileList.addAll(rootDirs);
        //通知数据有更新
        if (fileAdapter!=null){
            fileAdapter.provider.files = rootDirs;
            fileAdapter.notifyDataSetChanged();
        }

        // 更新顶部的路径
        updatePathBar(null);

        // The no-data view appears only when no root survived the checks in initData.
        if (fileList!=null && fileList.size()>0){
            if (componentNoData!=null){
                componentNoData.setVisibility(View.GONE);
            }
        } else {
            if (componentNoData!=null){
                componentNoData.setVisibility(View.VISIBLE);
            }
        }

    }

    //打开某个具体目录
    private void openDir(File file)
    {
        loadDir(file);
    }
    /**
     * Static entry that opens a directory on the given activity, for code holding only the
     * activity reference.
     */
    public static void openDir(FileSelectForKtvActivity activity, File file) { activity.openDir(file); }
    private void loadDir(File directory) {
        // Set before any checks, so a null or vanished directory still becomes currentDir and the
        // list shows empty.
        currentDir = directory;

        if (fileList==null){
            fileList = new ArrayList<>();
        }
        fileList.clear();

        List<File> files = new ArrayList<File>();
        if (directory!=null && directory.exists() ) {
            // A non-empty file passed in is listed on its own; an empty file or a missing path
            // leaves the list empty.
            if(directory.isFile() && (directory.length()) > 0){
                File file = directory;
                files.add(file);
                AppLog.error("单个文件");
            }
            else if (directory.isDirectory()) {
                AppLog.error("文件夹数据");
                File[] fileArray = directory.listFiles();
                if (fileArray != null) {
                    // Each entry must still exist. Directories are kept only when named, not
                    // dot-prefixed and holding at least one entry; an unreadable one whose
                    // listFiles returns null is left out.
                    for (File file : fileArray) {
                        if (file != null && file.exists()) {
                            // 是目录  不是隐藏目录   不是空目录
                            if (file.isDirectory() && !TextUtils.isEmpty(file.getName()) && !file.getName().startsWith(".") && file.listFiles() != null && file.listFiles().length > 0) {
                                files.add(file);
                            }
                            // 文件过滤  非空  不能是隐藏文件   符合指定后缀名
                            else if (file.isFile() && file.length() > 0 && !TextUtils.isEmpty(file.getName()) && ((suffixFilter!=null && suffixFilter.size()<1) || isChooseFileBySuffixFilter(file.getName()))) {
                                // Files need a non-zero length and either an empty suffixFilter or
                                // a name that passes isChooseFileBySuffixFilter; a zero-byte
                                // report.pdf is hidden, while a Report.PDF with content is listed.
                                files.add(file);
                            }
                        }
                    }
                }
                // 排序
                Collections.sort(files, new KtvFileNameComparator(this));
                // Sorting with KtvFileNameComparator happens only for directory listings, and the
                // sorted result is logged as JSON through the shared Gson instance.
                AppLog.error("排序数据:\n"+ GsonHolder.gson.toJson(files));
            }
        }else {
            AppLog.error("返回空数据");
        }
        // Copying into the cleared shared list keeps the adapter pointed at the same list
        // instance.
        fileList.addAll(files);

        //通知数据有更新
        if (fileAdapter!=null){
            fileAdapter.notifyDataSetChanged();
        }
        // 更新顶部的路径
        updatePathBar(directory);

        // Same empty-state rule as showRootDirs: a folder holding only unmatched files, such as
        // .txt ones, shows the no-data view.
        if (fileList!=null && fileList.size()>0){
            if (componentNoData!=null){
                componentNoData.setVisibility(View.GONE);
            }
        } else {
            if (componentNoData!=null){
                componentNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    // 非隐藏文件且后缀名在过滤列表中
    private boolean isChooseFileBySuffixFilter(String fileName)
    {
        // Dot-prefixed names count as hidden and are rejected before any suffix is checked, so
        // .notes.pdf is never chosen.
        if (TextUtils.isEmpty(fileName) || fileName.startsWith(".")) {
            return false;
        }
        for (String suffix : suffixFilter) {
            // Both sides are lowercased, so budget.XLSX matches .xlsx; deck.pptx does not end with
            // .ppt and matches only through the .pptx entry.
            if (fileName.toLowerCase().endsWith(suffix.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    // 比较文件名的
    public static int compareByName(FileSelectForKtvActivity activity, File file_1, File file_2)
    {
        // Compares the lowercased names character by character. The first differing character
        // gives 1 or -1, and when one name is a prefix of the other the shorter sorts first.
        // Example: abc vs ABd differ at index 2 and c is less than d, so -1; ab vs abc reach the
        // last shared index with unequal lengths, so -1. If either name is empty, minLen is 0, the
        // loop is skipped and 0 is returned.
        int ret = 0, len_1 = file_1.getName().length(), len_2 = file_2.getName().length(), minLen = Math.min(len_1, len_2);
        for(int i = 0; i < minLen; ++i) // 比較每一個位
        {
            char unit_1 = file_1.getName().toLowerCase().charAt(i);
            char unit_2 = file_2.getName().toLowerCase().charAt(i);
            if(unit_1 != unit_2){
                return (unit_1 - unit_2 > 0) ? 1 : -1;
            }
            else if(i == minLen - 1 && len_1 != len_2){
                // 上面都一樣   字符串短的排前面
                ret = (len_1 > len_2)? 1 : -1;
                break;
            }
        }
        return ret;
    }

    // 比較文件時間的
    public static int compareByModifiedTime(FileSelectForKtvActivity activity, File file_1, File file_2)
    {
        // Orders newest first: lastModified 2000 for file_1 and 1000 for file_2 give -1. A null
        // file_2 also gives -1, so the non-null file sorts ahead, and equal times give 0.
        int ret = 0; // 相同時間
        if(file_2 != null){
            long lm_1 = file_1.lastModified(), lm_2 = file_2.lastModified();
            if(lm_1 > lm_2)
                ret = -1; // 以新到舊排序
            else if(lm_1 != lm_2)
                ret = 1;
        }
        else if(file_2 == null)
            ret = -1;
        return ret;
    }

    private void updatePathBar(File latestVisited) // 繪製出已訪路徑於版面上(從根目錄至最新路徑), 若param1為null時顯示根目錄
    {

        if (latestVisited == null){ // 將已選資料夾全部清除

            if (selectfileLlPathContainer == null) {
                selectfileLlPathContainer = this.findViewById(R.id.selectfile_ll_path_container);
            }
            if (selectfileLlPathContainer!=null) {
                selectfileLlPathContainer.removeAllViews(); // 將已選資料夾全部清除
            }

            this.topRootLayout(getString(R.string.selectfile_voai_title));
            return;
        }
        else {
            if (selectfileLlPathContainer == null) {
                selectfileLlPathContainer = this.findViewById(R.id.selectfile_ll_path_container);
            }
            if (selectfileLlPathContainer!=null) {
                selectfileLlPathContainer.removeAllViews(); // 將已選資料夾全部清除
            }
        }

        // Roots are compared as absolute path strings, so the climb stops at a folder only when
        // its path text equals a root's exactly.
        List<String> rootDirList = new ArrayList<String>();
        for (File dir : rootDirs){
            rootDirList.add(dir.getAbsolutePath()); // 將根目錄 絕對路徑 保留至集合中
        }
        final List<String> finalRootDirList = rootDirList;
        File showPath = latestVisited;
        if (latestVisited.isFile()) {
            showPath = latestVisited.getParentFile(); // 為檔案類型則由上層開始向上
        }
        // Builds the crumbs from the deepest folder upward, inserting each at index 0 so the
        // finished row reads root to leaf from left to right. The loop ends when a path in
        // rootDirs is reached or when the filesystem root has been passed.
        while(true) {
            // Each crumb is inflated without a parent, and addView supplies its LinearLayout
            // params, which is why getLayoutParams is read only after the view is added.
            View v = LayoutInflater.from(this).inflate(R.layout.selectfile_item_file_path, null);
            final File dir = showPath; // 在循環中目錄變數一定要final

            TextView selectfileTvPathName = v.findViewById(R.id.selectfile_tv_path_name);

            selectfileTvPathName.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    openDir(dir); // 開啟此路徑資料夾內所有檔案
                }
            });

            // 找到某路徑等於根目錄路徑字符串  就退出循環
            if (finalRootDirList.contains(showPath.getAbsolutePath())) {
                // At a root, the label is phone storage when the root equals the external storage
                // directory, and SD card otherwise. Example: if /storage/emulated/0 is that
                // directory and the user is in /storage/emulated/0/Download/docs, the row reads
                // title, phone storage, Download, docs.
                selectfileTvPathName.setText((Environment.getExternalStorageDirectory().getAbsolutePath().equals(showPath.getAbsolutePath())?  getString(R.string.selectfile_voai_phone_storage): getString(R.string.selectfile_voai_sdcard)));
                selectfileTvPathName.setBackgroundResource(R.drawable.icon_nav_head);//修改选中是的背景

                if (selectfileLlPathContainer!=null){
                    selectfileLlPathContainer.addView(v, 0); // 由於是後面路徑為上層路徑 所以將 index 設定為 0 即可由右而左排序
                }

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) v.getLayoutParams(); // 調整間格  重疊TextView
                // A negative left margin of 4 dp makes each crumb overlap its left neighbour.
                layoutParams.leftMargin = -AppUtils.dpToPx(getApplicationContext(), 4.0F);
                v.setLayoutParams(layoutParams);

                // An extra crumb goes in front of the root crumb; tapping it returns to the root
                // list, and it gets no negative margin.
                v = LayoutInflater.from(this).inflate(R.layout.selectfile_item_file_path, null);

                TextView rootTextView = v.findViewById(R.id.selectfile_tv_path_name);
                rootTextView.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        goToRootDirs(); // 點擊根目錄刷新目錄樹
                    }
                });

                //先是个硬编码的目录   后面的根目录一定是第一个加进去的  所以后面要加上该数据
                rootTextView.setText(getString(R.string.selectfile_voai_title));
                rootTextView.setBackgroundResource(R.drawable.icon_nav_tostorager);//修改选中是的背景

                if (selectfileLlPathContainer!=null){
                    selectfileLlPathContainer.addView(v, 0); // 由於是後面路徑為上層路徑 所以將 index 設定為 0 即可由右而左排序
                }

                //延迟滚动到最右边
                if (selectfileNsvPathContainer!=null) {
                    // Scrolling waits 100 ms so the new crumbs are laid out before the jump to the
                    // right end, keeping the deepest folder in view.
                    selectfileNsvPathContainer.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if (selectfileNsvPathContainer!=null) {
                            //每次都直接挪到最右边
                            selectfileNsvPathContainer.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                            }

                        }
                    }, 100L);
                }
                break;
            }
            // Intermediate folders use a formatted string resource that takes the folder name.
            String filePathName = getString(R.string.selectfile_voai_sdcard_file, showPath.getName()); // 此路徑名稱之資料夾
            selectfileTvPathName.setText(filePathName);
            selectfileTvPathName.setBackgroundResource(R.drawable.icon_nav_head);//修改选中是的背景

            if (selectfileLlPathContainer!=null){
                selectfileLlPathContainer.addView(v, 0); // 由於是後面路徑為上層路徑 所以將 index 設定為 0 即可由右而左排序
            }

            // Climbs one level. If no root path matches, the loop ends after the filesystem root's
            // crumb, and the row then has no root-list crumb.
            showPath = showPath.getParentFile(); // 向上
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) v.getLayoutParams(); // 調整間格  重疊TextView
            layoutParams.leftMargin = -AppUtils.dpToPx(getApplicationContext(), 4.0F);
            v.setLayoutParams(layoutParams);
            if (showPath == null) {
                break;
            }
        }
    }

    /**
     * Replaces the row with a single crumb showing LayoutValue on the bg_path_root background;
     * tapping it reloads the root list.
     */
    private void topRootLayout(String LayoutValue){

        if (selectfileLlPathContainer == null){
            selectfileLlPathContainer = this.findViewById(R.id.selectfile_ll_path_container);
        }

        if (selectfileLlPathContainer!=null) {
            selectfileLlPathContainer.removeAllViews(); // 將已選資料夾全部清除

            View v = LayoutInflater.from(this).inflate(R.layout.selectfile_item_file_path, null);


            TextView rootTextView = v.findViewById(R.id.selectfile_tv_path_name);
            rootTextView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    goToRootDirs(); // 點擊根目錄刷新目錄樹
                }
            });

            rootTextView.setText(LayoutValue);
            rootTextView.setBackgroundResource(R.drawable.bg_path_root);//修改选中是的背景

            selectfileLlPathContainer.addView(v, 0);
        }

    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is handled on key-up, and true is returned for every key, so no key-up event
        // reaches the default handling.
        if(keyCode == KeyEvent.KEYCODE_BACK)
        {
            if (currentDir!=null && currentDir.exists())
            {
                boolean isAtRootDirs = false;
                for (File rootDir : rootDirs)
                {
                    // currentDir counts as a root when it equals a root or its path is a string
                    // prefix of one, such as the volume root above an app-specific root, so
                    // climbing stops there instead of passing the roots.
                    if (rootDir!=null && rootDir.exists() && (rootDir.getAbsolutePath().equals(currentDir.getAbsolutePath()) || rootDir.getAbsolutePath().startsWith(currentDir.getAbsolutePath())))
                    {
                        isAtRootDirs = true;
                        break;
                    }
                }
                if (isAtRootDirs)
                {
                    showRootDirs();
                    return true;
                }
                else
                {
                    // Example: with root /storage/emulated/0, back from
                    // /storage/emulated/0/Download loads /storage/emulated/0; the next back
                    // matches the root and shows the root list, and a third back finishes.
                    loadDir(currentDir.getParentFile()); // 向上一層路徑
                    return true;
                }
            }
            else
            {
                // Leaving from the root list stores null through saveCacheForUser before
                // finishing, whereas the action-bar back icon stores the current directory.
                AppUtils.saveCacheForUser(FileSelectForKtvActivity.this, null);
                finish(); // 返回上一頁(關閉本頁)
            }
        }
        return true;
    }

    @OnClick({R.id.iv_component_action_bar_back, R.id.tv_component_action_bar_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_component_action_bar_back:
                // Stores the current directory path if it still exists, otherwise null; a tap on
                // the title does nothing.
                AppUtils.saveCacheForUser(FileSelectForKtvActivity.this, (this.currentDir!=null && this.currentDir.exists()) ? this.currentDir.getAbsolutePath() : null);
                finish();
                break;
            case R.id.tv_component_action_bar_title:
                break;
        }
    }

    public static void returnSelectedPath(FileSelectForKtvActivity activity, String resultPath)
    {
        Intent data = new Intent();
        // The chosen path goes back under the extra key file_path with RESULT_OK.
        data.putExtra("file_path", resultPath);
        activity.setResult(RESULT_OK, data); // 設定返回值  RESULT_OK :返回值(整數)
        activity.finish(); // 返回上一頁(關閉本頁)
    }
}
