/*
 * Holds the backend host, the portal base URL and the relative paths of the app's web endpoints as
 * static strings, exposed through a singleton's getters. backend() can redirect a full URL to
 * another server named by a system property. The fields are mutable statics, so an assignment
 * anywhere changes what every getter returns.
 */
package com.belvitec.godTurtle.idea.app.utils;

public final class UrlConstants {
    public static final UrlConstants instance;
    public static String host = "backend.example";
    public static String baseUrl = "https://www.portal.example/";
    public static String qrLoginPath = "/auth/qr-login";
    public static String serverListPath = "/server/list-v2";
    public static String protocolPath = "/protocol?lang=zh-cn";
    public static String helpPath = "/help";
    public static String connectStatusPath = "/connect/status";
    public static String serverInfoPath = "/server/info";
    public static String consecutivePurchaseProtocolPath = "/files/protocol-consecutive-purchase.html";
    public static String pointIndexPath = "/point/index-v3";

    private UrlConstants() {
    }

    /**
     * The one setting that points the backend hosts the code names at another server (the stand-in,
     * for the tests and the start): the system property godturtle.backend, e.g.
     * "http://127.0.0.1:8080/". Unset, the given url is kept; set, its scheme, host and port are replaced.
     */
    public static String backend(String url) {
        String to = System.getProperty("godturtle.backend");
        if (to == null || to.isEmpty()) {
            return url;
        }
        java.net.URI given = java.net.URI.create(url);
        String rest = url.substring(url.indexOf("//") + 2 + given.getRawAuthority().length());
        return to.replaceAll("/+$", "") + rest;
    }

    static {
        instance = new UrlConstants();
        host = "backend.example";
        baseUrl = "https://www.portal.example/";
        qrLoginPath = "/auth/qr-login";
        serverListPath = "/server/list-v2";
        protocolPath = "/protocol?lang=zh-cn";
        helpPath = "/help";
        connectStatusPath = "/connect/status";
        serverInfoPath = "/server/info";
        consecutivePurchaseProtocolPath = "/files/protocol-consecutive-purchase.html";
        pointIndexPath = "/point/index-v3";
    }

    public final String getHost() {
        return host;
    }

    public final String getBaseUrl() {
        return baseUrl;
    }

    public final String getConsecutivePurchaseProtocolPath() {
        return consecutivePurchaseProtocolPath;
    }

    public final String getHelpPath() {
        return helpPath;
    }

    public final String getPointIndexPath() {
        return pointIndexPath;
    }

    public final String getProtocolPath() {
        return protocolPath;
    }

    public final String getQrLoginPath() {
        return qrLoginPath;
    }

    public final String getConnectStatusPath() {
        return connectStatusPath;
    }

    public final String getServerListPath() {
        return serverListPath;
    }

    public final String getServerInfoPath() {
        return serverInfoPath;
    }
}
