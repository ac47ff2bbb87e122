/*
 * Carries one record of four identifying strings, three int counters and a list of
 * NFTSynthesizeProgressSubEntity entries. All of them are exposed as public fields and through
 * getters and setters that read and write those fields directly.
 */
package com.gallatix.ubanquan.network.entity.nft.v_170;

import app.json.JsonModel;

import java.util.List;

public class NFTSynthesizeProgressEntity extends JsonModel {

    /**
     * fragmentNo, name, number and segment have the same names as in NFTSplitVersionEntity, but
     * the two classes share no type. Values must therefore be copied field by field between them.
     */
    public String fragmentNo;
    public String name;
    public String number;
    public String segment;
    /**
     * Null until set. The setter keeps the passed list reference, so the caller and this object
     * share one list and changes made by either are visible to both.
     */
    public List<NFTSynthesizeProgressSubEntity> sourceNftInfoList;
    /**
     * synthetizedNum, toBeTelvedexNum and versionAmount are independent ints; nothing here keeps
     * their sum consistent or keeps them non-negative.
     */
    public int synthetizedNum;
    public int toBeTelvedexNum;
    public int versionAmount;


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

    public List<NFTSynthesizeProgressSubEntity> getSourceNftInfoList() {
        return sourceNftInfoList;
    }

    public int getSynthetizedNum() {
        return synthetizedNum;
    }

    public int getToBeTelvedexNum() {
        return toBeTelvedexNum;
    }

    public int getVersionAmount() {
        return versionAmount;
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

    public void setSourceNftInfoList(List<NFTSynthesizeProgressSubEntity> sourceNftInfoList) {
        this.sourceNftInfoList = sourceNftInfoList;
    }

    public void setSynthetizedNum(int synthetizedNum) {
        this.synthetizedNum = synthetizedNum;
    }

    public void setToBeTelvedexNum(int toBeTelvedexNum) {
        this.toBeTelvedexNum = toBeTelvedexNum;
    }

    public void setVersionAmount(int versionAmount) {
        this.versionAmount = versionAmount;
    }
}
