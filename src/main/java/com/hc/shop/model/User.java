/*
 * Holds one user's account profile: codes, login and contact details, account type, level and
 * state, and the names, ids and avatars of three linked social accounts. It has a getter and
 * setter for each field and no other logic. Every String field except returnCode starts as an
 * empty string rather than null. Setters do not check their input, so a null passed in is kept and
 * later returned.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

public class User extends BaseModel<User> {

    private String custCode = "";
    private String nickName = "";//用户昵称
    private String loginName = "";
    /**
     * Stored and returned exactly as given; nothing in this class transforms it.
     */
    private String pwd = "";//密码
    private String picture = "";//头像
    /**
     * The contact fields email, phone, tel and address are Strings with no format check, and phone
     * and tel are separate fields.
     */
    private String email = "";//邮箱
    private String sex = "";//性别
    private String phone = "";//手机
    private String tel = "";//电话
    private String address = "";//地址
    /**
     * type, accountLevel and state are free Strings; no fixed set of values is enforced here.
     */
    private String type = "";
    private String accountLevel = "";
    private String state = "";
    /**
     * connectionId and id are ints, so they read 0 until set, unlike the String fields around
     * them.
     */
    private int connectionId;
    /**
     * The date is kept as a String, with no parsing or format check.
     */
    private String invitationDate = "";
    /**
     * isUnion is a String, not a boolean, so callers compare its text; it starts empty.
     */
    private String isUnion="";
    /**
     * The QQ, Weixin and Weibo groups each hold an id, a name and an avatar. Any one group can be
     * filled while the others stay empty.
     */
    private String qqId = "";//QQ的Id
    private String qqName = "";//QQ的昵称
    private String qqAvatar = "";//QQ的头像
    private String weixinName = "";//微信的昵称
    private String weixinAvatar = "";//微信的头像
    private String weixinId = "";//微信的Id
    private String weiboName = "";//微博的昵称
    private String weiboId = "";//微博的Id
    private String weiboAvatar = "";//微博的头像
    /**
     * id is separate from custCode and loginName; nothing here keeps them in step.
     */
    private int id;
    /**
     * The only String field with no initializer, so getReturnCode() gives null until setReturnCode
     * runs.
     */
    private String returnCode;


    public void setCustCode(String custCode) {
        this.custCode = custCode;
    }

    public String getCustCode() {
        return custCode;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getPicture() {
        return picture;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSex() {
        return sex;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getTel() {
        return tel;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setAccountLevel(String accountLevel) {
        this.accountLevel = accountLevel;
    }

    public String getAccountLevel() {
        return accountLevel;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }

    public void setConnectionId(int connectionId) {
        this.connectionId = connectionId;
    }

    public int getConnectionId() {
        return connectionId;
    }

    public void setInvitationDate(String invitationDate) {
        this.invitationDate = invitationDate;
    }

    public String getInvitationDate() {
        return invitationDate;
    }

    public void setIsUnion(String isUnion) {
        this.isUnion = isUnion;
    }

    public String getIsUnion() {
        return isUnion;
    }

    public void setQqId(String qqId) {
        this.qqId = qqId;
    }

    public String getQqId() {
        return qqId;
    }

    public void setQqName(String qqName) {
        this.qqName = qqName;
    }

    public String getQqName() {
        return qqName;
    }

    public void setQqAvatar(String qqAvatar) {
        this.qqAvatar = qqAvatar;
    }

    public String getQqAvatar() {
        return qqAvatar;
    }

    public void setWeixinName(String weixinName) {
        this.weixinName = weixinName;
    }

    public String getWeixinName() {
        return weixinName;
    }

    public void setWeixinAvatar(String weixinAvatar) {
        this.weixinAvatar = weixinAvatar;
    }

    public String getWeixinAvatar() {
        return weixinAvatar;
    }

    public void setWeixinId(String weixinId) {
        this.weixinId = weixinId;
    }

    public String getWeixinId() {
        return weixinId;
    }

    public void setWeiboName(String weiboName) {
        this.weiboName = weiboName;
    }

    public String getWeiboName() {
        return weiboName;
    }

    public void setWeiboId(String weiboId) {
        this.weiboId = weiboId;
    }

    public String getWeiboId() {
        return weiboId;
    }

    public void setWeiboAvatar(String weiboAvatar) {
        this.weiboAvatar = weiboAvatar;
    }

    public String getWeiboAvatar() {
        return weiboAvatar;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }
}
