// Stand-in for PictureSelector 2.x OnImageCompleteCallback: loading shown/hidden around an image load.
package com.luck.picture.lib.listener;

public interface OnImageCompleteCallback {
    void onShowLoading();

    void onHideLoading();
}
