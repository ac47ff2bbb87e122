/*
 * Pairs a theme key with its display name for one theme filter choice. Both public String fields
 * are null until set, and the getters and setters only read and write them.
 */
package com.gallatix.ubanquan.network.entity.find_filter;

import app.json.JsonModel;

public class FilterThemeEntity extends JsonModel {

    public String themeKey;

    public String themeName;

    public String getThemeKey() {
        return themeKey;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setThemeKey(String themeKey) {
        this.themeKey = themeKey;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }
}
