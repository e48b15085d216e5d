package com.belvitec.godTurtle.idea.app.utils;

/**
 * Request codes for pick and crop results; the two values differ by one and must stay distinct.
 */
public final class RequestCodes {
    public static final RequestCodes instance;
    private static int pickRequestCode = 10485797;
    private static int cropRequestCode = 10485798;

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
}
