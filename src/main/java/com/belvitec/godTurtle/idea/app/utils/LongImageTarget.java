/*
 * Glide bitmap target for the full-image view that drives an optional loading callback. Once a
 * bitmap arrives, it shows the bitmap either in a plain ImageView or, when MediaUtils judges its
 * size a long image, in a SubsamplingScaleImageView with quick scale, zoom and pan enabled. For
 * each delivered bitmap, only one of the two views is left visible.
 */
package com.belvitec.godTurtle.idea.app.utils;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

class LongImageTarget extends ImageViewTarget<Bitmap> {
    final OnImageCompleteCallback callback;
    final ImageView imageView;
    final SubsamplingScaleImageView longImageView;

    /**
     * The imageLoader argument is not stored; view goes to Glide, while imageView is the view
     * whose visibility and bitmap are set in setResource.
     */
    LongImageTarget(ImageLoader imageLoader, ImageView view, OnImageCompleteCallback callback, SubsamplingScaleImageView longImageView, ImageView imageView) {
        super(view);
        this.callback = callback;
        this.longImageView = longImageView;
        this.imageView = imageView;
    }

    @Override
    public void onLoadFailed(@Nullable Drawable drawable) {
        super.onLoadFailed(drawable);
        OnImageCompleteCallback callback = this.callback;
        if (callback != null) {
            callback.onHideLoading();
        }
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        super.onLoadStarted(placeholder);
        OnImageCompleteCallback callback = this.callback;
        if (callback != null) {
            callback.onShowLoading();
        }
    }

    @Override // com.bumptech.glide.request.target.ImageViewTarget
    protected void setResource(@Nullable Bitmap resource) {
        OnImageCompleteCallback callback = this.callback;
        if (callback != null) {
            // onHideLoading() runs on both success and failure, and onShowLoading() at load start, so
            // the callback brackets every load.
            callback.onHideLoading();
        }
        // A null resource only hides the loading indicator; neither view's visibility or content
        // changes.
        if (resource != null) {
            boolean isLongImg = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
            // 0 and 8 are View.VISIBLE and View.GONE, so the long view and the plain view always
            // take opposite states.
            this.longImageView.setVisibility(isLongImg ? 0 : 8);
            this.imageView.setVisibility(isLongImg ? 8 : 0);
            if (!isLongImg) {
                this.imageView.setImageBitmap(resource);
            } else {
                this.longImageView.setQuickScaleEnabled(true);
                this.longImageView.setZoomEnabled(true);
                this.longImageView.setPanEnabled(true);
                this.longImageView.setDoubleTapZoomDuration(100);
                this.longImageView.setMinimumScaleType(2);
                this.longImageView.setDoubleTapZoomDpi(2);
                // cachedBitmap hands the already decoded Glide bitmap to the long view instead of
                // decoding from a file; the ImageViewState sets its starting scale, centre and
                // orientation.
                this.longImageView.setImage(ImageSource.cachedBitmap(resource), new ImageViewState(0.0f, new PointF(0.0f, 0.0f), 0));
            }
        }
    }
}
