/*
 * Collected-information entry linking an int informationId to its title and to a collectionDate
 * held as text, all read-only.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

public class InformationCollectionModel extends BaseModel<InformationCollectionModel> {

    private int informationId;
    private String title;
    private String collectionDate;

    public int getInformationId() {
        return informationId;
    }

    public String getTitle() {
        return title;
    }

    public String getCollectionDate() {
        return collectionDate;
    }
}
