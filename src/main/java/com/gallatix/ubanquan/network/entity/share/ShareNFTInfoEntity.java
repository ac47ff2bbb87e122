/*
 * Holds share details for one NFT item as plain values. There are nine public fields, each with a
 * matching getter and setter that read or replace it directly with no checks or conversion. Direct
 * field access and accessor calls therefore always see the same value.
 */
package com.gallatix.ubanquan.network.entity.share;

import app.json.JsonModel;

/**
 * Extends JsonModel and adds no logic of its own; any behaviour beyond storing these fields comes
 * from that base class.
 */
public class ShareNFTInfoEntity extends JsonModel {

    public String currentHolder;
    public String nftPageUrl;
    public String penName;
    /**
     * price is a primitive long, so an instance whose price was never set reports 0 rather than
     * null, and a caller cannot tell an unset price from a zero one.
     */
    public long price;
    public String productImg;
    public String productName;
    public String serialNum;
    public String themeKey;
    public String themeName;

    public String getCurrentHolder() {
        return currentHolder;
    }

    public String getNftPageUrl() {
        return nftPageUrl;
    }

    public String getPenName() {
        return penName;
    }

    public long getPrice() {
        return price;
    }

    public String getProductImg() {
        return productImg;
    }

    public String getProductName() {
        return productName;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public String getThemeKey() {
        return themeKey;
    }

    public String getThemeName() {
        return themeName;
    }

    /**
     * Like every setter here, it stores the argument as given, including null or an empty string.
     */
    public void setCurrentHolder(String currentHolder) {
        this.currentHolder = currentHolder;
    }

    public void setNftPageUrl(String nftPageUrl) {
        this.nftPageUrl = nftPageUrl;
    }

    public void setPenName(String penName) {
        this.penName = penName;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    public void setThemeKey(String themeKey) {
        this.themeKey = themeKey;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }
}
