/*
 * Holds one fragment record (cover image, name, number text, identifier, numeric level, level
 * label and serial number) in public fields with plain getters and setters that apply no checks.
 */
package com.gallatix.ubanquan.network.entity.synthesis_task;

import app.json.JsonModel;

/**
 * Extends JsonModel; its field set matches FragmentDTO nested in SynthesisTaskEntity, but neither
 * type converts to the other.
 */
public class SynthesisTaskListEntity extends JsonModel {
    public String coverImg;
    public String fragmentName;
    public String fragmentNo;
    public String fragmentNumber;
    /**
     * Boxed Integer, so it is null until set, and unboxing it in that state throws
     * NullPointerException.
     */
    public Integer level;
    public String levelName;
    public String serialNum;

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

    public Integer getLevel() {
        return level;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getSerialNum() {
        return serialNum;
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

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

}
