/*
 * One entry of StaticProfileEntity's "subs" list: a proxy address, a domain list and a port list,
 * mapped by Gson under keys equal to the field names.
 */
package com.belvitec.godTurtle.idea.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class SubEntity {

    @SerializedName("proxyAddr")
    private String proxyAddr;
    @SerializedName("whitedomain")
    private List<String> whitedomain;
    /**
     * Elements are Integer, so a null inside the JSON array becomes a null element, and
     * auto-unboxing it throws NullPointerException.
     */
    @SerializedName("ports")
    private List<Integer> ports;

    public final List<Integer> getPorts() {
        return ports;
    }

    public final String getProxyAddr() {
        return proxyAddr;
    }

    public final List<String> getWhitedomain() {
        return whitedomain;
    }

    public final void setPorts(List<Integer> ports) {
        this.ports = ports;
    }

    public final void setProxyAddr(String proxyAddr) {
        this.proxyAddr = proxyAddr;
    }

    public final void setWhitedomain(List<String> whitedomain) {
        this.whitedomain = whitedomain;
    }
}
