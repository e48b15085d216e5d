/*
 * Holds a user profile record: city, country, province, language, headimgurl, nickname, sex,
 * openid, unionid and a privilege list. Field names serve as the JSON keys, and each setter stores
 * its argument unchanged.
 */
package com.belvitec.godTurtle.idea.mvp.model.entity;

import java.util.List;

public final class WxUserInfo {

    private String city;
    private String country;
    private String headimgurl;
    private String language;
    private String nickname;
    private String openid;
    private String province;
    /**
     * A primitive int, so a missing key reads as 0. The class gives no meaning to particular
     * values.
     */
    private int sex;
    private String unionid;
    /**
     * Declared List<?>, so elements come back as Object. Gson builds them from the JSON values:
     * strings as String, numbers as Double, objects as LinkedTreeMap and arrays as ArrayList.
     */
    private List<?> privilege;

    public final String getCity() {
        return city;
    }

    public final String getCountry() {
        return country;
    }

    public final String getHeadimgurl() {
        return headimgurl;
    }

    public final String getLanguage() {
        return language;
    }

    public final String getNickname() {
        return nickname;
    }

    public final String getOpenid() {
        return openid;
    }

    public final List<?> getPrivilege() {
        return privilege;
    }

    public final String getProvince() {
        return province;
    }

    public final int getSex() {
        return sex;
    }

    public final String getUnionid() {
        return unionid;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final void setCountry(String country) {
        this.country = country;
    }

    public final void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public final void setLanguage(String language) {
        this.language = language;
    }

    public final void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public final void setOpenid(String openid) {
        this.openid = openid;
    }

    /**
     * Stores the given reference without copying, so later changes to the passed list show through
     * getPrivilege().
     */
    public final void setPrivilege(List<?> privilege) {
        this.privilege = privilege;
    }

    public final void setProvince(String province) {
        this.province = province;
    }

    public final void setSex(int sex) {
        this.sex = sex;
    }

    public final void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
