/*
 * A delivery address record with plain getters and setters: three place ids for province, city and
 * area, the contact's name and phone, the street detail and a default flag. Every field is a
 * String, so nothing here checks or converts values.
 */
package com.hc.shop.manager.bean;

public class MyAddress {

    private String addressId;
    private String provinceId;
    private String cityId;
    private String areaId;
    private String contactName;
    private String phone;
    private String detailedAddress;
    /**
     * The default flag is text, not a boolean, so callers compare it against whatever string the
     * data source uses for yes.
     */
    private String isDefault;

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }

    public void setDetailedAddress(String detailedAddress) {
        this.detailedAddress = detailedAddress;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }
}
