/*
 * Stand-in for vlayout (com.alibaba.android.vlayout.layout.LinearLayoutHelper): the served vlayout
 * is built on the old support RecyclerView, not androidx. Here every item of the range takes a whole
 * row, inside the helper's margins.
 */
package com.alibaba.android.vlayout.layout;

import android.graphics.Rect;

import com.alibaba.android.vlayout.LayoutHelper;

/**
 * One item per row, full width less the left and right margins.
 */
public class LinearLayoutHelper extends LayoutHelper {

    @Override
    protected int getSpanCountNeeded() {
        return 1;
    }

    @Override
    protected int getSpanSize(int offset, int totalSpan) {
        return totalSpan;
    }

    @Override
    protected void getItemOffsets(Rect outRect, int offset, int width, int totalSpan) {
        outRect.set(mMarginLeft, offset == 0 ? mMarginTop : 0,
                mMarginRight, offset == getItemCount() - 1 ? mMarginBottom : 0);
    }
}
