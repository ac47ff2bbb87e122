/*
 * Pairs a status code with its display name for one product status filter choice. The String
 * constants list the known code values, in the same type as statusCode.
 */
package com.gallatix.ubanquan.network.entity.find_filter;

import app.json.JsonModel;

public class FilterStatusEntity extends JsonModel {

    /**
     * 全部
     */
    public static final String STATUS_OF_ALL = "";

    /**
     * 待售
     */
    public static final String STATUS_OF_FOR_SALE = "1";

    /**
     * 仅展示
     */
    public static final String STATUS_OF_ONLY_SHOW = "2";

    /**
     * statusCode is a String, so compare it with the constants by equals, not ==.
     */
    public String statusCode;

    public String statusName;

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
}
