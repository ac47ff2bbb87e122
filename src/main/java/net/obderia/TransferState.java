/*
 * Holds notification settings that other code reads; until assigned, fields keep Java's defaults,
 * so an untouched instance has a notifyInterval of 0, null texts and channel, and every flag
 * false.
 */
package net.obderia;

/**
 * 文件传输的通知设置：通知渠道、图标和各阶段的通知文字；字段直接赋值，这里不做校验。
 */
public class TransferState {

    /**
     * 进度通知的间隔（毫秒）
     */
    public int notifyInterval;

    /**
     * 通知渠道id、名称（Android 8+ 需要）
     */
    public String channelId;
    public String channelName;

    /**
     * 通知id
     */
    public int notificationId;

    /**
     * 通知小图标
     */
    public int smallIcon;

    public boolean bindService;
    public boolean foreground;

    /**
     * 是否在开始、下载中、完成时显示通知
     */
    public boolean showOnStart;
    public boolean showNotifyProgress;
    public boolean showOnComplete;

    /**
     * 各阶段的通知文字
     */
    public String notifyTitle;
    public String notifyContent;
    public String startTitle;
    public String startText;
    public String successTitle;
    public String finishContent;
    public String failContent;
    public String cancelTitle;
    public String cancelContent;

}
