/*
 * Defines a BaseView callback that receives a VoucherListEntity list, an int totalPages, a loading
 * flag and a long totalCount.
 */
package app.voucher.view;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.account.VoucherListEntity;

import java.util.List;

public interface VoucherListView extends BaseView {
    void showVoucherList(List<VoucherListEntity> voucherListEntities, int totalPages, boolean loading, long totalCount);
}
