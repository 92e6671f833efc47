/*
 * Holds one recommended product: its id, name, thumbnail path, two prices as floats and two sales
 * counts. The two counts are the accumulated ct and the displayed showSalesVolume, and they are
 * stored separately. toString prints every field, which helps when logging.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

public class GuessYouLikeModel  extends BaseModel<GuessYouLikeModel> {

    /*"ct": 40,
            "marketPrice": "13088",
            "prodName": "风神A60升级",
            "prodId": 141,
            "currPrice": "106",
            "showSalesVolume": 3*/
    private int ct;//累计销量

    private float marketPrice;//市场价

    private String prodName;//产品名称

    private int prodId;//产品id

    private float currPrice;//产品现价

    private String thumPath;

   /**
    * Set and read on its own, independent of ct. Nothing here keeps the two counts in step, so
    * they can differ.
    */
   private int   showSalesVolume; //前台显示的销量


    /**
     * Lists all seven fields. String fields print inside single quotes and show null when unset,
     * while numeric fields print their defaults of 0 or 0.0.
     */
    @Override
    public String toString() {
        return "GuessYouLikeModel{" +
                "ct=" + ct +
                ", marketPrice=" + marketPrice +
                ", prodName='" + prodName + '\'' +
                ", prodId=" + prodId +
                ", currPrice=" + currPrice +
                ", thumPath='" + thumPath + '\'' +
                ", showSalesVolume=" + showSalesVolume +
                '}';
    }

    public void setThumPath(String thumPath){
        this.thumPath = thumPath;
    }
    public String getThumPath(){
        return this.thumPath;
    }
    public int getCt() {
        return ct;
    }

    public void setCt(int ct) {
        this.ct = ct;
    }

    public float getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(int marketPrice) {
        this.marketPrice = marketPrice;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public int getProdId() {
        return prodId;
    }

    public void setProdId(int prodId) {
        this.prodId = prodId;
    }

    public float getCurrPrice() {
        return currPrice;
    }

    public void setCurrPrice(int currPrice) {
        this.currPrice = currPrice;
    }

    /**
     * Only the lowercase s after get and set differs from the usual naming. Bean tooling still
     * derives the property name showSalesVolume.
     */
    public int getshowSalesVolume() {
        return showSalesVolume;
    }

    public void setshowSalesVolume(int showSalesVolume) {
        this.showSalesVolume = showSalesVolume;
    }
}
