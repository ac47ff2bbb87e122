/*
 * Each helper forwards to a BaseFragment method under another name: makeToast to toastMessage,
 * makeErrorToast to toastError and finishRequest to hideLoading.
 */
package app.module.main.base;

import app.base.BaseFragment;

/**
 * Base of the list fragments that talk to a presenter: the app's BaseFragment plus the toast and
 * loading helpers under the names these fragments call.
 */
public abstract class BaseMvpFragment extends BaseFragment {

    public void makeToast(String text) {
        toastMessage(text);
    }

    public void makeErrorToast(String text) {
        toastError(text);
    }

    public void finishRequest() {
        hideLoading();
    }
}
