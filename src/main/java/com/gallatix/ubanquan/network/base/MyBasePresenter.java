/*
 * Base presenter that keeps a view and runs RxJava requests on the IO scheduler, with results
 * delivered on the Android main thread. Every subscription goes into one CompositeDisposable. When
 * built with a LifecycleOwner, it registers itself with that owner through
 * FullLifecycleObserverAdapter. onDestroy, release and detachView all end in the same cleanup: the
 * view is cleared and every pending request is disposed. Subclasses start requests with subscribe
 * or its two aliases and read the view back through getView, which returns null once detached.
 */
package com.gallatix.ubanquan.network.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import app.client.core.lifecycle.presenter.PresenterLifecycle;
import app.callback.base.ApiObserver;
import app.callback.base.BaseView;
import app.callback.base.ServiceHolder;
import app.common.kit.mvp.view.MvpView;
import app.log.AppLog;

import com.gallatix.ubanquan.base.lifecycle.FullLifecycleObserverAdapter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MyBasePresenter<V extends BaseView> implements PresenterLifecycle {
    public MvpView view;
    public CompositeDisposable disposables;
    public LifecycleOwner lifecycleOwner;
    /**
     * The presenter's own holder of the shared service, for callers that build a request on the
     * presenter; apiClient and model are other names for it.
     */
    public ServiceHolder serviceHolder = new ServiceHolder<BaseBean>() {
    };
    public ServiceHolder apiClient = serviceHolder;
    /**
     * Subclasses that declare their own public model field hide this one, so code typed as
     * MyBasePresenter still reads this shared holder.
     */
    public ServiceHolder model = serviceHolder;
    public ServiceHolder apiHolder = serviceHolder;

    /**
     * The observer is added only for a non-null owner; with null, nothing here calls onDestroy, so
     * cleanup falls to release or detachView.
     */
    public MyBasePresenter(LifecycleOwner lifecycleOwner, BaseView baseView) {
        view = baseView;
        this.lifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver(new FullLifecycleObserverAdapter(this.lifecycleOwner, this));
        }
    }

    /**
     * lifecycleOwner stays null and no observer is registered, so the caller must call release or
     * detachView to stop requests.
     */
    public MyBasePresenter(BaseView baseView) {
        view = baseView;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        detachView();
        AppLog.error("----释放Presenter--->" + this.getClass().getName());
    }

    /**
     * The container is created lazily, so this works again after detachView has set it to null.
     * The cast needs apiObserver to be a Disposable, such as a DisposableObserver, or it throws
     * ClassCastException.
     */
    public void subscribe(Observable<?> observable, ApiObserver apiObserver) {
        if (disposables == null) disposables = new CompositeDisposable();
        disposables.add((Disposable) observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(apiObserver));
    }

    public void addSubscription(Observable<?> observable, ApiObserver apiObserver) {
        subscribe(observable, apiObserver);
    }

    public void addSubscribe(Observable<?> observable, ApiObserver apiObserver) {
        subscribe(observable, apiObserver);
    }

    public void release() {
        detachView();
    }

    /**
     * The order matters. The view is cleared first, and disposing stops pending requests. Nulling
     * the field then lets the next subscribe start a fresh container, because a disposed
     * CompositeDisposable disposes anything added later at once.
     */
    public void detachView() {
        view = null;
        disposeAll();
        disposables = null;
    }

    /**
     * Unchecked cast, since view is stored as MvpView; a view of the wrong type fails only where
     * the result is used as V.
     */
    @SuppressWarnings("unchecked")
    public V getView() {
        return (V) view;
    }

    public V getContext() {
        return getView();
    }

    /**
     * Leaves the field set, so a subscribe after this alone, without detachView, is disposed
     * immediately.
     */
    public void disposeAll() {
        if (disposables != null) disposables.dispose();
    }
}
