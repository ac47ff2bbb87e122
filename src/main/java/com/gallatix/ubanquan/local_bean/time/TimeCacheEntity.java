/*
 * Stores a pair of times, a local one and one from the remote server, which the only constructor
 * sets together; with no no-argument constructor, every instance needs both values.
 */
package com.gallatix.ubanquan.local_bean.time;

import app.json.JsonModel;

public class TimeCacheEntity extends JsonModel {

    /**
     * 本地时间缓存
     */
    public long localTime;

    /**
     * 服务器远程时间 缓存
     */
    public long remoteServerTime;

    public TimeCacheEntity(long localTime, long remoteServerTime) {
        this.localTime = localTime;
        this.remoteServerTime = remoteServerTime;
    }

    public long getLocalTime() {
        return localTime;
    }

    public long getRemoteServerTime() {
        return remoteServerTime;
    }

    public void setLocalTime(long localTime) {
        this.localTime = localTime;
    }

    public void setRemoteServerTime(long remoteServerTime) {
        this.remoteServerTime = remoteServerTime;
    }
}
