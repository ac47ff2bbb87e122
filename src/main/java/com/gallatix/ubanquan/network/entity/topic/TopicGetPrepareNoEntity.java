/*
 * The two numbers sit in a nested DataDTO under data, so callers must go through getData() before
 * reading either one.
 */
package com.gallatix.ubanquan.network.entity.topic;

import app.json.JsonModel;

/**
 * Prepared order numbers for a theme purchase.
 */
public class TopicGetPrepareNoEntity extends JsonModel {

    /**
     * Null until set; check it before calling the DataDTO getters.
     */
    public DataDTO data;

    public DataDTO getData() {
        return data;
    }

    /**
     * The order and prepare numbers used to start payment.
     */
    public static class DataDTO extends JsonModel {

        public String outTradeNo;
        public String prepareNo;

        public String getOutTradeNo() {
            return outTradeNo;
        }

        public String getPrepareNo() {
            return prepareNo;
        }

    }

}
