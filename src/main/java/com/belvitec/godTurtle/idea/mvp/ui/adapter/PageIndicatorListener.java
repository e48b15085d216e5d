/*
 * Shows which image is on screen as one-based "current/total" text in an optional TextView
 * whenever the image pager selects a page.
 */
package com.belvitec.godTurtle.idea.mvp.ui.adapter;

import android.widget.TextView;

import com.belvitec.godTurtle.idea.app.imagebrowser.ImageBrowserBuilder;
import com.belvitec.godTurtle.idea.app.imagebrowser.listener.ImagePageChangeListener;

final class PageIndicatorListener implements ImagePageChangeListener {
    final TextView indicator;

    PageIndicatorListener(TextView indicator) {
        super();
        this.indicator = indicator;
    }

    @Override
    public final void onPageSelected(int position){
        if (this.indicator != null) {
            // Position 0 of 5 images reads "1/5"; the total is reread from
            // ImageBrowserBuilder.getImages() on each call.
            position = position + 1;
            this.indicator.setText(String.valueOf(position) + "/" + ImageBrowserBuilder.getImages().size());
        }
    }
}
