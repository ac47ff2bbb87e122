/*
 * Handles a paged transaction-list response and hands the rows to the presenter's view. The reply
 * is first logged as JSON. A null reply, or a success flag that is not true, then goes through
 * onFailed, which shows an error toast with fixed code 10000. Null data is not treated as a
 * failure here.
 */
package app.transaction;

import android.util.Log;

import app.callback.base.ApiObserver;
import app.json.GsonHolder;
import app.callback.base.BaseView;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.transaction.TransactionResultListEntity;
import com.gallatix.ubanquan.network.presenter.transaction.TransactionPresenter;

import java.util.ArrayList;
import java.util.List;

public class TransactionListCallback extends ApiObserver<BaseBean<List<TransactionResultListEntity>>> {

    public final TransactionPresenter transactionPresenter;


    public TransactionListCallback(TransactionPresenter transactionPresenter, BaseView view, boolean requestMsg, String msg, String api) {
        super(view, requestMsg, msg, api);
        this.transactionPresenter = transactionPresenter;
    }

    @Override
    public void onSuccess(BaseBean<List<TransactionResultListEntity>> msg) {
        Log.e("TAG", GsonHolder.gson.toJson(msg));
        if (transactionPresenter.getView() != null) {
            if (msg == null || msg.getSuccess() == null || !msg.getSuccess()) {
                onFailed("", BaseApplication.getResString(R.string.request_failed));
            } else {
                List<TransactionResultListEntity> resultData = msg.getData();
                int totalPage = msg.getTotalPages();
                int currentPage = msg.getPageNum();
                // More pages remain when totalPages exceeds the returned pageNum, e.g. 4 total at
                // page 2 gives true, and 2 at page 2 gives false.
                boolean loading = totalPage > currentPage;
                // Null or empty data is replaced by a new empty list, so the view never receives
                // null.
                transactionPresenter.getView().showTransactions((resultData == null || resultData.size() <= 0)?new ArrayList<>():resultData, loading);
            }
        }
    }

    @Override
    public void onFailed(String errorCode, String error) {
        if (transactionPresenter.getView() != null) {
            transactionPresenter.getView().showErrorToast(10000, errorCode, error);
        }
    }
}
