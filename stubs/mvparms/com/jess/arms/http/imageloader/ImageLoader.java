// Stand-in for MVPArms (me.jessyan:arms): com.jess.arms.http.imageloader.ImageLoader.
package com.jess.arms.http.imageloader;

/**
 * The app-wide image loader handed to presenters through the AppComponent. The app loads its
 * images with Picasso/Glide directly and calls no member of this one, so it carries no strategy.
 */
public class ImageLoader {
    public ImageLoader() {
    }
}
