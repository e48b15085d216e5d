/*
 * Holds a token response: access_token, refresh_token, expires_in, scope, openid and unionid. Each
 * field name is matched to a JSON key of the same name.
 */
package com.belvitec.godTurtle.idea.mvp.model.entity;

public final class WxAccessTokenInfo {

    private String access_token;
    /**
     * A primitive int, so an absent key reads as 0. Only the number is kept, not when it arrived,
     * so an expiry check needs a timestamp the caller records itself.
     */
    private int expires_in;
    private String openid;
    private String refresh_token;
    private String scope;
    private String unionid;

    public final String getAccess_token() {
        return access_token;
    }

    public final int getExpires_in() {
        return expires_in;
    }

    public final String getOpenid() {
        return openid;
    }

    public final String getRefresh_token() {
        return refresh_token;
    }

    public final String getScope() {
        return scope;
    }

    public final String getUnionid() {
        return unionid;
    }

    public final void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public final void setExpires_in(int expires_in) {
        this.expires_in = expires_in;
    }

    public final void setOpenid(String openid) {
        this.openid = openid;
    }

    public final void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public final void setScope(String scope) {
        this.scope = scope;
    }

    public final void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
