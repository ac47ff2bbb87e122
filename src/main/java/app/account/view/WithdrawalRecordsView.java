/*
 * Declares a view callback that receives a list of withdrawal records, plus a flag telling whether
 * it is a load-more page.
 */
package app.account.view;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.account.WithdrawalsRecordEntity;

import java.util.List;

public interface WithdrawalRecordsView extends BaseView {

    void showWithdrawalRecords(List<WithdrawalsRecordEntity> withdrawalsRecordEntities, boolean isLoadMore);

}
