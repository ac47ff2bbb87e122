/*
 * Gathers Rx subscriptions in one CompositeDisposable so they can be disposed together. subscribe
 * runs the upstream on the io scheduler and delivers results on the Android main thread.
 */
package app.rx;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class RxManager {
    public CompositeDisposable disposables;

    public RxManager() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    public void subscribe(Observable<?> observable, DisposableObserver disposableObserver) {
        // subscribeWith returns the observer it was given, and that observer is what gets added.
        disposables.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableObserver));
    }

}
