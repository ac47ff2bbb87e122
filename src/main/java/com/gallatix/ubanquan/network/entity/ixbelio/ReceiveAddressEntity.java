/*
 * Records how a notarial certificate is to be received: a type, plus the fields the sample lists
 * for a pickup address, an organization, a time, a mailing address, a courier company and a
 * tracking number. Every field is a String with a plain getter and setter that does no checking.
 */
package com.gallatix.ubanquan.network.entity.ixbelio;

import app.json.JsonModel;

/**
 * 领取公证件地址
 */
public class ReceiveAddressEntity extends JsonModel{

    /**
     * address : 领取地址
     * deliverCompany : 快递公司
     * mailingAddress : 寄送地址
     * organization : 单位
     * time : 14:59
     * trackingNumber : 快递运单号
     * type : takeSelf
     */

    public String address;
    public String deliverCompany;
    public String mailingAddress;
    public String organization;
    /**
     * Kept as a String, so a value like the sample 14:59 is stored as text and not parsed here.
     */
    public String time;
    public String trackingNumber;
    /**
     * Free text. The sample value takeSelf is the only one shown, and no values are checked here.
     */
    public String type;

    public String getAddress() {
        return address;
    }

    public String getDeliverCompany() {
        return deliverCompany;
    }

    public String getMailingAddress() {
        return mailingAddress;
    }

    public String getOrganization() {
        return organization;
    }

    public String getTime() {
        return time;
    }

    public String getTrackingNumber() {
        return trackingNumber;
    }

    public String getType() {
        return type;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDeliverCompany(String deliverCompany) {
        this.deliverCompany = deliverCompany;
    }

    public void setMailingAddress(String mailingAddress) {
        this.mailingAddress = mailingAddress;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTrackingNumber(String trackingNumber) {
        this.trackingNumber = trackingNumber;
    }

    public void setType(String type) {
        this.type = type;
    }
}
