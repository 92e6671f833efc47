/*
 * Comment entry with custname, evaluateContent and evaluateDate, all strings with getters only;
 * the date is not parsed.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

public class InformationCommentModel extends BaseModel<InformationCommentModel> {

    private String custname;
    private String evaluateContent;
    private String evaluateDate;

    public String getCustname() {
        return custname;
    }

    public String getEvaluateContent() {
        return evaluateContent;
    }

    public String getEvaluateDate() {
        return evaluateDate;
    }
}
