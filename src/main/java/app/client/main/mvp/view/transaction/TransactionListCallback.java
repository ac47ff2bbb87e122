/*
 * Declares one view callback that receives a list of TransactionResultListEntity together with a
 * boolean b.
 */
package app.client.main.mvp.view.transaction;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.transaction.TransactionResultListEntity;

import java.util.List;

public interface TransactionListCallback extends BaseView {

    void showTransactions(List<TransactionResultListEntity> list, boolean b);
}
