/*
 * Converts a list element by element on an RxJava io thread and delivers the converted list on the
 * Android main thread. transfer() stores the caller's callback in a shared field, builds a
 * one-shot Observable that runs convert() over the list, and hands the result to deliver(). The
 * instance registers itself as a lifecycle observer, so ON_DESTROY clears the callback and
 * disposes the running subscription. A newer transfer() call disposes the previous subscription
 * when it subscribes.
 */
package com.gallatix.ubanquan.network.transfer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 在子线程里进行进行数据转换，转换回调在主线程
 */
public class DataTransfer<T, R> implements LifecycleObserver {
    @Nullable
    public Disposable disposable;
    /**
     * Read through DataTransfer.this on both threads, so it is the callback of the latest
     * transfer() call, not the one in effect when the subscription began.
     */
    public TransferCallback<T, R> callback;

    public interface TransferCallback<T, R> {
        /**
         * 数据转换
         */
        R convert(@NonNull T data);

        /**
         * 转换后的数据进行展示
         */
        void deliver(@NonNull List<R> dataList);
    }

    public DataTransfer(@NonNull Lifecycle lifecycle) {
        lifecycle.addObserver(this);
    }

    /**
     * 在子线程中进行数据转换，避免在主线程中遍历List数据过大造成卡顿的问题
     *
     * @param dataList 需要转换的数据集合
     * @param callback 数据转换的回调，主要包含数据转换以及转换后数据在主线程的展示
     */
    public void transfer(@Nullable List<T> dataList, @NonNull TransferCallback<T, R> callback) {
        // Empty or null input skips Rx entirely and calls deliver() synchronously on the caller's
        // thread, without storing the callback.
        if (dataList == null || dataList.size() < 1) {
            //这里还是需要回调deliver()方法，因为这样使用者就不用再手动判断dataList是否为空啦
            callback.deliver(new ArrayList<R>());
            return;
        }
        this.callback = callback;

        Observable.just(dataList)
                .flatMap(new Function<List<T>, ObservableSource<List<R>>>() {
                    @Override
                    public ObservableSource<List<R>> apply(List<T> list) throws Exception {
                        List<R> newDataList = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            // Null elements are dropped rather than converted, so a list of 5 with
                            // 2 nulls delivers 3 items.
                            if (list.get(i) != null) {
                                //转换数据
                                newDataList.add(DataTransfer.this.callback.convert(list.get(i)));
                            }
                        }
                        return Observable.just(newDataList);
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<R>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Only one conversion is tracked at a time: the earlier subscription is disposed
                // so its result is never delivered.
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
                disposable = d;
            }

            @Override
            public void onNext(List<R> rList) {
                //把转换后的数据显示到主线程上
                DataTransfer.this.callback.deliver(rList);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        this.callback = null;
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }
}
