/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), which
 * no registry serves: the 1.x class name over the served 3.x kernel
 * (io.github.scwang90:refresh-layout-kernel, package com.scwang.smart.refresh.layout), which does
 * the dragging, the refresh and load-more states and autoRefresh/finishRefresh/finishLoadMore/
 * setEnableLoadMore. Here the 1.x listeners are adapted onto the kernel's, and, as 1.x has a
 * default header and footer of its own, the kernel is given default ones through its creators:
 * its header/footer wrappers around a spinning progress bar. Without a footer the kernel never
 * reaches the loading state, so load more would never be called.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper;
import com.scwang.smart.refresh.layout.wrapper.RefreshHeaderWrapper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Refresh layout inflated from XML around one content view; 1.x listeners are called with this
 * layout as their RefreshLayout.
 */
public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout {

    static {
        // Used by the kernel when it is attached to a window with no header or footer of its own.
        setDefaultRefreshHeaderCreator((context, layout) -> new RefreshHeaderWrapper(createProgressView(context)));
        setDefaultRefreshFooterCreator((context, layout) -> new RefreshFooterWrapper(createProgressView(context)));
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A progress bar centred in a full-width row, shown in the space uncovered while pulling,
     * refreshing and loading.
     */
    private static View createProgressView(Context context) {
        FrameLayout row = new FrameLayout(context);
        row.addView(new ProgressBar(context), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return row;
    }

    /**
     * The kernel calls the listener when a refresh starts, including one started by autoRefresh()
     * before this was set, since that one starts after its animation.
     */
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        super.setOnRefreshListener(kernelLayout -> listener.onRefresh(this));
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        super.setOnLoadMoreListener(kernelLayout -> listener.onLoadMore(this));
        return this;
    }
}
