/*
 * Fills the account page with a masked phone number, an avatar, the real-name auth status, the
 * wallet balance, the used space and a message count, and sends taps on its entries to other
 * screens. initPresenter creates the wallet, message-count and message-list presenters, and
 * initView starts their loads along with the name-auth load. Results come back through the view
 * callbacks further down, which write into the bound views. The name-auth presenter is built
 * lazily inside loadNameAuthStatus, and the fields pendingClickListener, autoRunPendingAction and
 * loginAttemptCount decide what follows a name-auth result or failure. onActivityResult reloads
 * all data, and destroyPresenter releases each presenter that exists.
 */
package com.gallatix.ubanquan.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import app.account.AppUtils;
import app.json.GsonHolder;
import app.log.AppLog;
import app.base.BaseFragment;
import app.dialog.choice.ThemedConfirmCancelDialog;
import core.module.app.fragment.mine.MineHeadIconCallback;
import app.client.core.fragment.main.NoNameAuthConfirmListener;
import core.module.app.fragment.mine.NoNameAuthDialogListener;
import core.module.app.fragment.mine.RejectNameAuthConfirmListener;
import core.module.app.fragment.mine.RejectNameAuthDialogListener;
import app.client.core.mvp.contract.HomeView;
import core.module.app.mvp.presenter.message.MessageCountPresenter;
import com.gallatix.ubanquan.network.presenter.message.MessageListPresenter;
import com.gallatix.ubanquan.network.presenter.name_auth.NameAuthInfoPresenter;
import com.gallatix.ubanquan.network.presenter.account.AccountUCoinPresenter;
import core.module.app.mvp.view.message.MessageCountView;
import app.message.view.MessageListView;
import app.nameauth.view.NameAuthView;
import core.module.app.mvp.view.wallet.WalletView;
import app.network.upload.SignedUrlTask;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.login.LoginActivity;
import com.gallatix.ubanquan.activity.new_main.find.BillingRulesActivity;
import com.gallatix.ubanquan.activity.mine.SettingActivity;
import com.gallatix.ubanquan.activity.mine.account.AccountInfoActivity;
import com.gallatix.ubanquan.activity.mine.agreement.HelpCenterActivity;
import com.gallatix.ubanquan.activity.mine.message.MessageCenterActivity;
import com.gallatix.ubanquan.activity.mine.transaction.TradeListActivity;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.local_bean.enums.NameAuthEnum;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.message.MessageListEntity;
import com.gallatix.ubanquan.network.entity.name_auth.NameAuthEntity;
import com.gallatix.ubanquan.utils.glide.GlideUtil;

import java.util.List;

/**
 * The wallet, message-count and message-list presenters are built with this fragment as their
 * view, so the interface overrides below are the way their results reach the screen.
 */
public class MineFragment extends BaseFragment
        implements HomeView, WalletView, MessageCountView, MessageListView {
    /**
     * MineFragment_ViewBinding fills these fields and sets them back to null in unbind, so a field
     * may be null after unbinding; the null checks below guard against that.
     */
    @BindView(R.id.tvComponentActionBarTitle)
    public TextView tvComponentActionBarTitle;

    @BindView(R.id.mineFragmentHeadIcon)
    public ImageView mineFragmentHeadIcon;
    // 电话号
    @BindView(R.id.mineFragmentPhone)
    public TextView mineFragmentPhone;
    // 实名认证状态显示
    @BindView(R.id.mineFragmentNameAuthStatus)
    public TextView mineFragmentNameAuthStatus;
    // 消息数量
    @BindView(R.id.mineFragmentMessageValue)
    public TextView mineFragmentMessageValue;
    // 钱包金额
    @BindView(R.id.mineFragmentWalletValue)
    public TextView mineFragmentWalletValue;
    // 空间大小
    @BindView(R.id.mineFragmentSpaceValue)
    public TextView mineFragmentSpaceValue;
    @BindView(R.id.mineFragmentSpaceUnit)
    public TextView mineFragmentSpaceUnit;

    /**
     * 实名认证记录提供者
     */
    public NameAuthInfoPresenter nameAuthPresenter;
    /**
     * 查询余额的提供者
     */
    public AccountUCoinPresenter walletPresenter;
    /**
     * 查询消息总数的提供者
     */
    public MessageCountPresenter messageCountPresenter;
    /**
     * 查询消息列表的提供者
     */
    public MessageListPresenter messageListPresenter;

    /**
     * 无实名认证的提示弹窗
     */
    public ThemedConfirmCancelDialog noNameAuthDialog;
    /**
     * 头像任务处理类
     */
    public SignedUrlTask headIconTask;
    /**
     * 实名认证状态
     */
    public NameAuthEntity nameAuthEntity;
    /**
     * 控制请求发出的时候需要处理点击时间
     */
    public View.OnClickListener pendingClickListener;
    /**
     * 实名认证请求失败时已弹出提示的次数
     */
    public int loginAttemptCount = 0;

    /**
     * Copied from submitCertify on each loadNameAuthStatus call and read only when the result
     * arrives; while it is false, a name-auth result only updates the status label.
     */
    public boolean autoRunPendingAction = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // 初始化头布局
        LoginEntity entity = AppUtils.getLoginInfo(BaseApplication.context);
        // Gson writes the text "null" when no login info is stored.
        AppLog.info("" + GsonHolder.gson.toJson(entity));
        if (mineFragmentPhone != null) {
            // Keeps the first three and last four characters and masks the rest. For "13812345678"
            // (length 11), indexes 3 to 6 become '*', giving "138****5678". Strings of seven or
            // fewer characters are shown unchanged because the masking range is then empty.
            char[] chars = (entity != null ? entity.getPhone() : getString(R.string.unknown_user)).toCharArray();
            int length = chars.length;
            char[] temp = new char[length];
            for (int i = 0; i < length; i++) {
                // 从第4个字开始隐藏，保留后4为
                if ((i >= 3) && (i <= (length - 5))) {
                    temp[i] = '*';
                } else {
                    temp[i] = chars[i];
                }
            }
            mineFragmentPhone.setText(String.valueOf(temp));
        }
        // 加载头像
        entity = AppUtils.getLoginInfo(BaseApplication.context);
        // Only avatar keys starting with "obs" are fetched through SignedUrlTask, together
        // with their bucket name. An empty or other key shows the launcher icon instead.
        if (entity != null && !TextUtils.isEmpty(entity.getAvatar()) && entity.getAvatar().startsWith("obs")) {
            // headIconTask is kept once started, so the avatar is fetched at most once per
            // fragment instance even if initView runs again.
            if (mineFragmentHeadIcon != null && headIconTask == null) {
                headIconTask = new SignedUrlTask(
                        entity.getAvatar(),
                        entity.getBucketName(),
                        new MineHeadIconCallback(this));
                headIconTask.execute();
            }
        } else {
            GlideUtil.loadCycleImage(getContext(), R.drawable.ic_launcher, null, mineFragmentHeadIcon);
        }
        // 加载实名认证的状态
        loadNameAuthStatus(null, true, false);

        //去掉Title的显示
        if(tvComponentActionBarTitle != null) {
            tvComponentActionBarTitle.setVisibility(View.INVISIBLE);
        }

        // 加载U币值
        showWalletBalance(0);
        // The presenters are created in initPresenter; if it has not run yet, these loads are
        // skipped.
        if (walletPresenter != null) {
            walletPresenter.load(true);
        }

        // 加载消息数量
        if(messageCountPresenter != null) {
            messageCountPresenter.load(true);
        }

        // 加载消息列表
        if(messageListPresenter != null) {
            // Page 1 with a page size of 10000 asks for the whole list in one call. showMessages
            // shows the size of that list.
            messageListPresenter.loadMessageList(1, 10000, false);
        }

    }

    @Override
    public void initPresenter() {
        // 余额提供者
        walletPresenter = new AccountUCoinPresenter(this);
        // 消息数量提供者
        messageCountPresenter = new MessageCountPresenter(this);
        // 消息列表提供者
        messageListPresenter = new MessageListPresenter(this);
    }

    @Override
    public void destroyPresenter() {
        if (messageCountPresenter != null) {
            messageCountPresenter.release();
        }
        // nameAuthPresenter exists only after loadNameAuthStatus has run once, hence its own null
        // check.
        if (nameAuthPresenter != null) {
            nameAuthPresenter.release();
        }
        if (walletPresenter != null) {
            walletPresenter.release();
        }
        if (messageListPresenter != null) {
            messageListPresenter.release();
        }
    }


    /**
     * Clears pendingClickListener, records submitCertify in autoRunPendingAction, builds the
     * name-auth presenter on first use and asks it to load, passing isCache through. The anonymous
     * NameAuthView maps the result to a label. When autoRunPendingAction is set, it also picks a
     * follow-up: run pendingClickListener on SUCCEED, a toast on DEFAULT, the reject dialog on
     * FAILURE and the no-auth dialog otherwise. The presenter is made once and reused, so its view
     * reads the fragment's fields as they are at callback time.
     */
    public final void loadNameAuthStatus(View.OnClickListener clickListener, boolean isCache, boolean submitCertify) {
        // 重置记录
        this.pendingClickListener = null;
        this.autoRunPendingAction = submitCertify;
        if (nameAuthPresenter == null) {
            nameAuthPresenter = new NameAuthInfoPresenter(new NameAuthView() {
                @Override
                public void showNameAuth(NameAuthEntity nameAuthEntity) {
                    // Stored before branching, so the latest status stays readable from the
                    // fragment.
                    MineFragment.this.nameAuthEntity = nameAuthEntity;
                    // 设置实名认证的状态
                    if (nameAuthEntity != null && NameAuthEnum.SUCCEED.getStatus().equals(nameAuthEntity.getStatus())) {
                        mineFragmentNameAuthStatus.setText(R.string.name_auth_status_done);
                    } else if (nameAuthEntity != null && NameAuthEnum.DEFAULT.getStatus().equals(nameAuthEntity.getStatus())) {
                        mineFragmentNameAuthStatus.setText(R.string.name_auth_status_judge);
                    } else if (nameAuthEntity != null && NameAuthEnum.FAILURE.getStatus().equals(nameAuthEntity.getStatus())) {
                        mineFragmentNameAuthStatus.setText(R.string.name_auth_status_reject);
                    } else {
                        mineFragmentNameAuthStatus.setText(R.string.name_auth_status_default);
                    }
                    // 判断是否有执行期望的操作
                    if (!autoRunPendingAction) {
                        return;
                    }
                    // 如果期望的操作不为空则执行
                    if (nameAuthEntity != null && NameAuthEnum.SUCCEED.getStatus().equals(nameAuthEntity.getStatus())) {
                        if (pendingClickListener != null) {
                            // The listener is called with a null view, so it must not rely on its
                            // argument.
                            pendingClickListener.onClick(null);
                        }
                    } else if (nameAuthEntity != null && NameAuthEnum.DEFAULT.getStatus().equals(nameAuthEntity.getStatus())) {
                        // 认证审核状态
                        showToast(getString(R.string.real_name_judging_hint));
                    } else if (nameAuthEntity != null && NameAuthEnum.FAILURE.getStatus().equals(nameAuthEntity.getStatus())) {
                        // The dialog is built and shown only while noNameAuthDialog is null; once
                        // that field holds a dialog, neither this branch nor showNoNameAuthDialog
                        // shows another one.
                        if (noNameAuthDialog == null) {
                            noNameAuthDialog = new ThemedConfirmCancelDialog();
                            noNameAuthDialog.setupParams(MineFragment.this.getContext(), null,
                                    new RejectNameAuthDialogListener(MineFragment.this));
                            noNameAuthDialog.title = getString(R.string.dialog_name_auth_reject_title);
                            // A present refuse reason fills the message; a null or empty one is
                            // replaced by the fallback reason string.
                            noNameAuthDialog.message = getString(R.string.dialog_name_auth_reject_content,
                                    !TextUtils.isEmpty(nameAuthEntity.getRefuseReason()) ? nameAuthEntity.getRefuseReason() :
                                            getString(R.string.dialog_name_auth_reject_reason)
                            );
                            noNameAuthDialog.cancelText = getString(R.string.dialog_name_auth_reject_cancel);
                            noNameAuthDialog.cancelColor = MineFragment.this.getResources().getColor(R.color.bg_color_bbbbbb);
                            noNameAuthDialog.confirmText = getString(R.string.dialog_name_auth_reject_confirm);
                            noNameAuthDialog.confirmColor = MineFragment.this.getResources().getColor(R.color.color_main);
                            noNameAuthDialog.callback = new RejectNameAuthConfirmListener(MineFragment.this);
                            noNameAuthDialog.show(getFragmentManager(), "reject_name_auth");
                        }
                    } else {
                        // Reached for a null entity and for any status other than the three above.
                        showNoNameAuthDialog(MineFragment.this);
                    }
                }

                // NameAuthInfoPresenter reports its failures as onRequestFailed
                @Override
                public void onRequestFailed(int httpCode, String errCode, String message) { onFailure(httpCode, errCode, message); }

                @Override
                public void onFailure(int httpCode, String errCode, String message) {
                    // Every failure resets the label to the default text.
                    mineFragmentNameAuthStatus.setText(R.string.name_auth_status_default);
                    // The no-auth dialog shows only on the first failure until a tap on the status
                    // label sets the counter back to 0. For example, count 0 shows the dialog and
                    // becomes 1; the next failure sees 1 and shows nothing.
                    if (loginAttemptCount < 1) {
                        loginAttemptCount++;
                        showNoNameAuthDialog(MineFragment.this);
                    }
                }

                @Override
                public void showLoading(String message) {
                    MineFragment.this.showLoadingDialog(message);
                }

                @Override
                public void hideLoading() {
                    MineFragment.this.hideLoadingDialog();
                }

                // NameAuthInfoPresenter's observer ends the loading with dismissLoading
                @Override
                public void dismissLoading() { hideLoading(); }
            });
        }
        nameAuthPresenter.loadNameAuthInfo(isCache);
    }

    /**
     * 显示无实名认证弹窗
     */
    public static void showNoNameAuthDialog(MineFragment fragment) {
        // Uses the same null guard as the reject dialog, so whichever dialog was built first is
        // the only one this field ever shows.
        if (fragment.noNameAuthDialog == null) {
            fragment.noNameAuthDialog = new ThemedConfirmCancelDialog();
            fragment.noNameAuthDialog.setupParams(fragment.getContext(), null, new NoNameAuthDialogListener(fragment));
            fragment.noNameAuthDialog.title = fragment.getString(R.string.dialog_no_name_auth_title);
            fragment.noNameAuthDialog.message = fragment.getString(R.string.dialog_no_name_auth_content);
            fragment.noNameAuthDialog.cancelText = fragment.getString(R.string.dialog_no_name_auth_cancel);
            fragment.noNameAuthDialog.cancelColor = fragment.getResources().getColor(R.color.bg_color_bbbbbb);
            fragment.noNameAuthDialog.confirmText = fragment.getString(R.string.dialog_no_name_auth_confirm);
            fragment.noNameAuthDialog.confirmColor = fragment.getResources().getColor(R.color.color_main);
            fragment.noNameAuthDialog.callback = new NoNameAuthConfirmListener(fragment);
            fragment.noNameAuthDialog.show(fragment.getFragmentManager(), "no_name_auth");
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Every activity started from this fragment returns here, so coming back from any screen
        // opened in onViewClicked reloads the data.
        super.onActivityResult(requestCode, resultCode, data);
        // Despite its name, this call starts fresh loads of the balance, the message count and the
        // message list.
        pausePresenters();
        // 重新加载实名状态
        loadNameAuthStatus(null, false, false);
        // 10004 is the request code used when opening SettingActivity. Only when that screen also
        // returns 10004 as its result code are the stored login expired, LoginActivity opened and
        // the host activity finished.
        if (requestCode == 10004) {
            if (resultCode == 10004) {
                // 清空登录信息
                AppUtils.expireLoginInfo(BaseApplication.context);
                // 退出界面
                jumpActivity(null, LoginActivity.class, -1);
                getActivity().finish();
            }
        }
    }


    /**
     * 重新请求余额、消息数量和消息列表
     */
    public void pausePresenters() {
        // Same loads as in initView, but passing false where initView passes true.
        if (walletPresenter != null) {
            walletPresenter.load(false);
        }
        if(messageCountPresenter != null) {
            messageCountPresenter.load(false);
        }
        if(messageListPresenter != null) {
            messageListPresenter.loadMessageList(1, 10000, false);
        }
    }


    /**
     * 展示消息数量
     */
    public final void showMessageCount(boolean show, long messageTotal) {
        // The view is hidden when show is false, but its text is still set. The message-count
        // response and the message-list response both write here, so whichever arrives last
        // decides the number shown.
        if (mineFragmentMessageValue != null) {
            mineFragmentMessageValue.setVisibility(show ? View.VISIBLE : View.GONE);
            mineFragmentMessageValue.setText(getString(R.string.unit_u_coin_value, messageTotal));
        }
    }

    /**
     * 展示U币余额
     */
    public void showWalletBalance(long balance) {
        if (mineFragmentWalletValue != null) {
            mineFragmentWalletValue.setText(getString(R.string.unit_u_coin_value, balance));
        }
    }

    /**
     * 展示空间大小，单位KB
     */
    public void showSpaceSize(double size) {
        // size is in KB: 500 stays 500 with the KB unit, 2048 becomes 2048/1024 = 2 with MB, and
        // 3145728 becomes 3145728/1048576 = 3 with GB. Negative sizes take the KB branch.
        if (size < 1024) {
            if (mineFragmentSpaceValue != null) {
                mineFragmentSpaceValue.setText(getString(R.string.unit_space_size_value, size));
            }
            if (mineFragmentSpaceUnit != null) {
                mineFragmentSpaceUnit.setText(getString(R.string.unit_space_size_kb));
            }
        } else if (size >= 1024 && size < (1024 * 1024)) {
            if (mineFragmentSpaceValue != null) {
                mineFragmentSpaceValue.setText(getString(R.string.unit_space_size_value, (size / 1024)));
            }
            if (mineFragmentSpaceUnit != null) {
                mineFragmentSpaceUnit.setText(getString(R.string.unit_space_size_mb));
            }
        } else {
            if (mineFragmentSpaceValue != null) {
                mineFragmentSpaceValue.setText(getString(R.string.unit_space_size_value, (size / (1024 * 1024))));
            }
            if (mineFragmentSpaceUnit != null) {
                mineFragmentSpaceUnit.setText(getString(R.string.unit_space_size_gb));
            }
        }
    }

    @Override
    public void onWalletBalance(long balance) {
        showWalletBalance(balance);
    }

    @Override
    public void onUsedSpace(Double usedMimeSpace) {
        // A null used space is shown as 0 KB.
        showSpaceSize(usedMimeSpace == null ? 0d : usedMimeSpace);
    }

    @Override
    public void hideLoading() {
        this.hideLoadingDialog();
    }

    @Override
    public void showLoading(String message) {
        showLoadingDialog(message);
    }

    @Override
    public void onFailure(int httpCode, String errCode, String message) {
        // httpCode 10007, and httpCode 10034 together with errCode "100019", are dropped without a
        // toast; every other failure reported here shows its message as a toast.
        if(httpCode == 10007) {
            return ;
        } else if(httpCode == 10034 && "100019".equals(errCode)) {
            return ;
        }
        showToast(message);
    }

    // MessageListPresenter reports its failures as showError
    @Override
    public void showError(int httpCode, String errCode, String message) { onFailure(httpCode, errCode, message); }

    @Override
    public void onMessageCount(long num) {
        // Negative counts are clamped to 0 and hide the view; a count of 5 is shown as 5.
        showMessageCount(num > 0, Math.max(0L, num));
    }

    @Override
    public void initData() {
        // Do nothing
    }

    @Override
    public void showMessages(List<MessageListEntity> messageListEntities, boolean next) {
        // The number shown is the size of the loaded list, and a null or empty list hides the
        // view.
        if(messageListEntities != null && messageListEntities.size() > 0) {
            showMessageCount(true, messageListEntities.size());
        } else {
            showMessageCount(false, 0);
        }
    }

    @Override
    public void stopLoading() {
        // Do nothing
    }

    @Override
    public void navigateToNameAuth() {
        startNameAuth();
    }

    /**
     * The same nine ids get their click listeners in MineFragment_ViewBinding.
     */
    @OnClick({
            R.id.ivComponentActionBarRightImageMenu,
            R.id.mineFragmentAccountInfo,
            R.id.mineFragmentTradeDetail,
            R.id.mineFragmentChargeRule,
            R.id.mineFragmentMessageCenter,
            R.id.mineFragmentHelpCenter,
            R.id.mineFragmentNameAuthStatus,
            R.id.tvComponentActionBarTitle,
            R.id.root
    })
    public void onViewClicked(View view) {
        // The request codes matter only in onActivityResult. 10004 for settings can lead to
        // logout, while 10021 and 10022 only lead to the general reload. R.id.root has no case and
        // the title case breaks at once, so taps on them do nothing.
        switch (view.getId()) {
            case R.id.ivComponentActionBarRightImageMenu:
                jumpActivity(new Bundle(), SettingActivity.class, 10004);
                break;
            case R.id.mineFragmentAccountInfo:
                jumpActivity(new Bundle(), AccountInfoActivity.class, 10021);
                break;
            case R.id.mineFragmentTradeDetail:
                jumpActivity(null, TradeListActivity.class, 10021);
                break;
            case R.id.mineFragmentChargeRule:
                jumpActivity(null, BillingRulesActivity.class, 10021);
                break;
            case R.id.mineFragmentMessageCenter:
                jumpActivity(null, MessageCenterActivity.class, 10022);
                break;
            case R.id.mineFragmentHelpCenter:
                jumpActivity(null, HelpCenterActivity.class, 10021);
                break;
            case R.id.mineFragmentNameAuthStatus:
                // Resets the failure counter so the no-auth dialog may show again. It then loads
                // without the cache and with autoRunPendingAction set, so the result brings a
                // toast, a dialog or the pending listener.
                loginAttemptCount = 0;
                loadNameAuthStatus(null, false, true);
                break;
            case R.id.tvComponentActionBarTitle:
                break;
        }
    }
}
