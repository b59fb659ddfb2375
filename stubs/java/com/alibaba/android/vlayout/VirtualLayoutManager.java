/*
 * Stand-in for vlayout (com.alibaba.android.vlayout.VirtualLayoutManager): the served vlayout is
 * built on the old support RecyclerView, not androidx. Here a vertical androidx GridLayoutManager
 * whose span count and span sizes come from the LayoutHelpers of the DelegateAdapter's
 * sub-adapters, and whose item decoration gives each item the margins and gaps of its helper.
 */
package com.alibaba.android.vlayout;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out one RecyclerView as a column of ranges, each laid out by its own helper (full-width
 * rows, grids of any column count).
 */
public class VirtualLayoutManager extends GridLayoutManager {

    private final List<LayoutHelper> mLayoutHelpers = new ArrayList<>();

    /**
     * Insets every item by its helper; added to the RecyclerView while this manager is attached.
     */
    private final RecyclerView.ItemDecoration mHelperDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
            LayoutHelper helper = findLayoutHelper(position);
            if (helper == null) {
                outRect.set(0, 0, 0, 0);
                return;
            }
            int width = getWidth() - getPaddingLeft() - getPaddingRight();
            helper.getItemOffsets(outRect, position - helper.getStart(), width, getSpanCount());
        }
    };

    public VirtualLayoutManager(Context context) {
        super(context, 1);
        setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                LayoutHelper helper = findLayoutHelper(position);
                return helper == null ? getSpanCount() : helper.getSpanSize(position - helper.getStart(), getSpanCount());
            }
        });
    }

    /**
     * Takes the helpers in position order, with their ranges set, and sizes the span grid so that
     * every helper divides it evenly, e.g. helpers of 1 and 4 columns give 4 spans.
     */
    void setLayoutHelpers(List<LayoutHelper> helpers) {
        mLayoutHelpers.clear();
        mLayoutHelpers.addAll(helpers);
        int spanCount = 1;
        for (LayoutHelper helper : helpers) {
            spanCount = LayoutHelper.lcm(spanCount, helper.getSpanCountNeeded());
        }
        setSpanCount(spanCount);
        getSpanSizeLookup().invalidateSpanIndexCache();
        requestLayout();
    }

    private LayoutHelper findLayoutHelper(int position) {
        for (LayoutHelper helper : mLayoutHelpers) {
            if (helper.contains(position)) {
                return helper;
            }
        }
        return null;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        view.addItemDecoration(mHelperDecoration);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeItemDecoration(mHelperDecoration);
    }
}
