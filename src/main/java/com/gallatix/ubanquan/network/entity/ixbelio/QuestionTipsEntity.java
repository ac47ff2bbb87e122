/*
 * Wraps one tips string and has a setter, so the text can be filled in locally as well as parsed.
 */
package com.gallatix.ubanquan.network.entity.ixbelio;

import app.json.JsonModel;

/**
 * Tip text shown above a notarization question.
 */
public class QuestionTipsEntity extends JsonModel {

    public String tips;

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

}
