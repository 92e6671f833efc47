/*
 * Address record with an id, contact name, phone and detailed address. It holds the province, city
 * and area names plus their string ids, and an isDefault flag held as text. All of these are
 * read-only. select is a boolean with a setter, so the entry can be marked and unmarked after it
 * is filled.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

public class MyAddressModel extends BaseModel<MyAddressModel> {

    private String id;
    private String contactName;
    private String phone;
    private String provinceName;
    private String cityName;
    private String areaName;
    private String detailedAddress;
    private String provinceId;
    private String cityId;
    private String areaId;
    private String isDefault;
    /**
     * select starts false and is separate from isDefault; setting it leaves isDefault unchanged.
     */
    private boolean select;

    public String getId() {
        return id;
    }

    public String getContactName() {
        return contactName;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getCityId() {
        return cityId;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
