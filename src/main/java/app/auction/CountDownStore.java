/*
 * Fixes a countdown's total seconds once, at construction, then measures time passed with the
 * monotonic elapsedRealtime clock, so later reads do not depend on the wall clock.
 * getCountDownBundle turns the remaining seconds into minute and second ints under the same keys
 * AuctionCountDownInfo reads. getCountDownText formats those two values through a string resource.
 * The class is Parcelable and writes totalSeconds, startElapsedTime and running in that order.
 */
package app.auction;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

import androidx.annotation.Nullable;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;

import app.log.AppLog;
import app.text.AppStringUtils;

/**
 * @Description 倒数计时的临时存储对象
 */
public class CountDownStore implements Parcelable {
    /**
     * Stays -1 until a constructor sets it; any value of zero or below makes getCountDownBundle
     * return null.
     */
    public int totalSeconds = -1;
    public long startElapsedTime;

    public boolean running = true;
    public CountDownStore(long serverCurTime, long serverEndTime, boolean running) {
        long currentTimeMillis = System.currentTimeMillis();
        // The client clock is used only when it is ahead of serverCurTime by less than 20 seconds.
        // For example, a client 5 s ahead uses its own time, while a client behind the server, or
        // 30 s ahead, falls back to serverCurTime.
        if (currentTimeMillis > serverCurTime && Math.abs(currentTimeMillis - serverCurTime) < 20 * 1000) {
            AppLog.info("CountDownStore use clientCutTime");
        } else {
            currentTimeMillis = serverCurTime;
            AppLog.info("CountDownStore use serverCurTime");
        }
        // Integer division truncates, so an end time 125,500 ms after the chosen now gives 125. An
        // end time already passed gives zero or a negative value.
        totalSeconds = (int) ((serverEndTime - currentTimeMillis) / 1000);
        // Later reads subtract this mark from a fresh elapsedRealtime, so the countdown keeps
        // shrinking without re-reading server time.
        startElapsedTime = SystemClock.elapsedRealtime(); // 开始的时间
        this.running = running;
        AppLog.info(AppStringUtils.newBuilderFrom("CountDownStore mTotalSeconds: ").append(totalSeconds)
                .append(" serverCurTime: ").append(serverCurTime)
                .append(" clientCutTime: ").append(System.currentTimeMillis())
                .append(" serverEndTime: ").append(serverEndTime)
                .toString());
    }

    public CountDownStore(int totalSeconds) {
        this.totalSeconds = totalSeconds;
        startElapsedTime = SystemClock.elapsedRealtime(); // 开始的时间
    }

    @Nullable
    public Bundle getCountDownBundle() {
        if (totalSeconds <= 0) {
            AppLog.info(AppStringUtils.newBuilderFrom("CountDownStore getCountDownData mTotalSeconds: ").append(totalSeconds).toString());
            return null;
        }
        // Whole seconds passed, truncated. With totalSeconds 125 and 3.9 s elapsed, passSeconds is
        // 3 and remaining is 122, stored as minute 2 and second 2.
        int passSeconds = (int) ((SystemClock.elapsedRealtime() - startElapsedTime) / 1000);
        int remainingSeconds = totalSeconds - passSeconds;
        if (remainingSeconds > 0) {
            Bundle countDownData = new Bundle();
            countDownData.putInt("s_countdown_minute_key", remainingSeconds / 60);
            countDownData.putInt("s_countdown_second_key", remainingSeconds % 60);
            return countDownData;
        }
        AppLog.info(AppStringUtils.newBuilderFrom("CountDownStore getCountDownData remainingSeconds: ").append(remainingSeconds).toString());
        return null;
    }

    @Nullable
    public String getCountDownText() {
        Bundle countDownBundle = getCountDownBundle();
        if (countDownBundle == null) {
            return null;
        }
        int min = countDownBundle.getInt("s_countdown_minute_key", -1);
        int second = countDownBundle.getInt("s_countdown_second_key", -1);
        // The -1 defaults can only appear if a key is absent; a bundle built above always has both
        // keys.
        if (min == -1 || second == -1) {
            return null;
        }
        // Reads the string from BaseApplication.instance, so that instance must already be set
        // when this runs.
        return BaseApplication.instance.getString(R.string.s_auction_countdown_text, min, second);
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one order without
     * the other mixes up the values.
     */
    public CountDownStore(Parcel in) {
        totalSeconds = in.readInt();
        startElapsedTime = in.readLong();
        running = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(totalSeconds);
        dest.writeLong(startElapsedTime);
        dest.writeByte((byte) (running ? 1 : 0));
    }

    public static final Parcelable.Creator<CountDownStore> CREATOR = new Parcelable.Creator<CountDownStore>() {
        @Override
        public CountDownStore createFromParcel(Parcel source) {
            return new CountDownStore(source);
        }

        @Override
        public CountDownStore[] newArray(int size) {
            return new CountDownStore[size];
        }
    };
}
