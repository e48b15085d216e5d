// Stand-in for ZXingLite 1.x OnCaptureCallback.
package com.king.zxing;

public interface OnCaptureCallback {
    /** Return true to take over the result; false lets the capture screen return it and finish. */
    boolean onResultCallback(String result);
}
