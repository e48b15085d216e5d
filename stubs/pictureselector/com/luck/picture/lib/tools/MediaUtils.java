// Stand-in for PictureSelector 2.x MediaUtils: media shape helpers.
package com.luck.picture.lib.tools;

public final class MediaUtils {
    /** A long image is more than three times as tall as it is wide. */
    public static boolean isLongImg(int width, int height) {
        return width > 0 && height > width * 3;
    }

    private MediaUtils() {
    }
}
