/*
 * Holds the extra applicant and company details that NameAuthEntity carries in its otherData
 * field. All five fields are public strings that stay null until set, and each getter and setter
 * reads or assigns its field directly with no validation.
 */
package com.gallatix.ubanquan.network.entity.name_auth;

import app.json.JsonModel;

public class OtherDataEntity extends JsonModel{

    public String applicantName;
    public String applicantIdCard;
    public String applicantCertificateMain;
    public String applicantCertificateAttach;
    /**
     * companyIntroduce is a plain string, and no length or format limit is enforced here.
     */
    public String companyIntroduce;

    public String getApplicantName() { return applicantName; }
    public String getApplicantIdCard() { return applicantIdCard; }
    public String getApplicantCertificateMain() { return applicantCertificateMain; }
    public String getApplicantCertificateAttach() { return applicantCertificateAttach; }
    public String getCompanyIntroduce() { return companyIntroduce; }

    public void setApplicantName(String applicantName) { this.applicantName = applicantName; }
    public void setApplicantIdCard(String applicantIdCard) { this.applicantIdCard = applicantIdCard; }
    public void setApplicantCertificateMain(String applicantCertificateMain) { this.applicantCertificateMain = applicantCertificateMain; }
    public void setApplicantCertificateAttach(String applicantCertificateAttach) { this.applicantCertificateAttach = applicantCertificateAttach; }
    public void setCompanyIntroduce(String companyIntroduce) { this.companyIntroduce = companyIntroduce; }
}
