package com.gallatix.ubanquan.network.entity.topic;

import app.json.JsonModel;

/**
 * Event telling the password dialog that the password was wrong.
 */
public class VerifyTradePasswordErrorBeanEntity extends JsonModel {
}
