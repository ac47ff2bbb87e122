/*
 * Models a three-level nested structure. The outer object carries the success flag, error fields
 * and server time. DataDTO carries the set number, two counts and a list of segments, and each
 * SegmentListDTO holds at most one FragmentDTO. A caller reaches a fragment through data, then
 * segmentList, then each segment's fragment, and any link on that path is null until set, so each
 * step needs its own null check. All four classes extend JsonModel and expose public fields with
 * plain getters and setters.
 */
package com.gallatix.ubanquan.network.entity.my_sybthetize;

import app.json.JsonModel;

import java.util.List;

public class TelvedexDetailDataEntity extends JsonModel {

    /**
     * data : {"segmentList":[{"coverImg":"string","fragment":{"coverImg":"string","fragmentName":"string","fragmentNo":"string","fragmentNumber":"string","level":0,"levelName":"string"},"fragmentNum":0,"level":0,"levelName":"string","segmentName":"string","segmentNo":"string"}],"setNo":"string","telvedexSegmentNum":0,"totalSegmentNum":0}
     * success : true
     * errorCode : string
     * errorMsg : string
     * sysTime : 0
     */

    public DataDTO data;
    /**
     * errorCode and errorMsg stay null, and success stays false, until set. Nothing here fills one
     * from another, so check success and the error fields separately.
     */
    public String errorCode;
    public String errorMsg;
    /**
     * sysTime is a String, so numeric use needs Long.parseLong, which throws NumberFormatException
     * on null or non-numeric text.
     */
    public String sysTime;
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
    public String getSysTime() {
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
    public void setSysTime(String sysTime) {
        this.sysTime = sysTime;
    }

    /**
     * Body of data. Its references start null and its ints start at 0 until set.
     */
    public static class DataDTO extends JsonModel{
        /**
         * segmentList : [{"coverImg":"string","fragment":{"coverImg":"string","fragmentName":"string","fragmentNo":"string","fragmentNumber":"string","level":0,"levelName":"string"},"fragmentNum":0,"level":0,"levelName":"string","segmentName":"string","segmentNo":"string"}]
         * setNo : string
         * telvedexSegmentNum : 0
         * totalSegmentNum : 0
         */

        public List<SegmentListDTO> segmentList;
        /**
         * setNo is kept as a String, so any leading zeros or letters survive as given.
         */
        public String setNo;
        /**
         * telvedexSegmentNum and totalSegmentNum arrive as their own numbers. Nothing here ties
         * either of them to the size of segmentList, so do not derive one from another. Both read
         * 0 when absent.
         */
        public int telvedexSegmentNum;
        public int totalSegmentNum;
        /**
         * Returns the stored list itself, not a copy, so adding to or removing from the result
         * changes this object. The result is null when no list was set.
         */
        public List<SegmentListDTO> getSegmentList() {
            return segmentList;
        }
        public String getSetNo() {
            return setNo;
        }
        public int getTelvedexSegmentNum() {
            return telvedexSegmentNum;
        }
        public int getTotalSegmentNum() {
            return totalSegmentNum;
        }
        public void setSegmentList(List<SegmentListDTO> segmentList) {
            this.segmentList = segmentList;
        }
        public void setSetNo(String setNo) {
            this.setNo = setNo;
        }
        public void setTelvedexSegmentNum(int telvedexSegmentNum) {
            this.telvedexSegmentNum = telvedexSegmentNum;
        }
        public void setTotalSegmentNum(int totalSegmentNum) {
            this.totalSegmentNum = totalSegmentNum;
        }

        /**
         * One segment, with its own cover, name, number, level and fragmentNum, plus the single
         * fragment object.
         */
        public static class SegmentListDTO extends JsonModel{
            /**
             * coverImg : string
             * fragment : {"coverImg":"string","fragmentName":"string","fragmentNo":"string","fragmentNumber":"string","level":0,"levelName":"string"}
             * fragmentNum : 0
             * level : 0
             * levelName : string
             * segmentName : string
             * segmentNo : string
             */

            public String coverImg;
            /**
             * fragment is null until set, so check the result of getFragment before reaching its
             * fields, or a NullPointerException follows.
             */
            public FragmentDTO fragment;
            /**
             * fragmentNum is a primitive int and reads 0 when never set.
             * FragmentDTO.fragmentNumber is a String, so comparing the two needs Integer.parseInt,
             * which throws NumberFormatException on null or non-numeric text.
             */
            public int fragmentNum;
            /**
             * level is an int here and in FragmentDTO, but a double in
             * TelvedexFragmentListlDataEntity and ChipDialogBean. Moving values between these
             * classes needs a conversion.
             */
            public int level;
            /**
             * levelName is stored beside level and nothing here derives one from the other, so
             * changing level leaves levelName as it was.
             */
            public String levelName;
            public String segmentName;
            public String segmentNo;
            public String getCoverImg() {
                return coverImg;
            }
            public FragmentDTO getFragment() {
                return fragment;
            }
            public int getFragmentNum() {
                return fragmentNum;
            }
            public int getLevel() {
                return level;
            }
            public String getLevelName() {
                return levelName;
            }
            public String getSegmentName() {
                return segmentName;
            }
            public String getSegmentNo() {
                return segmentNo;
            }
            public void setCoverImg(String coverImg) {
                this.coverImg = coverImg;
            }
            public void setFragment(FragmentDTO fragment) {
                this.fragment = fragment;
            }
            public void setFragmentNum(int fragmentNum) {
                this.fragmentNum = fragmentNum;
            }
            public void setLevel(int level) {
                this.level = level;
            }
            public void setLevelName(String levelName) {
                this.levelName = levelName;
            }
            public void setSegmentName(String segmentName) {
                this.segmentName = segmentName;
            }
            public void setSegmentNo(String segmentNo) {
                this.segmentNo = segmentNo;
            }

            /**
             * Fragment nested in a segment. Its fields match
             * TelvedexFragmentListlDataEntity.DataDTO except that level is an int here, and it
             * carries no Jackson annotations.
             */
            public static class FragmentDTO extends JsonModel{
                /**
                 * coverImg : string
                 * fragmentName : string
                 * fragmentNo : string
                 * fragmentNumber : string
                 * level : 0
                 * levelName : string
                 */

                public String coverImg;
                public String fragmentName;
                /**
                 * fragmentNo and fragmentNumber are two distinct String fields, and nothing here
                 * ties them together, so each must be set separately.
                 */
                public String fragmentNo;
                public String fragmentNumber;
                /**
                 * level is an int and reads 0 when never set. The segment and its fragment each
                 * keep their own level.
                 */
                public int level;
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
                public int getLevel() {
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
                public void setLevel(int level) {
                    this.level = level;
                }
                public void setLevelName(String levelName) {
                    this.levelName = levelName;
                }
            }
        }
    }
}
