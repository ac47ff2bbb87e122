/*
 * Shows the signed-in account's phone number, registration time and user ID from stored login
 * info. Once the name-auth presenter reports a succeeded verification, it also reveals a row with
 * the verified subject, the personal or enterprise type and the certificate number. initView
 * creates the presenter, initData fills the base fields and hides the verification row, and
 * lazyLoad starts the request. The presenter answers through showNameAuth, onRequestFailed and the
 * loading hooks. lazyLoad depends on initView having run first, and releaseResources detaches the
 * presenter.
 */
package com.gallatix.ubanquan.activity.mine.account;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.time.TimeFormatter;
import app.base.BaseActivity;
import app.account.LoginInfoUtils;
import app.nameauth.view.NameAuthView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.local_bean.enums.NameAuthEnum;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.name_auth.NameAuthEntity;
import com.gallatix.ubanquan.network.presenter.name_auth.NameAuthInfoPresenter;

/**
 * 账户信息页面
 */

public class AccountInfoActivity extends BaseActivity implements NameAuthView {

    @BindView(R.id.tv_component_action_bar_title)
    public TextView tvComponentActionBarTitle;//页面标题
    @BindView(R.id.account_info_tv_base_account_value)
    public TextView accountInfoTvBaseAccountValue;//账户格式-手机号
    @BindView(R.id.account_info_tv_base_time_value)
    public TextView accountInfoTvBaseTimeValue;//账户格式-注册时间
    @BindView(R.id.account_info_tv_base_ID_value)
    public TextView accountInfoTvBaseIDValue;//账户格式-账户ID


    @BindView(R.id.account_info_tv_name_auth_subject_value)
    public TextView accountInfoTvNameAuthSubjectValue;//实名认证主体
    @BindView(R.id.account_info_tv_name_auth_type_value)
    public TextView accountInfoTvNameAuthTypeValue;//实名认证类型：个人还是企业
    @BindView(R.id.account_info_tv_name_auth_ID_value)
    public TextView accountInfoTvNameAuthIDValue;//实名认证ID值

    @BindView(R.id.account_name_rl)
    public RelativeLayout accountNameRl;

    /**
     * Created in initView; lazyLoad uses it without a null check, so it needs initView to have run
     * first.
     */
    public NameAuthInfoPresenter authPresenter;
    /**
     * Holds the last entity passed to showNameAuth, even when that entity is null or not in the
     * succeeded state.
     */
    public NameAuthEntity nameAuthEntity;

    @Override
    public void releaseResources() {
        // The null check covers a release that happens before initView created the presenter.
        if (authPresenter != null) {
            authPresenter.detachView();
        }
    }

    @Override
    public void showNameAuth(NameAuthEntity entity) {
        this.nameAuthEntity = entity;
        // The enum's status string is the receiver of equals, so a null status from the entity
        // fails the check instead of throwing. Any other result leaves the row and its texts as
        // they were: hidden, unless an earlier call showed them.
        if (entity != null && NameAuthEnum.SUCCEED.getStatus().equals(nameAuthEntity.getStatus())) {
            //已实名认证成功
            if (accountNameRl != null) accountNameRl.setVisibility(View.VISIBLE);
            String subject = nameAuthEntity.getName();
            // Only the exact type "p" gets the personal label; any other value, including null,
            // gets the enterprise label.
            boolean isPersonal = "p".equals(nameAuthEntity.getType());//是否个人
            String authID = nameAuthEntity.getCertificateNo();
            if (accountInfoTvNameAuthSubjectValue != null)
                accountInfoTvNameAuthSubjectValue.setText(subject);
            if (accountInfoTvNameAuthTypeValue != null)
                accountInfoTvNameAuthTypeValue.setText(isPersonal ? R.string.common_name_auth_type_personal : R.string.common_name_auth_type_enterprise);
            if (accountInfoTvNameAuthIDValue != null) accountInfoTvNameAuthIDValue.setText(authID);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (tvComponentActionBarTitle != null) {
            tvComponentActionBarTitle.setText(R.string.about_account_info);
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
        }
        // Read from local storage, not the network. When it is null, the phone, time and ID fields
        // each show an empty string.
        LoginEntity entity = LoginInfoUtils.getLoginInfo(BaseApplication.instance);
        if (accountInfoTvBaseAccountValue != null) {
            accountInfoTvBaseAccountValue.setText(entity == null ? "" : entity.getPhone());
        }
        if (accountInfoTvBaseTimeValue != null) {
            if (entity != null) {
                // The raw registration time goes through TimeFormatter before display; a null
                // login entity takes the else branch and shows "".
                accountInfoTvBaseTimeValue.setText(TimeFormatter.formatTime(entity.getRegistTime()));
            } else {
                accountInfoTvBaseTimeValue.setText("");
            }
        }
        if (accountInfoTvBaseIDValue != null)
            accountInfoTvBaseIDValue.setText(entity == null ? "" : entity.getUserId());//userID
        // The verification row stays hidden until showNameAuth confirms a succeeded status.
        if (accountNameRl != null) accountNameRl.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        super.dismissLoading();
    }

    @OnClick({R.id.iv_component_action_bar_back, R.id.tv_component_action_bar_title})
    public void onViewClicked(View view) {
        // The title view is bound to this handler too, but only the back id acts, so tapping the
        // title does nothing.
        int id = view.getId();
        if (id == R.id.iv_component_action_bar_back) {
            finish();
        }
    }

    @Override
    public void showLoadingDialog(String msg) {
        super.showLoading(msg);
    }

    // NameAuthInfoPresenter reports its failures as onRequestFailed
    @Override
    public void onRequestFailed(int code, String codeMsg, String errorMsg) { showError(code, codeMsg, errorMsg); }

    @Override
    public void showError(int code, String codeMsg, String errorMsg) {
        // Code 10007 returns quietly with no toast. Every other code shows errorMsg and ignores
        // codeMsg.
        if (code == 10007) {
            return;
        }
        super.showToast3(errorMsg);
    }

    @Override
    public void initParams() {
        super.disableDarkStatusBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_activity_account_info;
    }

    @Override
    public void initView() {
        authPresenter = new NameAuthInfoPresenter(this);
    }

    @Override
    public void lazyLoad() {
        // Starts the name-auth request, whose outcome arrives in showNameAuth or onRequestFailed.
        authPresenter.loadNameAuthInfo(true);
    }
}
