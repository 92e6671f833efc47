/*
 * Holds one invited user as four strings: account level, invitation date, phone and picture. The
 * accessors are plain and make no checks. The date is kept as text, so sorting or comparing dates
 * needs parsing first, and any field may be null when unset.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

public class InvitationFriendModel extends BaseModel<InvitationFriendModel> {
    private String accountLevel;

    private String invitationDate;

    private String phone;

    private String picture;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAccountLevel(String accountLevel){
        this.accountLevel = accountLevel;
    }
    public String getAccountLevel(){
        return this.accountLevel;
    }
    public void setPicture(String picture){
        this.picture = picture;
    }
    public String getPicture(){
        return this.picture;
    }
    public void setInvitationDate(String invitationDate){
        this.invitationDate = invitationDate;
    }
    public String getInvitationDate(){
        return this.invitationDate;
    }
}
