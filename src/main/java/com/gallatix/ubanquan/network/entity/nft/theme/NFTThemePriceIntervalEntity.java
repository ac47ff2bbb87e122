/*
 * Holds one price as a long; for example, 1999 means 19.99 in the main unit.
 */
package com.gallatix.ubanquan.network.entity.nft.theme;

import app.json.JsonModel;

/**
 * A price step of a theme; price in cents.
 */
public class NFTThemePriceIntervalEntity extends JsonModel {

    public long price;

    public long getPrice() {
        return price;
    }

}
