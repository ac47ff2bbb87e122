/*
 * Holds one page of Telvedex records: a list of DataDTO entries plus paging totals, a success
 * flag, error fields and a server time. Every non-String field, here and in DataDTO, is boxed or
 * an Object. Absent values therefore stay null instead of 0 or false, and reading them needs null
 * checks before unboxing.
 */
package com.gallatix.ubanquan.network.entity.my_sybthetize;

import app.json.JsonModel;

import java.util.List;

public class TelvedexRecordMineDataEntity extends JsonModel {


    /**
     * data : [{"assetName":"string","coverImg":"string","level":1,"levelName":"string","name":"string","resourceNo":"string","serialNum":"string","telvedexTime":0,"themeKey":"string","type":"1","number": "string"}]
     * errorCode : string
     * errorMsg : string
     * pageNum : 0
     * pageSize : 0
     * success : true
     * sysTime : 0
     * totalPages : 0
     * totalRecords : 0
     */

    public List<DataDTO> data;
    /**
     * errorCode and errorMsg are Objects, so turn them into text with String.valueOf, which gives
     * "null" for a null value, rather than casting to String.
     */
    public Object errorCode;
    public Object errorMsg;
    /**
     * The paging values are Integers, so auto-unboxing a null one, as in int n = getPageNum(),
     * throws NullPointerException.
     */
    public Integer pageNum;
    public Integer pageSize;
    /**
     * success has three states: true, false, and null when never set. Test it with
     * Boolean.TRUE.equals(getSuccess()), since if (getSuccess()) throws on null.
     */
    public Boolean success;
    /**
     * sysTime is a Long and is null until set.
     */
    public Long sysTime;
    public Integer totalPages;
    public Integer totalRecords;
    /**
     * Returns the stored list itself, or null when none was set.
     */
    public List<DataDTO> getData() {
        return data;
    }
    public Object getErrorCode() {
        return errorCode;
    }
    public Object getErrorMsg() {
        return errorMsg;
    }
    public Integer getPageNum() {
        return pageNum;
    }
    public Integer getPageSize() {
        return pageSize;
    }
    public Boolean getSuccess() {
        return success;
    }
    public Long getSysTime() {
        return sysTime;
    }
    public Integer getTotalPages() {
        return totalPages;
    }
    public Integer getTotalRecords() {
        return totalRecords;
    }
    public void setData(List<DataDTO> data) {
        this.data = data;
    }
    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }
    public void setErrorMsg(Object errorMsg) {
        this.errorMsg = errorMsg;
    }
    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }
    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
    public void setSuccess(Boolean success) {
        this.success = success;
    }
    public void setSysTime(Long sysTime) {
        this.sysTime = sysTime;
    }
    public void setTotalPages(Integer totalPages) {
        this.totalPages = totalPages;
    }
    public void setTotalRecords(Integer totalRecords) {
        this.totalRecords = totalRecords;
    }

    /**
     * Each record entry. Unlike the outer class and the other nested classes shown, it does not
     * extend JsonModel.
     */
    public static class DataDTO {
        /**
         * assetName : string
         * coverImg : string
         * level : 1
         * levelName : string
         * name : string
         * resourceNo : string
         * serialNum : string
         * telvedexTime : 0
         * themeKey : string
         * type : 1
         * number:string
         */

        public String assetName;
        public String coverImg;
        /**
         * level is an Integer that is null when never set, where the run response uses a primitive
         * long.
         */
        public Integer level;
        public String levelName;
        public String name;
        /**
         * number is a String that appears only in this DTO, not in the run response's DataDTO.
         */
        public String number;
        public String resourceNo;
        public String serialNum;
        /**
         * telvedexTime is a Long and may be null, unlike the primitive long in the run response.
         */
        public Long telvedexTime;
        /**
         * themeKey is an Object here but a String in the run response and in FilterThemeEntity, so
         * compare it through String.valueOf or after an instanceof check.
         */
        public Object themeKey;
        /**
         * type is an Object, so check its class before casting.
         */
        public Object type;
        public String getAssetName() {
            return assetName;
        }
        public String getCoverImg() {
            return coverImg;
        }
        public Integer getLevel() {
            return level;
        }
        public String getLevelName() {
            return levelName;
        }
        public String getName() {
            return name;
        }
        public String getNumber() {
            return number;
        }
        public String getResourceNo() {
            return resourceNo;
        }
        public String getSerialNum() {
            return serialNum;
        }
        public Long getTelvedexTime() {
            return telvedexTime;
        }
        public Object getThemeKey() {
            return themeKey;
        }
        public Object getType() {
            return type;
        }
        public void setAssetName(String assetName) {
            this.assetName = assetName;
        }
        public void setCoverImg(String coverImg) {
            this.coverImg = coverImg;
        }
        public void setLevel(Integer level) {
            this.level = level;
        }
        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }
        public void setName(String name) {
            this.name = name;
        }
        public void setNumber(String number) {
            this.number = number;
        }
        public void setResourceNo(String resourceNo) {
            this.resourceNo = resourceNo;
        }
        public void setSerialNum(String serialNum) {
            this.serialNum = serialNum;
        }
        public void setTelvedexTime(Long telvedexTime) {
            this.telvedexTime = telvedexTime;
        }
        public void setThemeKey(Object themeKey) {
            this.themeKey = themeKey;
        }
        public void setType(Object type) {
            this.type = type;
        }
    }
}
