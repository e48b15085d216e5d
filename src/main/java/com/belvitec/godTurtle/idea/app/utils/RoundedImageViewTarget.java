/*
 * Glide target for folder covers that wraps each delivered bitmap in a RoundedBitmapDrawable with
 * an 8-pixel corner radius and sets that drawable on the stored ImageView in place of the plain
 * bitmap.
 */
package com.belvitec.godTurtle.idea.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

class RoundedImageViewTarget extends BitmapImageViewTarget {
    final Context context;
    final ImageView imageView;

    /**
     * The imageLoader argument is not stored; context supplies the Resources that set the
     * drawable's density.
     */
    RoundedImageViewTarget(ImageLoader imageLoader, ImageView view, Context context, ImageView imageView) {
        super(view);
        this.context = context;
        this.imageView = imageView;
    }

    @Override
    protected void setResource(Bitmap resource) {
        RoundedBitmapDrawable roundedDrawable = RoundedBitmapDrawableFactory.create(this.context.getResources(), resource);
        roundedDrawable.setCornerRadius(8.0f);
        this.imageView.setImageDrawable(roundedDrawable);
    }
}
