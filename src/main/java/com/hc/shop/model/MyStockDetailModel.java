/*
 * Holds one stock entry: ids for the record, customer and product, a quantumCode, a state, two
 * flag strings, the add time, and a location given as an address plus latitude and longitude
 * strings. Each value is stored as passed, with no parsing or checks. The int ids read 0 when
 * unset, and the strings read null.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

public class MyStockDetailModel extends BaseModel<MyStockDetailModel> {
    private String addTime;

    private String currAddress;

    /**
     * Kept as text together with currLongitude. Turning the pair into coordinates needs parsing,
     * and either value may be null or may not parse.
     */
    private String currLatitude;

    private String currLongitude;

    private int cusId;

    private int id;

    /**
     * A string, not a boolean, like isGood below. The values it may hold are not checked here.
     */
    private String isFleeGoods;

    private String isGood;

    private int prodId;

    /**
     * Held as a string, so leading zeros and long digit runs stay intact.
     */
    private String quantumCode;

    private String state;

    public void setAddTime(String addTime){
        this.addTime = addTime;
    }
    public String getAddTime(){
        return this.addTime;
    }
    public void setCurrAddress(String currAddress){
        this.currAddress = currAddress;
    }
    public String getCurrAddress(){
        return this.currAddress;
    }
    public void setCurrLatitude(String currLatitude){
        this.currLatitude = currLatitude;
    }
    public String getCurrLatitude(){
        return this.currLatitude;
    }
    public void setCurrLongitude(String currLongitude){
        this.currLongitude = currLongitude;
    }
    public String getCurrLongitude(){
        return this.currLongitude;
    }
    public void setCusId(int cusId){
        this.cusId = cusId;
    }
    public int getCusId(){
        return this.cusId;
    }
    public void setId(int id){
        this.id = id;
    }
    public int getId(){
        return this.id;
    }
    public void setIsFleeGoods(String isFleeGoods){
        this.isFleeGoods = isFleeGoods;
    }
    public String getIsFleeGoods(){
        return this.isFleeGoods;
    }
    public void setIsGood(String isGood){
        this.isGood = isGood;
    }
    public String getIsGood(){
        return this.isGood;
    }
    public void setProdId(int prodId){
        this.prodId = prodId;
    }
    public int getProdId(){
        return this.prodId;
    }
    public void setQuantumCode(String quantumCode){
        this.quantumCode = quantumCode;
    }
    public String getQuantumCode(){
        return this.quantumCode;
    }
    public void setState(String state){
        this.state = state;
    }
    public String getState(){
        return this.state;
    }
}
