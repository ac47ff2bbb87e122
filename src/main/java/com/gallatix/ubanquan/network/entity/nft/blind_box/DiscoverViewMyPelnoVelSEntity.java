/*
 * Models a list response that Jackson fills from JSON. The outer entity holds a theme key and name
 * plus a list of MyPelnoVelVOListDTO items, and each item carries its own themeKey. Both levels
 * ignore unknown JSON keys, so extra server fields are dropped instead of failing the parse.
 * @JsonProperty pins each key to the field's own name, so renaming a field does not change the key
 * that is read. Accessors only read or write their field.
 */
package com.gallatix.ubanquan.network.entity.nft.blind_box;

import app.json.JsonModel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * 我的盲盒列表
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DiscoverViewMyPelnoVelSEntity extends JsonModel {

    /**
     * Stays null when the key is absent and becomes an empty list when the JSON array is empty, so
     * callers need to handle both cases before iterating.
     */
    @JsonProperty(value = "myPelnoVelVOList")
    public List<MyPelnoVelVOListDTO> myPelnoVelVOList;
    /**
     * Theme of the whole response; each item also has a themeKey, and nothing here checks that the
     * two agree.
     */
    @JsonProperty(value = "themeKey")
    public String themeKey;
    @JsonProperty(value = "themeName")
    public String themeName;

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through it changes
     * this entity.
     */
    public List<MyPelnoVelVOListDTO> getMyPelnoVelVOList() {
        return myPelnoVelVOList;
    }

    public String getThemeKey() {
        return themeKey;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setMyPelnoVelVOList(List<MyPelnoVelVOListDTO> myPelnoVelVOList) {
        this.myPelnoVelVOList = myPelnoVelVOList;
    }

    public void setThemeKey(String themeKey) {
        this.themeKey = themeKey;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    /**
     * Static so that Jackson can create it without an enclosing DiscoverViewMyPelnoVelSEntity
     * instance; the deserializer cannot instantiate a non-static inner class.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class MyPelnoVelVOListDTO {
        @JsonProperty(value = "auctionNo")
        public String auctionNo;
        /**
         * endTime is a Long and can be null. gmtCreate is a long, wide enough for a millisecond
         * time like endTime. gmtCreate, nowBid and oversellSuspend fall back to 0 when missing.
         */
        @JsonProperty(value = "endTime")
        public Long endTime;
        @JsonProperty(value = "gmtCreate")
        public long gmtCreate;
        @JsonProperty(value = "nowBid")
        public int nowBid;
        @JsonProperty(value = "oversellSuspend")
        public int oversellSuspend;
        @JsonProperty(value = "productNo")
        public String productNo;
        /**
         * Typed as Object, so Jackson keeps whatever JSON type arrives: a number becomes an
         * Integer or Long, text becomes a String and an object becomes a Map. NFTDetailEntity
         * declares a field of the same name as int, so callers need an instanceof check before
         * casting.
         */
        @JsonProperty(value = "supFileType")
        public Object supFileType;
        @JsonProperty(value = "themeKey")
        public String themeKey;

        public String getAuctionNo() {
            return auctionNo;
        }

        public Long getEndTime() {
            return endTime;
        }

        public long getGmtCreate() {
            return gmtCreate;
        }

        public int getNowBid() {
            return nowBid;
        }

        public int getOversellSuspend() {
            return oversellSuspend;
        }

        public String getProductNo() {
            return productNo;
        }

        public Object getSupFileType() {
            return supFileType;
        }

        public String getThemeKey() {
            return themeKey;
        }

        public void setAuctionNo(String auctionNo) {
            this.auctionNo = auctionNo;
        }

        public void setEndTime(Long endTime) {
            this.endTime = endTime;
        }

        public void setGmtCreate(long gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public void setNowBid(int nowBid) {
            this.nowBid = nowBid;
        }

        public void setOversellSuspend(int oversellSuspend) {
            this.oversellSuspend = oversellSuspend;
        }

        public void setProductNo(String productNo) {
            this.productNo = productNo;
        }

        public void setSupFileType(Object supFileType) {
            this.supFileType = supFileType;
        }

        public void setThemeKey(String themeKey) {
            this.themeKey = themeKey;
        }
    }

}
