// Stand-in for MPAndroidChart LineChart: keeps its LineData and draws axes, grid, lines, legend and description.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

/**
 * A plain View here. In MPAndroidChart, LineChart descends from Chart, which is a ViewGroup.
 */
public class LineChart extends View {
    private static final int GRID_LINES = 5;

    private LineData mData;
    private final Description mDescription = new Description();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private String mNoDataText = "No chart data available.";
    private int mNoDataTextColor = 0xFFF7BD33;
    /**
     * The flag is only stored. This stub handles no touch at all (no drag, zoom or highlight),
     * while MPAndroidChart's LineChart handles those gestures when touch is enabled.
     */
    private boolean mTouchEnabled = true;
    private float mPhaseX = 1f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public Description getDescription() { return mDescription; }
    public XAxis getXAxis() { return mXAxis; }
    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }
    public boolean isTouchEnabled() { return mTouchEnabled; }
    public void setNoDataText(String text) { mNoDataText = text; }
    public void setNoDataTextColor(int color) { mNoDataTextColor = color; }

    public void setData(LineData data) {
        mData = data;
        invalidate();
    }

    public LineData getData() {
        return mData;
    }

    public void clear() {
        mData = null;
        invalidate();
    }

    /** Reveals the data from left to right over durationMillis. */
    public void animateX(int durationMillis) {
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f);
        a.setDuration(durationMillis);
        a.addUpdateListener(anim -> {
            mPhaseX = (Float) anim.getAnimatedValue();
            invalidate();
        });
        a.start();
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    private static String fmt(float v) {
        return Math.abs(v - Math.round(v)) < 0.01f ? String.valueOf(Math.round(v)) : String.format("%.1f", v);
    }

    private void gridPaint(AxisBase axis) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(0.7f));
        paint.setColor(axis.getGridColor());
        paint.setPathEffect(axis.getGridDashPathEffect());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setTextSize(dp(10));
        if (mData == null || mData.getEntryCount() == 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setPathEffect(null);
            paint.setColor(mNoDataTextColor);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float left = getPaddingLeft() + (mAxisLeft.isEnabled() ? dp(32) : dp(8));
        float right = getWidth() - getPaddingRight() - (mAxisRight.isEnabled() ? dp(32) : dp(8));
        float top = getPaddingTop() + dp(12);
        float bottom = getHeight() - getPaddingBottom() - dp(36);
        float xMin = mData.getXMin(), xMax = mData.getXMax();
        // The range always includes 0, and padding is added only at the top. MPAndroidChart's
        // default instead pads 10% below the data minimum as well and does not force zero.
        float yMin = Math.min(0f, mData.getYMin()), yMax = mData.getYMax();
        yMax += (yMax - yMin) * 0.1f;
        if (xMax <= xMin) xMax = xMin + 1;
        if (yMax <= yMin) yMax = yMin + 1;
        float sx = (right - left) / (xMax - xMin), sy = (bottom - top) / (yMax - yMin);

        // grid and axis labels
        for (int i = 0; i <= GRID_LINES; i++) {
            // Labels and grid lines fall on fixed fifths of the range. For example, yMin 0 and
            // yMax 7.7 give 0, 1.5, 3.1, 4.6, 6.2 and 7.7. MPAndroidChart instead rounds its label
            // interval to even steps.
            float yv = yMin + (yMax - yMin) * i / GRID_LINES, y = bottom - (yv - yMin) * sy;
            if (mAxisLeft.isEnabled() && mAxisLeft.isDrawGridLinesEnabled()) {
                gridPaint(mAxisLeft);
                canvas.drawLine(left, y, right, y, paint);
            }
            float xv = xMin + (xMax - xMin) * i / GRID_LINES, x = left + (xv - xMin) * sx;
            if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
                gridPaint(mXAxis);
                canvas.drawLine(x, top, x, bottom, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setPathEffect(null);
            paint.setColor(0xFF666666);
            if (mAxisLeft.isEnabled()) {
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(fmt(yv), left - dp(4), y + dp(3), paint);
            }
            if (mAxisRight.isEnabled()) {
                paint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(fmt(yv), right + dp(4), y + dp(3), paint);
            }
            if (mXAxis.isEnabled()) {
                paint.setTextAlign(Paint.Align.CENTER);
                boolean atTop = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
                canvas.drawText(fmt(xv), x, atTop ? top - dp(2) : bottom + dp(12), paint);
            }
        }

        // lines, circles and values, revealed up to the animation phase
        float xLimit = xMin + (xMax - xMin) * mPhaseX;
        float legendX = left;
        for (LineDataSet set : mData.getDataSets()) {
            List<Entry> entries = set.getEntries();
            path.reset();
            boolean first = true;
            for (Entry e : entries) {
                if (e.getX() > xLimit) break;
                float x = left + (e.getX() - xMin) * sx, y = bottom - (e.getY() - yMin) * sy;
                if (first) path.moveTo(x, y);
                else path.lineTo(x, y);
                first = false;
            }
            paint.setPathEffect(null);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(set.getLineWidth()));
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextAlign(Paint.Align.CENTER);
            for (Entry e : entries) {
                if (e.getX() > xLimit) break;
                float x = left + (e.getX() - xMin) * sx, y = bottom - (e.getY() - yMin) * sy;
                if (set.isDrawCirclesEnabled()) canvas.drawCircle(x, y, dp(3), paint);
                if (set.isDrawValuesEnabled()) canvas.drawText(fmt(e.getY()), x, y - dp(5), paint);
            }
            // legend entry
            float ly = getHeight() - getPaddingBottom() - dp(6);
            canvas.drawRect(legendX, ly - dp(8), legendX + dp(8), ly, paint);
            paint.setColor(0xFF333333);
            paint.setTextAlign(Paint.Align.LEFT);
            String label = set.getLabel() == null ? "" : set.getLabel();
            canvas.drawText(label, legendX + dp(12), ly, paint);
            legendX += dp(24) + paint.measureText(label);
        }

        if (mDescription.isEnabled() && mDescription.getText() != null) {
            paint.setColor(mDescription.getTextColor());
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), right, getHeight() - getPaddingBottom() - dp(6), paint);
        }
    }
}
