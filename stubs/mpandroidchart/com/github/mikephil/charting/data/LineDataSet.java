// Stand-in for MPAndroidChart LineDataSet: entries, label, color and circle/value drawing flags.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet {
    private final List<Entry> mEntries;
    private final String mLabel;
    private int mColor = 0xFF8CEAFF;
    private boolean mDrawValues = true;
    private boolean mDrawCircles = true;
    private float mLineWidth = 1f;

    public LineDataSet(List<Entry> yVals, String label) {
        mEntries = yVals == null ? new ArrayList<Entry>() : yVals;
        mLabel = label;
    }

    public List<Entry> getEntries() { return mEntries; }
    public int getEntryCount() { return mEntries.size(); }
    public Entry getEntryForIndex(int index) { return mEntries.get(index); }
    public String getLabel() { return mLabel; }
    public void setColor(int color) { mColor = color; }
    public int getColor() { return mColor; }
    public void setDrawValues(boolean enabled) { mDrawValues = enabled; }
    public boolean isDrawValuesEnabled() { return mDrawValues; }
    public void setDrawCircles(boolean enabled) { mDrawCircles = enabled; }
    public boolean isDrawCirclesEnabled() { return mDrawCircles; }
    /**
     * Stores the width as given; MPAndroidChart clamps it to 0–10 and converts it from dp to
     * pixels.
     */
    public void setLineWidth(float width) { mLineWidth = width; }
    public float getLineWidth() { return mLineWidth; }
}
