/*
 * Holds a user's session token with account flags, profile fields and three untyped lists. Every
 * member is a public field with a getter and setter. Only the token getter does more: it checks
 * tokenTimeout first and returns an empty string while that flag is true. The flag and the token
 * are stored separately and getToken reads both at each call, so the order in which they are set
 * does not change its result.
 */
package com.gallatix.ubanquan.network.entity.login;

import app.json.JsonModel;

import java.util.List;

public class LoginEntity extends JsonModel {

    /**
     * 用户token
     */
    public String token;

    /**
     * 是否有版权经纪人
     */
    public boolean copyrightBroker;

    /**
     * 是否有版权渠道
     */
    public boolean copyrightBrokerAgent;

    /**
     * 是否已实名认证
     */
    public boolean realNameAuth;

    /**
     * 实名认证类型
     */
    public String realNameType;

    /**
     * getToken reads this flag at each call. While it is true the stored token is hidden, not
     * cleared, so setting the flag back to false makes the old token visible again.
     */
    public boolean tokenTimeout;

    /**
     * 登录名
     */
    public String username;

    /**
     * 用户昵称
     */
    public String displayName;

    /**
     * 用户ID
     */
    public String userId;

    /**
     * 用户邮箱地址
     */
    public String email;

    /**
     * 用户手机号
     */
    public String phone;

    /**
     * 用户头像地址
     */
    public String avatar;

    /**
     * 邀请码
     */
    public String inviteCode;

    /**
     * gmtCreate is a String here but a long in NewAssetInfoEntity, so moving a value between the
     * two needs parsing.
     */
    public String gmtCreate;

    /**
     * roles, attributes and authBindings are wildcard lists with no fixed element type here, so
     * readers must check or cast each element.
     */
    public List<?> roles;

    /**
     * registTime and id are primitive longs and read 0 when never set, so 0 cannot be told apart
     * from an absent value.
     */
    public long registTime;

    public List<?> attributes;

    public String appKey;

    public String bucketName;

    public List<?> authBindings;

    public String sex;

    public String country;

    public String source;

    public long id;

    public String getAppKey() {
        return appKey;
    }

    public List<?> getAttributes() {
        return attributes;
    }

    public List<?> getAuthBindings() {
        return authBindings;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getCountry() {
        return country;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public long getId() {
        return id;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getPhone() {
        return phone;
    }

    public String getRealNameType() {
        return realNameType;
    }

    public long getRegistTime() {
        return registTime;
    }

    public List<?> getRoles() {
        return roles;
    }

    public String getSex() {
        return sex;
    }

    public String getSource() {
        return source;
    }

    /**
     * Example: token "abc" with tokenTimeout true gives "", and with tokenTimeout false gives
     * "abc". A null token with tokenTimeout false still gives null, so callers must handle both
     * null and empty results.
     */
    public String getToken() {
        return tokenTimeout ? "" : token;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public boolean isCopyrightBroker() {
        return copyrightBroker;
    }

    public boolean isCopyrightBrokerAgent() {
        return copyrightBrokerAgent;
    }

    public boolean isRealNameAuth() {
        return realNameAuth;
    }

    /**
     * Returns the raw flag and, unlike getToken, does not look at the token.
     */
    public boolean isTokenTimeout() {
        return tokenTimeout;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setAttributes(List<?> attributes) {
        this.attributes = attributes;
    }

    public void setAuthBindings(List<?> authBindings) {
        this.authBindings = authBindings;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public void setCopyrightBroker(boolean copyrightBroker) {
        this.copyrightBroker = copyrightBroker;
    }

    public void setCopyrightBrokerAgent(boolean copyrightBrokerAgent) {
        this.copyrightBrokerAgent = copyrightBrokerAgent;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRealNameAuth(boolean realNameAuth) {
        this.realNameAuth = realNameAuth;
    }

    public void setRealNameType(String realNameType) {
        this.realNameType = realNameType;
    }

    public void setRegistTime(long registTime) {
        this.registTime = registTime;
    }

    public void setRoles(List<?> roles) {
        this.roles = roles;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Stores the token as given, even while tokenTimeout is true. It does not clear that flag, so
     * getToken keeps returning an empty string until setTokenTimeout(false) is called.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public void setTokenTimeout(boolean tokenTimeout) {
        this.tokenTimeout = tokenTimeout;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
