// Vendored image browser (stand-in): page change callback.
package com.belvitec.godTurtle.idea.app.imagebrowser.listener;

public interface ImagePageChangeListener {
    /** Zero-based index of the page now shown. */
    void onPageSelected(int position);
}
