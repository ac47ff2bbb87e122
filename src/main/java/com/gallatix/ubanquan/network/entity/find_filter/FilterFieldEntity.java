/*
 * Has getters only; its two strings are filled by JSON parsing or by direct assignment to the
 * public fields.
 */
package com.gallatix.ubanquan.network.entity.find_filter;

import app.json.JsonModel;

/**
 * A filter field of the find screen: code sent to the server, name shown.
 */
public class FilterFieldEntity extends JsonModel {

    public String fieldCode;
    public String fieldName;

    public String getFieldCode() {
        return fieldCode;
    }

    public String getFieldName() {
        return fieldName;
    }

}
