/*
 * One primitive long, so an unset price reads as 0, never null.
 */
package com.gallatix.ubanquan.network.entity.theme;

import app.json.JsonModel;

/**
 * A price step of a theme; price in cents.
 */
public class ThemeRangeEntity extends JsonModel {

    public long price;

    public long getPrice() {
        return price;
    }

}
