/*
 * A test screen that switches full-screen mode. onViewClicked reads the window's current flags to
 * decide whether to hide or show the status bar, so no state is kept in this class.
 */
package com.gallatix.ubanquan.activity.a_test;

import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.base.BaseActivity;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.widget.status.StatusLayout;

/**
 * Test screen that hides and shows the status bar. Views and click routing come from
 * TestStatusBarVisibleActivity_ViewBinding.
 */
public class TestStatusBarVisibleActivity extends BaseActivity {

    /**
     * These fields are public so the binding class can assign them. This class reads none of them
     * itself.
     */
    public StatusLayout slComponentActionBarStatus;
    public TextView tvComponentActionBarTitle;
    public TextView tvComponentActionBarRightTextMenu;
    public ProgressBar userAgreementPb;
    public WebView userAgreementWv;
    public View cover;

    @Override
    public int getLayoutId() {
        return R.layout.activity_test_status_bar_visible;
    }

    /**
     * The right menu and the cover switch the status bar between hidden and shown; back closes the
     * screen.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        // Click ids other than the ones below are ignored.
        if (id == R.id.ivComponentActionBarBack) {
            finish();
        } else if (id == R.id.tvComponentActionBarRightTextMenu || id == R.id.cover) {
            // The window flags themselves are the state, so there is no field to keep in sync.
            // Each tap flips FLAG_FULLSCREEN, and the status bar is hidden while the flag is set.
            if ((getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
    }
}
