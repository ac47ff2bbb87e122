/*
 * Generic wrapper for every response, where T is the payload type held in data. Fields that an
 * endpoint leaves out keep Java defaults: null for objects and strings, 0 for the paging ints and
 * sysTime.
 */
package com.gallatix.ubanquan.network.entity.base;

import app.json.JsonModel;

import com.gallatix.ubanquan.network.entity.amap.RegeoCodeEntity;

/**
 * Envelope of every API response: success flag, error code and message, the payload in data,
 * paging fields for list endpoints, the server time, and the rate/config fields that the
 * configuration endpoint returns at the top level. Map (reverse geocoding) answers come in the
 * same envelope with their own fields: status ("1" = success), info, infocode and regeocode.
 */
public class BaseBean<T> extends JsonModel {

    /**
     * Boxed, so it stays null when the response carries no success field.
     */
    public Boolean success;
    public String errorCode;
    public String errorMsg;
    public T data;

    /**
     * Paging values are plain ints, so a response that is not a list reads as page 0 of 0 rather
     * than null.
     */
    public int pageNum;
    public int pageSize;
    public int totalPages;
    public int totalRecords;
    public long sysTime;

    /**
     * Rate and limit values arrive as strings, so a reader has to parse them before doing
     * arithmetic.
     */
    public String withDrawRateUbq;
    public String personalIncomeRate;
    public String minWithDrawUbq;
    public String ubqMiniShopUserName;
    public String maxHandsPerDay;
    public String maxAmount;

    /**
     * isSuccess never reads this field, so a map answer is judged by comparing getStatus() with
     * "1".
     */
    public String status;
    public String info;
    public String infocode;
    public RegeoCodeEntity regeocode;

    /**
     * Returns the raw Boolean, which can be null; isSuccess is the form that is never null.
     */
    public Boolean getSuccess() {
        return success;
    }

    /**
     * True only when the response says success; an absent flag counts as failure.
     */
    public boolean isSuccess() {
        // The null check must come before unboxing, because unboxing a null Boolean throws
        // NullPointerException. For example, null gives false and TRUE gives true.
        return success != null && success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public long getSysTime() {
        return sysTime;
    }

    public String getWithDrawRateUbq() {
        return withDrawRateUbq;
    }

    public String getPersonalIncomeRate() {
        return personalIncomeRate;
    }

    public String getMinWithDrawUbq() {
        return minWithDrawUbq;
    }

    public String getUbqMiniShopUserName() {
        return ubqMiniShopUserName;
    }

    public String getMaxHandsPerDay() {
        return maxHandsPerDay;
    }

    public String getMaxAmount() {
        return maxAmount;
    }

    public String getStatus() {
        return status;
    }

    public RegeoCodeEntity getRegeocode() {
        return regeocode;
    }

}
