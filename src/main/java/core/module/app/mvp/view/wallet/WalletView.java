/*
 * Balance and used space come through separate callbacks; the space value is a boxed Double.
 */
package core.module.app.mvp.view.wallet;

import app.callback.base.BaseView;

/**
 * U币余额和已用空间（KB）
 */
public interface WalletView extends BaseView {

    void onWalletBalance(long balance);

    void onUsedSpace(Double usedMimeSpace);
}
