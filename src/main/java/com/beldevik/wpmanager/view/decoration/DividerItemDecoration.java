/*
 * Each item gets a gap in getItemOffsets, and onDraw paints a rectangle of the same size into that
 * gap, so the line sits between items rather than over them. Both steps read the orientation and
 * size fixed in the constructor.
 */
package com.beldevik.wpmanager.view.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.beldevik.wpmanager.R;

/**
 * Draws a thin line after every item: below it in a vertical list (orientation 1), to its right
 * in a horizontal one (orientation 0).
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int mOrientation;
    private final int mDividerSize;
    private final Paint mPaint;

    public DividerItemDecoration(Context context, int orientation) {
        this.mOrientation = orientation;
        // The line is half a dp rounded to whole pixels, and never below 1. Density 3 gives 1.5,
        // rounded to 2. Density 1 gives 0.5, rounded to 1. Density 0.75 gives 0.375, rounded to 0
        // and raised to 1.
        this.mDividerSize = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density * 0.5f));
        mPaint = new Paint();
        mPaint.setColor(ContextCompat.getColor(context, R.color.color_d5d7dc));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Any orientation other than RecyclerView.VERTICAL is treated as horizontal. The gap is
        // added after every item, the last one included.
        if (mOrientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, mDividerSize);
        } else {
            outRect.set(0, 0, mDividerSize, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int childCount = parent.getChildCount();
        if (mOrientation == RecyclerView.VERTICAL) {
            // The line spans the list's content width inside its padding, not the child's own
            // width.
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                // Follows the item while it is animated.
                int top = child.getBottom() + Math.round(child.getTranslationY());
                c.drawRect(left, top, right, top + mDividerSize, mPaint);
            }
        } else {
            int top = parent.getPaddingTop();
            int bottom = parent.getHeight() - parent.getPaddingBottom();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                // As in the vertical case, the child's translation is added so the line moves with
                // an animated item.
                int left = child.getRight() + Math.round(child.getTranslationX());
                c.drawRect(left, top, left + mDividerSize, bottom, mPaint);
            }
        }
    }
}
