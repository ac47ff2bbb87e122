/*
 * Plain mutable holder of public status, error and rate fields plus a nested RegeoCodeEntity; it
 * declares no methods of its own.
 */
package com.gallatix.ubanquan.network.entity.base;

import app.json.JsonModel;

import com.gallatix.ubanquan.network.entity.amap.RegeoCodeEntity;

public class BaseCheckBean extends JsonModel {

    public String status;
    public RegeoCodeEntity regeocode;
    public String info;
    public String infocode;

    public String errorCode;
    public String errorMsg;
    public String personalIncomeRate;
    public String withDrawRateUbq;
    public Boolean success;

}
