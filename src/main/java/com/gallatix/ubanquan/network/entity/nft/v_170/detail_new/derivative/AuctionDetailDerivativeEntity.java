/*
 * Read-only model of one derivative item: an image, a name and two long amounts.
 */
package com.gallatix.ubanquan.network.entity.nft.v_170.detail_new.derivative;

import app.json.JsonModel;

/**
 * Derivative goods of the item; prices in cents.
 */
public class AuctionDetailDerivativeEntity extends JsonModel {

    public String derivativeImg;
    public String derivativeName;
    /**
     * In cents; for example, 8800 is 88.00.
     */
    public long derivativePrice;
    /**
     * A long, per the class comment also in cents; it reads 0 when absent.
     */
    public long totalAmount;

    public String getDerivativeImg() {
        return derivativeImg;
    }

    public String getDerivativeName() {
        return derivativeName;
    }

    public long getDerivativePrice() {
        return derivativePrice;
    }

    public long getTotalAmount() {
        return totalAmount;
    }

}
