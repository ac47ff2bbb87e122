/*
 * Holds one selectable option for a question: an ext flag, a value, a length, and display text in
 * tips and unit. It exposes public fields plus plain accessors.
 */
package com.gallatix.ubanquan.network.entity.ixbelio;

import app.json.JsonModel;

public class QuestionSelectItemEntity extends JsonModel {

    /**
     * ext : true
     * tips : 哈哈哈哈哈
     * unit : 个
     * value : 七七八八
     */

    public boolean ext;
    /**
     * Not in the sample above; as an int it reads 0 until set.
     */
    public int length;
    public String tips;
    public String unit;
    public String value;

    public int getLength() {
        return length;
    }

    public String getTips() {
        return tips;
    }

    public String getUnit() {
        return unit;
    }

    public String getValue() {
        return value;
    }

    /**
     * The boolean getter uses the is prefix, so the accessor pair for ext is isExt and setExt.
     */
    public boolean isExt() {
        return ext;
    }

    public void setExt(boolean ext) {
        this.ext = ext;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
