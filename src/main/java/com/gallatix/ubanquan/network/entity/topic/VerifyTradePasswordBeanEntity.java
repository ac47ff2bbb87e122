/*
 * Holds one mutable password string, set through setPassword() and read back unchanged by
 * getPassword(). Nothing is validated here.
 */
package com.gallatix.ubanquan.network.entity.topic;

import app.json.JsonModel;

/**
 * Event carrying the trade password the user typed.
 */
public class VerifyTradePasswordBeanEntity extends JsonModel {

    public String password;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

}
