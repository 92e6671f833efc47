/*
 * Holds one question record with its answer count and an embedded FirstAnswer, as plain data with
 * pass-through getters and setters. It extends BaseModel with itself as the type argument.
 * FirstAnswer repeats the outer fields except answerTotal and firstAnswer.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

import java.io.Serializable;

/**
 * 获取商品问答信息
 */
public class WaresQAMoel extends BaseModel<WaresQAMoel> {

    /**
     * questionId and id are separate ints, and both read as 0 until their setters run.
     */
    private int questionId;
    private String createTime;
    /**
     * answerTotal is a plain stored count. It is not computed from firstAnswer, which holds at
     * most one answer.
     */
    private int answerTotal;
    private int custId;
    private int prodId;
    private int id;
    private String type;
    private String content;
    /**
     * firstAnswer stays null until setFirstAnswer runs, so check it before calling its getters.
     */
    private FirstAnswer firstAnswer;

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setAnswerTotal(int answerTotal) {
        this.answerTotal = answerTotal;
    }

    public int getAnswerTotal() {
        return answerTotal;
    }

    public void setCustId(int custId) {
        this.custId = custId;
    }

    public int getCustId() {
        return custId;
    }

    public void setProdId(int prodId) {
        this.prodId = prodId;
    }

    public int getProdId() {
        return prodId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setFirstAnswer(FirstAnswer firstAnswer) {
        this.firstAnswer = firstAnswer;
    }

    public FirstAnswer getFirstAnswer() {
        return firstAnswer;
    }

    /**
     * Because it is static nested and Serializable, a FirstAnswer can be built and written without
     * an outer WaresQAMoel; its fields are only ints and Strings.
     */
    public static class FirstAnswer implements Serializable {
        private int questionId;
        private String createTime;
        private int custId;
        private int prodId;
        private int id;
        private String type;
        private String content;

        /**
         * The single constructor requires a questionId; every other field starts as null or 0 and
         * is filled through setters.
         */
        public FirstAnswer(int questionId) {


            this.questionId = questionId;
        }

        /**
         * This setter can replace the questionId given to the constructor.
         */
        public void setQuestionId(int questionId) {
            this.questionId = questionId;
        }

        public int getQuestionId() {
            return questionId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCustId(int custId) {
            this.custId = custId;
        }

        public int getCustId() {
            return custId;
        }

        public void setProdId(int prodId) {
            this.prodId = prodId;
        }

        public int getProdId() {
            return prodId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getContent() {
            return content;
        }
    }
}
