/*
 * Builds and posts ongoing notifications for a channel, optionally with a progress bar, and
 * cancels them by id. Both show methods share buildNotification and post through the system
 * NotificationManager, so posting again with the same id updates the existing notification.
 */
package app.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.BitmapFactory;

import androidx.annotation.DrawableRes;
import androidx.core.app.NotificationCompat;

/**
 * 通知帮助类
 */
public class NotificationHelper {

    public Context context;

    public NotificationHelper(Context context) {
        // Keeps the application context rather than the caller's, so the helper does not hold on
        // to an activity.
        this.context = context.getApplicationContext();
    }

    public final NotificationCompat.Builder buildNotification(String channelId, @DrawableRes int iconId, CharSequence title, CharSequence text, int progress, int total) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        builder.setSmallIcon(iconId);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), iconId));
        builder.setContentTitle(title);
        builder.setContentText(text);
        builder.setOngoing(true);
        // A -1 in either value means no bar. For example, progress 30 and total 100 draws a
        // determinate bar at 30 percent.
        if (progress != -1 && total != -1) {
            builder.setProgress(total, progress, false);
        }
        return builder;
    }

    public final NotificationManager getNotificationManager() {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * 显示进度条
     */
    public void showProgressNotification(int notificationId, String channelId, @DrawableRes int iconId, CharSequence title, CharSequence text, int progress, int total) {
        NotificationCompat.Builder builder = buildNotification(channelId, iconId, title, text, progress, total);
        builder.setAutoCancel(false);
        Notification notification = builder.build();
        // Assigning the field replaces the flags the builder produced, so the posted notification
        // carries only auto-cancel and only-alert-once. The latter keeps repeated progress updates
        // from alerting again.
        notification.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONLY_ALERT_ONCE;
        getNotificationManager().notify(notificationId, notification);
    }

    /**
     * 显示不带进度的通知
     */
    public void showAutoCancelNotification(int notificationId, String channelId, @DrawableRes int iconId, CharSequence title, CharSequence text, boolean isCancel) {
        NotificationCompat.Builder builder = buildNotification(channelId, iconId, title, text, -1, -1);
        builder.setAutoCancel(isCancel);
        Notification notification = builder.build();
        // Here too the assignment replaces the builder's flags, leaving auto-cancel as the only
        // flag.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        getNotificationManager().notify(notificationId, notification);
    }

    public void cancelNotification(int notificationId) {
        NotificationManager notificationManager = getNotificationManager();
        notificationManager.cancel(notificationId);
    }

}
