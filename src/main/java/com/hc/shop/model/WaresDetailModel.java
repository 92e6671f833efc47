/*
 * Holds the full detail record of one shop product as private fields with getters and setters,
 * with no logic beyond storing and returning values. Money values such as price, marketPrice, the
 * activity prices and the on-site deal amounts use BigDecimal, while yes/no flags like
 * isCollection, isHotProd and isSeckillProd are kept as strings. Images are a list of the inner
 * ImgPath class, full-reduction tiers are a list of the static nested FullDownBean, and discount
 * lines reuse ShoppingCartList.DiscountListBean. Nothing is validated or defaulted, so every
 * reference field stays null and every int stays 0 until its setter is called.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

import java.math.BigDecimal;
import java.util.List;

public class WaresDetailModel extends BaseModel<WaresDetailModel> {

    /**
     * Kept as a string rather than a boolean, so callers compare its text instead of testing it
     * directly; like the other is-prefixed flags below it has a plain get/set pair, not an
     * is-getter.
     */
    private String isCollection; //        是否收藏

    /**
     * Primitive int, so an unset id reads as 0 and cannot be told apart from an id of 0.
     */
    private int id;                  // 商品Id
    private String sn;               //商品编码
    private int typeId;              //商品一级分类id
    private int typeSecId;           //商品二级分类id
    private int brandId;             //商品品牌id
    private String name;             //商品名称
    /**
     * BigDecimal, so compare amounts with compareTo rather than equals; equals also checks scale,
     * making 2.0 and 2.00 unequal while compareTo returns 0 for them.
     */
    private BigDecimal price;        //商品售价
    private String state;            //商品是户生效
    private String createTime;        //创建时间
    private String activityType;       //活动类型
    private String summary;            //商品简介
    private String isGroupProd;      //是否为团购
    private String isMajorProd;      //是否为主推
    private String isHotProd;      //是否是热卖
    private String isLimitProd;      //是否是限时购
    private String isNewProd;      //是否是新品
    private String isSeckillProd;      //是否是秒杀
    /**
     * Both times are raw strings and nothing in this class parses them, so their format is
     * whatever the setter receives.
     */
    private String  upTime;           //开始时间
    private String downTime;         //结束时间
    private int groupPerson;         //成团人数
    /**
     * Defaults to 0 when never set, so 0 here does not by itself show that stock was reported as
     * empty.
     */
    private int prodStockNum;        //商品库存
    private int buyNum;              //可购买次数
    /**
     * Each item is an ImgPath object rather than a plain string; read the address through
     * ImgPath.getPath.
     */
    private List<ImgPath> imgPath;         //商品图片
    /**
     * The element type is ShoppingCartList.DiscountListBean, a different class from the
     * DiscountListBean nested at the end of this file, so instances of one cannot be put in a list
     * of the other.
     */
    private List<ShoppingCartList.DiscountListBean> discountList;
    /**
     * Tiers carry whole-number int amounts, unlike the BigDecimal prices on the outer class, so
     * convert before doing arithmetic that mixes the two.
     */
    private List<FullDownBean> fullDown;    //首次满减
    private String mallFullDownInfo;
    private String prodSalesVol;     //商品已销售多少
    private BigDecimal marketPrice;  //市场价
    private String thumPath;         //商品封面图片
    private int totalNum;             //剩余秒杀数量
    private String limiTime;         //限时购活动时间
    private String groupTime;        //团购活动时间
    private int franchiseeId;          //加盟商id
    /**
     * Another BigDecimal price held alongside price; this class does not relate the two, so any
     * difference between them is worked out by the caller.
     */
    private BigDecimal noConstructionPrice; //不免施工费价格

    //进场成交
    private BigDecimal prodAmount;
    private String downType;
    /**
     * Product-level reduction as BigDecimal; each FullDownBean has its own separate int
     * downAmount, and setting one never changes the other.
     */
    private BigDecimal downAmount;
    private int prodBugGetFreeTotal;
    private String prodFullbackInfo;
    /**
     * Primitive boolean, so it reads false until set; its getter uses the is-prefix form
     * isCanChooseUnion.
     */
    private boolean canChooseUnion;// 是否联盟

    /**
     * Non-static inner class, so creating one with new needs an enclosing WaresDetailModel
     * instance, written as model.new ImgPath().
     */
    public class ImgPath {
        private String path;

        public void setPath(String path) {
            this.path = path;
        }

        public String getPath() {
            return path;
        }
    }

    public boolean isCanChooseUnion() {
        return canChooseUnion;
    }

    public void setCanChooseUnion(boolean canChooseUnion) {
        this.canChooseUnion = canChooseUnion;
    }

    public String getProdSalesVol() {
        return prodSalesVol;
    }

    public void setProdSalesVol(String prodSalesVol) {
        this.prodSalesVol = prodSalesVol;
    }

    public String getMallFullDownInfo() {
        return mallFullDownInfo;
    }

    public void setMallFullDownInfo(String mallFullDownInfo) {
        this.mallFullDownInfo = mallFullDownInfo;
    }

    public List<ShoppingCartList.DiscountListBean> getDiscountList() {
        return discountList;
    }

    public void setDiscountList(List<ShoppingCartList.DiscountListBean> discountList) {
        this.discountList = discountList;
    }

    public String getProdFullbackInfo() {
        return prodFullbackInfo;
    }

    public void setProdFullbackInfo(String prodFullbackInfo) {
        this.prodFullbackInfo = prodFullbackInfo;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getSummary() {
        return summary;
    }

    public void setMarketPrice(BigDecimal marketPrice) {
        this.marketPrice = marketPrice;
    }

    public BigDecimal getMarketPrice() {
        return marketPrice;
    }

    public void setIsNewProd(String isNewProd) {
        this.isNewProd = isNewProd;
    }

    public String getIsNewProd() {
        return isNewProd;
    }

    public void setThumPath(String thumPath) {
        this.thumPath = thumPath;
    }

    public String getThumPath() {
        return thumPath;
    }

    public void setIsSeckillProd(String isSeckillProd) {
        this.isSeckillProd = isSeckillProd;
    }

    public String getIsSeckillProd() {
        return isSeckillProd;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setTypeSecId(int typeSecId) {
        this.typeSecId = typeSecId;
    }

    public int getTypeSecId() {
        return typeSecId;
    }

    public void setIsHotProd(String isHotProd) {
        this.isHotProd = isHotProd;
    }

    public String getIsHotProd() {
        return isHotProd;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public int getBrandId() {
        return brandId;
    }

    /**
     * The list reference is stored as given, not copied, so later changes to the caller's list
     * show through getImgPath.
     */
    public void setImgPath(List<WaresDetailModel.ImgPath> imgPath) {
        this.imgPath = imgPath;
    }

    public List<ImgPath> getImgPath() {
        return imgPath;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setIsGroupProd(String isGroupProd) {
        this.isGroupProd = isGroupProd;
    }

    public String getIsGroupProd() {
        return isGroupProd;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getSn() {
        return sn;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }

    public void setIsMajorProd(String isMajorProd) {
        this.isMajorProd = isMajorProd;
    }

    public String getIsMajorProd() {
        return isMajorProd;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setIsLimitProd(String isLimitProd) {
        this.isLimitProd = isLimitProd;
    }

    public String getIsLimitProd() {
        return isLimitProd;
    }

    /**
     * The limitPrice, seckillPrice and groupPrice fields these accessors use are declared further
     * down, after setGroupPrice; Java field order does not affect access, so they behave like the
     * fields at the top.
     */
    public BigDecimal getLimitPrice() {
        return limitPrice;
    }

    public void setLimitPrice(BigDecimal limitPrice) {
        this.limitPrice = limitPrice;
    }

    public BigDecimal getSeckillPrice() {
        return seckillPrice;
    }

    public void setSeckillPrice(BigDecimal seckillPrice) {
        this.seckillPrice = seckillPrice;
    }

    public BigDecimal getGroupPrice() {
        return groupPrice;
    }

    public void setGroupPrice(BigDecimal groupPrice) {
        this.groupPrice = groupPrice;
    }

    private BigDecimal limitPrice;  //限时购活动价格
    private BigDecimal seckillPrice; //秒杀活动价格
    private BigDecimal groupPrice;  //团购活动价格

    public String getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(String isCollection) {
        this.isCollection = isCollection;
    }


    public int getProdStockNum() {
        return prodStockNum;
    }

    public void setProdStockNum(int prodStockNum) {
        this.prodStockNum = prodStockNum;
    }

    public List<FullDownBean> getFullDown() {
        return fullDown;
    }

    public void setFullDown(List<FullDownBean> fullDown) {
        this.fullDown = fullDown;
    }

    /**
     * Static nested class for one full-reduction tier, so unlike ImgPath it can be created without
     * an enclosing WaresDetailModel.
     */
    public static class FullDownBean {
        /**
         * id : 154
         * orderTotal : 2200
         * downAmount : 200
         */

        private int id;
        /**
         * Both amounts are int, so a threshold or reduction with cents cannot be held exactly;
         * widen to BigDecimal before comparing with the outer price.
         */
        private int orderTotal;   //商品订单总金额的学费
        private int downAmount;   //商品减免的定金

        public int getDownAmount() {
            return downAmount;
        }

        public void setDownAmount(int downAmount) {
            this.downAmount = downAmount;
        }

        public int getId() {
            return id;
        }

        /**
         * The id setter is named setIdX, not setId; code writing the id must use this name, and
         * getId then returns the stored value.
         */
        public void setIdX(int id) {
            this.id = id;
        }

        public int getOrderTotal() {
            return orderTotal;
        }

        public void setOrderTotal(int orderTotal) {
            this.orderTotal = orderTotal;
        }
    }

    public int getGroupPerson() {
        return groupPerson;
    }

    public void setGroupPerson(int groupPerson) {
        this.groupPerson = groupPerson;
    }

    public String getGroupTime() {
        return groupTime;
    }

    public void setGroupTime(String groupTime) {
        this.groupTime = groupTime;
    }

    public String getDownTime() {
        return downTime;
    }

    public void setDownTime(String downTime) {
        this.downTime = downTime;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public String getUpTime() {
        return upTime;
    }

    public void setUpTime(String upTime) {
        this.upTime = upTime;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public String getLimiTime() {
        return limiTime;
    }

    public void setLimiTime(String limiTime) {
        this.limiTime = limiTime;
    }


    public int getFranchiseeId() {
        return franchiseeId;
    }

    public void setFranchiseeId(int franchiseeId) {
        this.franchiseeId = franchiseeId;
    }

    public BigDecimal getNoConstructionPrice() {
        return noConstructionPrice;
    }

    public void setNoConstructionPrice(BigDecimal noConstructionPrice) {
        this.noConstructionPrice = noConstructionPrice;
    }

    public String getDownType() {
        return downType;
    }

    public void setDownType(String downType) {
        this.downType = downType;
    }

    public BigDecimal getProdAmount() {
        return prodAmount;
    }

    public void setProdAmount(BigDecimal prodAmount) {
        this.prodAmount = prodAmount;
    }

    /**
     * Returns the product-level BigDecimal, not the int downAmount of any FullDownBean in
     * fullDown.
     */
    public BigDecimal getDownAmount() {
        return downAmount;
    }

    public void setDownAmount(BigDecimal downAmount) {
        this.downAmount = downAmount;
    }

    public int getProdBugGetFreeTotal() {
        return prodBugGetFreeTotal;
    }

    public void setProdBugGetFreeTotal(int prodBugGetFreeTotal) {
        this.prodBugGetFreeTotal = prodBugGetFreeTotal;
    }

    /**
     * Holds a single showInfo string; it is not the element type of discountList, which uses
     * ShoppingCartList.DiscountListBean.
     */
    public static class DiscountListBean {
        private String showInfo;

        public String getShowInfo() {
            return showInfo;
        }

        public void setShowInfo(String showInfo) {
            this.showInfo = showInfo;
        }
    }

}
