/*
 * Holds one application's apply type, pass state, reason and reply as strings. It also holds its
 * products as RefundProdListModel rows and its images as GetVerifyProdDetialsModel.Img items, all
 * read through getters only.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

import java.util.List;

public class RefundAndReturnDetailsModel extends BaseModel<RefundAndReturnDetailsModel> {

    private String applyType;
    /**
     * A string rather than a boolean, so callers compare or map its text instead of testing it
     * directly.
     */
    private String isPass;
    private String reason;
    private String reply;
    private List<RefundProdListModel> productList;
    private List<GetVerifyProdDetialsModel.Img> exchangeImgList;

    public String getApplyType() {
        return applyType;
    }

    public String getIsPass() {
        return isPass;
    }

    public String getReason() {
        return reason;
    }

    public String getReply() {
        return reply;
    }

    public List<RefundProdListModel> getProductList() {
        return productList;
    }

    public List<GetVerifyProdDetialsModel.Img> getExchangeImgList() {
        return exchangeImgList;
    }
}
