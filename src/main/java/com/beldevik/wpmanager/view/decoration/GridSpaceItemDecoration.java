/*
 * Gives RecyclerView grid cells equal gaps of mSpace px. It uses each item's adapter position to
 * find its column and splits the horizontal gap between neighbouring cells. It can optionally add
 * space at the outer edges as well.
 */
package com.beldevik.wpmanager.view.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration{

    private int mSpanCount; // 每行个数
    private int mSpace; // 间隔距离(px)
    private boolean mIncludeEdge; // 边界是否留间距

    public GridSpaceItemDecoration(int spanCount, int space, boolean includeEdge) {
        this.mSpanCount = spanCount;
        this.mSpace = space;
        this.mIncludeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        // 当前item的位置
        int position = parent.getChildAdapterPosition(view);
        // 当前item的列数
        int column = position % mSpanCount;

        if (mIncludeEdge) {
            // 左间距 = Space - (列数 * Space / 每行个数)
            outRect.left = mSpace - (column * mSpace / mSpanCount);
            // 右间距 = (列数 + 1) * Space / 每行个数
            outRect.right = (column + 1) * mSpace / mSpanCount;

            // Only the first row gets top space; bottom space on every row supplies the gaps
            // between rows.
            if (position < mSpanCount) {
                // 顶间距
                outRect.top = mSpace;
            }
            outRect.bottom = mSpace; // 底间距
        } else {
            // 左间距 = 列数 * Space / 每行个数
            outRect.left = column * mSpace / mSpanCount;
            // 右间距 = Space - ((列数 + 1) * Space / 每行个数)
            outRect.right = mSpace - ((column + 1) * mSpace / mSpanCount);

            // Rows after the first get top space, so there is none above the first row or below
            // the last.
            if (position >= mSpanCount) {
                outRect.top = mSpace; // 顶间距
            }
        }
    }

}
