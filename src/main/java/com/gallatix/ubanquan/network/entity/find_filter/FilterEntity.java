/*
 * Groups filter choices into four lists, one per kind: fields, product statuses, themes and
 * privilege statuses. FilterStatusEntity and FilterThemeEntity show each entry as a code or key
 * paired with a display name. The getters and setters only read and write the public fields.
 */
package com.gallatix.ubanquan.network.entity.find_filter;

import app.json.JsonModel;

import java.util.List;

public class FilterEntity extends JsonModel {

    /**
     * Each list is null until it is assigned. Nothing here turns a null list into an empty one, so
     * callers that iterate must check for null first.
     */
    public List<FilterFieldEntity> fieldVOList;

    public List<FilterStatusEntity> productStatusVOList;

    public List<FilterThemeEntity> themeConditionVOList;

    public List<FilterPrivilegeEntity> privilegeStatusVOS;

    public List<FilterFieldEntity> getFieldVOList() {
        return fieldVOList;
    }

    public List<FilterPrivilegeEntity> getPrivilegeStatusVOS() {
        return privilegeStatusVOS;
    }

    public List<FilterStatusEntity> getProductStatusVOList() {
        return productStatusVOList;
    }

    public List<FilterThemeEntity> getThemeConditionVOList() {
        return themeConditionVOList;
    }

    public void setFieldVOList(List<FilterFieldEntity> fieldVOList) {
        this.fieldVOList = fieldVOList;
    }

    public void setProductStatusVOList(List<FilterStatusEntity> productStatusVOList) {
        this.productStatusVOList = productStatusVOList;
    }

    public void setThemeConditionVOList(List<FilterThemeEntity> themeConditionVOList) {
        this.themeConditionVOList = themeConditionVOList;
    }
}
