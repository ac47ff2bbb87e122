/*
 * Bare carrier of one withdrawal record's public fields, with no methods. The amount is held both
 * as the string value and as valueLong, and nothing links the two.
 */
package com.gallatix.ubanquan.network.entity.account;

import app.json.JsonModel;

public class WithdrawRecordEntity extends JsonModel {

    public String businessNo;
    public String channel;
    public String phone;
    public String status;
    public long timestamp;
    public String userName;
    public String value;
    public long valueLong;
    public String withdrawTo;

}
