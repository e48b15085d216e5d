// Stand-in for PictureSelector 2.x OnResultCallbackListener: receives the picked media.
package com.luck.picture.lib.listener;

import java.util.List;

public interface OnResultCallbackListener<T> {
    void onResult(List<T> result);
}
