/*
 * Carries one answer to a form question: questionId names the question and the nested AnswerBean
 * holds the answer text. Getters and setters read and write the public fields directly, with no
 * checks.
 */
package com.gallatix.ubanquan.network.entity.ixbelio;

import app.json.JsonModel;

/**
 * 提交信息是回答问题
 */
public class QuestionAnswerEntity extends JsonModel {
    /**
     * Null until set, so check it before reading value or extValue.
     */
    public AnswerBean answer;
    public long questionId;

    public AnswerBean getAnswer() {
        return answer;
    }

    public long getQuestionId() {
        return questionId;
    }

    public void setAnswer(AnswerBean answer) {
        this.answer = answer;
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    /**
     * Static, so an AnswerBean can be built on its own and then attached with setAnswer.
     */
    public
    static class AnswerBean {
        public String extValue;
        public String value;

        public String getExtValue() {
            return extValue;
        }

        public String getValue() {
            return value;
        }

        public void setExtValue(String extValue) {
            this.extValue = extValue;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
