/*
 * Holds one application sheet for a prisazo order: applicant and agent identity details, counts of
 * uploaded materials of each kind, the notary office, and lists of applicants and supplementary
 * materials. The top-level class extends JsonModel, while its three nested static classes are
 * plain holders that do not. Every field is public and also has a getter and setter that only read
 * or write that field, so direct field access and the accessors are interchangeable. Nothing here
 * checks or computes values, so each count and list holds whatever was set.
 */
package com.gallatix.ubanquan.network.entity.ixbelio;

import app.json.JsonModel;

import java.util.List;

/**
 * Description: 公证申请单
 */
public class ApplicationSheetEntity extends JsonModel {

    /**
     * A single reference, not a list, unlike the applicants in prisazoApplyVOS; it stays null
     * until assigned.
     */
    public AgentBean agent;
    public int agentIdCardNumber;    // 代理人资料数量
    public int applyIdCardNumber;    // 申请人资料数量
    public int idCardBackNumber;    // 申请人实体身份证背面数量
    public int idCardFrontNumber;    // 申请人实体身份证正面数量
    /**
     * Stored on its own, not set from idCardFrontNumber plus idCardBackNumber. With 2 fronts and 2
     * backs it still reads whatever was set, which is 0 by default.
     */
    public int idCardNumber;    //  申请人实体身份证上传资料总数量
    public int legalRepresentCardNumber;    // 法人代表或负责人身份证数量
    public int licensesNumber;    // 营业执照数量
    public String name;    // 用户名称
    /**
     * Null until assigned. The getter and setter pass the same list reference through, so changes
     * made through either one alter this sheet.
     */
    public List<PrisazoApplyVOSBean> prisazoApplyVOS;
    /**
     * Both prisazoId and prisazoNumber are int here, whereas IxbelioApplyEntity and
     * IxbelioDetailEntity hold prisazoId as a long. Copying those values into this field needs a
     * narrowing cast.
     */
    public int prisazoId;    // 公证订单id
    public int prisazoNumber;    // 公证订单编号
    public String notaryOffice;    // 公证处名称
    public String notaryOfficeAddress;    // 公证处地址
    /**
     * A single total kept apart from the per-item suppleMaterialsNumber in each SuppleMaterialsVO.
     * No code here sums the items, so the two can disagree.
     */
    public int suppleMaterialsNumber;    // 补充资料总数量
    public List<SuppleMaterialsVO> suppleMaterialsVO;
    /**
     * A bare int code that defaults to 0; its values are not defined in this class.
     */
    public int type;    // 公证申请人类型

    /**
     * Returns the stored reference, or null when no agent was set, so callers reading its fields
     * must check for null first.
     */
    public AgentBean getAgent() {
        return agent;
    }

    public void setAgent(AgentBean agent) {
        this.agent = agent;
    }

    public int getAgentIdCardNumber() {
        return agentIdCardNumber;
    }

    public void setAgentIdCardNumber(int agentIdCardNumber) {
        this.agentIdCardNumber = agentIdCardNumber;
    }

    public int getApplyIdCardNumber() {
        return applyIdCardNumber;
    }

    public void setApplyIdCardNumber(int applyIdCardNumber) {
        this.applyIdCardNumber = applyIdCardNumber;
    }

    public int getIdCardBackNumber() {
        return idCardBackNumber;
    }

    public void setIdCardBackNumber(int idCardBackNumber) {
        this.idCardBackNumber = idCardBackNumber;
    }

    public int getIdCardFrontNumber() {
        return idCardFrontNumber;
    }

    public void setIdCardFrontNumber(int idCardFrontNumber) {
        this.idCardFrontNumber = idCardFrontNumber;
    }

    public int getIdCardNumber() {
        return idCardNumber;
    }

    public void setIdCardNumber(int idCardNumber) {
        this.idCardNumber = idCardNumber;
    }

    public int getLegalRepresentCardNumber() {
        return legalRepresentCardNumber;
    }

    public void setLegalRepresentCardNumber(int legalRepresentCardNumber) {
        this.legalRepresentCardNumber = legalRepresentCardNumber;
    }

    public int getLicensesNumber() {
        return licensesNumber;
    }

    public void setLicensesNumber(int licensesNumber) {
        this.licensesNumber = licensesNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the same list object held in the field, not a copy, so adding to it changes this
     * sheet.
     */
    public List<PrisazoApplyVOSBean> getPrisazoApplyVOS() {
        return prisazoApplyVOS;
    }

    public void setPrisazoApplyVOS(List<PrisazoApplyVOSBean> prisazoApplyVOS) {
        this.prisazoApplyVOS = prisazoApplyVOS;
    }

    public int getPrisazoId() {
        return prisazoId;
    }

    public void setPrisazoId(int prisazoId) {
        this.prisazoId = prisazoId;
    }

    public int getPrisazoNumber() {
        return prisazoNumber;
    }

    public void setPrisazoNumber(int prisazoNumber) {
        this.prisazoNumber = prisazoNumber;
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

    public int getSuppleMaterialsNumber() {
        return suppleMaterialsNumber;
    }

    public void setSuppleMaterialsNumber(int suppleMaterialsNumber) {
        this.suppleMaterialsNumber = suppleMaterialsNumber;
    }

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<SuppleMaterialsVO> getSuppleMaterialsVO() {
        return suppleMaterialsVO;
    }

    public void setSuppleMaterialsVO(List<SuppleMaterialsVO> suppleMaterialsVO) {
        this.suppleMaterialsVO = suppleMaterialsVO;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Agent details. It has the citizen fields of PrisazoApplyVOSBean but no creditCode, extInfo
     * or id. It is a plain static class and does not extend JsonModel.
     */
    public static class AgentBean {
        /**
         * citizenIdNo : string
         * citizenMobile : string
         * citizenName : string
         * citizenType : 0
         * legalPersonName : string
         */

        public String citizenIdNo;
        public String citizenMobile;
        public String citizenName;
        /**
         * An int that defaults to 0, the same type as citizenType in PrisazoApplyVOSBean.
         */
        public int citizenType;
        /**
         * Separate from citizenName; nothing here fills one from the other.
         */
        public String legalPersonName;

        public String getCitizenIdNo() {
            return citizenIdNo;
        }

        public void setCitizenIdNo(String citizenIdNo) {
            this.citizenIdNo = citizenIdNo;
        }

        public String getCitizenMobile() {
            return citizenMobile;
        }

        public void setCitizenMobile(String citizenMobile) {
            this.citizenMobile = citizenMobile;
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

        public String getLegalPersonName() {
            return legalPersonName;
        }

        public void setLegalPersonName(String legalPersonName) {
            this.legalPersonName = legalPersonName;
        }
    }

    /**
     * One applicant entry in prisazoApplyVOS. Compared with AgentBean it adds creditCode, extInfo
     * and a long id, and like AgentBean it does not extend JsonModel.
     */
    public static class PrisazoApplyVOSBean {
        /**
         * citizenIdNo : string
         * citizenMobile : string
         * citizenName : string
         * citizenType : 0
         * creditCode : string
         * extInfo : string
         * id : 0
         * legalPersonName : string
         */

        public String citizenIdNo;
        public String citizenMobile;
        public String citizenName;
        public int citizenType;
        public String creditCode;
        /**
         * Free text stored as given; nothing here parses it.
         */
        public String extInfo;
        /**
         * A long, wider than the int prisazoId of the enclosing sheet; it defaults to 0 when
         * unset.
         */
        public long id;
        public String legalPersonName;

        public String getCitizenIdNo() {
            return citizenIdNo;
        }

        public void setCitizenIdNo(String citizenIdNo) {
            this.citizenIdNo = citizenIdNo;
        }

        public String getCitizenMobile() {
            return citizenMobile;
        }

        public void setCitizenMobile(String citizenMobile) {
            this.citizenMobile = citizenMobile;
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

    /**
     * Names one kind of supplementary material and how many of it there are; a list of these is
     * held in suppleMaterialsVO.
     */
    public static class SuppleMaterialsVO {
        /**
         * suppleMaterialsName : string
         * suppleMaterialsNumber : 0
         */

        public String suppleMaterialsName;
        /**
         * Shares its name with the sheet's own suppleMaterialsNumber, but counts only this one
         * item.
         */
        public int suppleMaterialsNumber;

        public String getSuppleMaterialsName() {
            return suppleMaterialsName;
        }

        public void setSuppleMaterialsName(String suppleMaterialsName) {
            this.suppleMaterialsName = suppleMaterialsName;
        }

        public int getSuppleMaterialsNumber() {
            return suppleMaterialsNumber;
        }

        public void setSuppleMaterialsNumber(int suppleMaterialsNumber) {
            this.suppleMaterialsNumber = suppleMaterialsNumber;
        }
    }
}
