package app.mvp;

import android.os.Bundle;

import com.gallatix.ubanquan.network.entity.amap.RegeoCodeEntity;
import com.gallatix.ubanquan.network.entity.name_auth.NameAuthEntity;

/**
 * Root of the app's view callbacks. Screens, fragments and dialogs implement their own renamed
 * subset of these, so every callback is a no-op default here and each implementor overrides the
 * ones it uses. Loading is shown through showLoading and cleared through dismissLoading, which
 * ApiObserver calls around every request.
 */
public interface BaseView {

    default void dismissLoading() {
    }

    default void hideLoading() {
    }

    default void hideLoading4() {
    }

    default void hideMessage() {
    }

    default void hideProgress() {
    }

    default void initData() {
    }

    default void initListener() {
    }

    default void initPresenter() {
    }

    default void initStatusBar() {
    }

    default void initView(Bundle savedInstanceState) {
    }

    default void initWindow() {
    }

    default void onComplete() {
    }

    default void onDataEmpty() {
    }

    default void onDismissLoading() {
    }

    default void onEmptyResult() {
    }

    default void onError(String message) {
    }

    default void onError(int code, String errorCode, String message) {
    }

    default void onErrorCode(int code, String errorCode, String message) {
    }

    default void onErrorMessage(String message) {
    }

    default void onFailure(int code, String errorCode, String message) {
    }

    default void onFileChosen(String message) {
    }

    default void onHideLoading() {
    }

    default void onLoadError(int code, String errorCode, String message) {
    }

    default void onLoadFailed(String message) {
    }

    default void onLoadFailed(int code, String errorCode, String message) {
    }

    default void onLoadFinish() {
    }

    default void onLoadFinished() {
    }

    default void onLoadMore() {
    }

    default void onLoadStart(String message) {
    }

    default void onLoading(String message) {
    }

    default void onLoadingDismissed() {
    }

    default void onLoadingFinished() {
    }

    default void onLoadingHidden() {
    }

    default void onMessage(String message) {
    }

    default void onMessage(int code, String errorCode, String message) {
    }

    default void onNetworkError() {
    }

    default void onProgress(int code, String errorCode, String message) {
    }

    default void onRefresh() {
    }

    default void onRefreshChildren() {
    }

    default void onRequestCancel() {
    }

    default void onRequestComplete() {
    }

    default void onRequestDone() {
    }

    default void onRequestEnd() {
    }

    default void onRequestError(int code, String errorCode, String message) {
    }

    default void onRequestFailed(int code, String errorCode, String message) {
    }

    default void onRequestFailure(int code, String errorCode, String message) {
    }

    default void onRequestFinish() {
    }

    default void onRequestFinished() {
    }

    default void onRequestLoading(String message) {
    }

    default void onRequestStart(String message) {
    }

    default void onRequestStarted(String message) {
    }

    default void onReset() {
    }

    default void onShowLoading(String message) {
    }

    default void onSubmitFailed(int code, String errorCode, String message) {
    }

    default void onToast(String message) {
    }

    default void onTransferError(int code, String errorCode, String message) {
    }

    default void onUploadError(int code, String errorCode, String message) {
    }

    default void onUploadStatus(String message) {
    }

    default void releaseResources2() {
    }

    default void showError(String message) {
    }

    default void showError(int code, String errorCode, String message) {
    }

    default void showErrorMessage(int code, String errorCode, String message) {
    }

    default void showErrorMsg(int code, String errorCode, String message) {
    }

    default void showLoading(String message) {
    }

    default void showLoading2(String message) {
    }

    default void showLoading3(String message) {
    }

    default void showLoading4(String message) {
    }

    default void showLoadingDialog(String message) {
    }

    default void showLoadingMessage(String message) {
    }

    default void showMessage(String message) {
    }

    default void showProgress(String message) {
    }

    default void showToast(String message) {
    }

    default void showToast(int code, String errorCode, String message) {
    }

    default void showToastMessage(String message) {
    }

    default void showLoading() {
    }

    default void onProgress() {
    }

    default void onFailed(int code, String errorCode, String message) {
    }

    default void onLoadingStarted(String message) {
    }

    default void showErrorToast(int code, String errorCode, String message) {
    }

    default void onTokenInvalid() {
    }

    default void onNeedLogin() {
    }

    default void showEmptyState() {
    }

    default void showEmpty() {
    }

    default void hideEmpty() {
    }

    default void setRefreshing(boolean refreshing) {
    }

    default void showInfo(String message) {
    }

    default void refreshData() {
    }

    default void onLoadComplete() {
    }

    default void initListeners() {
    }

    default void onResult(String code, String message) {
    }

    default void onFinish() {
    }

    default void onPayFailed(String message) {
    }

    default void onPayFailedWithCode(int code, String errorCode, String message) {
    }

    default void onErrorResponse(int code, String errorCode, String message) {
    }

    default void onUploadStart(String message) {
    }

    default void onUploadFailure(Object content) {
    }

    default void onUploadCancel() {
    }

    default void onObjectKeyLoaded(String environment, long utcTime) {
    }

    default void onRequestFailed(String message) {
    }

    default void onNameAuthLoaded(NameAuthEntity entity) {
    }

    default void onRegeoCodeSuccess(RegeoCodeEntity entity) {
    }

    default void showToast4(String message) {
    }

    default void onTransferProgress(String message) {
    }

    default void retry() {
    }

    default void onSearchTextChanged(String text) {
    }

    default void onItemSelected(int position, String title, String absolutePath) {
    }
}
