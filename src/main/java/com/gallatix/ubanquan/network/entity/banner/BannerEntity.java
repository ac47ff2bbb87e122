/*
 * Holds one banner record as plain mutable state: fifteen public fields, each with a getter and
 * setter that read or assign that field directly, with no checks or conversion. Because the fields
 * are public, code can skip the accessors, and both routes reach the same storage.
 */
package com.gallatix.ubanquan.network.entity.banner;

import app.json.JsonModel;

public class BannerEntity extends JsonModel {

    public String clientImg;
    public String createId;
    /**
     * Typed as Object, so any value shape is accepted here; callers must check its runtime type
     * before casting.
     */
    public Object createName;
    /**
     * The int fields display, isDel and sort start at 0 when never assigned, so an unset value
     * cannot be told apart from an explicit 0.
     */
    public int display;
    public String extInfo;
    /**
     * Timestamps are kept as raw strings; nothing here parses or compares them.
     */
    public String gmtCreate;
    public String gmtModify;
    /**
     * Primitive long, so a missing id reads as 0 rather than null.
     */
    public long id;
    public int isDel;
    public String jumpHref;
    public String name;
    public String path;
    public String platform;
    public String scene;
    public int sort;

    public String getClientImg() {
        return clientImg;
    }

    public String getCreateId() {
        return createId;
    }

    public Object getCreateName() {
        return createName;
    }

    public int getDisplay() {
        return display;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public String getGmtModify() {
        return gmtModify;
    }

    public long getId() {
        return id;
    }

    public int getIsDel() {
        return isDel;
    }

    public String getJumpHref() {
        return jumpHref;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getPlatform() {
        return platform;
    }

    public String getScene() {
        return scene;
    }

    public int getSort() {
        return sort;
    }

    public void setClientImg(String clientImg) {
        this.clientImg = clientImg;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
    }

    public void setCreateName(Object createName) {
        this.createName = createName;
    }

    public void setDisplay(int display) {
        this.display = display;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModify(String gmtModify) {
        this.gmtModify = gmtModify;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public void setJumpHref(String jumpHref) {
        this.jumpHref = jumpHref;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    /**
     * No ordering is applied here; sort only stores the number it is given.
     */
    public void setSort(int sort) {
        this.sort = sort;
    }
}
