/*
 * Test screen that hands work to system apps from three buttons: a phone call that waits on a
 * runtime permission request, a web page opened through an app chooser, and an email draft opened
 * through an app chooser. The view fields and the click handler are filled and wired by the
 * matching view binding class. Each branch of onViewClicked either returns after its own work or
 * sets intent and falls to one shared startActivity call.
 */
package com.gallatix.ubanquan.activity.a_test;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import app.base.BaseActivity;
import app.permission.PermissionRequest;
import app.permission.PermissionType;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.widget.status.StatusLayout;

public class TestCallSystemActivity extends BaseActivity {

    // 控件
    @BindView(R.id.tvComponentActionBarTitle)
    public TextView tvComponentActionBarTitle;
    @BindView(R.id.slComponentActionBarStatus)
    public StatusLayout slComponentActionBarStatus;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Guarded because the field is set only once the binding has run; if it is null, the title
        // keeps the styling from its layout.
        if (tvComponentActionBarTitle != null) {
            tvComponentActionBarTitle.setText(R.string.setting_item_user_agreement);
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
            tvComponentActionBarTitle.setTextColor(getResources().getColor(R.color.color_white));
        }
    }

    @Override
    public void initSettings() {
        settingEnabled = true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_test_system_call;
    }

    @Override
    public void initEvents() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void initData() {

    }

    /**
     * The title is listed so its clicks reach this method, but its id falls to the default branch
     * and does nothing.
     */
    @OnClick({R.id.callPhone, R.id.sendMail, R.id.netExplorer, R.id.ivComponentActionBarBack, R.id.tvComponentActionBarTitle})
    public void onViewClicked(View view) {
        // Set only by the browser and email branches, which break to the single startActivity at
        // the end; the branches that return never touch it.
        Intent intent;
        switch (view.getId()) {
            case R.id.callPhone:
                // Placing a call needs the phone permission, so the call intent is started only
                // inside onGranted, not by this method.
                PermissionRequest callDialog = new PermissionRequest();
                callDialog.callback = new PermissionRequest.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_CALL);
                        intent.setData(Uri.parse("tel:555-0100"));
                        startActivity(intent);
                    }
                };
                callDialog.request(this, PermissionType.TYPE_CALL_PHONE);
                // Skips the shared startActivity below, because the call is started later by the
                // callback, if at all.
                return;
            case R.id.netExplorer:
                intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse("https://website.example");
                intent.setData(content_url);
                // resolveActivity returns null when no installed app handles the view intent, and
                // starting it then would throw, so a toast is shown instead.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    intent = Intent.createChooser(intent, getString(R.string.explorer_hint1));
                } else {
                    showToast(getString(R.string.explorer_hint2));
                    return;
                }
                break;
            case R.id.sendMail:
                // The email extras expect string arrays of addresses, so each single resource
                // string is wrapped in a one-element array.
                String[] TOs = {getString(R.string.email_address)};
                String[] CCs = {getString(R.string.subject)};
                String ccTitle = getString(R.string.cc);
                String mailContent = getString(R.string.email_content);
                intent = new Intent(Intent.ACTION_SEND);
                intent.setType(getString(R.string.plain_text));
                intent.putExtra(Intent.EXTRA_EMAIL, TOs);
                intent.putExtra(Intent.EXTRA_CC, CCs);
                intent.putExtra(Intent.EXTRA_SUBJECT, ccTitle);
                intent.putExtra(Intent.EXTRA_TEXT, mailContent);
                intent = Intent.createChooser(intent, getString(R.string.send_email));
                break;
            case R.id.ivComponentActionBarBack:
                finish();
                return;
            default:
                return;
        }
        // Reached only from the browser and email branches, each of which has assigned intent.
        startActivity(intent);
    }
}
