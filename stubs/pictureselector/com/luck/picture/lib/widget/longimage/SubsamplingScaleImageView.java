// Stand-in for PictureSelector 2.x longimage.SubsamplingScaleImageView: shows a (long) bitmap fitted to width, panned by drag.
package com.luck.picture.lib.widget.longimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SubsamplingScaleImageView extends View {
    public static final int SCALE_TYPE_CENTER_INSIDE = 1;
    public static final int SCALE_TYPE_CENTER_CROP = 2;
    public static final int SCALE_TYPE_CUSTOM = 3;

    private Bitmap bitmap;
    private boolean quickScaleEnabled = true, zoomEnabled = true, panEnabled = true;
    private int doubleTapZoomDuration = 500, minimumScaleType = SCALE_TYPE_CENTER_INSIDE, doubleTapZoomDpi = 160;
    private float scale = 1f, offsetY;
    private float lastY;
    private ImageViewState pendingState;
    private final Matrix matrix = new Matrix();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public SubsamplingScaleImageView(Context context) {
        super(context);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(ImageSource imageSource) {
        setImage(imageSource, null);
    }

    public void setImage(ImageSource imageSource, ImageViewState state) {
        bitmap = imageSource.getBitmap();
        pendingState = state;
        offsetY = 0;
        scale = 1f;
        invalidate();
    }

    public boolean hasImage() { return bitmap != null; }
    /**
     * This stub only stores the quick scale, zoom and double-tap settings and never zooms by
     * gesture, unlike the library view, which zooms by pinch and double tap.
     */
    public void setQuickScaleEnabled(boolean enabled) { quickScaleEnabled = enabled; }
    public boolean isQuickScaleEnabled() { return quickScaleEnabled; }
    public void setZoomEnabled(boolean enabled) { zoomEnabled = enabled; }
    public boolean isZoomEnabled() { return zoomEnabled; }
    public void setPanEnabled(boolean enabled) { panEnabled = enabled; }
    public boolean isPanEnabled() { return panEnabled; }
    public void setDoubleTapZoomDuration(int durationMs) { doubleTapZoomDuration = Math.max(0, durationMs); }
    public void setMinimumScaleType(int scaleType) { minimumScaleType = scaleType; }
    public void setDoubleTapZoomDpi(int dpi) { doubleTapZoomDpi = dpi; }
    /**
     * This is a multiplier over the fitted scale, 1 when fitted, while the library's getScale is
     * the ratio of view pixels to source pixels.
     */
    public float getScale() { return scale; }

    /** Centre-inside fits the whole bitmap; otherwise it fills the view (a long image fills the width). */
    private float baseScale() {
        float sw = getWidth() / (float) bitmap.getWidth(), sh = getHeight() / (float) bitmap.getHeight();
        return minimumScaleType == SCALE_TYPE_CENTER_INSIDE ? Math.min(sw, sh) : Math.max(sw, sh);
    }

    private float maxOffset() {
        return Math.max(0f, bitmap.getHeight() * baseScale() * scale - getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) return;
        if (pendingState != null) {
            scale = Math.max(1f, pendingState.getScale());
            // Only the scale and the vertical centre are restored, and the state's orientation and
            // horizontal centre are ignored, though the library view applies them.
            offsetY = Math.min(maxOffset(), Math.max(0f, pendingState.getCenter().y * baseScale() * scale - getHeight() / 2f));
            pendingState = null;
        }
        float s = baseScale() * scale;
        float dx = (getWidth() - bitmap.getWidth() * s) / 2f;
        matrix.setScale(s, s);
        matrix.postTranslate(dx, -offsetY);
        canvas.drawBitmap(bitmap, matrix, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || !panEnabled) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offsetY = Math.min(maxOffset(), Math.max(0f, offsetY + lastY - event.getY()));
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
