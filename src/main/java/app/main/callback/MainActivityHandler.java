/*
 * Timer handler for the main activity: each message, whatever its code, runs
 * MainActivity.onTimerTick and then reschedules itself through the activity's timerHandler, so
 * ticks repeat every 120 seconds while that field is set.
 */
package app.main.callback;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.gallatix.ubanquan.activity.main.MainActivity;

/**
 * MainActivity 的定时 handler：执行定时任务后，120 秒后再次发送消息
 */
public class MainActivityHandler extends Handler {

    public final MainActivity activity;

    public MainActivityHandler(MainActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        super.handleMessage(msg);
        MainActivity.onTimerTick(activity);

        if (activity.timerHandler != null) {
            // Clearing every pending message first keeps at most one tick queued, even if a
            // message was also sent from elsewhere.
            activity.timerHandler.removeCallbacksAndMessages(null);
            activity.timerHandler.sendEmptyMessageDelayed(1000, 120000L);
        }
    }
}
