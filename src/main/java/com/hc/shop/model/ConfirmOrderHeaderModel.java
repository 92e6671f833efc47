/*
 * Represents one row of a sectioned list built on BaseRecyclerViewAdapterHelper's SectionEntity.
 * The first two constructors build header rows that carry a title, a unionesId and the isMore and
 * isCheck flags. The third wraps a ConfirmOrderDetailList as an item row.
 */
package com.hc.shop.model;

import com.chad.library.adapter.base.entity.SectionEntity;

public class ConfirmOrderHeaderModel extends SectionEntity<ConfirmOrderDetailList> {
    private boolean isMore;
    /**
     * Public and also reachable through isCheck and setCheck. It starts false, but each header
     * constructor overwrites it with its argument.
     */
    public boolean isCheck=false;
    private int unionesId;
    /**
     * Header constructor that leaves chooseNoConstructionPrice false. Use the six-argument form to
     * set it at construction.
     */
    public ConfirmOrderHeaderModel(boolean isHeader, String header, int unionesId, boolean isMore, boolean isCheck) {
        super(isHeader, header);
        this.isMore = isMore;
        this.isCheck = isCheck;
        this.unionesId = unionesId;
    }

    public boolean getChooseNoConstructionPrice() {
        return chooseNoConstructionPrice;
    }

    public void setChooseNoConstructionPrice(boolean chooseNoConstructionPrice) {
        this.chooseNoConstructionPrice = chooseNoConstructionPrice;
    }

    private boolean chooseNoConstructionPrice;
    public ConfirmOrderHeaderModel(boolean isHeader, String header, int unionesId, boolean isMore, boolean isCheck, boolean chooseNoConstructionPrice) {
        super(isHeader, header);
        this.isMore = isMore;
        this.isCheck = isCheck;
        this.unionesId = unionesId;
        this.chooseNoConstructionPrice = chooseNoConstructionPrice;
    }
    /**
     * Item-row constructor. isMore, isCheck, unionesId and chooseNoConstructionPrice keep their
     * defaults of false, false, 0 and false.
     */
    public ConfirmOrderHeaderModel(ConfirmOrderDetailList t) {
        super(t);


    }

    public boolean isMore() {
        return isMore;
    }

    public void setMore(boolean more) {
        isMore = more;
    }

    private int totalMoney;

    private int integralAmount;

    private int usableIntegral;

    private String discountInfo;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public int getUnionesId() {
        return unionesId;
    }

    public void setUnionesId(int unionesId) {
        this.unionesId = unionesId;
    }
}
