/*
 * Describes one page of fragments as Jackson reads it: a list of DataDTO entries plus the page
 * number, page size, total pages, total records, a success flag and the server time. Both the
 * outer class and DataDTO ignore unknown JSON keys, name each key with @JsonProperty and extend
 * JsonModel. It has no error code or message fields.
 */
package com.gallatix.ubanquan.network.entity.my_sybthetize;

import app.json.JsonModel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TelvedexFragmentListlDataEntity extends JsonModel {

    /**
     * data : [{"coverImg":"string","fragmentName":"string","fragmentNo":"string","fragmentNumber":"string","level":0,"levelName":"string"}]
     * pageNum : 0
     * pageSize : 0
     * success : true
     * totalPages : 0
     * totalRecords : 0
     */

    @JsonProperty("data")
    public List<DataDTO> data;
    /**
     * The four paging ints are read separately. Nothing here checks that, for example, pageSize 20
     * and totalRecords 45 give totalPages 3, so each value is used exactly as sent.
     */
    @JsonProperty("pageNum")
    public int pageNum;
    @JsonProperty("pageSize")
    public int pageSize;
    /**
     * success keeps its primitive default of false when the key is absent.
     */
    @JsonProperty("success")
    public boolean success;

    @JsonProperty("sysTime")
    public long sysTime;
    @JsonProperty("totalPages")
    public int totalPages;
    @JsonProperty("totalRecords")
    public int totalRecords;
    /**
     * Returns the stored list itself. With no data key in the JSON it stays null rather than
     * empty.
     */
    public List<DataDTO> getData() {
        return data;
    }
    public int getPageNum() {
        return pageNum;
    }
    public int getPageSize() {
        return pageSize;
    }
    public long getSysTime() {
        return sysTime;
    }
    public int getTotalPages() {
        return totalPages;
    }
    public int getTotalRecords() {
        return totalRecords;
    }
    public boolean isSuccess() {
        return success;
    }
    public void setData(List<DataDTO> data) {
        this.data = data;
    }
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
    public void setSuccess(boolean success) {
        this.success = success;
    }
    public void setSysTime(long sysTime) {
        this.sysTime = sysTime;
    }
    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }
    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }

    /**
     * Each list entry needs its own ignore-unknown annotation, because the outer class annotation
     * does not reach nested classes.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DataDTO extends JsonModel{
        /**
         * coverImg : string
         * fragmentName : string
         * fragmentNo : string
         * fragmentNumber : string
         * level : 0
         * levelName : string
         */

        @JsonProperty("coverImg")
        public String coverImg;
        @JsonProperty("fragmentName")
        public String fragmentName;
        /**
         * fragmentNo and fragmentNumber are separate String keys, and neither is derived from the
         * other.
         */
        @JsonProperty("fragmentNo")
        public String fragmentNo;
        @JsonProperty("fragmentNumber")
        public String fragmentNumber;
        /**
         * level is a double, so a JSON integer such as 2 is read as 2.0, and String.valueOf shows
         * it as "2.0".
         */
        @JsonProperty("level")
        public double level;
        /**
         * levelName is stored as sent, and nothing here keeps it in step with level.
         */
        @JsonProperty("levelName")
        public String levelName;
        public String getCoverImg() {
            return coverImg;
        }
        public String getFragmentName() {
            return fragmentName;
        }
        public String getFragmentNo() {
            return fragmentNo;
        }
        public String getFragmentNumber() {
            return fragmentNumber;
        }
        public double getLevel() {
            return level;
        }
        public String getLevelName() {
            return levelName;
        }
        public void setCoverImg(String coverImg) {
            this.coverImg = coverImg;
        }
        public void setFragmentName(String fragmentName) {
            this.fragmentName = fragmentName;
        }
        public void setFragmentNo(String fragmentNo) {
            this.fragmentNo = fragmentNo;
        }
        public void setFragmentNumber(String fragmentNumber) {
            this.fragmentNumber = fragmentNumber;
        }
        public void setLevel(double level) {
            this.level = level;
        }
        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }
    }
}
