/*
 * Same shape as FilterFieldEntity, but for privilege statuses: statusCode and statusName play the
 * parts of fieldCode and fieldName, with getters and no setters.
 */
package com.gallatix.ubanquan.network.entity.find_filter;

import app.json.JsonModel;

/**
 * A privilege status filter of the find screen: code sent to the server, name shown.
 */
public class FilterPrivilegeEntity extends JsonModel {

    public String statusCode;
    public String statusName;

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusName() {
        return statusName;
    }

}
