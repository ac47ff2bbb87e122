/*
 * Counts down to a topic's next phase boundary and writes the remaining days, hours, minutes and
 * seconds into the topic detail activity. updateCountDown ignores a repeated pair of server and
 * end times, builds a CountDownStore, draws once at once through refreshCountDown, and starts a
 * one-second timer whose ticks call refreshCountDown again. When the remaining time reaches zero,
 * refreshCountDown either moves the activity from waiting into the selling phase or marks the
 * publish as done and disables the buy button.
 */
package com.gallatix.ubanquan.utils.time;

import android.os.Bundle;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.log.AppLog;
import app.auction.CountDownStore;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.new_main.topic.TopicNewDetailActivity;
import com.gallatix.ubanquan.local_bean.enums.theme.PublishStatusEnum;
import com.gallatix.ubanquan.network.entity.theme.ThemeDetailEntity;

public class TopicDetailCountDownNotifier implements LifecycleObserver, CountDownLifecycleObserver.CountDownListener {


    @Nullable
    public TopicDetailHost mHost;

    @Nullable
    public Lifecycle mLifecycle;

    @Nullable
    public CountDownStore countDownData;
    @Nullable
    public CountDownLifecycleObserver mCountDownObserver;

    public final Object mLock = new Object();

    public long mCachedEndTime = -1L;
    public long mCachedStartTime = -1L;
    /**
     * When true, the current countdown is the wait before selling starts rather than the countdown
     * to the end of the sale.
     */
    public boolean mWaitingTopicStatus = false;

    public TopicDetailCountDownNotifier(@NonNull Lifecycle lifecycle, @NonNull TopicDetailHost host) {
        lifecycle.addObserver(this);
        mLifecycle = lifecycle;
        mHost = host;
    }

    public boolean updateCountDown(long endTime, long serverCurMillsTime, boolean waitTopicStatus) {
        synchronized (mLock) {
            if (null == mLifecycle) {
                return false;
            }
            // The cache fields are written only after a timer starts, so a call whose total is
            // zero or negative is not cached and is handled again if it is repeated.
            if (mCachedStartTime == serverCurMillsTime && mCachedEndTime == endTime) {
                AppLog.debug("TopicDetailCountDownNotifier serverCurMillsTime is cache");
                return false;
            } else {
                mWaitingTopicStatus = waitTopicStatus;
                countDownData = new CountDownStore(serverCurMillsTime, endTime, false);
                long totalCountDownMills = countDownData.totalSeconds * 1000L;
                // The refresh runs before the total is checked, so an already-expired time still
                // reports the over state to the activity. In that case the method returns false
                // and any running timer is left as it was.
                refreshCountDown();
                if (totalCountDownMills <= 0L) {
                    return false;
                }
                if (mCountDownObserver != null) {
                    mCountDownObserver.release();
                    mCountDownObserver = null;
                }
                mCountDownObserver = new CountDownLifecycleObserver(totalCountDownMills, 1000L);
                mLifecycle.addObserver(mCountDownObserver);
                mCountDownObserver.mLifecycle = mLifecycle;
                mCountDownObserver.mListener = this;
                mCountDownObserver.start();
                mCachedEndTime = endTime;
                mCachedStartTime = serverCurMillsTime;
                return true;
            }
        }
    }

    /**
     * Runs both under mLock from updateCountDown and without the lock from the timer tick; Java
     * locks are reentrant, so the nested updateCountDown call below does not deadlock.
     */
    public final void refreshCountDown() {
        if (null == countDownData) {
            return;
        }
        if (null == mHost) {
            return;
        }
        Bundle args = null;
        int remainingSeconds;
        if (countDownData.totalSeconds <= 0) {
            AppLog.info(new StringBuilder()
                    .append("CountDownStore getCountDownData")
                    .append(" mTotalSeconds: ")
                    .append(countDownData.totalSeconds)
                    .toString());

        } else {
            // The remaining time is recomputed from elapsed real time rather than by counting
            // ticks, so delayed ticks do not cause drift.
            int duration = (int) ((SystemClock.elapsedRealtime() - countDownData.startElapsedTime) / 1000L);
            remainingSeconds = countDownData.totalSeconds - duration;

            if (remainingSeconds > 0) {
                args = new Bundle();
                // Splits the seconds into units; for example, 90061 s gives day 1 and 3661 s left
                // in the day, then hour 1, minute (3661-3600)/60 = 1 and second 90061 % 60 = 1.
                int day = remainingSeconds / 86400;
                int secondsOfDay = day > 0 ? remainingSeconds - day * 86400 : remainingSeconds;
                int hour = secondsOfDay / 3600;

                int minute = (hour > 0 ? secondsOfDay - hour * 3600 : secondsOfDay)
                        / 60;
                args.putInt("i_countdown_day_key", day);
                args.putInt("i_countdown_hour_key", hour);
                args.putInt("s_countdown_minute_key", minute);
                args.putInt("s_countdown_second_key", remainingSeconds % 60);

            } else {
                AppLog.info(new StringBuilder().append("CountDownStore getCountDownData")
                        .append(" remainingSeconds: ")
                        .append(remainingSeconds)
                        .toString());

            }
        }
        // A null args means nothing positive remains, whether the total was non-positive or the
        // time has elapsed.
        if (null == args) {
            args = new Bundle();
            args.putBoolean("b_is_over_of_countdown_key", true);
        } else {
            args.putBoolean("b_is_over_of_countdown_key", false);
        }

        args.putBoolean("b_is_wait_of_topic_status_key", mWaitingTopicStatus);

        TopicNewDetailActivity activity = (TopicNewDetailActivity) mHost;
        boolean isWaitTopicStatus = args.getBoolean("b_is_wait_of_topic_status_key");
        boolean isOver = args.getBoolean("b_is_over_of_countdown_key");
        // When the waiting phase ends, the activity's notifier is pointed at the sale end time
        // with waiting off. If that notifier is this one, the nested call replaces the running
        // timer, and later ticks take the done branch below.
        if (isWaitTopicStatus && isOver && activity.themeDetailEntity != null) {
            // waiting phase is over: start counting down to the end of the publish
            if (activity.countDownNotifier == null) {
                activity.countDownNotifier = new TopicDetailCountDownNotifier(activity.getLifecycle(), activity);
            }
            activity.countDownNotifier.updateCountDown(activity.themeDetailEntity.getEndTime(), activity.serverTime, false);
            activity.topic_tvEndOfDistance.setText(activity.getString(R.string.topic_sale_ends_in));
            String status = PublishStatusEnum.PUBLISH_PROCESS.getStatus();
            ThemeDetailEntity themeDetail = activity.themeDetailEntity;
            if (themeDetail != null) {
                themeDetail.setPublishStatus(status);
            }
            activity.updatePublishStatus(activity.themeDetaiState, status);
            TextView themeDetailAmountGoBuy = activity.themeDetailAmountGoBuy;
            if (themeDetailAmountGoBuy != null) {
                themeDetailAmountGoBuy.setEnabled(true);
            }
        } else if (!isWaitTopicStatus && isOver) {
            activity.setCountDownVisibility(8);
            String status = PublishStatusEnum.PUBLISH_DONE.getStatus();
            ThemeDetailEntity themeDetail = activity.themeDetailEntity;
            if (themeDetail != null) {
                themeDetail.setPublishStatus(status);
            }
            activity.updatePublishStatus(activity.themeDetaiState, status);
            TextView themeDetailAmountGoBuy = activity.themeDetailAmountGoBuy;
            if (themeDetailAmountGoBuy != null) {
                themeDetailAmountGoBuy.setEnabled(false);
            }
        } else {
            int day = args.getInt("i_countdown_day_key");
            int hour = args.getInt("i_countdown_hour_key");
            int minute = args.getInt("s_countdown_minute_key");
            int second = args.getInt("s_countdown_second_key");
            activity.topic_tvTimeDayHint.setText(String.valueOf(day));
            activity.topic_tvTimeHourHint.setText(String.valueOf(hour));
            activity.topic_tvTimeMinuteHint.setText(String.valueOf(minute));
            activity.topic_tvTimeSecondsHint.setText(String.valueOf(second));
        }
    }

    @Override
    public void onCountDownTick(long millsUntilFinished) {
        refreshCountDown();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void release() {
        // The timer observer cleans itself up on the same ON_DESTROY event, so only the host and
        // this registration need clearing here.
        mHost = null;

        if (null != mLifecycle) {
            mLifecycle.removeObserver(this);
            mLifecycle = null;
        }
    }


    public interface TopicDetailHost {
    }
}
