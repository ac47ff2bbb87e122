/*
 * Decides whether tapping a voucher in the selection dialog may toggle its checked state, reading
 * the adapter, the voucher list and the order figures from the shared dialog. It first counts the
 * selected non-stackable and stackable vouchers. If no non-stackable voucher is chosen yet, it
 * applies the stacking rule and a running money budget. Otherwise it caps how many non-stackable
 * vouchers may be picked. A refused tap shows a toast and returns with the selection unchanged; an
 * allowed tap flips the flag, hands the same list to the provider and refreshes the adapter.
 */
package app.topic.dialog.voucher;

import android.view.View;

import app.theme.provider.VoucherAdapter;
import app.ui.listener.OnItemChildClickListener;
import app.account.AppUtils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.local_bean.enums.voucher.VoucherTypeEnum;
import com.gallatix.ubanquan.network.entity.account.VoucherListEntity;

import java.math.BigDecimal;
import java.util.List;

public class VoucherSelectListener implements OnItemChildClickListener {

    /**
     * Shared dialog whose adapter, vouchers, orderId and orderAmount are read on every tap, so
     * they must be set before the first click.
     */
    public final VoucherSelectDialog state;

    public VoucherSelectListener(VoucherSelectDialog state) {
        this.state = state;
    }

    @Override
    public void onItemChildClick(Object o, int viewType, int position, View view) {
        VoucherListEntity voucherInfo = (VoucherListEntity) o;

        VoucherAdapter voucherAdapter = state.adapter;
        List<VoucherListEntity> data = state.vouchers;
        int orderAmount = state.orderAmount;

        // selectedId serves as the remaining budget and is reset from orderId on each tap, because
        // the loop below subtracts from it.
        voucherAdapter.selectedId = state.orderId;
        // 已选中的不可叠加券个数
        int notCanReturnCount = 0;
        // 明确标识可叠加券个数
        int canReturnCount = 0;

        // Assumes selectedStates has at least as many entries as the voucher list, since both are
        // indexed by the same i.
        for (int i = 0; i < data.size(); i++) {
            if (voucherAdapter.selectedStates.get(i)) {
                if (!data.get(i).isSuperposition()) {
                    notCanReturnCount++;
                } else {
                    canReturnCount++;
                }
            }
        }

        // No non-stackable voucher is selected yet, so the stacking rule and the money budget
        // decide.
        if (notCanReturnCount <= 0) {
            if (canReturnCount > 0){
                // 已选可叠加券时不能再选不可叠加券
                if (!voucherInfo.isSuperposition()){
                    AppUtils.showToast(voucherAdapter.mContext,voucherAdapter.mContext.getString(R.string.voucher_cannot_combine));
                    return;
                }
            }

            // Walks every selected voucher plus the tapped one if it is not yet selected,
            // subtracting each discount in list order; vouchers of any other type cost nothing.
            for (int i = 0; i < voucherAdapter.selectedStates.size(); i++) {
                // 如果遍历的该位置卡券选中了/或者 位置滑到已经选择但是未存到数组的且为当前位置
                if (voucherAdapter.selectedStates.get(i) || (!voucherAdapter.selectedStates.get(position) && i == position)) {
                    // 如果当前卡券是满减券
                    if (data.get(i).getType().equals(VoucherTypeEnum.MATCH_REDUCTION.getStatus())) {
                        // 如果当前卡券的使用门槛小于等于剩余金额且剩余金额不为负
                        if (data.get(i).getThresholdPrice()<=voucherAdapter.selectedId&&voucherAdapter.selectedId>=0) {
                            // The discount is multiplied by 100 and truncated to a long before
                            // subtraction: a budget of 5000 with a 10.5 discount leaves 3950.
                            voucherAdapter.selectedId = voucherAdapter.selectedId - BigDecimal.valueOf(data.get(i).getCouponMoney()).multiply(new BigDecimal(100)).longValue();
                        } else {
                            // 满减券 多选的金额已经大于等于用户购买的订单金额
                            AppUtils.showToast(voucherAdapter.mContext,voucherAdapter.mContext.getString(R.string.voucher_amount_reached));
                            return;
                        }
                    } else if (data.get(i).getType().equals(VoucherTypeEnum.NO_CONDITION.getStatus())) {
                        // 无门槛券
                        if (voucherAdapter.selectedId>=0){
                            // Only a non-negative budget is checked first, so it can fall below
                            // zero here: 500 minus a 10 discount gives -500, and the next voucher
                            // in the walk is then refused.
                            voucherAdapter.selectedId = voucherAdapter.selectedId - BigDecimal.valueOf(data.get(i).getCouponMoney()).multiply(new BigDecimal(100)).longValue();
                        } else {
                            // 多选的金额已经大于等于用户购买的订单金额
                            AppUtils.showToast(voucherAdapter.mContext,voucherAdapter.mContext.getString(R.string.voucher_amount_reached));
                            return;
                        }
                    }
                }
            }
        } else {
            // With a non-stackable voucher already chosen, any tap on a stackable one is refused
            // and no budget check runs.
            if (voucherInfo.isSuperposition()){
                // 当前选的是可以叠加的券
                AppUtils.showToast(voucherAdapter.mContext,voucherAdapter.mContext.getString(R.string.voucher_cannot_combine));
                return;
            } else {
                // Deselecting always passes here; selecting another non-stackable voucher is
                // refused once orderAmount are chosen, so with orderAmount 2 and two chosen, a
                // third tap shows a toast.
                if (!voucherAdapter.selectedStates.get(position)) {
                    // 大于等于当前套数
                    if (notCanReturnCount >=orderAmount){// 套数
                        AppUtils.showToast(voucherAdapter.mContext,voucherAdapter.mContext.getString(R.string.voucher_amount_reached));
                        return;
                    }
                }
            }
        }

        // Reached only when no rule refused the tap; the provider is given the same list object,
        // so both read the same flags.
        voucherAdapter.selectedStates.set(position, !voucherAdapter.selectedStates.get(position));
        voucherAdapter.voucherProvider.checkedStates = voucherAdapter.selectedStates;
        voucherAdapter.notifyDataSetChanged();
    }
}
