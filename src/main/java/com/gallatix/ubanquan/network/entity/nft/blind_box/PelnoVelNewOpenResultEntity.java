/*
 * Wraps a list of opened items with a success flag, an error code and message, and a system time.
 * It extends nothing, unlike the JsonModel entities, and every field is a reference type that
 * starts as null.
 */
package com.gallatix.ubanquan.network.entity.nft.blind_box;

import java.util.List;

public class PelnoVelNewOpenResultEntity {
    public List<PelnoVelNewOpenResultEntityEntity> data;
    public Object errorCode;
    public Object errorMsg;
    public Boolean success;
    public Long sysTime;

    public List<PelnoVelNewOpenResultEntityEntity> getData() {
        return data;
    }

    public Object getErrorCode() {
        return errorCode;
    }

    public Object getErrorMsg() {
        return errorMsg;
    }

    /**
     * Returns a Boolean, so if (getSuccess()) throws NullPointerException when it is unset.
     * Boolean.TRUE.equals(getSuccess()) treats null as false.
     */
    public Boolean getSuccess() {
        return success;
    }

    public Long getSysTime() {
        return sysTime;
    }

    public void setData(List<PelnoVelNewOpenResultEntityEntity> data) {
        this.data = data;
    }

    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(Object errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public void setSysTime(Long sysTime) {
        this.sysTime = sysTime;
    }
}
