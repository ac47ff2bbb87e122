/*
 * Carries the fields of one synthesis list item: text fields, a list of VideoFileEntity items, two
 * nullable Long totals and two int counts. Getters return the stored field as is and setters
 * assign the given value, with no validation, copying or derived state.
 */
package com.gallatix.ubanquan.network.entity.new_synthesis;

import app.json.JsonModel;

import com.gallatix.ubanquan.network.entity.nft.v_170.detail_new.preview.VideoFileEntity;

import java.util.List;

public class NewSynthesisListEntity extends JsonModel {

    public String describe;
    /**
     * The setter keeps the caller's list reference, so later changes to that list show through
     * getDisplayDiagrams. The field is null until set.
     */
    public List<VideoFileEntity> displayDiagrams;
    public String hash;
    /**
     * myMaterial and myReward are boxed Long, so unlike the int counts below they can be null.
     * Unboxing either into a long without a null check throws NullPointerException.
     */
    public Long myMaterial;
    public Long myReward;
    public String name;
    public String ruleIntroduction;
    public String setNo;
    /**
     * synthesizedRewardNum is long in NewSynthesisInfoEntity but int here. Copying it across needs
     * a narrowing cast, and that cast wraps any value above 2147483647.
     */
    public int synthesizedRewardNum;
    public String taskNo;
    public int totalRewardNum;
    public String type;

    public String getDescribe() {
        return describe;
    }

    public List<VideoFileEntity> getDisplayDiagrams() {
        return displayDiagrams;
    }

    public String getHash() {
        return hash;
    }

    public Long getMyMaterial() {
        return myMaterial;
    }

    public Long getMyReward() {
        return myReward;
    }

    public String getName() {
        return name;
    }

    public String getRuleIntroduction() {
        return ruleIntroduction;
    }

    public String getSetNo() {
        return setNo;
    }

    public int getSynthesizedRewardNum() {
        return synthesizedRewardNum;
    }

    public String getTaskNo() {
        return taskNo;
    }

    public int getTotalRewardNum() {
        return totalRewardNum;
    }

    public String getType() {
        return type;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setDisplayDiagrams(List<VideoFileEntity> displayDiagrams) {
        this.displayDiagrams = displayDiagrams;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setMyMaterial(Long myMaterial) {
        this.myMaterial = myMaterial;
    }

    public void setMyReward(Long myReward) {
        this.myReward = myReward;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRuleIntroduction(String ruleIntroduction) {
        this.ruleIntroduction = ruleIntroduction;
    }

    public void setSetNo(String setNo) {
        this.setNo = setNo;
    }

    public void setSynthesizedRewardNum(int synthesizedRewardNum) {
        this.synthesizedRewardNum = synthesizedRewardNum;
    }

    public void setTaskNo(String taskNo) {
        this.taskNo = taskNo;
    }

    public void setTotalRewardNum(int totalRewardNum) {
        this.totalRewardNum = totalRewardNum;
    }

    public void setType(String type) {
        this.type = type;
    }

}
