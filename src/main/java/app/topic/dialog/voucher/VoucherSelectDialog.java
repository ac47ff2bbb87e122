/*
 * Dialog for choosing coupons on the order confirmation screen. bindView wires the confirm button,
 * creates a VoucherListPresenter and requests unused vouchers for orderNumber. The presenter
 * answers through showVoucherList, which keeps unexpired vouchers, pre-checks those listed in
 * preselectedCodes and installs a new adapter. Confirm copies the checked vouchers into the order
 * activity reached through the listener, recomputes the payable total in cents, refreshes the
 * coupon and price labels, then dismisses. Presenter errors become toasts through showToast, and
 * onDestroy detaches the presenter.
 */
package app.topic.dialog.voucher;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.dialog.BaseDialogFragment;
import app.dialog.progress.LoadingDialog;
import app.log.AppLog;
import app.theme.provider.VoucherAdapter;
import app.account.AppUtils;
import app.voucher.view.VoucherListView;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.new_main.topic.TopicConfirmOrderDetailActivity;
import com.gallatix.ubanquan.local_bean.enums.voucher.VoucherStatusEnum;
import com.gallatix.ubanquan.local_bean.enums.voucher.VoucherTypeEnum;
import com.gallatix.ubanquan.network.entity.account.VoucherListEntity;
import com.gallatix.ubanquan.network.presenter.voucher.VoucherListPresenter;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 描述：优惠券选择弹框
 */
public class VoucherSelectDialog extends BaseDialogFragment implements VoucherListView {
    public Long orderId;

    public String orderNumber;

    public TopicConfirmOrderDetailActivity.CouponSelectListener listener;

    public int orderAmount;

    public SwipeMenuRecyclerView voucherList;

    /**
     * 优惠券列表实体类
     */
    public List<VoucherListEntity> vouchers;

    public VoucherListPresenter presenter;

    /**
     * Reset to 1 in bindView and sent with pageSize in the only load request.
     */
    public int pageNum = 1;

    /**
     * Page size sent with that request; only one page is asked for.
     */
    public int pageSize = 999;

    public VoucherAdapter adapter;

    public List<String> selectedCodes;

    /**
     * 预选中的优惠券编码
     */
    public List<String> preselectedCodes;

    public LoadingDialog loadingDialog;

    /**
     * @param preselectedships 预选中的优惠券编码
     * @param orderAmount      订单金额
     * @param orderId          订单作品id
     * @param orderNumber      订单编号
     * @param listener         优惠券选择回调
     */
    public VoucherSelectDialog(List<String> preselectedships,int orderAmount, Long orderId, String orderNumber, TopicConfirmOrderDetailActivity.CouponSelectListener listener) {
        this.orderAmount = orderAmount;
        this.orderId = orderId;
        this.listener = listener;
        this.orderNumber = orderNumber;
        this.preselectedCodes = preselectedships;
    }

    @Override
    public void bindView(View view) {
        new ArrayList<>();
        this.selectedCodes = new ArrayList<>();
        // Shared by every confirm click and cleared at the start of each, so it only holds the
        // latest selection.
        List<VoucherListEntity> selected = new ArrayList();

        view.findViewById(R.id.btn_voucher_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selected.clear();
                // Before any list has loaded there is no adapter, so confirm just closes without
                // touching the order screen.
                if (VoucherSelectDialog.this.adapter == null) {
                    VoucherSelectDialog.this.dismiss();
                    return;
                }
                List<Boolean> selectedStates = VoucherSelectDialog.this.adapter.selectedStates;
                // selectedStates is parallel to vouchers by index, as built in showVoucherList, so
                // state i maps to vouchers.get(i).
                for (int i2 = 0; i2 < selectedStates.size(); i2++) {
                    if (selectedStates.get(i2)) {
                        selected.add(VoucherSelectDialog.this.vouchers.get(i2));
                    }
                }
                TopicConfirmOrderDetailActivity.CouponSelectListener couponSelectListener = VoucherSelectDialog.this.listener;
                List<VoucherListEntity> list = selected;
                // The listener must be a CouponSelectHandler or this cast throws
                // ClassCastException; everything below writes straight into its activity.
                TopicConfirmOrderDetailActivity.CouponSelectHandler handler = (TopicConfirmOrderDetailActivity.CouponSelectHandler) couponSelectListener;
                // The activity's coupon list and its list of coupon codes are replaced, not
                // merged, with the new selection.
                handler.activity.couponList.clear();
                handler.activity.couponList.addAll(list);
                handler.activity.useCouponCodeList.clear();
                for (VoucherListEntity voucherListEntity : list) {
                    handler.activity.useCouponCodeList.add(voucherListEntity.getCouponCode());
                }
                // totalAmount first holds price × quantity in cents. The loop works on remaining,
                // a separate copy, and its result overwrites totalAmount afterwards.
                handler.activity.totalAmount = new BigDecimal(handler.activity.price).multiply(new BigDecimal(handler.activity.quantity));
                BigDecimal remaining = BigDecimal.valueOf(handler.activity.price).multiply(BigDecimal.valueOf(handler.activity.quantity));
                boolean nonStackable = false;
                // 金额单位为分：优惠券金额需乘以 100
                for (int i3 = 0; i3 < list.size(); i3++) {
                    // Only the first selected voucher is tested, so it alone decides the mode for
                    // every voucher: if it is not stackable, each pass takes the non-stackable
                    // branch.
                    if (!list.get(0).isSuperposition()) {
                        nonStackable = true;
                    }
                    BigDecimal discount;
                    // Stackable path, worked with price 3000 and quantity 2 (remaining 6000). A
                    // threshold coupon with threshold 50 and value 10 passes (5000 ≤ 6000) and
                    // leaves 5000. A following no-condition coupon worth 60 gives 6000 ≥ 5000, so
                    // remaining becomes 0 and the loop stops.
                    if (!nonStackable) {
                        if (list.get(i3).getType().equals(VoucherTypeEnum.MATCH_REDUCTION.getStatus())) {
                            // A threshold coupon whose threshold in cents is above what remains is
                            // skipped without a discount; longValue drops any fraction of a cent.
                            if (BigDecimal.valueOf(list.get(i3).getThresholdPrice()).multiply(new BigDecimal(100)).longValue() > remaining.longValue()) {
                                continue;
                            }
                            // If the coupon is worth more than what remains, the total is floored
                            // at 0 and later coupons are not applied.
                            if (remaining.longValue() < BigDecimal.valueOf(list.get(i3).getCouponMoney()).multiply(new BigDecimal(100)).longValue()) {
                                remaining = BigDecimal.valueOf(0L);
                                break;
                            }
                            discount = BigDecimal.valueOf(list.get(i3).getCouponMoney()).multiply(new BigDecimal(100));
                        } else if (list.get(i3).getType().equals(VoucherTypeEnum.NO_CONDITION.getStatus())) {
                            if (BigDecimal.valueOf(list.get(i3).getCouponMoney()).multiply(new BigDecimal(100)).longValue() >= remaining.longValue()) {
                                remaining = BigDecimal.valueOf(0L);
                                break;
                            }
                            discount = BigDecimal.valueOf(list.get(i3).getCouponMoney()).multiply(new BigDecimal(100));
                        } else {
                            // Types other than the two known ones give no discount.
                            continue;
                        }
                    } else {
                        // Non-stackable path: there is no threshold check, and each discount is
                        // capped at activity.price, one unit's price. For example, price 1000 with
                        // a coupon worth 15 gives 1500 ≥ 1000, so 1000 is taken off.
                        long longValue = BigDecimal.valueOf(list.get(i3).getCouponMoney()).multiply(new BigDecimal(100)).longValue();
                        long price = handler.activity.price;
                        if (longValue >= price) {
                            discount = BigDecimal.valueOf(price);
                        } else {
                            discount = BigDecimal.valueOf(list.get(i3).getCouponMoney()).multiply(new BigDecimal(100));
                        }
                    }
                    remaining = remaining.subtract(discount);
                }
                handler.activity.totalAmount = remaining;
                // The label shows the sum of face values in the main currency unit, not cents.
                // Whole values are added as int so 10.0 reads as 10 rather than 10.0; e.g. 10.0
                // and 2.5 give 12.5.
                if (list.size() > 0) {
                    BigDecimal bigDecimal = new BigDecimal(0);
                    if (list.size() > 0) {
                        for (int i4 = 0; i4 < list.size(); i4++) {
                            double fraction = list.get(i4).getCouponMoney() - (int) list.get(i4).getCouponMoney();
                            double couponMoney = list.get(i4).getCouponMoney();
                            bigDecimal = bigDecimal.add(fraction == 0.0d ? BigDecimal.valueOf((int) couponMoney) : BigDecimal.valueOf(couponMoney));
                        }
                        handler.activity.activityTvCouponAmount.setText(handler.activity.getString(R.string.coupon_amount_format, bigDecimal));
                        handler.activity.activityTvCouponAmount.setTextColor(handler.activity.getResources().getColor(R.color.coupon_amount_selected));
                    }
                } else if (handler.activity.couponCount > 0) {
                    handler.activity.activityTvCouponAmount.setText(handler.activity.getString(R.string.coupon_available_hint));
                    handler.activity.activityTvCouponAmount.setTextColor(handler.activity.getResources().getColor(R.color.coupon_amount_default));
                } else {
                    handler.activity.activityTvCouponAmount.setText("");
                    handler.activity.activityTvCouponAmount.setTextColor(handler.activity.getResources().getColor(R.color.coupon_amount_default));
                }
                // Converts cents back to the main unit with two decimals, rounding mode 1 being
                // ROUND_DOWN: 4950 becomes 49.50.
                BigDecimal divide = handler.activity.totalAmount.divide(new BigDecimal(100), 2, 1);
                if (divide != null) {
                    if (divide.toString().contains(".")) {
                        // The part before the point goes to the integer price view, e.g. "49" from
                        // 49.50.
                        handler.activity.activity_tvTopicConfirmOrderPriceValue.setText(handler.activity.getString(R.string.price_integer_format, Long.valueOf(Long.parseLong(divide.toString().substring(0, divide.toString().indexOf("."))))));
                        String substring = divide.toString().substring(divide.toString().indexOf(".") + 1, divide.toString().length());
                        // A single fraction digit is padded with 0 before parsing; otherwise the
                        // first two digits are used, so "50" from 49.50 is shown as 50.
                        if (substring.length() < 2) {
                            handler.activity.activity_tvTopicConfirmOrderPriceValueFloat.setText(handler.activity.getString(R.string.price_decimal_format, Long.valueOf(Long.parseLong(substring + "0"))));
                        } else {
                            handler.activity.activity_tvTopicConfirmOrderPriceValueFloat.setText(handler.activity.getString(R.string.price_decimal_format, Long.valueOf(Long.parseLong(substring.substring(0, 2)))));
                        }
                    } else {
                        // Without a point, the whole value is the integer part and the decimal
                        // view shows 0.
                        handler.activity.activity_tvTopicConfirmOrderPriceValue.setText(handler.activity.getString(R.string.price_integer_format, Long.valueOf(Long.parseLong(divide.toString()))));
                        handler.activity.activity_tvTopicConfirmOrderPriceValueFloat.setText(handler.activity.getString(R.string.price_decimal_format, Long.valueOf(Long.parseLong("0"))));
                    }
                }
                // A total of zero or less, when the pay method is not WALLET, raises the
                // zero_amount_hint toast; the dialog is dismissed in every case.
                if (handler.activity.totalAmount != null && Double.parseDouble(handler.activity.totalAmount.toString()) <= 0.0d && handler.activity.payMethod != TopicConfirmOrderDetailActivity.PayMethod.WALLET) {
                    handler.activity.showToast3(handler.activity.getString(R.string.zero_amount_hint));
                }
                VoucherSelectDialog.this.dismiss();
            }
        });
        this.voucherList = view.findViewById(R.id.voucherSelectRecycler);
        this.vouchers = new ArrayList<>();
        this.pageNum = 1;
        // The presenter gets this dialog as its view, so its results come back through the
        // VoucherListView methods below.
        this.presenter = new VoucherListPresenter(null, this);
        // selectedCodes was created at the start of bindView, so it now holds just orderNumber.
        if (this.selectedCodes != null) {
            this.selectedCodes.clear();
            this.selectedCodes.add(this.orderNumber);
        }
        // Requests page 1 of up to 999 unused vouchers tied to orderNumber.
        this.presenter.loadVouchersByScene(this.pageSize, this.pageNum, VoucherStatusEnum.UN_USED, this.orderNumber, true);
    }

    /**
     * Looper.prepare lets the toast be shown on a thread without a looper; Looper.loop() then runs
     * the toast and returns when that looper quits, after 3.5 s, the time of a long toast.
     */
    public void showToast(String str) {
        try {
            if (!TextUtils.isEmpty(str)) {
                View inflate = LayoutInflater.from(getContext()).inflate(R.layout.custom_view_toast_2, null);
                ((TextView) inflate.findViewById(R.id.tv_toast_message)).setText(str);
                AppUtils.showToastView(getContext(), inflate, 17);
            }
        } catch (Exception e) {
            // After reporting the failure, the toast is retried once, on this thread's looper or
            // on one prepared for it.
            AppUtils.reportException(AppLog.formatStackTrace(e), e);
            boolean prepared = Looper.myLooper() == null;
            if (prepared) {
                Looper.prepare();
            }
            if (!TextUtils.isEmpty(str)) {
                View inflate = LayoutInflater.from(getContext()).inflate(R.layout.custom_view_toast_2, null);
                ((TextView) inflate.findViewById(R.id.tv_toast_message)).setText(str);
                AppUtils.showToastView(getContext(), inflate, 17);
            }
            if (prepared) {
                new Handler().postDelayed(Looper.myLooper()::quitSafely, 3500);
                Looper.loop();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches this dialog from the presenter and clears the field; the null check makes a
        // repeated call a no-op.
        if (this.presenter != null) {
            this.presenter.detachView();
            this.presenter = null;
        }
    }

    @Override
    public void onError(String str) {
        // Error text from the presenter is shown as is.
        showToast(str);
    }

    // VoucherListPresenter reports its failures as onRequestFailed
    @Override
    public void onRequestFailed(int i, String str, String str2) { onFailure(i, str, str2); }

    @Override
    public void onFailure(int i, String str, String str2) {
        // The third argument is the text shown; the code and second string are not used here.
        showToast(str2);
    }

    @Override
    public void showVoucherList(List<VoucherListEntity> list, int i, boolean z, long j) {
        // vouchers is created in bindView, so a list arriving before that is ignored.
        if (this.vouchers != null) {
            this.vouchers.clear();
            for (int i2 = 0; i2 < list.size(); i2++) {
                // Keeps only vouchers whose expiry timestamp is still after the current time in
                // epoch milliseconds; one expiring exactly now is dropped.
                if (new Date().getTime() < list.get(i2).getExpiredTimeStamp()) {
                    this.vouchers.add(list.get(i2));
                }
            }
            /** 设置优惠券列表选中状态 */
            List selectedStates = new ArrayList();
            /** 如果预选优惠券集合不为空 */
            if (this.preselectedCodes != null) {
                /** 如果预选优惠券集合元素大于0 */
                if (this.preselectedCodes.size() > 0) {
                    /** 筛选预选优惠券 */
                    for (int i3 = 0; i3 < this.vouchers.size(); i3++) {
                        boolean checked = false;
                        for (int i4 = 0; i4 < this.preselectedCodes.size(); i4++) {
                            // Codes are compared after trimming both sides, so " A1 " matches
                            // "A1"; a voucher is checked if any preselected code matches.
                            if (this.preselectedCodes.get(i4).trim().equals(this.vouchers.get(i3).getCouponCode().trim())) {
                                checked = true;
                            }
                        }
                        // One Boolean per kept voucher, in the same order, which the confirm
                        // button relies on.
                        selectedStates.add(Boolean.valueOf(checked));
                    }
                } else {
                    /** 预选优惠券集合为空 */
                    for (int i5 = 0; i5 < this.vouchers.size(); i5++) {
                        selectedStates.add(false);
                    }
                }
            } else {
                /** 默认设置未选中状态 **/
                for (int i6 = 0; i6 < this.vouchers.size(); i6++) {
                    selectedStates.add(false);
                }
            }

            // Each response builds a fresh adapter, so checks made on an earlier list are replaced
            // by the preselection.
            this.adapter = new VoucherAdapter(this.vouchers, new VoucherSelectListener(this));
            this.adapter.selectedStates.clear();
            this.adapter.selectedStates.addAll(selectedStates);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            this.voucherList.setLayoutManager(linearLayoutManager);
            this.voucherList.setAdapter(this.adapter);
            // This replaces the manager set two steps earlier with an equally vertical one.
            this.voucherList.setLayoutManager(new LinearLayoutManager(getContext()));
            this.voucherList.setOnClickListener(new VoucherEmptyClickListener(this));
        }
    }

    @Override
    public void hideLoading() {
        // Dismiss failures are caught and printed, not rethrown.
        try {
            if (this.loadingDialog != null) {
                this.loadingDialog.dismiss();
                this.loadingDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
