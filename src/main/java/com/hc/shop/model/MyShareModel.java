/*
 * Pairs two lists of shared items, one of ProdShareModel and one of InformationShareModel, and
 * each stays null until its setter runs. The setters keep the caller's list rather than copying
 * it.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

import java.util.List;

public class MyShareModel extends BaseModel<MyShareModel> {


    private List<ProdShareModel> prodShareList;
    private List<InformationShareModel> informationShareList;

    public List<ProdShareModel> getProdShareList() {
        return prodShareList;
    }

    public void setProdShareList(List<ProdShareModel> prodShareList) {
        this.prodShareList = prodShareList;
    }

    public List<InformationShareModel> getInformationShareList() {
        return informationShareList;
    }

    public void setInformationShareList(List<InformationShareModel> informationShareList) {
        this.informationShareList = informationShareList;
    }

}
