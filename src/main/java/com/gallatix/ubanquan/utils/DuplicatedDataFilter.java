/*
 * Merges a freshly loaded page into an existing list. Each old element that the caller's
 * isDuplicate() matches against any new element is dropped, then all new elements are appended.
 * The comparison runs in a Flowable on an io thread, and the merged list goes to onResult() on the
 * main thread. The callback and disposable are shared fields. A new addAll() disposes the running
 * merge, and ON_DESTROY from the observed lifecycle nulls the callback so pending work returns
 * early and no result is delivered.
 */
package com.gallatix.ubanquan.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.log.AppLog;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.Callable;

/**
 * 去重工具类
 * 用于去除新老两组数据中相同的数据，完全取决于使用者进行重复数据的判断
 * 可用于新加载的分页数据和原有加载的分页数据进行整合时对重复数据的清理
 */
public class DuplicatedDataFilter<T> implements LifecycleObserver {
    //回调接口：可用于自行判断数据是否重复，以及过滤的结果，需要注意的是返回的数据里是否包含重复数据完全取决于使用者对重复数据条件的判断
    public interface FilterCallback<D> {
        //描述List中元素信息，用于去重后打印输出
        String describe(@NonNull D t);

        //判断两个元素是否重复，闭包
        @WorkerThread
        boolean isDuplicate(@NonNull D originData, @NonNull D newData);

        //整合后的结果回调
        @UiThread
        void onResult(@Nullable List<D> allData);
    }

    /**
     * Read fresh on every comparison and on delivery, so nulling it in onDestroy() stops both the
     * loop and the result callback.
     */
    @Nullable
    public FilterCallback<T> callback;

    public DuplicatedDataFilter(@NonNull Lifecycle lifecycle) {
        lifecycle.addObserver(this);
    }

    @Nullable
    public Disposable disposable;

    /**
     * 在rx线程里完成新加数据和老数据的整合
     *
     * @param originData 原有加载的数据
     * @param newData    新加载的数据
     * @param callback   结果回调
     */
    @UiThread
    public void addAll(@Nullable List<T> originData, @Nullable List<T> newData, @NonNull FilterCallback<T> callback) {
        // When only newData is null the caller still gets originData unchanged; when originData is
        // null onResult() receives null.
        if (originData == null || newData == null) {
            //如果有一方为空则直接回调原数据
            callback.onResult(originData);
            return;
        }
        AppLog.info("DuplicatedDataFilter addAllOnAsync originSize: " + originData.size() + " newDataSize: " + newData.size());
        // Disposing the previous merge keeps its result from reaching the newly stored callback.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        this.callback = callback;
        this.disposable = Flowable.fromCallable(new Callable<List<T>>() {
            @Override
            public List<T> call() throws Exception {
                //耗时判断新老数据的重复性
                ListIterator<T> iterator = originData.listIterator();
                // The loop edits originData in place, so the list passed in is the list returned;
                // for old [A,B,C] and new [B,D], B is removed and the result is [A,C,B,D].
                while (iterator.hasNext()) {
                    T originItem = iterator.next();
                    for (T newItem : newData) {
                        FilterCallback<T> filterCallback = DuplicatedDataFilter.this.callback;
                        if (filterCallback == null) {
                            //回调已被释放，直接返回原数据
                            return originData;
                        }
                        //逐一比对新老元素完成去重(耗时操作在子线程中执行)
                        if (filterCallback.isDuplicate(originItem, newItem)) {
                            AppLog.info("DuplicatedDataFilter originItem is duplicated: " + filterCallback.describe(originItem));
                            iterator.remove();//移除重复的原数据
                            // Stops scanning newData once the current old item is removed, since
                            // one match is enough and iterator.remove() may only be called once
                            // per next().
                            break;
                        }
                    }
                }
                //把新数据集合添加到去重后的原数据集合之后
                originData.addAll(newData);
                return originData;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSubscriber<List<T>>() {
            @Override
            public void onNext(List<T> allData) {
                AppLog.info("DuplicatedDataFilter addAllOnAsync onNext allDataSize: " + (allData == null ? 0 : allData.size()));
                //在主线程中回调最终结果
                FilterCallback<T> filterCallback = DuplicatedDataFilter.this.callback;
                if (filterCallback != null) {
                    filterCallback.onResult(allData);
                }
            }

            @Override
            public void onError(Throwable t) {
                AppLog.info("DuplicatedDataFilter addAllOnAsync onError: " + t);
                FilterCallback<T> filterCallback = DuplicatedDataFilter.this.callback;
                if (filterCallback != null) {
                    // Any exception from the callback falls back to delivering originData, with
                    // whatever removals were made before it was thrown.
                    filterCallback.onResult(originData);
                }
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
