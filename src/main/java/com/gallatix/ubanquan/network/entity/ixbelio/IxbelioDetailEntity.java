/*
 * Holds the full detail of one prisazo application: applicants, related business files, inquiry
 * answers, the assigned notary, office contact data, certificate and delivery data, and the
 * records of supplementary uploads. It extends JsonModel, while the nested QuestionAnswerBean and
 * PrisazoApplyVOListBean are plain static classes. Every field is public with a getter and setter
 * that only read or write it. Every list getter hands back the stored list itself, so changes made
 * through it alter this object. Unset object and list fields stay null, and numeric fields stay 0.
 */
package com.gallatix.ubanquan.network.entity.ixbelio;

import app.json.JsonModel;

import java.util.List;

/**
 * Description: 公证-记录详情
 */
public class IxbelioDetailEntity extends JsonModel {

    /**
     * A primitive long here, whereas IxbelioApplyEntity.applyTime is a boxed Long. This one
     * reads 0 instead of null when unset.
     */
    public long applyTime;
    /**
     * Its element type is IxbelioFileEntity, the same as
     * IxbelioSupplyAskEntity.fileRelatedVOList. It is null until assigned.
     */
    public List<IxbelioFileEntity> businessFileRelatedVOList;    // 业务文件关联详情
    /**
     * A String, null until set; nothing here links it to status.
     */
    public String certificateNo;    // 公证证书编号
    public String comment;    // 客户评价
    public String deliverCompany;    // 快递公司
    /**
     * Each entry pairs an answer with a questionId only; the question text itself is not held
     * here.
     */
    public List<QuestionAnswerBean> inquireRecordVOList;
    public String name;    // 公证名称
    /**
     * PrisazoApplyVOListBean has no citizenMobile, unlike
     * ApplicationSheetEntity.PrisazoApplyVOSBean.
     */
    public List<PrisazoApplyVOListBean> prisazoApplyVOList;    // 申请人信息集合
    /**
     * A long, matching IxbelioApplyEntity.prisazoId but wider than the int in
     * ApplicationSheetEntity.
     */
    public long prisazoId;    // 公证申请订单id
    /**
     * Null until assigned, so callers reading the notary's fields must check it first.
     */
    public NotaryEntity notary;    // 接单公证员信息
    /**
     * Unlike IxbelioApplyEntity, this class also carries notaryOfficePhone next to the office name
     * and address.
     */
    public String notaryOffice;
    public String notaryOfficeAddress;    // 公证处地址
    public String notaryOfficePhone;    // 公证处电话
    /**
     * Held apart from the applicant names in prisazoApplyVOList; nothing here checks that they
     * match.
     */
    public String realName;    // 真实用户名称
    /**
     * Named receiveCertificateVO but typed ReceiveAddressEntity; the getter and setter use the
     * same names.
     */
    public ReceiveAddressEntity receiveCertificateVO;
    /**
     * A String, null until assigned; nothing here interprets its content.
     */
    public String sealImg;    // 公证印章
    /**
     * An int that defaults to 0; no values for it are defined in this class.
     */
    public int status;
    /**
     * Stored with deliverCompany as two independent Strings, so either may be null while the other
     * is set.
     */
    public String trackingNumber;    // 快递单号
    /**
     * Also a bare int code, separate from status.
     */
    public int type;    // 公证类型
    /**
     * Its element type is UploadRecordEntity, which differs from the IxbelioFileEntity list in
     * IxbelioSupplyAskEntity.
     */
    public List<UploadRecordEntity> uploadRecordVOList;    // 补充材料记录

    public long getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(long applyTime) {
        this.applyTime = applyTime;
    }

    public List<IxbelioFileEntity> getBusinessFileRelatedVOList() {
        return businessFileRelatedVOList;
    }

    public void setBusinessFileRelatedVOList(List<IxbelioFileEntity> businessFileRelatedVOList) {
        this.businessFileRelatedVOList = businessFileRelatedVOList;
    }

    public String getCertificateNo() {
        return certificateNo;
    }

    public void setCertificateNo(String certificateNo) {
        this.certificateNo = certificateNo;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getDeliverCompany() {
        return deliverCompany;
    }

    public void setDeliverCompany(String deliverCompany) {
        this.deliverCompany = deliverCompany;
    }

    /**
     * Null when unset, so iterate over it only after checking.
     */
    public List<QuestionAnswerBean> getInquireRecordVOList() {
        return inquireRecordVOList;
    }

    public void setInquireRecordVOList(List<QuestionAnswerBean> inquireRecordVOList) {
        this.inquireRecordVOList = inquireRecordVOList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<PrisazoApplyVOListBean> getPrisazoApplyVOList() {
        return prisazoApplyVOList;
    }

    public void setPrisazoApplyVOList(List<PrisazoApplyVOListBean> prisazoApplyVOList) {
        this.prisazoApplyVOList = prisazoApplyVOList;
    }

    public long getPrisazoId() {
        return prisazoId;
    }

    public void setPrisazoId(long prisazoId) {
        this.prisazoId = prisazoId;
    }

    /**
     * May return null when no notary was set.
     */
    public NotaryEntity getNotary() {
        return notary;
    }

    public void setNotary(NotaryEntity notary) {
        this.notary = notary;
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

    public String getNotaryOfficePhone() {
        return notaryOfficePhone;
    }

    public void setNotaryOfficePhone(String notaryOfficePhone) {
        this.notaryOfficePhone = notaryOfficePhone;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    /**
     * Returns the stored ReceiveAddressEntity reference, or null when none was set.
     */
    public ReceiveAddressEntity getReceiveCertificateVO() {
        return receiveCertificateVO;
    }

    public void setReceiveCertificateVO(ReceiveAddressEntity receiveCertificateVO) {
        this.receiveCertificateVO = receiveCertificateVO;
    }

    public String getSealImg() {
        return sealImg;
    }

    public void setSealImg(String sealImg) {
        this.sealImg = sealImg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTrackingNumber() {
        return trackingNumber;
    }

    public void setTrackingNumber(String trackingNumber) {
        this.trackingNumber = trackingNumber;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<UploadRecordEntity> getUploadRecordVOList() {
        return uploadRecordVOList;
    }

    /**
     * Replaces the whole list reference; it does not merge with the entries already held.
     */
    public void setUploadRecordVOList(List<UploadRecordEntity> uploadRecordVOList) {
        this.uploadRecordVOList = uploadRecordVOList;
    }

    /**
     * One inquiry answer: the answer text and the long questionId it belongs to. It does not
     * extend JsonModel.
     */
    public static class QuestionAnswerBean {
        /**
         * answer : string
         * questionId : 0
         */

        public String answer;
        /**
         * A long, so an unset id reads 0.
         */
        public long questionId;

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public long getQuestionId() {
            return questionId;
        }

        public void setQuestionId(long questionId) {
            this.questionId = questionId;
        }
    }

    /**
     * This is a separate class from ApplicationSheetEntity.PrisazoApplyVOSBean, even though the
     * fields are nearly the same. A change to one does not carry over to the other.
     */
    public static class PrisazoApplyVOListBean {

        /**
         * citizenIdNo : string
         * citizenName : string
         * citizenType : 0
         * creditCode : string
         * extInfo : string
         * id : 0
         * legalPersonName : string
         */

        public String citizenIdNo;
        /**
         * citizenName and legalPersonName are independent Strings; nothing here fills one from the
         * other.
         */
        public String citizenName;
        public int citizenType;
        public String creditCode;
        /**
         * Free text kept as given; nothing here parses it.
         */
        public String extInfo;
        /**
         * A long that defaults to 0, separate from the outer prisazoId.
         */
        public long id;
        public String legalPersonName;

        public String getCitizenIdNo() {
            return citizenIdNo;
        }

        public void setCitizenIdNo(String citizenIdNo) {
            this.citizenIdNo = citizenIdNo;
        }

        public String getCitizenName() {
            return citizenName;
        }

        public void setCitizenName(String citizenName) {
            this.citizenName = citizenName;
        }

        public int getCitizenType() {
            return citizenType;
        }

        public void setCitizenType(int citizenType) {
            this.citizenType = citizenType;
        }

        public String getCreditCode() {
            return creditCode;
        }

        public void setCreditCode(String creditCode) {
            this.creditCode = creditCode;
        }

        public String getExtInfo() {
            return extInfo;
        }

        public void setExtInfo(String extInfo) {
            this.extInfo = extInfo;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getLegalPersonName() {
            return legalPersonName;
        }

        public void setLegalPersonName(String legalPersonName) {
            this.legalPersonName = legalPersonName;
        }
    }
}
