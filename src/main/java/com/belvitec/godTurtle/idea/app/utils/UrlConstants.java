package com.belvitec.godTurtle.idea.app.utils;

/**
 * Holder for the backend host, site base URL and endpoint paths. The static block reassigns the
 * values the field initializers set, so both must be changed together.
 */
public final class UrlConstants {
    public static final UrlConstants instance;
    private static String host = "backend.example";
    /**
     * baseUrl ends with '/' and each path starts with '/', so joining them by plain concatenation
     * gives '//' between them.
     */
    private static String baseUrl = "https://www.portal.example/";
    private static String qrLoginPath = "/auth/qr-login";
    private static String serverListPath = "/server/list-v2";
    /**
     * This path already carries a query string, so any further parameters must be appended with
     * '&'.
     */
    private static String protocolPath = "/protocol?lang=zh-cn";
    private static String helpPath = "/help";
    private static String connectStatusPath = "/connect/status";
    private static String serverInfoPath = "/server/info";
    private static String consecutivePurchaseProtocolPath = "/files/protocol-consecutive-purchase.html";
    private static String pointIndexPath = "/point/index-v3";

    private UrlConstants() {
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
