/*
 * Owns one view's root, ButterKnife binder and loading dialog, and calls the hook methods from the
 * lifecycle callbacks in a fixed order: presenters and event registration before views, views
 * before data, every release hook before unbinding. The lazyLoaded flag is shared by onResume and
 * onHiddenChanged, so lazyLoad runs once per created view from whichever of them first finds the
 * fragment both resumed and shown. The many helper names are thin aliases that all end in one
 * private toast, one loading-dialog pair or navigateTo, so a change there reaches every caller.
 */
package app.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.dialog.callback.OnDismissCallback;
import app.dialog.progress.LoadingDialog;
import app.log.AppLog;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gallatix.ubanquan.R;

import org.greenrobot.eventbus.EventBus;

/**
 * Template for the app's fragments, the counterpart of BaseActivity. onCreateView inflates
 * getLayoutId() and binds the views; onViewCreated creates the presenters, registers events and
 * then calls initView and initData. lazyLoad runs the first time the fragment is resumed while
 * visible, onIdle once the main queue is idle after creation. onDestroyView calls the release
 * hooks before the views are unbound.
 *
 * The toast, loading and navigation helpers come under the several names the subclasses use; each
 * group has one implementation, so a subclass may override any name with another.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Set by onCreateView and kept after onDestroyView; it is not cleared here.
     */
    public View rootView;
    /**
     * Null before the first bind and again after onDestroyView unbinds.
     */
    public Unbinder unbinder;
    /**
     * Non-null while a shown dialog is held; cleared by dismissLoadingDialog and by the dialog's
     * dismiss callback.
     */
    public LoadingDialog loadingDialog;

    /** False until lazyLoad has run once for this view. */
    public boolean lazyLoaded = false;

    /**
     * Read twice in onCreateView; zero throws there, so every subclass must return a real layout.
     */
    public abstract int getLayoutId();

    // ---- hooks, called in the order listed ----

    public void createPresenter() {
    }

    public void initPresenter() {
    }

    public void initPresenters() {
    }

    public void registerEvents() {
    }

    /**
     * The default runs the four older and finer hooks in this order; an override that skips super
     * skips them all.
     */
    public void initView(View view, Bundle savedInstanceState) {
        initViews(view, savedInstanceState);
        initContentView(view, savedInstanceState);
        initListener();
        initObserver();
    }

    // Hooks of the older fragment templates (ProofFragment, CreationFragment): the default initView
    // runs them; the default onRetry runs retry.
    public void initViews(View view, Bundle savedInstanceState) {
    }

    public void retry() {
    }

    public void onStopLoad() {
    }

    public void initContentView(View view, Bundle savedInstanceState) {
    }

    public void initListener() {
    }

    public void initObserver() {
    }

    public void initData() {
    }

    /**
     * From the lifecycle it runs at most once per created view and always after initData; loadData
     * and reload call it directly as well.
     */
    public void lazyLoad() {
    }

    /**
     * Runs once, on the first idle of the main queue after onViewCreated, and only if the fragment
     * is still added then.
     */
    public void onIdle() {
    }

    public void onStart2() {
    }

    /** Asked to load again after a failure. */
    public void onRetry() {
        retry();
    }

    public void releaseResources() {
    }

    public void onRelease() {
    }

    public void destroyPresenter() {
    }

    public void detachPresenter() {
    }

    public void detachPresenters() {
    }

    public void releaseView() {
    }

    public void clearView() {
    }

    /** Loads the fragment's data again; subclasses with their own loading override it. */
    public void loadData() {
        // Calls lazyLoad directly and leaves lazyLoaded alone, so it reloads even after the first
        // lazy load.
        lazyLoad();
    }

    public void reload() {
        loadData();
    }

    // ---- lifecycle ----

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getLayoutId() == 0) {
            throw new RuntimeException("Invalid fragment layout resource id!");
        }
        rootView = inflater.inflate(getLayoutId(), container, false);
        // Binds fields of this fragment to views inside rootView; the binder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppLog.info("onViewCreated:" + getClass().getName());
        // Reset on each new view, so a view recreated after coming back from the back stack
        // lazy-loads again.
        lazyLoaded = false;
        // Presenters first: initView already loads through them.
        createPresenter();
        initPresenter();
        initPresenters();
        registerEvents();
        initView(view, savedInstanceState);
        initData();
        // Returning false removes the handler after its single run.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                if (isAdded()) {
                    onIdle();
                }
                return false;
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The subclass hook runs after the framework's onStart.
        onStart2();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment created hidden waits for onHiddenChanged(false); e.g. a tab added hidden
        // loads only when it is first shown while resumed.
        if (!lazyLoaded && !isHidden()) {
            lazyLoaded = true;
            lazyLoad();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Covers the case onResume leaves open: shown after the fragment was already resumed.
        if (!hidden && !lazyLoaded && isResumed()) {
            lazyLoaded = true;
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        // Runs before unbind, so subclasses can still reach their bound views here.
        releaseResources();
        onRelease();
        destroyPresenter();
        detachPresenter();
        detachPresenters();
        releaseView();
        clearView();
        // Dismissed before unbind, together with the other releases.
        dismissLoadingDialog();
        if (unbinder != null) {
            // Set to null after unbinding, so a later call cannot unbind twice.
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    // ---- navigation ----

    /**
     * A requestCode of -1 starts the screen without a result; any other value starts it for a
     * result delivered to this fragment's onActivityResult. Null params add no extras.
     */
    public void navigateTo(Bundle params, @NonNull Class<?> clazz, @IntRange(from = -1L) int requestCode) {
        FragmentActivity activity = getActivity();
        // Without an attached activity nothing starts and no transition is set.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, clazz);
        if (params != null) {
            intent.putExtras(params);
        }
        if (requestCode != -1) {
            startActivityForResult(intent, requestCode);
        } else {
            startActivity(intent);
        }
        // The slide-from-bottom transition is applied for both kinds of start.
        activity.overridePendingTransition(R.anim.activity_slide_from_bottom_in, R.anim.activity_slide_from_bottom_out);
    }

    /**
     * This and the three aliases below behave exactly like navigateTo, -1 included.
     */
    public void openActivity(Bundle params, @NonNull Class<?> clazz, int requestCode) {
        navigateTo(params, clazz, requestCode);
    }

    public void startActivityWithBundle(Bundle params, @NonNull Class<?> clazz, int requestCode) {
        navigateTo(params, clazz, requestCode);
    }

    public void jumpActivity(Bundle params, @NonNull Class<?> clazz, int requestCode) {
        navigateTo(params, clazz, requestCode);
    }

    public void launchActivityForResult(Bundle params, @NonNull Class<?> clazz, int requestCode) {
        navigateTo(params, clazz, requestCode);
    }

    /**
     * Opens the name-auth type selection for a result with request code 10003.
     */
    public void startNameAuth() { navigateTo(null, com.gallatix.ubanquan.activity.mine.name_auth.NameAuthTypeSelectActivity.class, 10003); }

    // ---- toasts ----

    /**
     * Null or empty text shows nothing. Inside a BaseActivity the screen's own toast is used.
     */
    private void toast(String text) {
        if (TextUtils.isEmpty(text) || getActivity() == null) {
            return;
        }
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showToast3(text);
        } else {
            Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Every toast alias below routes through toast, so all share its empty-text and detached
     * checks.
     */
    public void showToast(String text) {
        toast(text);
    }

    public void showMessage(String text) {
        toast(text);
    }

    public void showError(String text) {
        toast(text);
    }

    public void showErrorMessage(String text) {
        toast(text);
    }

    public void showTip(String text) {
        toast(text);
    }

    public void showTips(String text) {
        toast(text);
    }

    public void toastMessage(String text) {
        toast(text);
    }

    public void toastError(String text) {
        toast(text);
    }

    public void showToastMessage(String text) {
        toast(text);
    }

    /** The cancelable flag and duration are those of a timed tip; the tip is shown as a toast. */
    public void showMessage(String text, boolean cancelable, int durationMillis) {
        toast(text);
    }

    public void showTimedTip(String text, boolean cancelable, int durationMillis) {
        toast(text);
    }

    // ---- loading dialog ----

    /**
     * Does nothing while a loading dialog is already held. A null or empty message falls back to
     * the common loading text. The dismiss callback clears the field.
     */
    private void showLoadingDialogInternal(String message) {
        try {
            // Also skipped while the fragment is not added, so a detached fragment never shows a
            // dialog.
            if (loadingDialog == null && isAdded()) {
                loadingDialog = new LoadingDialog();
                loadingDialog.setupLoadingParams(null, new OnDismissCallback() {
                    @Override
                    public void onDismissed() {
                        loadingDialog = null;
                    }
                });
                loadingDialog.message = !TextUtils.isEmpty(message) ? message : getString(R.string.common_loading);
                loadingDialog.showDialog(getChildFragmentManager(), "loading");
            }
        } catch (Exception e) {
            // Failures are printed and swallowed, so a caller never sees an exception from
            // showing.
            e.printStackTrace();
        }
    }

    private void dismissLoadingDialog() {
        try {
            if (loadingDialog != null) {
                // The field is cleared here as well as in the callback, so the next show creates a
                // new dialog.
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The show and dismiss aliases below all reach the same two private methods.
     */
    public void showLoading(String message) {
        showLoadingDialogInternal(message);
    }

    public void showLoadingDialog(String message) {
        showLoadingDialogInternal(message);
    }

    public void dismissLoading() {
        dismissLoadingDialog();
    }

    public void hideLoading() {
        dismissLoadingDialog();
    }

    public void hideLoadingDialog() {
        dismissLoadingDialog();
    }

    public void finishLoading() {
        dismissLoadingDialog();
    }

    // ---- events ----

    /**
     * Guarded so that repeated calls never register twice, which EventBus rejects.
     */
    public void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * A call on an unregistered fragment does nothing.
     */
    public void unregisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
