/*
 * Hosts the four tab fragments in one container and drives app-level background work. initData
 * reuses fragments that the fragment manager restored by tag, or creates new ones, adds home and
 * market at once, and then selects the tab from the launch intent. lazyLoad checks for an update
 * and schedules a delayed timer message; showVersion opens the update dialog, which uses
 * bindDownloadService to fetch the package. releaseResources cancels the timer and unbinds the
 * download service. clickItemListener is the one place that switches tabs, and its tabs, fragments
 * and tags arrays must stay in the same order.
 */
package com.gallatix.ubanquan.activity.main;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

import app.account.AppUtils;
import app.base.BaseActivity;
import app.dialog.choice.CheckListDialog;
import app.dialog.loading.LoadingProgressDialog;
import app.main.callback.MainActivityHandler;
import app.main.callback.MainDownloadConnection;
import app.main.callback.MainExitCallback;
import app.main.callback.MainInstallClickListener;
import app.version.view.VersionView;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.download.service.DownloadService;
import com.gallatix.ubanquan.fragment.new_main.Find2Fragment;
import com.gallatix.ubanquan.fragment.new_main.MainNewFragment;
import com.gallatix.ubanquan.fragment.new_main.MineNew2Fragment;
import com.gallatix.ubanquan.fragment.new_main.TopicFragment;
import com.gallatix.ubanquan.network.entity.version.VersionEntity;
import com.gallatix.ubanquan.network.presenter.version.AppVersionPresenter;

/**
 * 主页：首页、市场、主题、我的 四个标签页
 */
public class MainActivity extends BaseActivity implements VersionView {

    public MainNewFragment mainNewFragment;
    public Find2Fragment find2Fragment;
    public TopicFragment topicFragment;
    public MineNew2Fragment mineFragment;
    /**
     * The index order matches clickItemListener's arrays: home, market, topic, mine.
     */
    public View[] tabs;
    /**
     * Stays -1 until the first switch, then holds the last index passed in, with no range check.
     */
    public int currentTab = -1;

    /**
     * Created in lazyLoad, so no tick is scheduled before lazyLoad runs.
     */
    public Handler timerHandler;
    public AppVersionPresenter versionPresenter;
    /**
     * Kept so that showVersion opens at most one update dialog for each activity instance.
     */
    public CheckListDialog updateDialog;
    public LoadingProgressDialog progressDialog;
    /**
     * Set by bindDownloadService and cleared in releaseResources. A non-null value means a bind
     * was requested.
     */
    public ServiceConnection serviceConnection;
    public DownloadService.DownloadBinder downloadBinder;

    @Override
    public void initParams() {
        exitOnDoubleBack = true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        tabs = new View[]{findViewById(R.id.main_tab_home), findViewById(R.id.main_tab_market),
                findViewById(R.id.main_tab_topic), findViewById(R.id.main_tab_mine)};
        for (int i = 0; i < tabs.length; i++) {
            // A final copy of i, because the anonymous listener captures it.
            final int index = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickItemListener(index);
                }
            });
        }
        versionPresenter = new AppVersionPresenter(this, this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // After a restore, the fragment manager already holds the fragments under these tags.
        // Reusing them avoids adding copies on top of the restored ones.
        Fragment main = getSupportFragmentManager().findFragmentByTag("main");
        Fragment find = getSupportFragmentManager().findFragmentByTag("find");
        Fragment topic = getSupportFragmentManager().findFragmentByTag("topic");
        Fragment mine = getSupportFragmentManager().findFragmentByTag("mine");
        // instanceof also covers a missing tag, because null is never an instance of a class.
        mainNewFragment = main instanceof MainNewFragment ? (MainNewFragment) main : new MainNewFragment();
        find2Fragment = find instanceof Find2Fragment ? (Find2Fragment) find : new Find2Fragment();
        topicFragment = topic instanceof TopicFragment ? (TopicFragment) topic : new TopicFragment();
        mineFragment = mine instanceof MineNew2Fragment ? (MineNew2Fragment) mine : new MineNew2Fragment();
        // home and market stay live (others refresh them); themes and mine load when first opened
        FragmentTransaction initTransaction = getSupportFragmentManager().beginTransaction();
        // The isAdded checks stop a restored fragment from being added a second time.
        if (!mainNewFragment.isAdded()) {
            initTransaction.add(R.id.main_container, mainNewFragment, "main");
        }
        if (!find2Fragment.isAdded()) {
            initTransaction.add(R.id.main_container, find2Fragment, "find");
        }
        // commitNow rather than commit, so both fragments are attached before clickItemListener
        // checks isAdded and tries to add them again.
        initTransaction.commitNow();
        // The launch extra "id" picks the tab, and with no extra it is 0, the home tab. A value
        // outside 0-3 selects no tab and hides every added fragment.
        clickItemListener(getIntent().getIntExtra("id", 0));
        // The upload service is started, not bound, so its lifetime is not tied to this activity.
        startService(new Intent(this, com.gallatix.ubanquan.service.UploadTaskService.class));
    }

    @Override
    public void lazyLoad() {
        versionPresenter.checkAppVersion(false);
        // The handler uses the main looper, so each tick runs on the UI thread and can touch
        // fragments.
        timerHandler = new MainActivityHandler(this, Looper.getMainLooper());
        // The first message, with what set to 1000, arrives after 120000 ms, which is two minutes.
        timerHandler.sendEmptyMessageDelayed(1000, 120000L);
    }

    @Override
    public void releaseResources() {
        // Pending timer messages are cancelled before the reference is dropped.
        cancelHandlerTasks(timerHandler);
        timerHandler = null;
        if (serviceConnection != null) {
            // Unbinding only when a connection is held avoids IllegalArgumentException for an
            // unregistered connection. Clearing the field prevents a second unbind.
            unbindService(serviceConnection);
            serviceConnection = null;
        }
    }

    /**
     * 切换标签页
     *
     * @param index 0 首页，1 市场，2 主题，3 我的
     */
    public void clickItemListener(int index) {
        // The arrays are rebuilt on each call from the current fields, in the same order as tabs.
        Fragment[] fragments = {mainNewFragment, find2Fragment, topicFragment, mineFragment};
        String[] tags = {"main", "find", "topic", "mine"};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // If the selected fragment was never added, it is added, which also shows it. If it
            // was added, it is shown. Every other added fragment is hidden and never-added ones
            // are left alone. For example, the first switch to 2 adds topic and hides home and
            // market.
            if (i == index && !fragments[i].isAdded()) {
                transaction.add(R.id.main_container, fragments[i], tags[i]);
            } else if (i == index) {
                transaction.show(fragments[i]);
            } else if (fragments[i].isAdded()) {
                transaction.hide(fragments[i]);
            }
            tabs[i].setSelected(i == index);
        }
        // commitAllowingStateLoss lets a switch after onSaveInstanceState go through instead of
        // throwing. Such a switch may be lost when the activity is restored.
        transaction.commitAllowingStateLoss();
        currentTab = index;
    }

    /**
     * 定时任务：刷新首页列表（倒计时、价格）
     */
    public static void onTimerTick(MainActivity activity) {
        // Refreshes home only while it is attached. A hidden fragment still counts as added, so
        // the timer refreshes it even while another tab is showing.
        if (activity.mainNewFragment != null && activity.mainNewFragment.isAdded()) {
            activity.mainNewFragment.requestListRefresh();
        }
    }

    @Override
    public void showVersion(VersionEntity versionEntity) {
        // No dialog when the entity is null or the installed version code is not lower than
        // versionNo. For example, installed 12 and server 12 returns here.
        if (versionEntity == null || AppUtils.getVersionCode(getApplicationContext()) >= versionEntity.getVersionNo()) {
            return;
        }
        // Only the exact status "force" counts as forced. Any other value, including null, makes
        // the update optional.
        boolean forceUpdate = "force".equals(versionEntity.getAppStatus());
        List<String> msg = versionEntity.getUpdateNotes();
        // Only the first newer version opens a dialog. Later calls are ignored while the field is
        // set.
        if (updateDialog == null) {
            updateDialog = new CheckListDialog();
            updateDialog.setupParams(this, null,
 new MainExitCallback(this, forceUpdate));
            // forceUpdate is passed to the exit callback and also hides the dialog's buttons.
            updateDialog.hideButtons = forceUpdate;
            updateDialog.messages = msg;
            // The install listener holds the package's file path and size.
            updateDialog.confirmListener = new MainInstallClickListener(this, versionEntity.getFilePath(), versionEntity.getFileSize());
            updateDialog.show(getSupportFragmentManager(), "update_hint");
        }
    }

    // binds the download service that fetches the update package
    public static void bindDownloadService(MainActivity activity, String url, long fileSize) {
        // The Intent uses the application context, but the bind goes through the activity, so
        // releaseResources unbinds through the same activity.
        Intent intent = new Intent(activity.getApplicationContext(), DownloadService.class);
        MainDownloadConnection connection = new MainDownloadConnection(activity, url, fileSize);
        // Stored before binding so that releaseResources can unbind it even if the connection
        // never completes.
        activity.serviceConnection = connection;
        // BIND_AUTO_CREATE creates the service if it is not already running.
        activity.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }
}
