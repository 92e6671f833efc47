/*
 * Serializable carrier of the values for placing an ordinary order. Beside the customer, delivery,
 * payment, points and freight values, it holds a list of ProductList groups, each with Product id
 * and quantity pairs. It has only getters and setters, with no validation. The six invoice-detail
 * strings start as empty strings rather than null, while the other String fields start null.
 */
package com.hc.shop.model;

import java.io.Serializable;
import java.util.List;

/**
 * 添加订单参数实体类
 */

public class AddOrderParam implements Serializable{

    private int addressId;
    private String custCode;  // 用户编号
    private String custMsg;  // 用户留言
    private String dispatchWay;  // 配送方式
    /**
     * A whole number with no bound checked here.
     */
    private int integralUse;  // 使用积分
    private String invoiceTitle;  // 发票抬头
    private int freight;  // 运费
    /**
     * Text, not a boolean, and not linked to the invoice fields: setting it neither fills nor
     * clears them.
     */
    private String isInvoice;  // 是否开发票
    private String payWay;  // 支付方式
    /**
     * Null until set; nothing here creates an empty list by default.
     */
    private List<ProductList> productList;
    private String remark;
    /**
     * Only these invoice fields have initializers, and passing null to their setters still
     * replaces the default with null.
     */
    private String invoiceCompany = "";//发票公司
    private String invoiceCreditCode = "";//信用代码
    private String invoiceAddress = "";//注册地址
    private String invoiceBank = "";//开户银行
    private String invoiceAccount = "";//银行账号
    private String invoicePhone = "";//注册电话

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public int getAddressId() {
        return addressId;
    }

    public void setCustCode(String custCode) {
        this.custCode = custCode;
    }

    public String getCustCode() {
        return custCode;
    }

    public void setCustMsg(String custMsg) {
        this.custMsg = custMsg;
    }

    public String getCustMsg() {
        return custMsg;
    }

    public void setDispatchWay(String dispatchWay) {
        this.dispatchWay = dispatchWay;
    }

    public String getDispatchWay() {
        return dispatchWay;
    }

    public void setIntegralUse(int integralUse) {
        this.integralUse = integralUse;
    }

    public int getIntegralUse() {
        return integralUse;
    }

    /**
     * Unlike the invoice-detail fields below, the title has no initializer and starts as null.
     */
    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public void setFreight(int freight) {
        this.freight = freight;
    }

    public int getFreight() {
        return freight;
    }

    public void setIsInvoice(String isInvoice) {
        this.isInvoice = isInvoice;
    }

    public String getIsInvoice() {
        return isInvoice;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public String getPayWay() {
        return payWay;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list are visible through
     * this object.
     */
    public void setProductList(List<ProductList> productList) {
        this.productList = productList;
    }

    public List<ProductList> getProductList() {
        return productList;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public String getInvoiceCompany() {
        return invoiceCompany;
    }

    public void setInvoiceCompany(String invoiceCompany) {
        this.invoiceCompany = invoiceCompany;
    }

    public String getInvoiceCreditCode() {
        return invoiceCreditCode;
    }

    public void setInvoiceCreditCode(String invoiceCreditCode) {
        this.invoiceCreditCode = invoiceCreditCode;
    }

    public String getInvoiceAddress() {
        return invoiceAddress;
    }

    public void setInvoiceAddress(String invoiceAddress) {
        this.invoiceAddress = invoiceAddress;
    }

    public String getInvoiceBank() {
        return invoiceBank;
    }

    public void setInvoiceBank(String invoiceBank) {
        this.invoiceBank = invoiceBank;
    }

    public String getInvoiceAccount() {
        return invoiceAccount;
    }

    public void setInvoiceAccount(String invoiceAccount) {
        this.invoiceAccount = invoiceAccount;
    }

    public String getInvoicePhone() {
        return invoicePhone;
    }

    public void setInvoicePhone(String invoicePhone) {
        this.invoicePhone = invoicePhone;
    }

    /**
     * Serializable like the outer class, because Java serialization needs every object reachable
     * through productList to be serializable.
     */
    public static class ProductList implements Serializable {

        /**
         * A primitive flag, so it reads false when never set.
         */
        private boolean chooseNoConstructionPrice;
        /**
         * Example: two of product 5 and one of product 8 under one unionesId form one ProductList
         * with Product entries (5, 2) and (8, 1).
         */
        private List<Product> product;
        private int unionesId;

        public boolean getChooseNoConstructionPrice() {
            return chooseNoConstructionPrice;
        }

        public void setChooseNoConstructionPrice(boolean chooseNoConstructionPrice) {
            this.chooseNoConstructionPrice = chooseNoConstructionPrice;
        }

        public void setProduct(List<Product> product) {
            this.product = product;
        }

        public List<Product> getProduct() {
            return product;
        }

        public void setUnionesId(int unionesId) {
            this.unionesId = unionesId;
        }

        public int getUnionesId() {
            return unionesId;
        }

        /**
         * The innermost entry is a product id with its count. Both default to 0, and no range is
         * checked.
         */
        public static class Product implements Serializable {

            private int prodId;
            private int prodNum;

            public void setProdId(int prodId) {
                this.prodId = prodId;
            }

            public int getProdId() {
                return prodId;
            }

            public void setProdNum(int prodNum) {
                this.prodNum = prodNum;
            }

            public int getProdNum() {
                return prodNum;
            }
        }
    }
}
