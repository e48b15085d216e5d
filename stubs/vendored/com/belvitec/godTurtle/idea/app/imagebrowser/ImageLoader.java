// Vendored image browser (stand-in): how the app loads one page's image.
package com.belvitec.godTurtle.idea.app.imagebrowser;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public interface ImageLoader {
    /** Loads url into imageView; progressView is shown by the browser until the loader hides it. */
    void displayImage(Context context, String url, ImageView imageView, View progressView);
}
