/*
 * Holds one item's name, serial number, cover image, author, hash, integer file type and three
 * numbered base keys, all public with matching getters and setters. The base keys are separate
 * fields rather than a list, so a fourth would need a new field and accessor pair.
 */
package com.gallatix.ubanquan.local_bean.new_synthesis;

import app.json.JsonModel;

/**
 *    desc   : 合成界面Entity
 */
public class NewSynthesisEntity extends JsonModel {


    public String name;

    public String serialNum;

    public String coverImg;

    /**
     * baseKey1 through baseKey3 are independent of each other; setting one leaves the others as
     * they were.
     */
    public String baseKey1;

    public String baseKey2;

    public String baseKey3;

    public String author;

    /**
     * An int here, whereas the upload events hold fileType as a String, so values cannot pass
     * between them without conversion.
     */
    public int fileType;

    public String hash;

    /**
     * Accessors are ordered alphabetically rather than by field order, and each returns its field
     * as stored.
     */
    public String getAuthor() {
        return author;
    }

    public String getBaseKey1() {
        return baseKey1;
    }

    public String getBaseKey2() {
        return baseKey2;
    }

    public String getBaseKey3() {
        return baseKey3;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public int getFileType() {
        return fileType;
    }

    public String getHash() {
        return hash;
    }

    public String getName() {
        return name;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBaseKey1(String baseKey1) {
        this.baseKey1 = baseKey1;
    }

    public void setBaseKey2(String baseKey2) {
        this.baseKey2 = baseKey2;
    }

    public void setBaseKey3(String baseKey3) {
        this.baseKey3 = baseKey3;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }
}
