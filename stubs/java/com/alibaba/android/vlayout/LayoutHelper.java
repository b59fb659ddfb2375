/*
 * Stand-in for vlayout (com.alibaba.android.vlayout.LayoutHelper): the served vlayout is built on
 * the old support RecyclerView, not androidx. Here a helper describes how one sub-adapter's range
 * of items is laid out in the VirtualLayoutManager's span grid: how many spans each item takes and
 * the margins and gaps around it.
 */
package com.alibaba.android.vlayout;

import android.graphics.Rect;

/**
 * Layout of one contiguous range of items; the range is set by DelegateAdapter.setAdapters.
 */
public abstract class LayoutHelper {

    protected int mMarginLeft;
    protected int mMarginTop;
    protected int mMarginRight;
    protected int mMarginBottom;

    /**
     * First adapter position of this helper's range and the number of items in it.
     */
    private int mStart;
    private int mItemCount;

    /**
     * Space kept around the whole range, in pixels: left and right beside every item, top above
     * the first row and bottom below the last.
     */
    public void setMargin(int leftMargin, int topMargin, int rightMargin, int bottomMargin) {
        this.mMarginLeft = leftMargin;
        this.mMarginTop = topMargin;
        this.mMarginRight = rightMargin;
        this.mMarginBottom = bottomMargin;
    }

    void setRange(int start, int itemCount) {
        this.mStart = start;
        this.mItemCount = itemCount;
    }

    int getStart() {
        return mStart;
    }

    boolean contains(int position) {
        return position >= mStart && position < mStart + mItemCount;
    }

    protected int getItemCount() {
        return mItemCount;
    }

    /**
     * A number that the layout manager's total span count must be a multiple of, so that this
     * helper's items divide it evenly.
     */
    protected abstract int getSpanCountNeeded();

    /**
     * Spans taken by the item at offset (within this range) out of totalSpan.
     */
    protected abstract int getSpanSize(int offset, int totalSpan);

    /**
     * Insets of the item at offset, given the width available to the whole row and the total span
     * count; they place the item inside the spans it takes.
     */
    protected abstract void getItemOffsets(Rect outRect, int offset, int width, int totalSpan);

    /**
     * Least common multiple of two positive numbers.
     */
    protected static int lcm(int a, int b) {
        int x = a;
        int y = b;
        while (y != 0) {
            int t = x % y;
            x = y;
            y = t;
        }
        return a / x * b;
    }
}
