/*
 * Stand-in for vlayout (com.alibaba.android.vlayout.layout.GridLayoutHelper): the served vlayout is
 * built on the old support RecyclerView, not androidx. Here the range is laid out in rows of
 * spanCount equal columns, with gaps between columns and rows, inside the helper's margins.
 */
package com.alibaba.android.vlayout.layout;

import android.graphics.Rect;

import com.alibaba.android.vlayout.LayoutHelper;

/**
 * Grid of spanCount columns. A last row with fewer items either keeps column-wide items (auto
 * expand off) or shares the row width among them (auto expand on, the default).
 */
public class GridLayoutHelper extends LayoutHelper {

    private final int mSpanCount;
    private int mHGap;
    private int mVGap;
    private boolean mAutoExpand = true;

    public GridLayoutHelper(int spanCount) {
        // A span count below 1 becomes 1 in this stub, unlike vlayout's GridLayoutHelper, which
        // throws an IllegalArgumentException.
        this.mSpanCount = Math.max(1, spanCount);
    }

    /**
     * Horizontal space between two items of a row, in pixels.
     */
    public void setHGap(int hGap) {
        this.mHGap = hGap;
    }

    /**
     * Vertical space between two rows, in pixels.
     */
    public void setVGap(int vGap) {
        this.mVGap = vGap;
    }

    public void setAutoExpand(boolean autoExpand) {
        this.mAutoExpand = autoExpand;
    }

    /**
     * Items in the last row: from 1 to the span count.
     */
    private int getLastRowCount() {
        int rest = getItemCount() % mSpanCount;
        return rest == 0 ? mSpanCount : rest;
    }

    private boolean isInLastRow(int offset) {
        return offset >= getItemCount() - getLastRowCount();
    }

    /**
     * Columns the row of this item is divided into: fewer only for an expanded last row.
     */
    private int getColumns(int offset) {
        return mAutoExpand && isInLastRow(offset) ? getLastRowCount() : mSpanCount;
    }

    @Override
    protected int getSpanCountNeeded() {
        // An expanded last row of k items needs a span count that k divides too.
        return mAutoExpand ? lcm(mSpanCount, getLastRowCount()) : mSpanCount;
    }

    /**
     * Every item takes its column's spans, except the last item of a short, unexpanded last row,
     * which also takes the empty columns after it so that the next range starts on a new row; its
     * right inset keeps it column-wide.
     */
    @Override
    protected int getSpanSize(int offset, int totalSpan) {
        int columns = getColumns(offset);
        int columnSpan = totalSpan / columns;
        if (offset == getItemCount() - 1) {
            int column = offset % mSpanCount;
            return totalSpan - column * columnSpan;
        }
        return columnSpan;
    }

    @Override
    protected void getItemOffsets(Rect outRect, int offset, int width, int totalSpan) {
        int columns = getColumns(offset);
        int column = offset % mSpanCount;
        int columnSpan = totalSpan / columns;
        // The item's place in the row: margins at both ends and hGap between items.
        float itemWidth = (width - mMarginLeft - mMarginRight - (columns - 1) * mHGap) / (float) columns;
        float itemStart = mMarginLeft + column * (itemWidth + mHGap);
        // The place its spans give it, which the insets shrink to the item.
        float cellStart = width * (column * columnSpan) / (float) totalSpan;
        float cellEnd = width * (column * columnSpan + getSpanSize(offset, totalSpan)) / (float) totalSpan;

        boolean firstRow = offset < mSpanCount;
        boolean lastRow = isInLastRow(offset);
        outRect.set(Math.round(itemStart - cellStart), firstRow ? mMarginTop : mVGap,
                Math.round(cellEnd - (itemStart + itemWidth)), lastRow ? mMarginBottom : 0);
    }
}
