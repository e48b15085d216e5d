// Vendored tab strip (stand-in): one tab per title over a ViewPager; tapping a tab shows its page and the
// current page's tab is highlighted with a line under it.
package com.belvitec.godTurtle.idea.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class ViewPagerIndicator extends LinearLayout {
    private static final int NORMAL = 0xFF666666, SELECTED = 0xFF2E7D32;
    private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int visibleTabCount = 1;
    private int selected;
    private ViewPager viewPager;

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        line.setColor(SELECTED);
        setBackgroundColor(Color.WHITE);
    }

    /** One tab per title, replacing the tabs there were. */
    public void setTabItemTitles(List<String> titles) {
        removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setOnClickListener(v -> {
                if (viewPager != null) viewPager.setCurrentItem(index);
                else select(index);
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        select(selected);
    }

    /** How many tabs share the strip's width. */
    public void setVisibleTabCount(int count) {
        visibleTabCount = Math.max(1, count);
        setWeightSum(visibleTabCount);
    }

    /** Follows the pager's page and shows page pos. */
    public void setViewPager(ViewPager pager, int pos) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        pager.setCurrentItem(pos);
        select(pos);
    }

    private void select(int index) {
        selected = index;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView) ((TextView) child).setTextColor(i == index ? SELECTED : NORMAL);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = getChildAt(selected);
        if (tab == null) return;
        float h = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        canvas.drawRect(tab.getLeft(), getHeight() - h, tab.getRight(), getHeight(), line);
    }
}
