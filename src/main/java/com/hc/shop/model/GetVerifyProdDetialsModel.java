/*
 * Verification details with isPass, applyType, reason and reply strings. It also holds a list of
 * RefundProdListModel products and a list of Img entries, each with one imgPath.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

import java.util.List;

public class GetVerifyProdDetialsModel extends BaseModel<GetVerifyProdDetialsModel> {

    private String isPass;
    private String applyType;
    private String reason;
    private String reply;
    private List<RefundProdListModel> productList;

    public String getIsPass() {
        return isPass;
    }

    public String getApplyType() {
        return applyType;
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

    /**
     * Unlike the private fields, exchangeImgList is public, so callers can read or replace it
     * directly as well as through getExchangeImgList.
     */
    public List<Img> exchangeImgList;

    public List<Img> getExchangeImgList() {
        return exchangeImgList;
    }

    public static class Img {

        private String imgPath;

        public String getImgPath() {
            return imgPath;
        }
    }
}
