package com.hc.shop.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * One stored search keyword (ORMLite table); SearchHistoryCache keeps the keys unique.
 */
@DatabaseTable
public class SearchHistoryModel {

    @DatabaseField(generatedId = true)
    private int id;
    @DatabaseField(columnName = "key")
    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
