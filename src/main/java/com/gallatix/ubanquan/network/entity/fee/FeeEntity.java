/*
 * Holds a set of int fee amounts and boolean on/off flags as a plain data object extending
 * JsonModel. Each field is public and can be read or written directly or through its getter and
 * setter, since every accessor only returns or assigns its own field. No method computes anything:
 * each discount fee sits beside its regular fee and nothing relates the two, so choosing between
 * them and checking the flags happens in calling code.
 */
package com.gallatix.ubanquan.network.entity.fee;

import app.json.JsonModel;

/**
 * 费用信息
 */
public class FeeEntity extends JsonModel {

    /**
     * Every int fee starts at 0 and every flag at false until set, so a reader of this object
     * cannot tell a zero fee from a field that was never filled.
     */
    public int evidenceAppDiscountFee;
    /**
     * Each flag shares a prefix with a pair of fees, but no code here ties a flag to its fees, so
     * a fee stays readable while its flag is false.
     */
    public boolean ixbelioOpen;
    public boolean evidenceAppOpen;
    public int ixbelioDiscountFee;
    public int infringementKTVFee;
    public int nftPlatformProcedureRates;
    public int evidenceAppFee;
    public int infringementKTVDiscountFee;
    public int ixbelioFee;
    public boolean ktvInfringementOpen;

    public int getEvidenceAppDiscountFee() {
        return evidenceAppDiscountFee;
    }

    public boolean isIxbelioOpen() {
        return ixbelioOpen;
    }

    public boolean isEvidenceAppOpen() {
        return evidenceAppOpen;
    }

    public int getIxbelioDiscountFee() {
        return ixbelioDiscountFee;
    }

    public int getInfringementKTVFee() {
        return infringementKTVFee;
    }

    public int getNftPlatformProcedureRates() {
        return nftPlatformProcedureRates;
    }

    public int getEvidenceAppFee() {
        return evidenceAppFee;
    }

    public int getInfringementKTVDiscountFee() {
        return infringementKTVDiscountFee;
    }

    public int getIxbelioFee() {
        return ixbelioFee;
    }

    public boolean isKtvInfringementOpen() {
        return ktvInfringementOpen;
    }

    public void setEvidenceAppDiscountFee(int evidenceAppDiscountFee) {
        this.evidenceAppDiscountFee = evidenceAppDiscountFee;
    }

    public void setIxbelioOpen(boolean ixbelioOpen) {
        this.ixbelioOpen = ixbelioOpen;
    }

    public void setEvidenceAppOpen(boolean evidenceAppOpen) {
        this.evidenceAppOpen = evidenceAppOpen;
    }

    public void setIxbelioDiscountFee(int ixbelioDiscountFee) {
        this.ixbelioDiscountFee = ixbelioDiscountFee;
    }

    public void setInfringementKTVFee(int infringementKTVFee) {
        this.infringementKTVFee = infringementKTVFee;
    }

    public void setNftPlatformProcedureRates(int nftPlatformProcedureRates) {
        this.nftPlatformProcedureRates = nftPlatformProcedureRates;
    }

    public void setEvidenceAppFee(int evidenceAppFee) {
        this.evidenceAppFee = evidenceAppFee;
    }

    public void setInfringementKTVDiscountFee(int infringementKTVDiscountFee) {
        this.infringementKTVDiscountFee = infringementKTVDiscountFee;
    }

    public void setIxbelioFee(int ixbelioFee) {
        this.ixbelioFee = ixbelioFee;
    }

    public void setKtvInfringementOpen(boolean ktvInfringementOpen) {
        this.ktvInfringementOpen = ktvInfringementOpen;
    }
}
