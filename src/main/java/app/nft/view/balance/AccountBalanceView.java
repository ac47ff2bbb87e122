/*
 * Defines a BaseView callback that receives one AccountBalanceInfoEntity as a single balance
 * result.
 */
package app.nft.view.balance;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.nft.account_balance.AccountBalanceInfoEntity;

public interface AccountBalanceView extends BaseView {
    void showAccountBalance(AccountBalanceInfoEntity accountBalanceInfoEntity);
}
