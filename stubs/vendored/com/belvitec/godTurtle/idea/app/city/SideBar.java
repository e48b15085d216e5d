// Vendored country-picker widget (stand-in): a vertical strip of letters that reports the touched one.
package com.belvitec.godTurtle.idea.app.city;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class SideBar extends View {
    public interface OnLetterChangeListener {
        void onLetterChanged(String letter);

        void onLetterReleased();
    }

    private final List<String> sideBarLetters = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnLetterChangeListener onLetterChangeListener;
    private int touchedIndex = -1;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (char c = 'A'; c <= 'Z'; c++) sideBarLetters.add(String.valueOf(c));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public List<String> getSideBarLetters() {
        return sideBarLetters;
    }

    /** Puts letter at index (clamped) unless it is listed already. */
    public void updateLetters(String letter, int index) {
        if (sideBarLetters.contains(letter)) return;
        sideBarLetters.add(Math.max(0, Math.min(index, sideBarLetters.size())), letter);
        invalidate();
    }

    public void setOnLetterChangeListener(OnLetterChangeListener listener) {
        this.onLetterChangeListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int n = sideBarLetters.size();
        if (n == 0) return;
        float cell = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) n;
        float sp12 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        paint.setTextSize(Math.min(cell * 0.8f, sp12));
        float x = getWidth() / 2f;
        for (int i = 0; i < n; i++) {
            paint.setColor(i == touchedIndex ? 0xFF1E88E5 : 0xFF666666);
            float y = getPaddingTop() + cell * i + cell / 2f - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(sideBarLetters.get(i), x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int n = sideBarLetters.size();
        if (n == 0) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float h = getHeight() - getPaddingTop() - getPaddingBottom();
                int index = (int) ((event.getY() - getPaddingTop()) / h * n);
                index = Math.max(0, Math.min(n - 1, index));
                if (index != touchedIndex) {
                    touchedIndex = index;
                    invalidate();
                    if (onLetterChangeListener != null) onLetterChangeListener.onLetterChanged(sideBarLetters.get(index));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchedIndex = -1;
                invalidate();
                if (onLetterChangeListener != null) onLetterChangeListener.onLetterReleased();
                if (event.getActionMasked() == MotionEvent.ACTION_UP) performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
