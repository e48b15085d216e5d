/*
 * Describes a profile serialized with Gson. It holds an ipDb object, a list of SubEntity entries,
 * a proxy address, DNS values, a tunFd integer, white and black domain lists, ping settings and
 * two debug flags. The JSON keys match the field names. No field carries @Expose, so a Gson built
 * with excludeFieldsWithoutExposeAnnotation would skip every one of them.
 */
package com.belvitec.godTurtle.idea.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class StaticProfileEntity {

    @SerializedName("ipDb")
    private IpDb ipDb;
    @SerializedName("subs")
    private List<SubEntity> subs;
    @SerializedName("proxyAddr")
    private String proxyAddr;
    @SerializedName("dnsV4")
    private String dnsV4;
    /**
     * Boxed, so an absent key leaves null. Unboxing it into an int without a check throws
     * NullPointerException.
     */
    @SerializedName("tunFd")
    private Integer tunFd;
    @SerializedName("tunDnsV4")
    private String tunDnsV4;
    /**
     * Null, not empty, when the key is missing. The setters store the list reference they are
     * given, so later changes to that list show through the getters.
     */
    @SerializedName("whitedomain")
    private List<String> whitedomain;
    @SerializedName("blackdomain")
    private List<String> blackdomain;
    @SerializedName("pings")
    private Pings pings;
    /**
     * Gson builds this class through its implicit no-argument constructor, so the false
     * initializers here and on dnsDebug survive when the JSON omits the keys. An explicit JSON
     * null still overwrites them.
     */
    @SerializedName("isDebug")
    private Boolean isDebug = false;
    /**
     * The chained assignment sets isDebug to false again and then gives dnsDebug that same value,
     * so both flags start false.
     */
    @SerializedName("dnsDebug")
    private Boolean dnsDebug = isDebug = false;

    public final List<String> getBlackdomain() {
        return blackdomain;
    }

    public final Boolean getDnsDebug() {
        return dnsDebug;
    }

    public final String getDnsV4() {
        return dnsV4;
    }

    public final IpDb getIpDb() {
        return ipDb;
    }

    public final Pings getPings() {
        return pings;
    }

    public final String getProxyAddr() {
        return proxyAddr;
    }

    public final List<SubEntity> getSubs() {
        return subs;
    }

    public final String getTunDnsV4() {
        return tunDnsV4;
    }

    public final Integer getTunFd() {
        return tunFd;
    }

    public final List<String> getWhitedomain() {
        return whitedomain;
    }

    /**
     * Paired with setDebug rather than getIsDebug/setIsDebug. Gson works on the field, so the JSON
     * key stays "isDebug" either way.
     */
    public final Boolean isDebug() {
        return isDebug;
    }

    public final void setBlackdomain(List<String> blackdomain) {
        this.blackdomain = blackdomain;
    }

    public final void setDebug(Boolean isDebug) {
        this.isDebug = isDebug;
    }

    public final void setDnsDebug(Boolean dnsDebug) {
        this.dnsDebug = dnsDebug;
    }

    public final void setDnsV4(String dnsV4) {
        this.dnsV4 = dnsV4;
    }

    public final void setIpDb(IpDb ipDb) {
        this.ipDb = ipDb;
    }

    public final void setPings(Pings pings) {
        this.pings = pings;
    }

    public final void setProxyAddr(String proxyAddr) {
        this.proxyAddr = proxyAddr;
    }

    public final void setSubs(List<SubEntity> subs) {
        this.subs = subs;
    }

    public final void setTunDnsV4(String tunDnsV4) {
        this.tunDnsV4 = tunDnsV4;
    }

    public final void setTunFd(Integer tunFd) {
        this.tunFd = tunFd;
    }

    public final void setWhitedomain(List<String> whitedomain) {
        this.whitedomain = whitedomain;
    }

    /**
     * Nothing here checks that path or ips is present.
     */
    public static final class IpDb {

        @SerializedName("path")
        private String path;
        @SerializedName("ips")
        private String ips;

        public final String getIps() {
            return ips;
        }

        public final String getPath() {
            return path;
        }

        public final void setIps(String ips) {
            this.ips = ips;
        }

        public final void setPath(String path) {
            this.path = path;
        }
    }

    /**
     * timeOut and replyTime stay null when absent. isReply starts false through the same
     * constructor path as the outer debug flags.
     */
    public static final class Pings {

        @SerializedName("timeOut")
        private Integer timeOut;
        @SerializedName("replyTime")
        private Integer replyTime;
        @SerializedName("isReply")
        private Boolean isReply = false;

        public final Integer getReplyTime() {
            return replyTime;
        }

        public final Integer getTimeOut() {
            return timeOut;
        }

        public final Boolean isReply() {
            return isReply;
        }

        public final void setReply(Boolean isReply) {
            this.isReply = isReply;
        }

        public final void setReplyTime(Integer replyTime) {
            this.replyTime = replyTime;
        }

        public final void setTimeOut(Integer timeOut) {
            this.timeOut = timeOut;
        }
    }
}
