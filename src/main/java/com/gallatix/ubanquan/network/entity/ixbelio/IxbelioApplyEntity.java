/*
 * Holds one row of the notary application record: applicant and office names, the office id, the
 * prisazoId and serial number, the apply time and a status code. All are public fields with plain
 * getters and setters.
 */
package com.gallatix.ubanquan.network.entity.ixbelio;

import app.json.JsonModel;

/**
 * Description: 公证申请记录
 */
public class IxbelioApplyEntity extends JsonModel {

    public String applicantName;    // 申请人名称
    /**
     * A boxed Long, so it reads null when unset, and unboxing it into a long then throws
     * NullPointerException.
     */
    public Long applyTime;
    public String name;    // 公证名称
    /**
     * A long here, while ApplicationSheetEntity keeps prisazoId as an int.
     */
    public long prisazoId;    // 公证申请订单id
    public String notaryOffice;    // 公证处
    public String notaryOfficeAddress;    // 公证处地址
    public long officeId;    // 公证处id
    /**
     * A String, distinct from the numeric prisazoId above. Null until assigned.
     */
    public String serialNumber; // 公证申请订单序号
    /**
     * An int code that defaults to 0; its meanings are not defined in this class.
     */
    public int status;    // 公证申请状态

    public String getApplicantName() {
        return applicantName;
    }

    public void setApplicantName(String applicantName) {
        this.applicantName = applicantName;
    }

    /**
     * May return null, so check it before any arithmetic or comparison with a long.
     */
    public Long getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(Long applyTime) {
        this.applyTime = applyTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getPrisazoId() {
        return prisazoId;
    }

    public void setPrisazoId(long prisazoId) {
        this.prisazoId = prisazoId;
    }

    public String getNotaryOffice() {
        return notaryOffice;
    }

    public void setNotaryOffice(String notaryOffice) {
        this.notaryOffice = notaryOffice;
    }

    public String getNotaryOfficeAddress() {
        return notaryOfficeAddress;
    }

    public void setNotaryOfficeAddress(String notaryOfficeAddress) {
        this.notaryOfficeAddress = notaryOfficeAddress;
    }

    public long getOfficeId() {
        return officeId;
    }

    public void setOfficeId(long officeId) {
        this.officeId = officeId;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
