/*
 * Holds creationId, evidenceId, prepareNo and unionId as Strings plus an int totalAmount, each
 * exposed through a plain getter and setter.
 */
package com.gallatix.ubanquan.network.entity.creation;

import app.json.JsonModel;

public class CreationUploadResultEntity extends JsonModel {

    public String creationId;
    public String evidenceId;
    public String prepareNo;
    public String unionId;
    /**
     * totalAmount is a primitive int, so it defaults to 0 when unset and cannot hold more than
     * 2147483647; a larger amount will not fit.
     */
    public int totalAmount;

    public String getCreationId() {
        return creationId;
    }

    public String getEvidenceId() {
        return evidenceId;
    }

    public String getPrepareNo() {
        return prepareNo;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setCreationId(String creationId) {
        this.creationId = creationId;
    }

    public void setEvidenceId(String evidenceId) {
        this.evidenceId = evidenceId;
    }

    public void setPrepareNo(String prepareNo) {
        this.prepareNo = prepareNo;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }
}
