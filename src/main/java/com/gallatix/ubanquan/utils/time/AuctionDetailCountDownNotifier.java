/*
 * Runs a periodic timer for the auction detail screen and, on each tick, may do three things: ask
 * the host activity to poll, pass a detail countdown bundle on to the host, and refresh the
 * countdown text of recommendation rows in the adapter. Callers construct the notifier and then
 * call startCountDown, which derives the timing from the bundle through configureCountDown,
 * releases any earlier timer and registers a new CountDownLifecycleObserver that reports back to
 * onCountDownTick. The arguments, the recommendation map and the poll counter are shared between
 * startCountDown and the tick callback under mLock. On ON_DESTROY the notifier drops its host and
 * unregisters itself.
 */
package com.gallatix.ubanquan.utils.time;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.log.AppLog;
import app.auction.recommend.RecommendAdapter;
import app.auction.CountDownStore;

import com.gallatix.ubanquan.activity.new_main.AuctionDetailNewActivity;
import com.gallatix.ubanquan.network.entity.nft.v_170.detail_new.recommend.AuctionDetailRecommendInfoEntity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class AuctionDetailCountDownNotifier implements LifecycleObserver, CountDownLifecycleObserver.CountDownListener {


    /**
     * if -1 indicate there is normally, otherwise indicate the threshold
     */
    public int mPollingThreshold = -1;
    /**
     * Counts ticks since the last polling request; it is compared against mPollingThreshold and
     * reset to zero when a request fires.
     */
    public final AtomicInteger mCountDownCounter = new AtomicInteger(0);

    /**
     * Gate for polling requests; it is cleared when a request fires, and no further request is
     * made until something sets it true again.
     */
    public final AtomicBoolean mRequestingBodyguard = new AtomicBoolean(true);


    @Nullable
    public Map<Integer, CountDownStore> mRecommendDataMap;

    @Nullable
    public final RecommendAdapter mAdapter;
    @Nullable
    public AuctionDetailHost mHost;

    @Nullable
    public Lifecycle mLifecycle;

    @Nullable
    public CountDownLifecycleObserver mCountDownObserver;
    public long mCountDownTotalMills = -1L;
    public long mCountDownIntervalMills = -1L;

    @Nullable
    public Bundle mCountDownArgs;

    /**
     * Guards the timer, arguments, map and counter across startCountDown and onCountDownTick.
     */
    public final Object mLock = new Object();

    public AuctionDetailCountDownNotifier(
            @NonNull Lifecycle lifecycle,
            @Nullable RecommendAdapter adapter,
            @NonNull AuctionDetailHost host) {
        lifecycle.addObserver(this);
        mLifecycle = lifecycle;
        mAdapter = adapter;
        mHost = host;
    }


    public void startCountDown(@NonNull Bundle countDownParams,
                               @Nullable Map<Integer, CountDownStore> recommendDataMap) {
        synchronized (mLock) {
            // The previous timer is released before the new bundle is checked, so a bundle that
            // turns out invalid still stops the old countdown.
            if (mCountDownObserver != null) {
                mCountDownObserver.release();
                mCountDownObserver = null;
            }
            configureCountDown(countDownParams);
            // configureCountDown leaves the fields untouched when neither flag is set, so a fresh
            // notifier keeps -1 and stops here. A countdown whose max total time is the default -1
            // yields a total of 0 and is also rejected.
            boolean isInvalidated = mCountDownTotalMills <= 0L
                    || mCountDownIntervalMills <= 0L
                    || mLifecycle == null;
            if (isInvalidated) {
                return;
            }
            // A null map keeps the previous map, if any; a non-null one is copied, so removals on
            // later ticks do not touch the caller's map.
            if (recommendDataMap != null) {
                mRecommendDataMap = new HashMap<>();
                mRecommendDataMap.putAll(recommendDataMap);
            }
            mCountDownArgs = countDownParams;
            AppLog.info("AuctionDetailCountDownNotifier mCountDownTotalMills: "
                    + mCountDownTotalMills + " mCountDownIntervalMills: " + mCountDownIntervalMills);

            if (null != mRecommendDataMap) {
                AppLog.info("AuctionDetailCountDownNotifier mRecommendDataMap size: " + mRecommendDataMap.size());
            }

            mCountDownObserver = new CountDownLifecycleObserver(mCountDownTotalMills, mCountDownIntervalMills);
            mLifecycle.addObserver(mCountDownObserver);
            // The lifecycle and listener are set before start so the first tick is delivered and
            // the timer can unregister itself on destroy.
            mCountDownObserver.mLifecycle = mLifecycle;
            mCountDownObserver.mListener = this;
            mCountDownObserver.start();
        }
    }


    /**
     * Picks one of three timing modes from the two flags. Polling only uses 5 s ticks with
     * threshold 1, and its Integer.MAX_VALUE total in milliseconds runs for about 24.8 days.
     * Countdown only, with a max of 59, gives (59+1)*1000 = 60000 ms in 1 s ticks and no polling.
     * With both flags the ticks are 1 s and the threshold is 5.
     */
    public final void configureCountDown(@NonNull Bundle countDownParams) {
        boolean shouldStartPolling = countDownParams.getBoolean("b_should_start_polling_key", false);
        boolean shouldStartCountDown = countDownParams.getBoolean("b_should_start_countdown_key", false);
        int maxTotalTime = countDownParams.getInt("l_countdown_max_total_time_key", -1);
        if (!shouldStartCountDown && !shouldStartPolling) {
            return;
        }
        long countDownTotalMills;
        long countDownIntervalMills;
        int pollingThreshold;
        if (shouldStartPolling && !shouldStartCountDown) {
            countDownTotalMills = Integer.MAX_VALUE;
            countDownIntervalMills = 5 * 1000;
            pollingThreshold = 1;
        } else if (!shouldStartPolling) {
            countDownTotalMills = (maxTotalTime + 1) * 1000L;
            countDownIntervalMills = 1000L;
            pollingThreshold = -1;
        } else {
            countDownTotalMills = Integer.MAX_VALUE;
            countDownIntervalMills = 1000L;
            pollingThreshold = 5;
        }
        mCountDownTotalMills = countDownTotalMills;
        mCountDownIntervalMills = countDownIntervalMills;
        mPollingThreshold = pollingThreshold;
        AppLog.info(new StringBuilder()
                .append("AuctionDetailCountDownNotifier ensureCountDownTime")
                .append(" mCountDownTotalMills: ").append(mCountDownTotalMills)
                .append(" mCountDownIntervalMills: ").append(mCountDownIntervalMills)
                .toString()
        );
    }

    @Override
    public void onCountDownTick(long millsUntilFinished) {
        synchronized (mLock) {
            if (null == mCountDownArgs) {
                return;
            }
            boolean shouldStartPolling = mCountDownArgs.getBoolean("b_should_start_polling_key", false);
            boolean isToThreshold;

            // getAndIncrement compares the count from before this tick. With threshold 5 the
            // values 0 to 4 give false and 5 gives true, so polling fires on the sixth one-second
            // tick; with threshold 1 it fires on the second five-second tick.
            if (mPollingThreshold != -1) {
                isToThreshold = mCountDownCounter.getAndIncrement() >= mPollingThreshold;
            } else {
                isToThreshold = false;
            }
            if (shouldStartPolling) {
                AppLog.info("AuctionDetailCountDownNotifier ---> mCountDownCounter: " + mCountDownCounter.get() + " mRequestingBodyguard: " + mRequestingBodyguard.get()
                        + " isToThreshold: " + isToThreshold);
            }
            if (shouldStartPolling
                    && null != mHost
                    && mRequestingBodyguard.get()
                    && isToThreshold) {
                AppLog.info("AuctionDetailCountDownNotifier ---> in onPollingRequest");
                // The counter is reset and the gate closed before calling the host, so a slow poll
                // cannot start a second request on the following ticks.
                mCountDownCounter.set(0);
                mRequestingBodyguard.set(false);
                ((AuctionDetailNewActivity) mHost).onPollingRequest(false);
            }

            boolean shouldStartCountDown = mCountDownArgs.getBoolean("b_should_start_countdown_key", false);
            boolean shouldNotifyDetailOwnerStartCountDown = mCountDownArgs.getBoolean("b_ntf_detail_owner_should_start_countdown", false);
            if (shouldStartCountDown) {
                CountDownStore cdStore = mCountDownArgs.getParcelable("p_detail_countdown_obj_key");
                // This runs on every tick while both flags are set, so the host receives the
                // detail store's bundle, marked with the owner flag, once per tick. The cast
                // requires the host to be an AuctionDetailNewActivity.
                if (null != mHost && null != cdStore && shouldNotifyDetailOwnerStartCountDown) {
                    Bundle b = cdStore.getCountDownBundle();
                    if (null == b) {
                        b = new Bundle();
                    }
                    b.putBoolean("b_ntf_detail_owner_should_start_countdown", true);
                    ((AuctionDetailNewActivity) mHost).startCountDown(b);
                }
            }


            if (shouldStartCountDown && null != mRecommendDataMap && null != mAdapter) {
                List<AuctionDetailRecommendInfoEntity> dataList = mAdapter.getData();
                Set<Map.Entry<Integer, CountDownStore>> entrySet = mRecommendDataMap.entrySet();

                Iterator<Map.Entry<Integer, CountDownStore>> entryIt = entrySet.iterator();
                Map.Entry<Integer, CountDownStore> entry;
                CountDownStore cdStore;
                boolean isOver;
                int countDownItemPosition;
                AuctionDetailRecommendInfoEntity recommendInfoEntity;
                String countDownDescribe;
                while (entryIt.hasNext()) {
                    entry = entryIt.next();
                    cdStore = entry.getValue();
                    countDownItemPosition = entry.getKey();
                    // Positions outside the adapter's current data are only logged and stay in the
                    // map for later ticks.
                    if (countDownItemPosition >= 0 && countDownItemPosition < dataList.size()) {
                        recommendInfoEntity = dataList.get(countDownItemPosition);
                        countDownDescribe = cdStore.getCountDownText();
                        // A null text means that item's countdown has ended. The entry is removed
                        // through the iterator to avoid concurrent modification, but the null is
                        // still written and the row refreshed once so the display updates.
                        isOver = null == countDownDescribe;
                        if (isOver) {
                            entryIt.remove();
                        }

                        AppLog.info("AuctionDetailCountDownNotifier notifyItemChanged countDownItemPosition: "
                                + countDownItemPosition + " countDownDescribe: " + countDownDescribe);
                        recommendInfoEntity.setCountDownDescribe(countDownDescribe);
                        dataList.set(countDownItemPosition, recommendInfoEntity);
                        mAdapter.notifyItemChanged(countDownItemPosition);
                    } else {
                        AppLog.info("AuctionDetailCountDownNotifier countDownItemPosition: "
                                + countDownItemPosition + " is error!!");
                    }
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void release() {
        mHost = null;
        if (mLifecycle != null) {
            mLifecycle.removeObserver(this);
            mLifecycle = null;
        }
    }


    public interface AuctionDetailHost {
    }
}
