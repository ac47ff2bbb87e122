/*
 * Holds share details for a theme (title, image, introduction, key, name, share content and URL)
 * as seven public String fields, each with a getter and setter that simply read or overwrite it.
 */
package com.gallatix.ubanquan.network.entity.share;

import app.json.JsonModel;

/**
 * Extends JsonModel without adding behaviour; every field starts as null until set, so a caller
 * reading any getter must handle null.
 */
public class ShareThemeInfoEntity extends JsonModel {


    public String shareTitle;
    public String themeImg;
    public String themeIntroduction;
    /**
     * Same name and String type as themeKey in ShareNFTInfoEntity; nothing here checks that the
     * two values match.
     */
    public String themeKey;
    public String themeName;
    public String themeShareContent;
    public String themeUrl;

    public String getShareTitle() {
        return shareTitle;
    }

    public String getThemeImg() {
        return themeImg;
    }

    public String getThemeIntroduction() {
        return themeIntroduction;
    }

    public String getThemeKey() {
        return themeKey;
    }

    public String getThemeName() {
        return themeName;
    }

    public String getThemeShareContent() {
        return themeShareContent;
    }

    public String getThemeUrl() {
        return themeUrl;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setThemeImg(String themeImg) {
        this.themeImg = themeImg;
    }

    public void setThemeIntroduction(String themeIntroduction) {
        this.themeIntroduction = themeIntroduction;
    }

    public void setThemeKey(String themeKey) {
        this.themeKey = themeKey;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public void setThemeShareContent(String themeShareContent) {
        this.themeShareContent = themeShareContent;
    }

    /**
     * Stores the argument unchanged, with no URL format check.
     */
    public void setThemeUrl(String themeUrl) {
        this.themeUrl = themeUrl;
    }
}
