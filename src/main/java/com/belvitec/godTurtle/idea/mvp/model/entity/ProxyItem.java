/*
 * Mutable model of a reply listing server entries: an int code, a msg string and a list of
 * DataBean objects. Each entry carries connection settings such as server_ip, port, port2,
 * protocol, method, password and obfs, plus DNS choices, black- and whitelists, an mtu, and nested
 * domain, route and subs lists. Values are stored as set and returned unchanged; nothing is
 * parsed, checked or defaulted. Lists are held by reference, so a list returned by a getter is the
 * same one the object holds.
 */
package com.belvitec.godTurtle.idea.mvp.model.entity;

import java.util.List;

public final class ProxyItem {

    private int code;
    private String msg;
    /**
     * Null until setData runs, so an unset server list and an empty one are different states.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Every scalar field is a String, numbers and flags included. A port such as "443" must be
     * parsed before use, and an absent value reads null rather than 0.
     */
    public static final class DataBean {

        private String id;
        private String max_online;
        private String area_id;
        private String region;
        private String protocol;
        /**
         * port and port2 are independent strings, so setting one leaves the other null unless it
         * is also set.
         */
        private String port;
        private String port2;
        private String password;
        private String server_name;
        private String obfs;
        private String online;
        private String extra_type;
        private String obfs_param;
        /**
         * global_dns, dns, dnsv4, china_dns and dns_domain are five separate strings. No code here
         * chooses between them or checks their format.
         */
        private String global_dns;
        /**
         * is_global, is_run and is_route are read through is_global(), is_run() and is_route() and
         * written through set_global, set_run and set_route. Each getter returns the String as
         * stored, not a boolean.
         */
        private String is_global;
        private String dns;
        /**
         * latency is only stored text. The entity neither measures nor updates it.
         */
        private String latency;
        private String method;
        /**
         * whitelist and blacklist each have a _domain companion, and all four are single strings,
         * so any list inside them is not split here. By contrast, domain below is a real
         * List<String>.
         */
        private String whitelist;
        private String whitelist_domain;
        private String dnsv4;
        private String server_ip;
        private String type;
        private String is_run;
        private String blacklist;
        private String blacklist_domain;
        private String china_dns;
        private String dns_domain;
        /**
         * mtu is text, so parsing it to a number and checking its range fall to whoever reads it.
         */
        private String mtu;
        private String plugin_params;
        private String is_route;
        private String protocol_param;
        private String server_name_en;
        /**
         * Null until setDomain runs, and returned without copying.
         */
        private List<String> domain;
        /**
         * Declared List<?>, so callers of getRoute can read elements only as Object and cannot add
         * anything but null. This class does not fix the element type.
         */
        private List<?> route;
        /**
         * Holds SubEntity items by reference. getSubs returns this same list, or null if setSubs
         * was never called.
         */
        private List<SubEntity> subs;

        public String getId() {
            return id;
        }

        public String getMax_online() {
            return max_online;
        }

        public String getArea_id() {
            return area_id;
        }

        public String getRegion() {
            return region;
        }

        public String getProtocol() {
            return protocol;
        }

        public String getPort() {
            return port;
        }

        public String getPort2() {
            return port2;
        }

        public String getPassword() {
            return password;
        }

        public String getServer_name() {
            return server_name;
        }

        public String getObfs() {
            return obfs;
        }

        public String getOnline() {
            return online;
        }

        public String getExtra_type() {
            return extra_type;
        }

        public String getObfs_param() {
            return obfs_param;
        }

        public String getGlobal_dns() {
            return global_dns;
        }

        public String getDns() {
            return dns;
        }

        public String getLatency() {
            return latency;
        }

        public String getMethod() {
            return method;
        }

        public String getWhitelist_domain() {
            return whitelist_domain;
        }

        public String getDnsv4() {
            return dnsv4;
        }

        public String getServer_ip() {
            return server_ip;
        }

        public String getType() {
            return type;
        }

        public String getBlacklist_domain() {
            return blacklist_domain;
        }

        public String getChina_dns() {
            return china_dns;
        }

        public String getDns_domain() {
            return dns_domain;
        }

        public String getMtu() {
            return mtu;
        }

        public String getPlugin_params() {
            return plugin_params;
        }

        public String getProtocol_param() {
            return protocol_param;
        }

        public String getServer_name_en() {
            return server_name_en;
        }

        public List<String> getDomain() {
            return domain;
        }

        public List<?> getRoute() {
            return route;
        }

        public List<SubEntity> getSubs() {
            return subs;
        }

        /**
         * Returns the stored String, so a value must be compared as text, and null means it was
         * never set.
         */
        public String is_global() {
            return is_global;
        }

        public String is_run() {
            return is_run;
        }

        public String getBlacklist() {
            return blacklist;
        }

        public String is_route() {
            return is_route;
        }

        public String getWhitelist() {
            return whitelist;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMax_online(String max_online) {
            this.max_online = max_online;
        }

        public void setArea_id(String area_id) {
            this.area_id = area_id;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setProtocol(String protocol) {
            this.protocol = protocol;
        }

        public void setPort(String port) {
            this.port = port;
        }

        public void setPort2(String port2) {
            this.port2 = port2;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setServer_name(String server_name) {
            this.server_name = server_name;
        }

        public void setObfs(String obfs) {
            this.obfs = obfs;
        }

        public void setOnline(String online) {
            this.online = online;
        }

        public void setExtra_type(String extra_type) {
            this.extra_type = extra_type;
        }

        public void setObfs_param(String obfs_param) {
            this.obfs_param = obfs_param;
        }

        public void setGlobal_dns(String global_dns) {
            this.global_dns = global_dns;
        }

        public void setDns(String dns) {
            this.dns = dns;
        }

        public void setLatency(String latency) {
            this.latency = latency;
        }

        public void setMethod(String method) {
            this.method = method;
        }

        public void setWhitelist_domain(String whitelist_domain) {
            this.whitelist_domain = whitelist_domain;
        }

        public void setDnsv4(String dnsv4) {
            this.dnsv4 = dnsv4;
        }

        public void setServer_ip(String server_ip) {
            this.server_ip = server_ip;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setBlacklist(String blacklist) {
            this.blacklist = blacklist;
        }

        public void setBlacklist_domain(String blacklist_domain) {
            this.blacklist_domain = blacklist_domain;
        }

        public void setChina_dns(String china_dns) {
            this.china_dns = china_dns;
        }

        public void setDns_domain(String dns_domain) {
            this.dns_domain = dns_domain;
        }

        public void setMtu(String mtu) {
            this.mtu = mtu;
        }

        public void setPlugin_params(String plugin_params) {
            this.plugin_params = plugin_params;
        }

        public void setProtocol_param(String protocol_param) {
            this.protocol_param = protocol_param;
        }

        public void setServer_name_en(String server_name_en) {
            this.server_name_en = server_name_en;
        }

        public void setDomain(List<String> domain) {
            this.domain = domain;
        }

        public void setRoute(List<?> route) {
            this.route = route;
        }

        public void setSubs(List<SubEntity> subs) {
            this.subs = subs;
        }

        /**
         * Named set_global, without the "is", so it does not mirror the getter name is_global().
         */
        public void set_global(String is_global) {
            this.is_global = is_global;
        }

        /**
         * Follows the same pattern as set_global, pairing with the getter is_route().
         */
        public void set_route(String is_route) {
            this.is_route = is_route;
        }

        /**
         * Pairs with the getter is_run() and, like the other two flag setters, stores the String
         * unchecked.
         */
        public void set_run(String is_run) {
            this.is_run = is_run;
        }

        public void setWhitelist(String whitelist) {
            this.whitelist = whitelist;
        }

    }
}
