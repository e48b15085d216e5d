/*
 * Lazily created singleton that implements the picture library's ImageEngine with Glide, with one
 * request per kind of image: GIFs, full images, folder covers and grid thumbnails. Full-image
 * loads with a callback go through LongImageTarget, which picks between a plain ImageView and a
 * zoomable long-image view. Folder covers go through RoundedImageViewTarget for rounded corners.
 */
package com.belvitec.godTurtle.idea.app.utils;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public class ImageLoader implements ImageEngine {
    private static ImageLoader instance;

    private ImageLoader() {
    }

    /**
     * Checks once without the lock and again inside it, so only the first callers contend; later
     * calls return the cached instance.
     */
    public static ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }

    @Override // com.luck.picture.lib.engine.ImageEngine
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).asGif().load(url).into(imageView);
    }

    @Override // com.luck.picture.lib.engine.ImageEngine
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // imageView is passed twice: once as the view Glide binds the request to, and once as the
        // view LongImageTarget shows or hides alongside longImageView.
        Glide.with(context).asBitmap().load(url).into(new LongImageTarget(this, imageView, callback, longImageView, imageView));
    }

    @Override // com.luck.picture.lib.engine.ImageEngine
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Decodes at 180x180 and then halves that size with sizeMultiplier, so the cover is about
        // 90x90, centre-cropped, then drawn with rounded corners.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().sizeMultiplier(0.5f)
                .apply(new RequestOptions().placeholder(2131231156))
                .into(new RoundedImageViewTarget(this, imageView, context, imageView));
    }

    @Override // com.luck.picture.lib.engine.ImageEngine
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override // com.luck.picture.lib.engine.ImageEngine
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Grid cells are decoded at 200x200 and centre-cropped, with the same placeholder resource
        // as folder covers.
        Glide.with(context).load(url).override(200, 200).centerCrop()
                .apply(new RequestOptions().placeholder(2131231156)).into(imageView);
    }
}
