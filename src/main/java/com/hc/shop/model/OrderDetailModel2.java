/*
 * Holds one order's detail as plain data: customer and address fields, region ids, invoice
 * details, money amounts and a list of per-franchisee sub-orders. Each FranchiseeListBean carries
 * its own amounts, a LogisticsBean with DataBean tracking entries, and a list of ProductListBean
 * lines, so data nests from order to sub-order to products and logistics. No method computes
 * anything: every getter returns its stored field and every setter overwrites it. Numbers read as
 * 0 and strings and lists as null until set.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * BaseModel is parameterized with this class itself; nothing in this file overrides or calls a
 * BaseModel member, so whatever the base adds applies unchanged.
 */
public class OrderDetailModel2 extends BaseModel<OrderDetailModel2> {

    /**
     * The int ids here (id, cityId, userId, areaId, provinceId, franchiseeId) read as 0 when never
     * set, so a 0 cannot be told apart from a missing value through these getters.
     */
    private int id;
    private String custName;
    private String custAddress;
    private int cityId;
    private int userId;
    /**
     * state, closeTrade, startType and the is... fields are raw strings; no method maps them to
     * booleans or enums, so callers compare the text themselves and must allow for null.
     */
    private String state;
    private int areaId;
    private int provinceId;
    private String buyerNickName;
    private String isInvoice;
    private String startType;
    private String invoiceTitle;
    /**
     * createTime and payTime are kept as text, not parsed dates, so ordering or comparing them
     * depends on whatever format was stored.
     */
    private String createTime;
    private String item;
    private String isBuyer;
    private String isMainOrder;
    /**
     * Money amounts are float, which keeps about seven significant digits: setting 12345678.9
     * reads back as 12345679.0, and 0.1 is held only approximately, so summing many amounts can
     * drift by small amounts.
     */
    private float freight;
    private float discountPrice;
    /**
     * originalPrice, discountPrice, fullDown, comboDiscount and orderTotal are separate stored
     * values; no method here derives orderTotal from the others, so changing one leaves the rest
     * as they were.
     */
    private float originalPrice;
    private float orderTotal;
    private float fullDown;
    private String closeTrade;
    private float comboDiscount;
    /**
     * integralUse is a whole number, unlike the float amounts, and defaults to 0.
     */
    private int integralUse;
    private int franchiseeId;
    private String custMsg;
    private String payWay;
    private String custTel;
    private String payTime;
    /**
     * Free text held beside the numeric discount fields; nothing keeps it in step with
     * discountPrice, fullDown or comboDiscount.
     */
    private String discountInfo;
    /**
     * The invoice fields from invoiceCompany to invoicePhone are independent strings; setting one
     * neither checks nor clears the others, and isInvoice is not consulted, so a partly filled
     * invoice can be stored.
     */
    private String invoiceCompany;
    private String invoiceCreditCode;
    private String invoiceAddress;
    private String invoiceBank;
    private String invoiceAccount;
    private String invoicePhone;
    /**
     * Null until setFranchiseeList runs, so iterate only after a null check.
     */
    private List<FranchiseeListBean> franchiseeList;

    public float getOriginalPrice() {
        return originalPrice;
    }

    /**
     * Plain overwrite with no range check: negative, NaN or infinite values are stored as given.
     */
    public void setOriginalPrice(float originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getBuyerNickName() {
        return buyerNickName;
    }

    public void setBuyerNickName(String buyerNickName) {
        this.buyerNickName = buyerNickName;
    }

    public float getFreight() {
        return freight;
    }

    public void setFreight(float freight) {
        this.freight = freight;
    }

    public float getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(float discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getPayWay() {
        return payWay;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    /**
     * cityId, provinceId and areaId are set independently; nothing checks that they belong
     * together.
     */
    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getFranchiseeId() {
        return franchiseeId;
    }

    public void setFranchiseeId(int franchiseeId) {
        this.franchiseeId = franchiseeId;
    }

    public String getCloseTrade() {
        return closeTrade;
    }

    public void setCloseTrade(String closeTrade) {
        this.closeTrade = closeTrade;
    }

    public float getComboDiscount() {
        return comboDiscount;
    }

    public void setComboDiscount(float comboDiscount) {
        this.comboDiscount = comboDiscount;
    }

    public int getIntegralUse() {
        return integralUse;
    }

    public void setIntegralUse(int integralUse) {
        this.integralUse = integralUse;
    }

    public String getCustMsg() {
        return custMsg;
    }

    public void setCustMsg(String custMsg) {
        this.custMsg = custMsg;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public float getFullDown() {
        return fullDown;
    }

    public void setFullDown(float fullDown) {
        this.fullDown = fullDown;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    /**
     * Returns the stored text unchanged, possibly null; deciding which text counts as set is left
     * to the caller.
     */
    public String getIsInvoice() {
        return isInvoice;
    }

    public void setIsInvoice(String isInvoice) {
        this.isInvoice = isInvoice;
    }

    public String getStartType() {
        return startType;
    }

    public void setStartType(String startType) {
        this.startType = startType;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getIsBuyer() {
        return isBuyer;
    }

    public void setIsBuyer(String isBuyer) {
        this.isBuyer = isBuyer;
    }

    /**
     * Returns the total as it was set, not a sum of the other amounts.
     */
    public float getOrderTotal() {
        return orderTotal;
    }

    public void setOrderTotal(float orderTotal) {
        this.orderTotal = orderTotal;
    }

    public String getIsMainOrder() {
        return isMainOrder;
    }

    public void setIsMainOrder(String isMainOrder) {
        this.isMainOrder = isMainOrder;
    }

    public String getCustTel() {
        return custTel;
    }

    public void setCustTel(String custTel) {
        this.custTel = custTel;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCustAddress() {
        return custAddress;
    }

    public void setCustAddress(String custAddress) {
        this.custAddress = custAddress;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it changes
     * this model's contents.
     */
    public List<FranchiseeListBean> getFranchiseeList() {
        return franchiseeList;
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
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through getFranchiseeList; passing null stores null.
     */
    public void setFranchiseeList(List<FranchiseeListBean> franchiseeList) {
        this.franchiseeList = franchiseeList;
    }

    public String getDiscountInfo() {
        return discountInfo;
    }

    public void setDiscountInfo(String discountInfo) {
        this.discountInfo = discountInfo;
    }

    /**
     * Static nested, so it can be created without an OrderDetailModel2 instance; it holds one
     * sub-order's amounts, its logistics and its product lines, and unlike LogisticsBean it does
     * not implement Serializable.
     */
    public static class FranchiseeListBean {
        /**
         * subId is an int here, while OrderDetailHeaderModel stores subId as a String, so copying
         * it across needs a conversion such as String.valueOf; nickName is a String in both.
         */
        private int subId;
        private String subItem;
        private String subState;
        /**
         * sendTime is plain text, like the order-level times.
         */
        private String sendTime;
        private LogisticsBean logistics;
        private String nickName;
        /**
         * isSign is a raw string with no boolean conversion here.
         */
        private String isSign;
        /**
         * The sub amounts are floats stored one by one; nothing here checks that they add up to
         * subFinalTotal or to the order-level amounts.
         */
        private float subOriPrice;
        private float subDisPrice;
        private float subFreight;
        private float subFullDown;
        private float subComboDiscount;
        /**
         * subIntegralUse is an int and defaults to 0.
         */
        private int subIntegralUse;
        private float subFinalTotal;
        private int franchiseeId;
        /**
         * Null until setProductList runs; the setter keeps the given reference and the getter
         * returns it, so no copy is made either way.
         */
        private List<ProductListBean> productList;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getSubItem() {
            return subItem;
        }

        public void setSubItem(String subItem) {
            this.subItem = subItem;
        }

        /**
         * Returns null when no logistics were set, so callers need a null check before reading
         * tracking data.
         */
        public LogisticsBean getLogistics() {
            return logistics;
        }

        public void setLogistics(LogisticsBean logistics) {
            this.logistics = logistics;
        }

        public int getFranchiseeId() {
            return franchiseeId;
        }

        public void setFranchiseeId(int franchiseeId) {
            this.franchiseeId = franchiseeId;
        }

        public int getSubIntegralUse() {
            return subIntegralUse;
        }

        public void setSubIntegralUse(int subIntegralUse) {
            this.subIntegralUse = subIntegralUse;
        }

        public float getSubDisPrice() {
            return subDisPrice;
        }

        public void setSubDisPrice(float subDisPrice) {
            this.subDisPrice = subDisPrice;
        }

        public String getIsSign() {
            return isSign;
        }

        public void setIsSign(String isSign) {
            this.isSign = isSign;
        }

        public String getSendTime() {
            return sendTime;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        public float getSubOriPrice() {
            return subOriPrice;
        }

        public void setSubOriPrice(float subOriPrice) {
            this.subOriPrice = subOriPrice;
        }

        public int getSubId() {
            return subId;
        }

        public void setSubId(int subId) {
            this.subId = subId;
        }

        /**
         * Returns the stored value, not a total computed from the sub amounts.
         */
        public float getSubFinalTotal() {
            return subFinalTotal;
        }

        public void setSubFinalTotal(float subFinalTotal) {
            this.subFinalTotal = subFinalTotal;
        }

        public String getSubState() {
            return subState;
        }

        public void setSubState(String subState) {
            this.subState = subState;
        }

        public float getSubFreight() {
            return subFreight;
        }

        public void setSubFreight(float subFreight) {
            this.subFreight = subFreight;
        }

        public float getSubFullDown() {
            return subFullDown;
        }

        public void setSubFullDown(float subFullDown) {
            this.subFullDown = subFullDown;
        }

        public float getSubComboDiscount() {
            return subComboDiscount;
        }

        public void setSubComboDiscount(float subComboDiscount) {
            this.subComboDiscount = subComboDiscount;
        }

        public List<ProductListBean> getProductList() {
            return productList;
        }

        public void setProductList(List<ProductListBean> productList) {
            this.productList = productList;
        }


        /**
         * Only this class and DataBean implement Serializable, so a LogisticsBean can be
         * serialized on its own, apart from its enclosing FranchiseeListBean.
         */
        public static class LogisticsBean implements Serializable {

            /**
             * status and state are two separate strings; setting one leaves the other unchanged.
             */
            private String status;
            private String state;
            private String message;
            /**
             * nu, waybill, com and comname are kept as strings exactly as set, with no checks
             * between them.
             */
            private String nu;
            private String waybill;
            private String ischeck;
            private String condition;
            private String com;
            private String comname;
            /**
             * Serializing a LogisticsBean also writes this list, so the list object must itself be
             * Serializable, as ArrayList is; a non-serializable list makes serialization throw
             * NotSerializableException.
             */
            private List<DataBean> data;

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public String getNu() {
                return nu;
            }

            public void setNu(String nu) {
                this.nu = nu;
            }

            public String getIscheck() {
                return ischeck;
            }

            public void setIscheck(String ischeck) {
                this.ischeck = ischeck;
            }

            public String getCondition() {
                return condition;
            }

            public void setCondition(String condition) {
                this.condition = condition;
            }

            public String getCom() {
                return com;
            }

            public void setCom(String com) {
                this.com = com;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getComname() {
                return comname;
            }

            public void setComname(String comname) {
                this.comname = comname;
            }

            public String getWaybill() {
                return waybill;
            }

            public void setWaybill(String waybill) {
                this.waybill = waybill;
            }

            /**
             * Returns the stored list or null; entries keep whatever order the list was given in.
             */
            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            /**
             * Serializable so it can be written as part of a serialized LogisticsBean; time and
             * ftime are two separate strings with nothing linking them, and context is free text.
             */
            public static class DataBean implements Serializable{
                private String time;
                private String ftime;
                private String context;

                public String getTime() {
                    return time;
                }

                public void setTime(String time) {
                    this.time = time;
                }

                public String getFtime() {
                    return ftime;
                }

                public void setFtime(String ftime) {
                    this.ftime = ftime;
                }

                public String getContext() {
                    return context;
                }

                public void setContext(String context) {
                    this.context = context;
                }
            }
        }

        /**
         * Static nested line item of a sub-order; it does not implement Serializable.
         */
        public static class ProductListBean {

            private int prodId;
            private String prodName;
            private String prodThumPath;
            /**
             * prodNum is an int defaulting to 0, and no line total is stored or computed from it
             * and the prices.
             */
            private int prodNum;
            private float prodDisPrice;
            private float prodOriPrice;
            /**
             * isComment, canApplyReturn and canApplyChange are raw strings; the caller decides how
             * to read the text.
             */
            private String isComment;
            private String canApplyReturn;
            private String canApplyChange;
            private String prodSummary;
            /**
             * exchangeId, isVerifyExchange, refundId and isVerifyRefund have getters but no
             * setters, so no method here fills them; they stay null unless written by field-level
             * access such as reflection.
             */
            private String exchangeId;
            private String isVerifyExchange;
            private String refundId;
            private String isVerifyRefund;

            /**
             * Returns null unless the field was filled from outside this class's methods.
             */
            public String getExchangeId() {
                return exchangeId;
            }

            public String getIsVerifyExchange() {
                return isVerifyExchange;
            }

            public String getRefundId() {
                return refundId;
            }

            public String getIsVerifyRefund() {
                return isVerifyRefund;
            }

            public String getCanApplyChange() {
                return canApplyChange;
            }

            public void setCanApplyChange(String canApplyChange) {
                this.canApplyChange = canApplyChange;
            }

            public int getProdNum() {
                return prodNum;
            }

            public void setProdNum(int prodNum) {
                this.prodNum = prodNum;
            }

            public String getIsComment() {
                return isComment;
            }

            public void setIsComment(String isComment) {
                this.isComment = isComment;
            }

            public String getProdThumPath() {
                return prodThumPath;
            }

            public void setProdThumPath(String prodThumPath) {
                this.prodThumPath = prodThumPath;
            }

            public String getProdName() {
                return prodName;
            }

            public void setProdName(String prodName) {
                this.prodName = prodName;
            }

            public float getProdDisPrice() {
                return prodDisPrice;
            }

            public void setProdDisPrice(float prodDisPrice) {
                this.prodDisPrice = prodDisPrice;
            }

            public String getCanApplyReturn() {
                return canApplyReturn;
            }

            public void setCanApplyReturn(String canApplyReturn) {
                this.canApplyReturn = canApplyReturn;
            }

            public float getProdOriPrice() {
                return prodOriPrice;
            }

            public void setProdOriPrice(float prodOriPrice) {
                this.prodOriPrice = prodOriPrice;
            }

            public int getProdId() {
                return prodId;
            }

            public void setProdId(int prodId) {
                this.prodId = prodId;
            }

            /**
             * Returns the stored summary text, or null when never set.
             */
            public String getProdSummary() {
                return prodSummary;
            }

            public void setProdSummary(String prodSummary) {
                this.prodSummary = prodSummary;
            }
        }
    }
}
