/*
 * Wraps the result of one Telvedex run: a success flag, an error code and message, a server time
 * and a single DataDTO. data is null until set, and nothing here links it to success, so callers
 * must check both on their own. The outer class and DataDTO both extend JsonModel and expose
 * public fields with plain getters and setters.
 */
package com.gallatix.ubanquan.network.entity.my_sybthetize;

import app.json.JsonModel;

public class NftTelvedexRunResponseEntity extends JsonModel {

    /**
     * data : {"assetName":"string","coverImg":"string","level":0,"levelName":"string","name":"string","resourceNo":"string","serialNum":"string","telvedexTime":0,"themeKey":"string","type":{}}
     * success : true
     * errorCode : string
     * errorMsg : string
     * sysTime : 1560836913000
     */

    public DataDTO data;
    /**
     * errorCode and errorMsg are Strings here but Objects in TelvedexRecordMineDataEntity, so code
     * that handles both needs String.valueOf or a cast.
     */
    public String errorCode;
    public String errorMsg;
    /**
     * sysTime is a long here but a String in TelvedexDetailDataEntity, so the two responses
     * cannot share code that reads it.
     */
    public long sysTime;
    /**
     * success is a primitive and reads false when never set, so an unset flag looks the same as a
     * failure.
     */
    public boolean success;
    public DataDTO getData() {
        return data;
    }
    public String getErrorCode() {
        return errorCode;
    }
    public String getErrorMsg() {
        return errorMsg;
    }
    public long getSysTime() {
        return sysTime;
    }
    public boolean isSuccess() {
        return success;
    }
    public void setData(DataDTO data) {
        this.data = data;
    }
    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
    public void setSuccess(boolean success) {
        this.success = success;
    }
    public void setSysTime(long sysTime) {
        this.sysTime = sysTime;
    }
    /**
     * Nested body for data. It shares most field names with TelvedexRecordMineDataEntity.DataDTO,
     * which also has number and uses an Integer level and an Object themeKey where this class has
     * a long and a String.
     */
    public static class DataDTO extends JsonModel{
        /**
         * assetName : string
         * coverImg : string
         * level : 0
         * levelName : string
         * name : string
         * resourceNo : string
         * serialNum : string
         * telvedexTime : 0
         * themeKey : string
         * type : {}
         */
        public String assetName;
        public String coverImg;
        /**
         * level is a long here, while the segment and fragment classes use int, so narrowing to
         * int needs a cast.
         */
        public long level;
        public String levelName;
        public String name;
        public String resourceNo;
        public String serialNum;
        /**
         * telvedexTime is a primitive long and reads 0 when absent, unlike the nullable Long in
         * the record DTO.
         */
        public long telvedexTime;
        public String themeKey;
        /**
         * type is an Object with no fixed Java type, so check it with instanceof before casting.
         */
        public Object type;
        public String getAssetName() {
            return assetName;
        }
        public String getCoverImg() {
            return coverImg;
        }
        public long getLevel() {
            return level;
        }
        public String getLevelName() {
            return levelName;
        }
        public String getName() {
            return name;
        }
        public String getResourceNo() {
            return resourceNo;
        }
        public String getSerialNum() {
            return serialNum;
        }
        public long getTelvedexTime() {
            return telvedexTime;
        }
        public String getThemeKey() {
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
        public void setLevel(long level) {
            this.level = level;
        }
        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }
        public void setName(String name) {
            this.name = name;
        }
        public void setResourceNo(String resourceNo) {
            this.resourceNo = resourceNo;
        }
        public void setSerialNum(String serialNum) {
            this.serialNum = serialNum;
        }
        public void setTelvedexTime(long telvedexTime) {
            this.telvedexTime = telvedexTime;
        }
        public void setThemeKey(String themeKey) {
            this.themeKey = themeKey;
        }
        public void setType(Object type) {
            this.type = type;
        }
    }
}
