/*
 * Lets the user choose between personal and company real-name authentication and opens the
 * matching screen. Each tap disables the chosen entry before navigating with a request code, and
 * onActivityResult enables it again when that screen returns. A RESULT_OK from either screen is
 * passed back to this activity's caller, and this screen then closes. initData only styles the
 * action bar title; the other views are bound from the layout that getLayoutId returns.
 */
package com.gallatix.ubanquan.activity.mine.name_auth;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.base.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;

public class NameAuthTypeSelectActivity extends BaseActivity {

    @BindView(R.id.tv_component_action_bar_title)
    public TextView tvComponentActionBarTitle;
    @BindView(R.id.name_auth_type_company)
    public LinearLayout nameAuthTypeCompany;
    @BindView(R.id.name_auth_type_personal)
    public LinearLayout nameAuthTypePersonal;

    @Override
    public void initParams() {
        disableDarkStatusBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_name_auth_type_select;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The null check skips styling if the title view was not bound; otherwise the title gets
        // its text, an 18 dip size and fake-bold paint.
        if (tvComponentActionBarTitle != null) {
            tvComponentActionBarTitle.setText(R.string.title_name_auth_type);
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            tvComponentActionBarTitle.getPaint().setFakeBoldText(true);//加粗
        }

    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void releaseResources() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10006: personal authentication, 10007: company authentication
        switch (requestCode) {
            case 10006:
                // The entry was disabled in onViewClicked so it cannot start a second screen while
                // the first is open. It is enabled again whatever the result.
                if (nameAuthTypePersonal != null)
                    nameAuthTypePersonal.setEnabled(true);

                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK);
                    finish();
                }
                // falls through: the company entry is re-enabled as well
            case 10007:
                if (nameAuthTypeCompany != null)
                    nameAuthTypeCompany.setEnabled(true);

                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK);
                    finish();
                }
                break;
        }
    }

    @OnClick({R.id.action_bar_back, R.id.name_auth_type_personal, R.id.name_auth_type_company})
    public void onViewClicked(View view) {
        Bundle bundle;
        // The request codes passed to navigateTo here are the ones onViewClicked's counterpart,
        // onActivityResult, matches, so the two places must stay in step.
        switch (view.getId()) {
            case R.id.action_bar_back:
                finish();
                break;
            case R.id.name_auth_type_personal:
                // A disabled view does not deliver clicks, so a second tap on this entry is lost
                // until onActivityResult enables it again.
                if (nameAuthTypePersonal != null)
                    nameAuthTypePersonal.setEnabled(false);
                bundle = new Bundle();
                navigateTo(bundle, NameAuthPersonActivity.class, 10006);
                break;
            case R.id.name_auth_type_company:
                if (nameAuthTypeCompany != null)
                    nameAuthTypeCompany.setEnabled(false);
                bundle = new Bundle();
                navigateTo(bundle, NameAuthCompany1Activity.class, 10007);
                break;
        }
    }
}
