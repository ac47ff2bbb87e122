/*
 * Holds a paged response envelope whose data field carries a single DataDTO. Every field is public
 * and boxed, with getters and setters that read or assign it directly.
 */
package com.gallatix.ubanquan.network.entity.blind_box;

/**
 * 合成成功之后返回的参数
 */
public class PelnoVelSynthesisResult {

    /**
     * data stays null when it was never set, so callers must check it before reading its fields.
     */
    public DataDTO data;
    /**
     * Paging counters are Integer, not int, so an absent value is null; unboxing one, as in int n
     * = getPageNum(), throws NullPointerException.
     */
    public Integer pageNum;
    public Integer pageSize;
    /**
     * Boxed Boolean: writing if (getSuccess()) throws NullPointerException when success is null,
     * so compare with Boolean.TRUE.equals(getSuccess()) instead.
     */
    public Boolean success;
    /**
     * sysTime is a Long; nothing here converts it to a date.
     */
    public Long sysTime;
    public Integer totalPages;
    public Integer totalRecords;

    public DataDTO getData() {
        return data;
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

    public void setData(DataDTO data) {
        this.data = data;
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
     * Static nested, so it can be constructed on its own, without an outer PelnoVelSynthesisResult
     * instance.
     */
    public static class DataDTO {

        public String assetName;
        public String coverImg;
        /**
         * level is a Double while levelName is a separate String; nothing here keeps the two
         * consistent.
         */
        public Double level;
        public String levelName;
        public String name;
        /**
         * number and serialNum are Strings, so a value such as "007" keeps its leading zeros.
         */
        public String number;
        public String resourceNo;
        public String serialNum;
        public Double telvedexTime;

        public String getAssetName() {
            return assetName;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public Double getLevel() {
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

        public Double getTelvedexTime() {
            return telvedexTime;
        }

        public void setAssetName(String assetName) {
            this.assetName = assetName;
        }

        public void setCoverImg(String coverImg) {
            this.coverImg = coverImg;
        }

        public void setLevel(Double level) {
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

        public void setTelvedexTime(Double telvedexTime) {
            this.telvedexTime = telvedexTime;
        }
    }
}
