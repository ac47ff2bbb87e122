/*
 * Describes one question on an information-filling form as a flat set of public fields, which the
 * getters and setters read and write directly. questionId is a long, like the one in
 * QuestionAnswerEntity, so an answer can carry the id of the question it replies to.
 */
package com.gallatix.ubanquan.network.entity.ixbelio;

import app.json.JsonModel;

/**
 * 信息填写-- -问题
 */
public class QuestionItemEntity extends JsonModel {
    /**
     * category : text
     * content : 哈哈哈哈哈哈
     * defaultValue : 哈哈哈哈哈哈
     * extInfo : 哈哈哈哈哈哈
     * inputType : 0
     * optionalValue : {"ext":false,"value":"哈哈哈哈哈哈"}
     * questionId : 2
     * scene : 1
     */

    public String category;
    public String content;
    public String defaultValue;
    public String extInfo;
    /**
     * inputType and scene are plain ints, so they read 0 until set, and a missing value cannot be
     * told apart from 0.
     */
    public int inputType;
    /**
     * Kept as text. The sample above shows it holding an object whose ext and value keys match
     * fields of QuestionSelectItemEntity.
     */
    public String optionalValue;
    public long questionId;
    public int scene;

    public String getCategory() {
        return category;
    }

    public String getContent() {
        return content;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public int getInputType() {
        return inputType;
    }

    public String getOptionalValue() {
        return optionalValue;
    }

    public long getQuestionId() {
        return questionId;
    }

    public int getScene() {
        return scene;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    public void setOptionalValue(String optionalValue) {
        this.optionalValue = optionalValue;
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }
}
