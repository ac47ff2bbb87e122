/*
 * Holds one record of four strings, two int counts and a list of NFTSplitVersionSubEntity entries
 * as plain mutable state. Each value is reachable both as a public field and through a
 * getter/setter pair that reads or writes that same field with no checks.
 */
package com.gallatix.ubanquan.network.entity.nft.v_170;

import app.json.JsonModel;

import java.util.List;

public class NFTSplitVersionEntity extends JsonModel {

    /**
     * Stays null until set. setFragmentInfoList stores the caller's list reference itself, so
     * later edits to that list show through getFragmentInfoList.
     */
    public List<NFTSplitVersionSubEntity> fragmentInfoList;
    public String fragmentNo;
    public String name;
    public String number;
    public String segment;
    /**
     * Both counts default to 0 and accept any int, negative included.
     */
    public int segmentAmount;
    public int versionAmount;

    public List<NFTSplitVersionSubEntity> getFragmentInfoList() {
        return fragmentInfoList;
    }

    public String getFragmentNo() {
        return fragmentNo;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getSegment() {
        return segment;
    }

    public int getSegmentAmount() {
        return segmentAmount;
    }

    public int getVersionAmount() {
        return versionAmount;
    }

    public void setFragmentInfoList(List<NFTSplitVersionSubEntity> fragmentInfoList) {
        this.fragmentInfoList = fragmentInfoList;
    }

    public void setFragmentNo(String fragmentNo) {
        this.fragmentNo = fragmentNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setSegment(String segment) {
        this.segment = segment;
    }

    public void setSegmentAmount(int segmentAmount) {
        this.segmentAmount = segmentAmount;
    }

    public void setVersionAmount(int versionAmount) {
        this.versionAmount = versionAmount;
    }
}
