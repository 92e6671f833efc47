/*
 * Holds one product row for a stock list: name, id, sn, thumbnail and a visibility state. It also
 * holds two counts, the actual stock and the count shown to users, which are stored separately.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

//我的库存
public class MyStockListModel extends BaseModel<MyStockListModel> {


    /**
     * prodName : 冠势亚硝酸钠
     * prodId : 8
     * sn : 9268548956582315
     */

    private String prodName;
    private int prodId;
    /**
     * Held as a string. The sample above has 16 digits, which is beyond the range of an int.
     */
    private String sn;
    private String thumPath;
    private String  prodState;   //商品状态 显示与隐藏
    /**
     * Independent of prodShowNum. Nothing here derives one count from the other, so they can
     * disagree, and both default to 0.
     */
    private int     prodActualNum;  //实际库存
    private int     prodShowNum;    //前台显示库存

    public int getProdShowNum() {
        return prodShowNum;
    }

    public void setProdShowNum(int prodShowNum) {
        this.prodShowNum = prodShowNum;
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

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getThumPath() {
        return thumPath;
    }

    public void setThumPath(String thumPath) {
        this.thumPath = thumPath;
    }

    public String getProdState() {
        return prodState;
    }

    public void setProdState(String prodState) {
        this.prodState = prodState;
    }

    public int getProdActualNum() {
        return prodActualNum;
    }

    public void setProdActualNum(int prodActualNum) {
        this.prodActualNum = prodActualNum;
    }
}
