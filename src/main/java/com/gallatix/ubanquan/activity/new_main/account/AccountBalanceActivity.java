/*
 * Shows the account balance and reacts to three presenters that report back through the view
 * interfaces this activity implements. initView builds the presenters, initData prepares the
 * action bar and renders a zero balance in a bundled bold font, and lazyLoad requests the real
 * balance. showAccountBalance stores the balance and then asks for the trade-password state. When
 * setRefreshing(false) arrives with a positive balance, a password-not-set dialog is built and
 * shown once. The refresh prompt loads real-name status, and showNameAuth then either opens the
 * next screen with the balance or shows a one-time withdraw-not-open dialog.
 */
package com.gallatix.ubanquan.activity.new_main.account;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.account.ui.PasswordNotSetDialogClearer;
import app.account.ui.WithdrawDialogClearer;
import app.account.ui.NoopBalanceCallback;
import app.account.ui.TradePasswordNavigator;
import app.base.BaseActivity;
import app.dialog.choice.SingleConfirmDialog;
import app.dialog.choice.ThemedConfirmCancelDialog;
import app.nameauth.view.NameAuthView;
import app.nft.view.balance.AccountBalanceView;
import app.nft.view.control.NftControlView;
import app.account.AppUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.mine.agreement.HelpCenterActivity;
import com.gallatix.ubanquan.activity.mine.transaction.TradeListActivity;
import com.gallatix.ubanquan.activity.new_main.account.account_balance.NFTAccountBalanceChargeActivity;
import com.gallatix.ubanquan.activity.new_main.account.account_balance.NFTCommonActivity;
import com.gallatix.ubanquan.local_bean.enums.NameAuthEnum;
import com.gallatix.ubanquan.local_bean.enums.nft.WalletTypeEnum;
import com.gallatix.ubanquan.network.entity.name_auth.NameAuthEntity;
import com.gallatix.ubanquan.network.entity.nft.account_balance.AccountBalanceInfoEntity;
import com.gallatix.ubanquan.network.entity.nft.account_balance.WalletEntity;
import com.gallatix.ubanquan.network.presenter.name_auth.NameAuthInfoPresenter;
import com.gallatix.ubanquan.network.presenter.nft.account_balance.AccountBalancePresenter;
import com.gallatix.ubanquan.network.presenter.nft.password.AccountPasswordPresenter;

/**
 *   账户余额 界面
 */
public class AccountBalanceActivity extends BaseActivity implements AccountBalanceView, NftControlView, NameAuthView {
    @BindView(R.id.tv_component_action_bar_title)
    public TextView tvComponentActionBarTitle;
    @BindView(R.id.tv_component_action_bar_rigth_title)
    public TextView tvComponentActionBarRigthTitle;
    /**
     * Holds the formatted balance text that setBalance writes; null before binding, which is why
     * setBalance checks it.
     */
    @BindView(R.id.account_balance_price_unit)
    public TextView accountBalancePriceUnit;

    public AssetManager assetManager;
    /**
     * Loaded once in initData and reused for every balance render, so each later setBalance call
     * avoids reading the font asset again.
     */
    public Typeface typeface;
    public AccountPasswordPresenter accountPasswordPresenter;
    public AccountBalancePresenter accountBalancePresenter;
    public NameAuthInfoPresenter nameAuthInfoPresenter;
    /**
     * Boxed copy of the last amount passed to setBalance; initData sets it to 0, so showNameAuth
     * can unbox it into the bundle.
     */
    public Long balance;
    /**
     * Mirror of balance that setRefreshing reads; only a value above 0 lets the password-not-set
     * dialog appear.
     */
    public long lastBalance = 0;
    /**
     * Built lazily in showNameAuth; while it stays non-null, later successful name-auth results do
     * not build a second dialog.
     */
    public SingleConfirmDialog withdrawDialog;
    /**
     * Built lazily in setRefreshing under the same rule: a non-null field stops a second dialog
     * from being created.
     */
    public ThemedConfirmCancelDialog passwordNotSetDialog;

    @Override
    public void releaseResources() {
        // Each presenter is null-checked so teardown still works if initView never ran.
        if (accountBalancePresenter != null) {
            accountBalancePresenter.detachView();
        }

        if (accountPasswordPresenter != null) {
            accountPasswordPresenter.detachView();
        }
        if (nameAuthInfoPresenter != null) {
            nameAuthInfoPresenter.detachView();
        }
    }

    @Override
    public void initParams() {
        disableDarkStatusBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_account_balance_act;
    }

    @Override
    public void initView() {
        /**初始化接口界面*/
        accountBalancePresenter = new AccountBalancePresenter(this);
        accountPasswordPresenter = new AccountPasswordPresenter(this);
        nameAuthInfoPresenter = new NameAuthInfoPresenter(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (tvComponentActionBarTitle != null) {
            tvComponentActionBarTitle.setText(R.string.account_balance);
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
        }
        if (tvComponentActionBarRigthTitle != null) {
            tvComponentActionBarRigthTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            tvComponentActionBarRigthTitle.setText(getString(R.string.trade_record));
        }
        assetManager = getAssets();
        // Must be assigned before the setBalance call below so that the first render already uses
        // this font.
        typeface = Typeface.createFromAsset(assetManager, "din_bold.ttf");
        // Zero placeholder until the presenter answers; it also makes balance non-null from here
        // on.
        setBalance(0L);
    }

    @Override
    public void lazyLoad() {
        if (accountBalancePresenter != null) {
            accountBalancePresenter.loadAccountBalance(true);
        }
    }

    /**
     * Butter Knife wires these five ids through debouncing listeners. Each screen opened here uses
     * request code 10021, which onActivityResult matches to reload the balance when the child
     * returns RESULT_OK.
     */
    @OnClick({R.id.back_view, R.id.tv_component_action_bar_rigth_title, R.id.account_balance_charge, R.id.account_balance_prompt_refresh_view, R.id.account_balance_prompt_help_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_view:
                finish();
                break;
            case R.id.tv_component_action_bar_rigth_title:
                navigateTo(null, TradeListActivity.class, 10021);
                break;
            case R.id.account_balance_charge:
                navigateTo(null, NFTAccountBalanceChargeActivity.class, 10021);
                break;
            case R.id.account_balance_prompt_refresh_view:
                // The name-auth answer arrives in showNameAuth, which decides between a toast,
                // navigation or the withdraw dialog.
                nameAuthInfoPresenter.loadNameAuthInfo(true);
                break;
            case R.id.account_balance_prompt_help_view:
                navigateTo(null, HelpCenterActivity.class, 10021);
                break;
        }
    }


    @Override
    public void showEmpty() {

    }

    @Override
    public void hideEmpty() {

    }

    @Override
    public void showMessage(String message) {
        // Presenter progress messages are shown through BaseActivity's loading indicator, and
        // hideMessage removes it.
        showLoading(message);
    }

    @Override
    public void hideMessage() {
        hideLoading();
    }

    // AccountBalancePresenter and NameAuthInfoPresenter report their failures as onRequestFailed
    @Override
    public void onRequestFailed(int requestId, String code, String error) { onRequestError(requestId, code, error); }

    @Override
    public void onRequestError(int requestId, String code, String error) {
        // Errors from every presenter end here as a toast, including the ones forwarded from
        // onRequestFailed.
        showToast3(error);
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        // Example: after setBalance(5000), setRefreshing(false) builds and shows the dialog under
        // tag "password_not_set_hint". With a balance of 0, with true, or once the dialog already
        // exists, nothing happens.
        if (!isRefreshing && lastBalance > 0 && passwordNotSetDialog == null) {
            passwordNotSetDialog = new ThemedConfirmCancelDialog();
            passwordNotSetDialog.setupParams(getApplicationContext(), null, new PasswordNotSetDialogClearer(this));
            passwordNotSetDialog.title = getString(R.string.account_balance_hint_password_not_set_title);
            passwordNotSetDialog.message = getString(R.string.account_balance_hint_password_not_set);
            passwordNotSetDialog.confirmText = getString(R.string.set_password_act);
            passwordNotSetDialog.confirmColor = getResources().getColor(R.color.textColorPrimary);
            passwordNotSetDialog.cancelText = getString(R.string.cancle);
            passwordNotSetDialog.cancelColor = getResources().getColor(R.color.colorPrimary);
            // Confirm is handled by TradePasswordNavigator, which receives this activity.
            passwordNotSetDialog.callback = new TradePasswordNavigator(AccountBalanceActivity.this);
            passwordNotSetDialog.show(getSupportFragmentManager(), "password_not_set_hint");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 10029 rechecks the password state whatever the result code. Request 10021
        // reloads only on RESULT_OK, and other codes are ignored.
        if (requestCode == 10029) {
            checkPasswordSetState();

        } else if (requestCode == 10021 && resultCode == RESULT_OK) {
            if (accountBalancePresenter != null) {
                accountBalancePresenter.loadAccountBalance(true);
            }
        }
    }


    /**校验支付密码是否设置，若无，提示用户设置*/
    public final void checkPasswordSetState() {
        // Does nothing if initView has not yet created the presenter.
        if (accountPasswordPresenter != null) {
            accountPasswordPresenter.checkTradePassword(false);
        }
    }

    /**
     * 设置余额，必须在主线程
     *
     * @param amount 余额
     */
    public void setBalance(long amount) {
        // Both fields are updated together, so setRefreshing always sees the amount that was last
        // rendered.
        this.balance = amount;
        this.lastBalance = amount;
        if (accountBalancePriceUnit != null) {
            // The amount is passed unchanged, together with the two size arguments and the cached
            // typeface.
            AppUtils.setPriceSpans(getApplicationContext(), accountBalancePriceUnit, R.color.text_dark, amount, 18, 48, typeface);
        }
    }

    @Override
    public void showAccountBalance(AccountBalanceInfoEntity entity) {

        // Wallets are scanned in list order, and the first non-null one whose currency kind equals
        // the U_BALANCE name wins. Example: [null, other, U_BALANCE 800] gives 800. Later matches
        // are ignored because of the return.
        if (entity != null && entity.getAccountWalletVOS() != null && entity.getAccountWalletVOS().size() > 0) {
            for (WalletEntity wal : entity.getAccountWalletVOS()) {
                if (wal != null) {
                    if (WalletTypeEnum.U_BALANCE.getName().equals(wal.getCurrencyKind())) {
                        setBalance(wal.getBalance());
                        checkPasswordSetState();
                        return;
                    }
                }
            }
        }
        // Reached when the entity is null, its wallet list is null or empty, or no wallet matches;
        // the balance falls back to 0, and the password check still runs.
        setBalance(0L);
        checkPasswordSetState();
    }

    @Override
    public void showNameAuth(NameAuthEntity item) {

        // Any status other than SUCCEED, or a null item, stops here with a toast. DEFAULT and
        // FAILURE each get their own text, and a null item or any other status gets please_auth.
        if (item == null || !NameAuthEnum.SUCCEED.getStatus().equals(item.getStatus())) {

            final String failTip;
            if (item != null && NameAuthEnum.DEFAULT.getStatus().equals(item.getStatus())) {
                failTip = getString(R.string.name_auth_status_default);
            } else if (item != null && NameAuthEnum.FAILURE.getStatus().equals(item.getStatus())) {
                failTip = getString(R.string.name_auth_status_failure);
            } else {
                failTip = getString(R.string.please_auth);
            }
            showToast3(failTip);
            return;
        }

        // A verified user whose type equals "p" goes to NFTCommonActivity with the current balance
        // under "account_balance" and request code -1, so onActivityResult does not reload on
        // return. Any other type gets the withdraw dialog.
        if ("p".equals(item.getType())) {
            Bundle bundle = new Bundle();
            bundle.putLong("account_balance", balance);
            navigateTo(bundle, NFTCommonActivity.class, -1);
        } else if (withdrawDialog == null) {
            withdrawDialog = new SingleConfirmDialog();
            withdrawDialog.setupParams(getApplicationContext(), null, new WithdrawDialogClearer(this));
            withdrawDialog.title = getString(R.string.account_balance_hint_withdraw_not_open_title);
            withdrawDialog.message = getString(R.string.account_balance_hint_withdraw_not_open);
            withdrawDialog.confirmText = getString(R.string.i_know_it);
            withdrawDialog.confirmColor = 
getResources().getColor(R.color.colorPrimary);
            // Confirm is handled by NoopBalanceCallback, which receives this activity.
            withdrawDialog.callback = new NoopBalanceCallback(this);
            withdrawDialog.show(getSupportFragmentManager(), "account_balance_withdraw");
        }

    }

}
