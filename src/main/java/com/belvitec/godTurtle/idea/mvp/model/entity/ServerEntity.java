/*
 * Holds a response made of a code, a message and a data payload with two node lists. Each item in
 * those lists describes one server entry: addresses, port, names, region, mode and ping readings.
 * Gson fills the objects through the @SerializedName keys, so a JSON key such as "server_ip" lands
 * in serverIp. Every field is a reference type, so any key the payload omits reads back as null.
 * Callers walk getData(), then getAutoList() or getNodeList(), then each NodeItem, checking for
 * null at each step.
 */
package com.belvitec.godTurtle.idea.mvp.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ServerEntity {

    @Expose
    @SerializedName("code")
    private Integer code;
    /**
     * Null when the payload has no "data" object.
     */
    @Expose
    @SerializedName("data")
    private Data data;
    @Expose
    @SerializedName("msg")
    private String msg;

    public final Integer getCode() {
        return code;
    }

    public final Data getData() {
        return data;
    }

    public final String getMsg() {
        return msg;
    }

    public final void setCode(Integer code) {
        this.code = code;
    }

    public final void setData(Data data) {
        this.data = data;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Holds two separately keyed lists of the same NodeItem type. Each list is null, not empty,
     * when its key is absent. Nothing here merges the two lists or removes duplicates.
     */
    public static final class Data {

        @Expose
        @SerializedName("auto_list")
        private List<NodeItem> autoList;
        @Expose
        @SerializedName("node_list")
        private List<NodeItem> nodeList;

        public final List<NodeItem> getAutoList() {
            return autoList;
        }

        public final List<NodeItem> getNodeList() {
            return nodeList;
        }

        public final void setAutoList(List<NodeItem> autoList) {
            this.autoList = autoList;
        }

        public final void setNodeList(List<NodeItem> nodeList) {
            this.nodeList = nodeList;
        }

        /**
         * latency, pingValue and udpPingValue are kept as strings exactly as sent. Comparing or
         * sorting by them needs parsing first, and a non-numeric value makes Integer.parseInt
         * throw NumberFormatException.
         */
        public static final class NodeItem {

            @Expose
            @SerializedName("extra_type")
            private String extraType;
            @Expose
            @SerializedName("id")
            private String id;
            @Expose
            @SerializedName("latency")
            private String latency;
            /**
             * The keys "modeType", "modeTypeEn", "pingValue" and "udpPingValue" are camelCase
             * while the others are snake_case. The annotation strings must stay exactly as written
             * for these fields to fill.
             */
            @Expose
            @SerializedName("modeType")
            private String modeType;
            @Expose
            @SerializedName("modeTypeEn")
            private String modeTypeEn;
            @Expose
            @SerializedName("pingValue")
            private String pingValue;
            /**
             * Gson also accepts a quoted number here and converts it. A non-numeric value fails
             * the whole parse with JsonSyntaxException.
             */
            @Expose
            @SerializedName("port")
            private Integer port;
            @Expose
            @SerializedName("region")
            private String region;
            @Expose
            @SerializedName("server_ip")
            private String serverIp;
            @Expose
            @SerializedName("server_name")
            private String serverName;
            @Expose
            @SerializedName("server_name_en")
            private String serverNameEn;
            @Expose
            @SerializedName("type")
            private String type;
            @Expose
            @SerializedName("udp_ping_ip")
            private String udpPingIp;
            @Expose
            @SerializedName("udpPingValue")
            private String udpPingValue;

            public final String getExtraType() {
                return extraType;
            }

            public final String getId() {
                return id;
            }

            public final String getLatency() {
                return latency;
            }

            public final String getModeType() {
                return modeType;
            }

            public final String getModeTypeEn() {
                return modeTypeEn;
            }

            public final String getPingValue() {
                return pingValue;
            }

            /**
             * Assigning the result to an int unboxes it, which throws NullPointerException when
             * "port" was absent.
             */
            public final Integer getPort() {
                return port;
            }

            public final String getRegion() {
                return region;
            }

            public final String getServerIp() {
                return serverIp;
            }

            public final String getServerName() {
                return serverName;
            }

            public final String getServerNameEn() {
                return serverNameEn;
            }

            public final String getType() {
                return type;
            }

            public final String getUdpPingIp() {
                return udpPingIp;
            }

            public final String getUdpPingValue() {
                return udpPingValue;
            }

            public final void setExtraType(String extraType) {
                this.extraType = extraType;
            }

            public final void setId(String id) {
                this.id = id;
            }

            public final void setLatency(String latency) {
                this.latency = latency;
            }

            public final void setModeType(String modeType) {
                this.modeType = modeType;
            }

            public final void setModeTypeEn(String modeTypeEn) {
                this.modeTypeEn = modeTypeEn;
            }

            public final void setPingValue(String pingValue) {
                this.pingValue = pingValue;
            }

            public final void setPort(Integer port) {
                this.port = port;
            }

            public final void setRegion(String region) {
                this.region = region;
            }

            public final void setServerIp(String serverIp) {
                this.serverIp = serverIp;
            }

            public final void setServerName(String serverName) {
                this.serverName = serverName;
            }

            public final void setServerNameEn(String serverNameEn) {
                this.serverNameEn = serverNameEn;
            }

            public final void setType(String type) {
                this.type = type;
            }

            public final void setUdpPingIp(String udpPingIp) {
                this.udpPingIp = udpPingIp;
            }

            public final void setUdpPingValue(String udpPingValue) {
                this.udpPingValue = udpPingValue;
            }
        }
    }
}
