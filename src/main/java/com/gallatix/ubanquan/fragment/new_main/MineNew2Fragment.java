/*
 * Drives the account tab: it shows the masked phone number and the avatar, sets the asset, balance
 * and voucher figures to zero, and then asks three presenters for name-auth status, account
 * balance and the unused-voucher count, whose callbacks overwrite those views. Most menu taps pass
 * a deferred listener to loadNameAuthStatus. The name-auth callback runs that listener only when
 * the returned status equals SUCCEED, and otherwise shows a tip or a dialog held in the shared
 * dialog field. Screens opened with request codes come back through onActivityResult, which
 * reloads all three sources and then acts per code. The EventBus subscription is registered in
 * initView and removed in destroyPresenter.
 */
package com.gallatix.ubanquan.fragment.new_main;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.base.BaseActivity;
import app.base.BaseFragment;
import app.callback.base.BaseView;
import app.auction.income.model.TeldaZaDetail;
import app.dialog.choice.ThemedConfirmCancelDialog;
import app.log.AppLog;
import app.main.listeners.CopyrightServiceListener;
import app.main.listeners.MineAvatarUploadCallback;
import app.main.listeners.MineDialogClearCallback;
import app.main.listeners.MineDialogDismissListener;
import app.main.listeners.MineNameAuthCallback;
import app.main.listeners.MineNameAuthTypeCallback;
import app.network.upload.SignedUrlTask;
import app.permission.PermissionRequest;
import app.permission.PermissionType;
import app.text.AppStringUtils;
import app.ui.clickguard.ClickDebouncer;
import app.account.AppUtils;
import app.util.click.ClickThrottle;

import app.voucher.view.VoucherListView;
import app.common.view.Counter;
import app.nameauth.view.NameAuthView;
import app.nft.view.balance.AccountBalanceView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.login.LoginActivity;
import com.gallatix.ubanquan.activity.main.MainActivity;
import com.gallatix.ubanquan.activity.mine.AddAssociationActivity;
import com.gallatix.ubanquan.activity.mine.SettingActivity;
import com.gallatix.ubanquan.activity.mine.account.AccountInfoActivity;
import com.gallatix.ubanquan.activity.mine.agreement.HelpCenterActivity;
import com.gallatix.ubanquan.activity.mine.message.MessageCenterActivity;
import com.gallatix.ubanquan.activity.mine.transaction.TradeListActivity;
import com.gallatix.ubanquan.activity.new_main.account.AccountBalanceActivity;
import com.gallatix.ubanquan.activity.new_main.account.account_balance.WithdrawalsRecordActivity;
import com.gallatix.ubanquan.activity.new_main.account.voucher.VoucherActivity;
import com.gallatix.ubanquan.activity.new_main.find.BillingRulesActivity;
import com.gallatix.ubanquan.activity.new_main.my_bid.NFTMyBidActivity;
import com.gallatix.ubanquan.activity.new_main.my_blind.MyPelnoVelActivity;
import com.gallatix.ubanquan.activity.new_main.my_synthesis.MyNewSynthesisActivity;
import com.gallatix.ubanquan.activity.new_main.nfts.NFTNewActivity;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.local_bean.enums.NameAuthEnum;
import com.gallatix.ubanquan.local_bean.enums.nft.WalletTypeEnum;
import com.gallatix.ubanquan.local_bean.enums.voucher.VoucherStatusEnum;
import com.gallatix.ubanquan.local_bean.event.fresh_data.FreshEvent;
import com.gallatix.ubanquan.network.entity.account.VoucherListEntity;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.name_auth.NameAuthEntity;
import com.gallatix.ubanquan.network.entity.nft.account_balance.AccountBalanceInfoEntity;
import com.gallatix.ubanquan.network.entity.nft.account_balance.WalletEntity;
import com.gallatix.ubanquan.network.presenter.name_auth.NameAuthInfoPresenter;
import com.gallatix.ubanquan.network.presenter.nft.account_balance.AccountBalancePresenter;
import com.gallatix.ubanquan.network.presenter.voucher.VoucherListPresenter;
import com.gallatix.ubanquan.utils.glide.GlideUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the balance and voucher view interfaces, so both of those presenters deliver results
 * and errors to this fragment. The name-auth presenter instead gets its own anonymous
 * NameAuthView.
 */
public class MineNew2Fragment extends BaseFragment implements BaseView, AccountBalanceView,
        VoucherListView {

    @BindView(R.id.nftMineIcon)
    public ImageView nftMineIcon;

    @BindView(R.id.nftMinePhone)
    public TextView nftMinePhone;

    @BindView(R.id.nftMineAccountBalance)
    public TextView nftMineAccountBalance;

    @BindView(R.id.nftMineDigitalAsset)
    public TextView nftMineDigitalAsset;

    @BindView(R.id.nftMineVoucher)
    public TextView nftMineVoucher;

    @BindView(R.id.nftMineNameAuthStatus)
    public TextView nftMineNameAuthStatus;

    /**
     * Shared by the rejection dialog and the "name auth needed" dialog. Each is built and shown
     * only while this is null, so a dialog still referenced here stops any other from appearing.
     */
    public ThemedConfirmCancelDialog dialog;

    public NameAuthInfoPresenter nameAuthInfoPresenter;

    public AccountBalancePresenter accountBalancePresenter;

    public VoucherListPresenter voucherListPresenter;

    /**
     * Loaded in initView before the three setters first run, because they apply it to the figure
     * views.
     */
    public Typeface digitalFont;

    /**
     * Written by every loadNameAuthStatus call and read in the presenter callback. When responses
     * overlap, the callback acts on whatever the most recent call stored.
     */
    public boolean pendingActionEnabled = false;

    /**
     * Deferred action for the name-auth callback. It runs only after a SUCCEED status and only
     * while pendingActionEnabled is true.
     */
    public View.OnClickListener pendingClickListener;

    public AssetManager assetManager;

    /**
     * Created on first use by the deferred menu listeners and shared by all listeners that check
     * it, so its isClickAllowed state is common to those menu entries.
     */
    public ClickThrottle loginChecker;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_new2;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Registers first, so the subscriber methods below are active before any data loads start.
        registerEventBus();
        refreshPhoneNumber();

        LoginEntity loginEntity = AppUtils.getLoginInfo(BaseApplication.instance);
        // Avatar handling takes one of three paths. A value starting with "http" (checked
        // case-insensitively) loads directly. A value starting with "obs" is resolved through
        // SignedUrlTask. Anything else, an empty avatar, or no login falls back to the launcher
        // icon.
        if (loginEntity != null && !TextUtils.isEmpty(loginEntity.getAvatar())) {
            if (loginEntity.getAvatar().toLowerCase().startsWith("http")) {
                GlideUtil.loadCycleImage(getContext(), loginEntity.getAvatar(), null, nftMineIcon);
            } else if (loginEntity.getAvatar().startsWith("obs")) {
                if (nftMineIcon != null) {
                    // The task field is never cleared here, so the lookup starts at most once per
                    // fragment instance, even if initView runs again.
                    if (avatarUploadTask == null) {
                        // Uses the login's bucket name, or the public resource path when that is
                        // empty.
                        avatarUploadTask = new SignedUrlTask(loginEntity.getAvatar(),
                                TextUtils.isEmpty(loginEntity.getBucketName()) ? AppUtils.getPublicResPath(getActivity()) : loginEntity.getBucketName(),
                                new MineAvatarUploadCallback(MineNew2Fragment.this));
                        avatarUploadTask.execute(new Void[0]);
                    }
                }
            } else {
                GlideUtil.loadCycleImage(getContext(), R.drawable.ic_launcher, null, nftMineIcon);
            }
        } else {
            GlideUtil.loadCycleImage(getContext(), R.drawable.ic_launcher, null, nftMineIcon);
        }

        //认证状态
        loadNameAuthStatus(null, true, false);

        assetManager = getActivity().getAssets();
        digitalFont = Typeface.createFromAsset(assetManager, "din_bold.ttf");

        // Sets each figure view to 30dip before the first values are written.
        if (nftMineAccountBalance != null) {
            nftMineAccountBalance.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30);
        }
        if (nftMineDigitalAsset != null) {
            nftMineDigitalAsset.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30);
        }
        if (nftMineVoucher != null) {
            nftMineVoucher.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30);
        }

        // Zero placeholders stay visible until the balance and voucher presenters respond.
        setDigitalAssetCount(0);
        setAccountBalance(0);
        setVoucherCount(0);

        //获取账户余额信息
        if (accountBalancePresenter != null) {
            accountBalancePresenter.loadAccountBalance(true);
        }

        //获取未使用的优惠券
        if (voucherListPresenter != null) {
            // The figure shown later comes from totalCount in showVoucherList, not from the list
            // returned, so the entries fetched here are not displayed.
            voucherListPresenter.loadVouchers(1, 1, VoucherStatusEnum.UN_USED, false);
        }
    }

    /**
     * Without a login, the placeholder string is shown, passed through the same maskMiddle call as
     * a real phone number.
     */
    public final void refreshPhoneNumber() {
        LoginEntity loginEntity = AppUtils.getLoginInfo(BaseApplication.instance);
        if (nftMinePhone != null) {
            String phone = loginEntity != null ? loginEntity.getPhone() : getString(R.string.phone_placeholder);
            nftMinePhone.setText(AppStringUtils.maskMiddle(phone));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The three reloads run for every request code and result. They include any return from
        // the -1 launches, because this callback is reached at all.
        super.onActivityResult(requestCode, resultCode, data);

        //获取账户余额信息
        if (accountBalancePresenter != null) {
            accountBalancePresenter.loadAccountBalance(true);
        }

        //获取未使用的优惠券
        if (voucherListPresenter != null) {
            voucherListPresenter.loadVouchers(1, 1, VoucherStatusEnum.UN_USED, false);
        }

        //更新认证信息
        loadNameAuthStatus(null, false, false);

        // Codes 10003 and 10021 are only logged. 10021 is used by the help centre, account info,
        // bid, trade list and billing rules entries.
        if (requestCode == 10003) {
            AppLog.warn("IntentRequestCode.name_auth(resultCode):" + resultCode);
        } else if (requestCode == 10021) {
            AppLog.warn("IntentRequestCode.detail(resultCode):" + resultCode);
        } else if (requestCode == 10028) {
            AppLog.warn("IntentRequestCode.nft_account_balance(resultCode):" + resultCode);
            // 10028 comes back from the menu_nftMineInvite, menu_nftMine4 and menu_nftMine2
            // screens. On RESULT_OK it posts two FreshEvents and reloads the main and find
            // fragments held by the host. The cast requires the host to be a MainActivity.
            if (resultCode == Activity.RESULT_OK) {
                EventBus.getDefault().post(new FreshEvent(10001));

                EventBus.getDefault().post(new FreshEvent(10005));

                MainActivity activity = (MainActivity) getActivity();
                MainNewFragment mainFragment = activity.mainNewFragment;
                if (mainFragment != null) {
                    mainFragment.requestListRefresh();
                }
                Find2Fragment find2Fragment = activity.find2Fragment;
                if (find2Fragment != null) {
                    find2Fragment.loadData(false);
                }
            }
        } else if (requestCode == 10031) {
            // 10031 comes from VoucherActivity (menu_nftMine3) and switches the host to item 2. It
            // acts only when the result code equals the request code.
            if (resultCode == 10031) {
                ((MainActivity) getActivity()).clickItemListener(2);
            }
        } else if (requestCode == 10032) {
            // 10032 comes from MyNewSynthesisActivity (menu_nftMineTXFAddress) and switches the
            // host to item 1 when the result code matches.
            if (resultCode == 10032) {
                ((MainActivity) getActivity()).clickItemListener(1);
            }
        } else if (requestCode == 10004) {
            // 10004 comes from SettingActivity (menu_nftMinePersonInfo). A matching result expires
            // the stored login, opens LoginActivity and finishes the host activity.
            if (resultCode == 10004) {
                AppUtils.expireLoginInfo(BaseApplication.instance);
                navigateTo(null, LoginActivity.class, -1);
                getActivity().finish();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFreshEvent(TeldaZaDetail event) {
        // Both labels lead to the same host item 1. Events with any other label are ignored.
        if (event.label.equals("NFTListActivity")) {
            MainActivity activity = (MainActivity) getActivity();
            activity.clickItemListener(1);
        } else if (event.label.equals("NFTMyBidDoingFragment")) {
            MainActivity activity = (MainActivity) getActivity();
            activity.clickItemListener(1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReLoginEvent(Counter event) {
        try {
            if (event != null) {
                // Only counts from 0 to 4 inclusive reset the phone text and the three figures;
                // other counts do nothing. Any exception thrown while resetting is printed and
                // swallowed.
                if (event.count >= 0 && event.count <= 4) {
                    refreshPhoneNumber();
                    setDigitalAssetCount(0);
                    setAccountBalance(0);
                    setVoucherCount(0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void destroyPresenter() {
        // Unregisters first, so no event reaches views after teardown. Each presenter is detached
        // only if it was created; the name-auth one may not exist yet because it is built lazily.
        unregisterEventBus();
        //实名认证
        if (nameAuthInfoPresenter != null) {
            nameAuthInfoPresenter.detachView();
        }

        //账户余额
        if (accountBalancePresenter != null) {
            accountBalancePresenter.detachView();
        }

        //优惠券
        if (voucherListPresenter != null) {
            voucherListPresenter.detachView();
        }
    }

    @Override
    public void initData() {

    }

    /**
     * Synchronized on the fragment, the same monitor the withdrawal listener locks. The pending
     * listener and flag are stored before the request is issued. The presenter is created once
     * with an anonymous view, and each call issues a new loadNameAuthInfo request.
     */
    public final synchronized void loadNameAuthStatus(View.OnClickListener onClickListener, boolean loader, boolean execClick) {
        pendingClickListener = onClickListener;
        pendingActionEnabled = execClick;
        if (nameAuthInfoPresenter == null) {
            nameAuthInfoPresenter = new NameAuthInfoPresenter(new NameAuthView() {

                @Override
                public void showNameAuth(NameAuthEntity nameAuthEntity) {
                    // Badge mapping: SUCCEED shows person-done when the type is "p" and
                    // company-done for any other type. DEFAULT shows reviewing, FAILURE shows
                    // failed, and a null entity or any other status shows not verified.
                    if (nameAuthEntity != null && NameAuthEnum.SUCCEED.getStatus().equals(nameAuthEntity.getStatus())) {
                        if (nftMineNameAuthStatus != null) {
                            nftMineNameAuthStatus.setText("p".equals(nameAuthEntity.getType()) ?
                                    R.string.name_auth_status_person_done
                                    : R.string.name_auth_status_company_done);
                            nftMineNameAuthStatus.setBackgroundResource(R.drawable.nft_nameauth_bg_success_1);
                        }
                    } else if (nameAuthEntity != null && NameAuthEnum.DEFAULT.getStatus().equals(nameAuthEntity.getStatus())) {
                        if (nftMineNameAuthStatus != null) {
                            nftMineNameAuthStatus.setText(R.string.name_auth_status_reviewing);
                            nftMineNameAuthStatus.setBackgroundResource(R.drawable.nft_nameauth_bg_judge_1);
                        }
                    } else if (nameAuthEntity != null && NameAuthEnum.FAILURE.getStatus().equals(nameAuthEntity.getStatus())) {
                        if (nftMineNameAuthStatus != null) {
                            nftMineNameAuthStatus.setText(R.string.name_auth_status_failed);
                            nftMineNameAuthStatus.setBackgroundResource(R.drawable.nft_nameauth_bg_fail_1);
                        }
                    } else {
                        if (nftMineNameAuthStatus != null) {
                            nftMineNameAuthStatus.setText(R.string.name_auth_status_not_verified);
                            nftMineNameAuthStatus.setBackgroundResource(R.drawable.nft_nameauth_bg_undo_1);
                        }
                    }

                    // The badge is refreshed on every response. The steps below run only when the
                    // caller passed execClick true, which the menu entries do.
                    if (!pendingActionEnabled) {
                        return;
                    }

                    if (nameAuthEntity != null && NameAuthEnum.SUCCEED.getStatus().equals(nameAuthEntity.getStatus())) {
                        if (pendingClickListener != null) {
                            // Receives a null view. The listeners built in onViewClicked do not
                            // read their parameter.
                            pendingClickListener.onClick(null);
                        }
                    } else if (nameAuthEntity != null && NameAuthEnum.DEFAULT.getStatus().equals(nameAuthEntity.getStatus())) {
                        showTips(getString(R.string.name_auth_under_review));
                    } else if (nameAuthEntity != null && NameAuthEnum.FAILURE.getStatus().equals(nameAuthEntity.getStatus())) {
                        // The rejection dialog appears only if no dialog is held. It shows the
                        // refuse reason, or a fallback string when the reason is empty.
                        if (dialog == null) {
                            dialog = new ThemedConfirmCancelDialog();

                            dialog.setupParams(getContext(), null, new MineDialogClearCallback(MineNew2Fragment.this));
                            dialog.title = getString(R.string.mine_name_auth_reject_title);
                            dialog.message = getString(R.string.mine_name_auth_reject_message,
                                    TextUtils.isEmpty(nameAuthEntity.getRefuseReason()) ? getString(R.string.mine_name_auth_reject_no_reason) : nameAuthEntity.getRefuseReason());
                            dialog.cancelText = getString(R.string.mine_name_auth_reject_cancel);
                            dialog.cancelColor = getResources().getColor(R.color.dialog_cancel_text);
                            dialog.confirmText = getString(R.string.mine_name_auth_reject_confirm);
                            dialog.confirmColor = getResources().getColor(R.color.link_blue);
                            dialog.callback = new MineNameAuthTypeCallback(MineNew2Fragment.this);
                            dialog.show(getFragmentManager(), "reject_name_auth");
                        }
                    } else {
                        // For a null entity or an unknown status, the "name auth needed" prompt is
                        // shown only when a login is stored.
                        LoginEntity loginEntity = AppUtils.getLoginInfo(BaseApplication.instance);
                        if (loginEntity != null) {
                            showNoNameAuthDialog(MineNew2Fragment.this);
                        }
                    }
                }

                // NameAuthInfoPresenter reports its failures as onRequestFailed
                @Override
                public void onRequestFailed(int errorCode, String bizCode, String errorMessage) { onRequestError(errorCode, bizCode, errorMessage); }

                @Override
                public void onRequestError(int errorCode, String bizCode, String errorMessage) {
                    // Treats any error as not verified. Unlike showNameAuth, it does not check
                    // pendingActionEnabled, so the prompt can also appear after the initView and
                    // onActivityResult loads.
                    if (nftMineNameAuthStatus != null) {
                        nftMineNameAuthStatus.setText(R.string.name_auth_status_not_verified);
                        nftMineNameAuthStatus.setBackgroundResource(R.drawable.nft_nameauth_bg_undo_1);
                    }
                    LoginEntity loginEntity = AppUtils.getLoginInfo(BaseApplication.instance);
                    if (loginEntity != null) {
                        showNoNameAuthDialog(MineNew2Fragment.this);
                    }
                }

                @Override
                public void showLoading(String errorMessage) {
                    showLoadingDialog(errorMessage);
                }

                @Override
                public void hideLoading() {
                    hideLoadingDialog();
                }
            });
        }
        nameAuthInfoPresenter.loadNameAuthInfo(loader);
    }

    @Override
    public void initPresenter() {
        // Only these two presenters are made here; the name-auth presenter is made lazily in
        // loadNameAuthStatus. initView and onActivityResult null-check all three before use.
        accountBalancePresenter = new AccountBalancePresenter(this);
        voucherListPresenter = new VoucherListPresenter(this, this);
    }

    public void setAccountBalance(long cents) {
        if (nftMineAccountBalance != null) {
            // Hands the value, the text color, the sizes 12 and 30, and the digital font to
            // AppUtils.setPriceSpans, which renders the text into the view.
            AppUtils.setPriceSpans(getContext(), nftMineAccountBalance, R.color.text_dark, cents, 12, 30, digitalFont);
        }
    }

    public void setDigitalAssetCount(long count) {
        if (nftMineDigitalAsset != null) {
            // Both counters use the same mine_count_value format string with the count boxed as a
            // Long.
            nftMineDigitalAsset.setText(getString(R.string.mine_count_value, Long.valueOf(count)));
            nftMineDigitalAsset.setTypeface(digitalFont);
        }
    }

    public void setVoucherCount(long count) {
        if (nftMineVoucher != null) {
            nftMineVoucher.setText(getString(R.string.mine_count_value, Long.valueOf(count)));
            nftMineVoucher.setTypeface(digitalFont);
        }
    }

    @Override
    public void showAccountBalance(AccountBalanceInfoEntity entity) {
        // A missing entity or missing chain wallet shows 0 assets instead of leaving the previous
        // value.
        if (entity != null && entity.getChainWalletVO() != null) {
            setDigitalAssetCount(entity.getChainWalletVO().getProductCount());
        } else {
            setDigitalAssetCount(0);
        }

        // The first wallet whose currency kind equals the U_BALANCE name wins, and the method
        // returns at once. For wallets [other kind, U_BALANCE with balance 1500], 1500 is shown.
        // No match, an empty list or a null list shows 0.
        if (entity != null && entity.getAccountWalletVOS() != null && entity.getAccountWalletVOS().size() > 0) {
            for (WalletEntity walletEntity : entity.getAccountWalletVOS()) {
                if (walletEntity != null && WalletTypeEnum.U_BALANCE.getName().equals(walletEntity.getCurrencyKind())) {
                    setAccountBalance(walletEntity.getBalance());
                    return;
                }
            }
        }

        setAccountBalance(0);
    }

    @Override
    public void showVoucherList(List<VoucherListEntity> voucherList, int totalCount, boolean hasNextPage, long totalBalance) {
        // Shows the server's totalCount rather than the size of voucherList.
        setVoucherCount(totalCount);

        AppLog.warn("未使用的优惠券数量：" + totalCount);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showLoading(String message) {
        showLoadingDialog(message);
    }

    // AccountBalancePresenter and VoucherListPresenter report their failures as onRequestFailed
    @Override
    public void onRequestFailed(int errorCode, String bizCode, String errorMessage) { onRequestError(errorCode, bizCode, errorMessage); }

    /**
     * Handles errors from the balance and voucher presenters only; name-auth errors go to the
     * anonymous view. 10007 is always silent. 10034 is silent only with biz code "100019"; any
     * other biz code still shows the message.
     */
    @Override
    public void onRequestError(int errorCode, String bizCode, String errorMessage) {
        //部分错误码不提示
        if (errorCode == 10007) {
            return;
        }
        if (errorCode == 10034 && "100019".equals(bizCode)) {
            return;
        }
        showTips(errorMessage);
    }

    /**
     * Created on the first menu tap and shared by all menu entries, so one debouncer covers the
     * whole menu.
     */
    public ClickDebouncer clickFilter;

    /**
     * Held so the avatar lookup in initView starts at most once.
     */
    public SignedUrlTask avatarUploadTask;

    @OnClick({R.id.menu_nftMinePersonInfo, R.id.menu_nftMineVoucher, R.id.menu_nftMinebc, R.id.menu_nftMine5, R.id.menu_nftMine4, R.id.menu_nftMine2, R.id.menu_nftMine3, R.id.menu_nftMineTeam,
            R.id.menu_nftMineInvite, R.id.menu_nftMineWalletManage, R.id.menu_nftMineTXFAddress, R.id.menu_nftMineObtainWay, R.id.menu_nftMineWithdrawal, R.id.menu_nftMineToSellList, R.id.menu_nftMineUserSettings})
    public void onViewClicked(View view) {
        if (clickFilter == null) {
            clickFilter = new ClickDebouncer();
        }
        // A tap rejected by the debouncer is dropped before any navigation or name-auth request.
        if (!clickFilter.isAllowedClick(view)) {
            return;
        }

        switch (view.getId()) {
            case R.id.menu_nftMinePersonInfo:
                // This is the only entry launched with 10004, the code onActivityResult treats as
                // a logout.
                navigateTo(new Bundle(), SettingActivity.class, 10004);
                break;
            case R.id.menu_nftMineUserSettings:
                navigateTo(null, MessageCenterActivity.class, -1);
                break;
            case R.id.menu_nftMineObtainWay:
                navigateTo(null, HelpCenterActivity.class, 10021);
                break;
            case R.id.menu_nftMineVoucher:
                // The gated pattern: no loader, execClick true. The listener runs only once the
                // name-auth response says SUCCEED; otherwise the user sees the review tip or a
                // dialog instead.
                loadNameAuthStatus(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (loginChecker == null) {
                            loginChecker = new ClickThrottle();
                        }
                        if (loginChecker.isClickAllowed()) {
                            Bundle bundle = new Bundle();
                            navigateTo(bundle, AccountInfoActivity.class, 10021);
                        }
                    }
                }, false, true);
                break;
            case R.id.menu_nftMine5:
                navigateTo(null, AddAssociationActivity.class, -1);
                break;
            case R.id.menu_nftMineTXFAddress:
                loadNameAuthStatus(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (loginChecker == null) {
                            loginChecker = new ClickThrottle();
                        }
                        if (loginChecker.isClickAllowed()) {
                            navigateTo(null, MyNewSynthesisActivity.class, 10032);
                        }
                    }
                }, false, true);
                break;
            case R.id.menu_nftMineTeam:
                loadNameAuthStatus(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (loginChecker == null) {
                            loginChecker = new ClickThrottle();
                        }
                        if (loginChecker.isClickAllowed()) {
                            navigateTo(null, NFTMyBidActivity.class, 10021);
                        }
                    }
                }, false, true);
                break;
            case R.id.menu_nftMineInvite:
                loadNameAuthStatus(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (loginChecker == null) {
                            loginChecker = new ClickThrottle();
                        }
                        if (loginChecker.isClickAllowed()) {
                            navigateTo(null, MyPelnoVelActivity.class, 10028);
                        }
                    }
                }, false, true);
                break;
            case R.id.menu_nftMineWalletManage:
                loadNameAuthStatus(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (loginChecker == null) {
                            loginChecker = new ClickThrottle();
                        }
                        if (loginChecker.isClickAllowed()) {
                            navigateTo(null, TradeListActivity.class, 10021);
                        }
                    }
                }, false, true);
                break;
            case R.id.menu_nftMineWithdrawal:
                loadNameAuthStatus(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (loginChecker == null) {
                            loginChecker = new ClickThrottle();
                        }
                        if (loginChecker.isClickAllowed()) {
                            synchronized (MineNew2Fragment.this) {
                                PermissionRequest request = new PermissionRequest();
                                request.callback = new CopyrightServiceListener(MineNew2Fragment.this);
                                request.requestPermission((BaseActivity) getActivity(), PermissionType.TYPE_LOCATION);
                            }
                        }
                    }
                }, false, true);
                break;
            case R.id.menu_nftMineToSellList:
                loadNameAuthStatus(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This entry skips the loginChecker throttle that the other gated entries
                        // use and navigates as soon as the status is SUCCEED.
                        navigateTo(null, BillingRulesActivity.class, 10021);
                    }
                }, false, true);
                break;
            case R.id.menu_nftMine4:
                loadNameAuthStatus(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (loginChecker == null) {
                            loginChecker = new ClickThrottle();
                        }
                        if (loginChecker.isClickAllowed()) {
                            navigateTo(null, AccountBalanceActivity.class, 10028);
                        }
                    }
                }, false, true);
                break;
            case R.id.menu_nftMine2:
                loadNameAuthStatus(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (loginChecker == null) {
                            loginChecker = new ClickThrottle();
                        }
                        if (loginChecker.isClickAllowed()) {
                            navigateTo(null, NFTNewActivity.class, 10028);
                        }
                    }
                }, false, true);
                break;
            case R.id.menu_nftMine3:
                loadNameAuthStatus(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (loginChecker == null) {
                            loginChecker = new ClickThrottle();
                        }
                        if (loginChecker.isClickAllowed()) {
                            navigateTo(null, VoucherActivity.class, 10031);
                        }
                    }
                }, false, true);
                break;
            case R.id.menu_nftMinebc:
                loadNameAuthStatus(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (loginChecker == null) {
                            loginChecker = new ClickThrottle();
                        }
                        if (loginChecker.isClickAllowed()) {
                            // Launched with -1, but any return still triggers the common reloads
                            // in onActivityResult.
                            navigateTo(null, WithdrawalsRecordActivity.class, -1);
                        }
                    }
                }, false, true);
                break;
            default:
                break;
        }
    }

    /**
     * Static helper taking the fragment explicitly so both name-auth paths can call it. It builds
     * and shows the prompt only when the fragment holds no dialog. Its confirm callback is
     * MineNameAuthCallback and its dismiss listener is MineDialogDismissListener.
     */
    public static void showNoNameAuthDialog(MineNew2Fragment fragment) {
        if (fragment.dialog == null) {
            fragment.dialog = new ThemedConfirmCancelDialog();
            fragment.dialog.setupParams(fragment.getContext(), null, new MineDialogDismissListener(fragment));
            fragment.dialog.title = fragment.getString(R.string.name_auth_needed_title);
            fragment.dialog.message = fragment.getString(R.string.name_auth_needed_message);
            fragment.dialog.cancelText = fragment.getString(R.string.name_auth_needed_cancel);
            fragment.dialog.cancelColor = fragment.getResources().getColor(R.color.dialog_cancel_text);
            fragment.dialog.confirmText = fragment.getString(R.string.name_auth_needed_confirm);
            fragment.dialog.confirmColor = fragment.getResources().getColor(R.color.link_blue);
            fragment.dialog.callback = new MineNameAuthCallback(fragment);
            fragment.dialog.show(fragment.getFragmentManager(), "no_name_auth");
        }
    }
}
