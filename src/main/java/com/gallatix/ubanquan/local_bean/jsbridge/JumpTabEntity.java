/*
 * Carries a single tab type string, unvalidated and null until set, with plain accessors.
 */
package com.gallatix.ubanquan.local_bean.jsbridge;

import app.json.JsonModel;

public class JumpTabEntity extends JsonModel {
 
    public String tabType;
 
    public String getTabType() {
        return tabType;
    }
 
    public void setTabType(String tabType) {
        this.tabType = tabType;
    }
}
