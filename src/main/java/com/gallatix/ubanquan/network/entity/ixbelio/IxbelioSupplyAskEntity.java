/*
 * Holds one supplementary-material request: its long id, the request text in pushAppendAsk, the
 * related files and a notCompleteSign flag. These are exposed as public fields with plain
 * accessors.
 */
package com.gallatix.ubanquan.network.entity.ixbelio;

import app.json.JsonModel;

import java.util.List;

/**
 * Description: 公证-补充材料
 */
public class IxbelioSupplyAskEntity extends JsonModel {

    /**
     * Null until assigned; the getter returns this same list, not a copy.
     */
    public List<IxbelioFileEntity> fileRelatedVOList;
    public long id;
    /**
     * A primitive boolean, so it reads false until set; its getter uses the is-prefix form.
     */
    public boolean notCompleteSign;
    public String pushAppendAsk;    // 补充资料内容

    public List<IxbelioFileEntity> getFileRelatedVOList() {
        return fileRelatedVOList;
    }

    public void setFileRelatedVOList(List<IxbelioFileEntity> fileRelatedVOList) {
        this.fileRelatedVOList = fileRelatedVOList;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isNotCompleteSign() {
        return notCompleteSign;
    }

    public void setNotCompleteSign(boolean notCompleteSign) {
        this.notCompleteSign = notCompleteSign;
    }

    public String getPushAppendAsk() {
        return pushAppendAsk;
    }

    public void setPushAppendAsk(String pushAppendAsk) {
        this.pushAppendAsk = pushAppendAsk;
    }
}
