/*
 * Plain data holder for one name-authentication record: it has scalar fields for the record, a
 * person and certificate references, and a nested OtherDataEntity with applicant details. Every
 * field is public and is also reached through a getter and setter that read or assign it directly,
 * with no checks or copies, so both ways of access see the same state. It extends JsonModel and
 * adds no behaviour of its own.
 */
package com.gallatix.ubanquan.network.entity.name_auth;

import app.json.JsonModel;

public class NameAuthEntity extends JsonModel{

    /**
     * id is the only numeric field and defaults to 0 when never set, so a stored 0 looks the same
     * as a missing id.
     */
    public long id;
    /**
     * Both timestamps are kept as unparsed strings, and their format comes from whoever sets them.
     */
    public String gmtCreate;
    public String gmtModify;
    public String userId;
    public String type;
    public String name;
    public String certificateNo;
    public String certificateMain;
    public String certificateHand;
    public String certificateAttach;
    public String address;
    /**
     * status and refuseReason are independent free strings; nothing here ties a refusal reason to
     * any particular status.
     */
    public String status;
    public String refuseReason;
    public String authId;
    /**
     * This nested object stays null until it is assigned, so callers must null-check it before
     * reading the applicant fields.
     */
    public OtherDataEntity otherData;
    // getter方法
    public long getId() { return id; }
    public String getGmtCreate() { return gmtCreate; }
    public String getGmtModify() { return gmtModify; }
    public String getUserId() { return userId; }
    public String getType() { return type; }
    public String getName() { return name; }
    public String getCertificateNo() { return certificateNo; }
    public String getCertificateMain() { return certificateMain; }
    public String getCertificateHand() { return certificateHand; }
    public String getCertificateAttach() { return certificateAttach; }
    public String getAddress() { return address; }
    public String getStatus() { return status; }
    public String getRefuseReason() { return refuseReason; }
    public String getAuthId() { return authId; }
    public OtherDataEntity getOtherData() { return otherData; }
    // setter方法
    public void setId(long id) { this.id = id; }
    public void setGmtCreate(String gmtCreate) { this.gmtCreate = gmtCreate; }
    public void setGmtModify(String gmtModify) { this.gmtModify = gmtModify; }
    public void setUserId(String userId) { this.userId = userId; }
    public void setType(String type) { this.type = type; }
    public void setName(String name) { this.name = name; }
    public void setCertificateNo(String certificateNo) { this.certificateNo = certificateNo; }
    public void setCertificateMain(String certificateMain) { this.certificateMain = certificateMain; }
    public void setCertificateHand(String certificateHand) { this.certificateHand = certificateHand; }
    public void setCertificateAttach(String certificateAttach) { this.certificateAttach = certificateAttach; }
    public void setAddress(String address) { this.address = address; }
    public void setStatus(String status) { this.status = status; }
    public void setRefuseReason(String refuseReason) { this.refuseReason = refuseReason; }
    public void setAuthId(String authId) { this.authId = authId; }
    public void setOtherData(OtherDataEntity otherData) { this.otherData = otherData; }
}
