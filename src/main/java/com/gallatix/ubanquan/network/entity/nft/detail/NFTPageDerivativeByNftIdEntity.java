/*
 * Holds one derivative record for an item. It has author and owner flags with their proportions,
 * the derivative's id, name, images, path, links and price, a total amount, a serial number and a
 * wxMiniQrCode string. Flags use Boolean, prices Long and proportions BigDecimal, so each of them
 * can be null as well as hold a value. Accessors only read or write their field, and nothing is
 * computed from the proportions or amounts.
 */
package com.gallatix.ubanquan.network.entity.nft.detail;

import app.json.JsonModel;

import java.math.BigDecimal;
import java.util.List;

public class NFTPageDerivativeByNftIdEntity extends JsonModel {

    /**
     * 是否为作者
     */
    public Boolean isAuthor;
    /**
     * 作者分佣比例
     */
    public BigDecimal authorProportion;
    /**
     * 衍生品id
     */
    public String derivativeId;
    /**
     * 衍生品图片
     */
    public String derivativeImg;
    /**
     * 衍生品图片列表
     */
    public List<String> derivativeImgList;
    /**
     * 衍生品名称
     */
    public String derivativeName;
    /**
     * 衍生品地址
     */
    public String derivativePath;
    /**
     * 衍生品价格
     */
    public Long derivativePrice;
    /**
     * 衍生品链接
     */
    public String derivativeUrl;
    /**
     * 复制的链接
     */
    public String linkCopy;
    /**
     * 是否为拥有者
     */
    public Boolean isOwner;
    /**
     * 拥有者分佣比例
     */
    public BigDecimal ownerProportion;
    /**
     * 编号
     */
    public String serialNum;
    /**
     * 总金额
     */
    public Long totalAmount;
    /**
     * 小程序二维码图片
     */
    public String wxMiniQrCode;

    /**
     * Named getAuthor rather than getIsAuthor, so bean-style tools that derive property names from
     * accessors see a property called author, while the field is isAuthor. It returns a Boolean,
     * so using it directly in an if throws NullPointerException when the value is null.
     */
    public Boolean getAuthor() {
        return isAuthor;
    }

    /**
     * BigDecimal keeps the proportion as an exact decimal; for example, 0.1 is stored exactly,
     * which a double cannot do.
     */
    public BigDecimal getAuthorProportion() {
        return authorProportion;
    }

    public String getDerivativeId() {
        return derivativeId;
    }

    public String getDerivativeImg() {
        return derivativeImg;
    }

    public List<String> getDerivativeImgList() {
        return derivativeImgList;
    }

    public String getDerivativeName() {
        return derivativeName;
    }

    public String getDerivativePath() {
        return derivativePath;
    }

    /**
     * Boxed Long, so it may be null, and unboxing a null into a long throws NullPointerException;
     * getTotalAmount behaves the same way.
     */
    public Long getDerivativePrice() {
        return derivativePrice;
    }

    public String getDerivativeUrl() {
        return derivativeUrl;
    }

    public String getLinkCopy() {
        return linkCopy;
    }

    /**
     * Same naming as getAuthor: the getOwner and setOwner pair exposes a property called owner for
     * the field isOwner.
     */
    public Boolean getOwner() {
        return isOwner;
    }

    public BigDecimal getOwnerProportion() {
        return ownerProportion;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public Long getTotalAmount() {
        return totalAmount;
    }

    public String getWxMiniQrCode() {
        return wxMiniQrCode;
    }

    /**
     * Assigns to isAuthor without this. because the parameter is named author, so the two names do
     * not clash.
     */
    public void setAuthor(Boolean author) {
        isAuthor = author;
    }

    public void setAuthorProportion(BigDecimal authorProportion) {
        this.authorProportion = authorProportion;
    }

    public void setDerivativeId(String derivativeId) {
        this.derivativeId = derivativeId;
    }

    public void setDerivativeImg(String derivativeImg) {
        this.derivativeImg = derivativeImg;
    }

    public void setDerivativeImgList(List<String> derivativeImgList) {
        this.derivativeImgList = derivativeImgList;
    }

    public void setDerivativeName(String derivativeName) {
        this.derivativeName = derivativeName;
    }

    public void setDerivativePath(String derivativePath) {
        this.derivativePath = derivativePath;
    }

    public void setDerivativePrice(Long derivativePrice) {
        this.derivativePrice = derivativePrice;
    }

    public void setDerivativeUrl(String derivativeUrl) {
        this.derivativeUrl = derivativeUrl;
    }

    public void setLinkCopy(String linkCopy) {
        this.linkCopy = linkCopy;
    }

    public void setOwner(Boolean owner) {
        isOwner = owner;
    }

    public void setOwnerProportion(BigDecimal ownerProportion) {
        this.ownerProportion = ownerProportion;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    public void setTotalAmount(Long totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setWxMiniQrCode(String wxMiniQrCode) {
        this.wxMiniQrCode = wxMiniQrCode;
    }
}
