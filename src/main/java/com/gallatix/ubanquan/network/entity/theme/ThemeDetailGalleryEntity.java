/*
 * Three strings per gallery product: thumbnail address, product number and theme key. Each getter
 * returns its value unchanged, and each is null when absent.
 */
package com.gallatix.ubanquan.network.entity.theme;

import app.json.JsonModel;

/**
 * A product shown in a theme gallery.
 */
public class ThemeDetailGalleryEntity extends JsonModel {

    public String thumbnail;
    public String productNo;
    public String themeKey;

    public String getThumbnail() {
        return thumbnail;
    }

    public String getProductNo() {
        return productNo;
    }

    public String getThemeKey() {
        return themeKey;
    }

}
