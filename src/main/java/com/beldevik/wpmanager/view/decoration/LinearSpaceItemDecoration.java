/*
 * Adds space px after every RecyclerView item except the last. The space goes below each item in
 * vertical lists and to the right in horizontal ones, so none trails the final item.
 */
package com.beldevik.wpmanager.view.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LinearSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public LinearSpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        // The cast requires a LinearLayoutManager or a subclass; with no layout manager set, no
        // offsets are added.
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        if (layoutManager == null) return;

        if (layoutManager.getOrientation() == RecyclerView.VERTICAL) {
            // getItemCount() - 1 is the last position; for example, with 5 items, positions 0 to 3
            // get bottom space and 4 gets none.
            if (parent.getChildAdapterPosition(view) < layoutManager.getItemCount() - 1) {
                outRect.bottom = space;
            }
        } else {
            if (parent.getChildAdapterPosition(view) < layoutManager.getItemCount() - 1) {
                outRect.right = space;
            }
        }
    }

}
