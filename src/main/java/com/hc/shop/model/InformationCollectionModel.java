package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

public class InformationCollectionModel extends BaseModel<InformationCollectionModel> {

    private String informationId;
    private String title;
    private String collectionDate;

    public String getInformationId() {
        return informationId;
    }

    public String getTitle() {
        return title;
    }

    public String getCollectionDate() {
        return collectionDate;
    }
}
