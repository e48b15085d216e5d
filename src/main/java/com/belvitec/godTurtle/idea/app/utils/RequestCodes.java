package com.belvitec.godTurtle.idea.app.utils;

/**
 * Request codes for pick and crop results; the two values differ by one and must stay distinct.
 * connected and response are the message ids TcpClient and SendTask send to their handler.
 */
public final class RequestCodes {
    public static final RequestCodes instance;
    private static int pickRequestCode = 10485797;
    private static int cropRequestCode = 10485798;
    private static final int connected = 10485799;
    private static final int response = 10485800;

    private RequestCodes() {
    }

    static {
        instance = new RequestCodes();
        pickRequestCode = 10485797;
        cropRequestCode = 10485798;
    }

    public final int getPickRequestCode() {
        return pickRequestCode;
    }

    public final int getCropRequestCode() {
        return cropRequestCode;
    }

    public final int getConnected() {
        return connected;
    }

    public final int getResponse() {
        return response;
    }
}
