/*
 * Holds six long counters for a synthesis summary, reachable as public fields or through matching
 * getter and setter pairs. Each setter only assigns and each getter only returns, so no value is
 * checked or derived here.
 */
package com.gallatix.ubanquan.network.entity.new_synthesis;

import app.json.JsonModel;

public class NewSynthesisInfoEntity extends JsonModel {

    /**
     * Every counter is a primitive long, so it reads as 0 until set, and an unset value cannot be
     * told from a real zero.
     */
    public long collectedRewardNum;
    public long materialNum;
    public long rewardNum;
    public long synthesizedRewardNum;
    /**
     * Nothing here ties unusedMaterialNum and usedMaterialNum to materialNum, so any sum relation
     * between them has to be checked by the caller.
     */
    public long unusedMaterialNum;
    public long usedMaterialNum;

    public long getCollectedRewardNum() {
        return collectedRewardNum;
    }

    public void setCollectedRewardNum(long collectedRewardNum) {
        this.collectedRewardNum = collectedRewardNum;
    }

    public long getMaterialNum() {
        return materialNum;
    }

    public void setMaterialNum(long materialNum) {
        this.materialNum = materialNum;
    }

    public long getRewardNum() {
        return rewardNum;
    }

    public void setRewardNum(long rewardNum) {
        this.rewardNum = rewardNum;
    }

    public long getSynthesizedRewardNum() {
        return synthesizedRewardNum;
    }

    public void setSynthesizedRewardNum(long synthesizedRewardNum) {
        this.synthesizedRewardNum = synthesizedRewardNum;
    }

    public long getUnusedMaterialNum() {
        return unusedMaterialNum;
    }

    public void setUnusedMaterialNum(long unusedMaterialNum) {
        this.unusedMaterialNum = unusedMaterialNum;
    }

    public long getUsedMaterialNum() {
        return usedMaterialNum;
    }

    public void setUsedMaterialNum(long usedMaterialNum) {
        this.usedMaterialNum = usedMaterialNum;
    }
}
