/*
 * Holds one row of the application list: the applicant name, application time, the matter's name
 * and prisazoId, the notary office with its id and address, a serial number and a status code.
 * Fields are public and mirrored by plain getters and setters.
 */
package com.gallatix.ubanquan.network.entity.ixbelio.apply;

import app.json.JsonModel;

/**
 * 申请列表实体
 */
public class IxbelioApplyEntity extends JsonModel {
    public String applicantName;//申请人
    /**
     * A boxed Long, so it is null when unset, and unboxing it into a long without a check throws
     * NullPointerException. The primitive id fields below read 0 instead.
     */
    public Long applyTime;//申请日期
    public String name;//公证事项
    public long prisazoId;//公证事项id
    /**
     * notaryOffice holds the office name as text and officeId below holds its numeric id; nothing
     * here keeps the two in step.
     */
    public String notaryOffice;//公证处
    public String notaryOfficeAddress;//公证处地址
    public long officeId;//公证处id
    public String serialNumber;//序列号
    /**
     * A plain int status code with no constants defined here; it reads 0 until set.
     */
    public int status;//申请状态

    public String getApplicantName() {
        return applicantName;
    }

    public Long getApplyTime() {
        return applyTime;
    }

    public String getName() {
        return name;
    }

    public long getPrisazoId() {
        return prisazoId;
    }

    public String getNotaryOffice() {
        return notaryOffice;
    }

    public String getNotaryOfficeAddress() {
        return notaryOfficeAddress;
    }

    public long getOfficeId() {
        return officeId;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public int getStatus() {
        return status;
    }

    public void setApplicantName(String applicantName) {
        this.applicantName = applicantName;
    }

    public void setApplyTime(Long applyTime) {
        this.applyTime = applyTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrisazoId(long prisazoId) {
        this.prisazoId = prisazoId;
    }

    public void setNotaryOffice(String notaryOffice) {
        this.notaryOffice = notaryOffice;
    }

    public void setNotaryOfficeAddress(String notaryOfficeAddress) {
        this.notaryOfficeAddress = notaryOfficeAddress;
    }

    public void setOfficeId(long officeId) {
        this.officeId = officeId;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
