/*
 * Carries one third-party binding record as nine public String fields with plain getters and
 * setters. It does not extend JsonModel; instead each field carries a Jackson JsonProperty
 * annotation naming its JSON key.
 */
package com.gallatix.ubanquan.network.entity.bind;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ThirdBindEntity {

    /**
     * Each annotated key equals both the field name and the name Jackson derives from the matching
     * getter, so the field and its accessor resolve to one property rather than two.
     */
    @JsonProperty("email")
    public String email;
    @JsonProperty("appAccountNo")
    public String appAccountNo;
    @JsonProperty("thirdPlatform")
    public String thirdPlatform;
    @JsonProperty("thirdPlatformStr")
    public String thirdPlatformStr;
    @JsonProperty("bindNo")
    public String bindNo;
    /**
     * bindSuccess is a String, not a boolean, so callers must compare its text; a missing key
     * leaves it null.
     */
    @JsonProperty("bindSuccess")
    public String bindSuccess;
    /**
     * authResponse is stored as an unparsed string.
     */
    @JsonProperty("authResponse")
    public String authResponse;
    @JsonProperty("thirdUniqueNo")
    public String thirdUniqueNo;
    @JsonProperty("mobile")
    public String mobile;

    public String getAppAccountNo() {
        return appAccountNo;
    }

    public String getAuthResponse() {
        return authResponse;
    }

    public String getBindNo() {
        return bindNo;
    }

    public String getBindSuccess() {
        return bindSuccess;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getThirdPlatform() {
        return thirdPlatform;
    }

    public String getThirdPlatformStr() {
        return thirdPlatformStr;
    }

    public String getThirdUniqueNo() {
        return thirdUniqueNo;
    }

    public void setAppAccountNo(String appAccountNo) {
        this.appAccountNo = appAccountNo;
    }

    public void setAuthResponse(String authResponse) {
        this.authResponse = authResponse;
    }

    public void setBindNo(String bindNo) {
        this.bindNo = bindNo;
    }

    public void setBindSuccess(String bindSuccess) {
        this.bindSuccess = bindSuccess;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setThirdPlatform(String thirdPlatform) {
        this.thirdPlatform = thirdPlatform;
    }

    public void setThirdPlatformStr(String thirdPlatformStr) {
        this.thirdPlatformStr = thirdPlatformStr;
    }

    public void setThirdUniqueNo(String thirdUniqueNo) {
        this.thirdUniqueNo = thirdUniqueNo;
    }
}
