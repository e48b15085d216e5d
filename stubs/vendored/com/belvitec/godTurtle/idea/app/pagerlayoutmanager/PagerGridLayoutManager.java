// Vendored pager grid layout manager (stand-in): a grid of rows x columns per page that reports page changes.
package com.belvitec.godTurtle.idea.app.pagerlayoutmanager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PagerGridLayoutManager extends GridLayoutManager {
    public static final int VERTICAL = RecyclerView.VERTICAL;
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;

    public interface PageListener {
        void onPageSelected(int pageIndex);

        void onPageRelease(int pageIndex);
    }

    private final int rows;
    private final int columns;
    private PageListener pageListener;
    private int currentPage = -1;

    /** Horizontal paging lays out `rows` items per column, vertical paging `columns` items per row. */
    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        super(null, orientation == HORIZONTAL ? Math.max(1, rows) : Math.max(1, columns), orientation, false);
        this.rows = Math.max(1, rows);
        this.columns = Math.max(1, columns);
    }

    public void setPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
    }

    public int getOnePageSize() {
        return rows * columns;
    }

    public int getTotalPageCount() {
        return (getItemCount() + getOnePageSize() - 1) / getOnePageSize();
    }

    public void scrollToPage(int pageIndex) {
        scrollToPositionWithOffset(pageIndex * getOnePageSize(), 0);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        updatePage();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE) updatePage();
    }

    private void updatePage() {
        int first = findFirstCompletelyVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION) first = findFirstVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION) return;
        int page = first / getOnePageSize();
        if (page == currentPage) return;
        int old = currentPage;
        currentPage = page;
        if (pageListener == null) return;
        if (old >= 0) pageListener.onPageRelease(old);
        pageListener.onPageSelected(page);
    }
}
