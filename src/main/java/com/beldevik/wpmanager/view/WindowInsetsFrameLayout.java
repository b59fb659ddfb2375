/*
 * A FrameLayout that gives the same window insets to every child. A plain ViewGroup stops
 * dispatching once a child consumes the insets. Adding a child also requests a new insets pass, so
 * children added later still receive them.
 */
package com.beldevik.wpmanager.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WindowInsetsFrameLayout extends FrameLayout {

    public WindowInsetsFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public WindowInsetsFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WindowInsetsFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                // requestApplyInsets exists only from API 20 (KITKAT_WATCH), so on older devices
                // adding a child triggers nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                    WindowInsetsFrameLayout.this.requestApplyInsets();
                }
            }

            // Removing a child needs no new pass.
            @Override
            public void onChildViewRemoved(View parent, View child) {

            }
        });
    }

    /**
     * Each child receives the original insets whatever earlier children consumed, and the
     * unchanged insets are returned to the parent.
     */
    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        //将WindowInsets分发给所有子View
        int childCount = getChildCount();
        for (int index = 0; index < childCount; index++) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                getChildAt(index).dispatchApplyWindowInsets(insets);
            }
        }
        return insets;
    }
}
