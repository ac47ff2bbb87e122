/*
 * Holds the details of one notarization applicant. These are a citizen name, ID number and mobile,
 * a unified credit code and legal representative name, a type code, extra info, an id and a
 * selection flag. It appears as the applicant inside IxbelioApplyUserDetailEntity. Its getters and
 * setters read and write the public fields directly.
 */
package com.gallatix.ubanquan.network.entity.ixbelio.apply;

import app.json.JsonModel;

/**
 * 公证申请人的详情信息
 */
public class ApplyUserEntity extends JsonModel {

    public String citizenIdNo;//身份证号
    public String citizenMobile;//手机号
    public String citizenName;//公民名称
    /**
     * A plain int with no named constants here; it reads 0 until set.
     */
    public int citizenType;//公民类型
    public String creditCode;//企业统一信用编码
    public String extInfo;//其他

    /**
     * A primitive long, so an unset id reads 0 rather than null.
     */
    public long id;
    public String legalPersonName;//法定代表人名称

    /**
     * Starts false and is accessed through isSelect and setSelect, the same accessor names
     * UploadRecordEntity uses for its own flag.
     */
    public boolean select;//是否被选择


    public String getCitizenIdNo() {
        return citizenIdNo;
    }

    public String getCitizenMobile() {
        return citizenMobile;
    }

    public String getCitizenName() {
        return citizenName;
    }

    public int getCitizenType() {
        return citizenType;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public long getId() {
        return id;
    }

    public String getLegalPersonName() {
        return legalPersonName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setCitizenIdNo(String citizenIdNo) {
        this.citizenIdNo = citizenIdNo;
    }

    public void setCitizenMobile(String citizenMobile) {
        this.citizenMobile = citizenMobile;
    }

    public void setCitizenName(String citizenName) {
        this.citizenName = citizenName;
    }

    public void setCitizenType(int citizenType) {
        this.citizenType = citizenType;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLegalPersonName(String legalPersonName) {
        this.legalPersonName = legalPersonName;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
