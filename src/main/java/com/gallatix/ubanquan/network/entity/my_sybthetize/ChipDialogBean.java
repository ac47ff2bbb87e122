/*
 * Holds one fragment entry as Jackson binds it from JSON, with two int positions next to the
 * fragment's cover, name, numbers and level. The class annotation makes Jackson skip JSON keys
 * that have no matching field instead of failing. Unlike the other entities shown, it does not
 * extend JsonModel.
 */
package com.gallatix.ubanquan.network.entity.my_sybthetize;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ChipDialogBean {

    @JsonProperty("coverImg")
    public String coverImg;
    @JsonProperty("fragmentName")
    public String fragmentName;
    @JsonProperty("fragmentNumber")
    public String fragmentNumber;
    @JsonProperty("fragmentNo")
    public String fragmentNo;
    /**
     * index and selectIndex are primitives and keep 0 when their key is absent, so 0 does not mark
     * a missing value.
     */
    @JsonProperty("index")
    public int index;
    @JsonProperty("selectIndex")
    public int selectIndex;

    /**
     * level is a double, so a JSON integer such as 3 is read as 3.0, and String.valueOf shows it
     * as "3.0", not "3".
     */
    @JsonProperty("level")
    public double level;
    @JsonProperty("levelName")
    public String levelName;

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getFragmentName() {
        return fragmentName;
    }

    public void setFragmentName(String fragmentName) {
        this.fragmentName = fragmentName;
    }

    public String getFragmentNumber() {
        return fragmentNumber;
    }

    public void setFragmentNumber(String fragmentNumber) {
        this.fragmentNumber = fragmentNumber;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public double getLevel() {
        return level;
    }

    public void setLevel(double level) {
        this.level = level;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    public String getFragmentNo() {
        return fragmentNo;
    }

    public void setFragmentNo(String fragmentNo) {
        this.fragmentNo = fragmentNo;
    }
}
