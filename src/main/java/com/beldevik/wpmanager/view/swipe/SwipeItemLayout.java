package com.beldevik.wpmanager.view.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * desc   : 侧滑菜单列表项
 * <p>
 * Holds exactly two children: the row (child 0), as wide as this layout, and the menu (child 1),
 * placed to the right of the row and as tall as it. Swiping left scrolls the menu into view.
 * The gestures come from {@link OnSwipeItemTouchListener} added to the RecyclerView.
 */
public class SwipeItemLayout extends ViewGroup {

    private static final int SCROLL_DURATION = 250;

    private final OverScroller mScroller;

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new OverScroller(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both children must be present; child 1 is read without a check.
        View content = getChildAt(0);
        View menu = getChildAt(1);
        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        int verticalPadding = getPaddingTop() + getPaddingBottom();

        // The row decides the height; the menu follows it.
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        // The wanted size is the row plus padding, resolved against the parent's spec.
        int width = resolveSize(content.getMeasuredWidth() + horizontalPadding, widthMeasureSpec);
        int height = resolveSize(content.getMeasuredHeight() + verticalPadding, heightMeasureSpec);
        setMeasuredDimension(width, height);

        int innerWidth = width - horizontalPadding;
        int innerHeight = height - verticalPadding;
        // The row is measured again at exactly the inner size, so it fills this layout even when
        // its first measure was smaller.
        content.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY));
        // The menu's width comes from its own layout params, capped at the inner width. Its height
        // is forced to the row's height.
        menu.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.AT_MOST), 0,
                menu.getLayoutParams().width),
                MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View content = getChildAt(0);
        View menu = getChildAt(1);
        int left = getPaddingLeft();
        int top = getPaddingTop();
        content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        // The menu starts just past the row's right edge, outside the visible area; scrollX is how
        // many px of it show.
        int menuLeft = left + content.getMeasuredWidth();
        menu.layout(menuLeft, top, menuLeft + menu.getMeasuredWidth(), top + menu.getMeasuredHeight());
    }

    private int getMenuWidth() {
        // This is the laid-out width, so it is 0 before the first layout, and dragTo then keeps
        // the row closed.
        return getChildAt(1).getWidth();
    }

    /**
     * Shows scrollX px of the menu, kept between closed (0) and fully open.
     */
    private void dragTo(int scrollX) {
        // Example with a 200 px menu: 250 becomes 200 and -30 becomes 0.
        scrollTo(Math.max(0, Math.min(getMenuWidth(), scrollX)), 0);
    }

    private void smoothScrollTo(int scrollX) {
        // The animation starts from the current scrollX, wherever a drag left it; computeScroll
        // applies each frame.
        mScroller.startScroll(getScrollX(), 0, scrollX - getScrollX(), 0, SCROLL_DURATION);
        postInvalidateOnAnimation();
    }

    private void smoothOpen() {
        smoothScrollTo(getMenuWidth());
    }

    private void smoothClose() {
        smoothScrollTo(0);
    }

    /**
     * True while any part of the menu shows.
     */
    private boolean isOpen() {
        // This is also true halfway through a drag or an animation.
        return getScrollX() > 0;
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            // Frames keep being requested until the scroller reports it has finished.
            postInvalidateOnAnimation();
        }
    }

    /**
     * A row leaving the screen is recycled for other data, so it comes back closed.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The animation is aborted first so a pending frame cannot scroll the recycled row open
        // again.
        mScroller.abortAnimation();
        scrollTo(0, 0);
    }

    /**
     * Swipes the SwipeItemLayout rows of a RecyclerView: a horizontal drag moves the touched row,
     * and on release it opens or closes by fling direction or by how far the menu shows. Only
     * one row stays open; a touch anywhere but its menu closes it and is used up, while a tap on
     * its menu reaches the menu and then closes the row.
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {

        private final int mTouchSlop;
        private final int mMinFlingVelocity;
        private final int mMaxFlingVelocity;

        /**
         * This is compared by identity with the touched row on the next down.
         */
        private SwipeItemLayout mOpenItem;
        private SwipeItemLayout mTouchItem;
        private float mDownX;
        private float mDownY;
        private float mLastX;
        private boolean mDragging;
        private boolean mIgnore;
        private VelocityTracker mVelocityTracker;

        public OnSwipeItemTouchListener(Context context) {
            ViewConfiguration configuration = ViewConfiguration.get(context);
            mTouchSlop = configuration.getScaledTouchSlop();
            mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
            mMaxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        }

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            float x = e.getX();
            float y = e.getY();
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Clears the previous gesture's flags and tracker before a new one starts.
                    resetGesture();
                    mVelocityTracker = VelocityTracker.obtain();
                    mVelocityTracker.addMovement(e);
                    mDownX = x;
                    mDownY = y;
                    mLastX = x;
                    // Only a direct child that is itself a SwipeItemLayout can be swiped; any
                    // other gives null, and its moves are ignored.
                    View child = rv.findChildViewUnder(x, y);
                    mTouchItem = child instanceof SwipeItemLayout ? (SwipeItemLayout) child : null;
                    // Returning true hands the whole gesture to onTouchEvent, so the view under
                    // the finger gets nothing. With mDragging false, that gesture moves no row.
                    if (mOpenItem != null && mOpenItem.isOpen()) {
                        if (mOpenItem != mTouchItem || !isOnMenu(mOpenItem, x)) {
                            mOpenItem.smoothClose();
                            mOpenItem = null;
                            return true;
                        }
                    }
                    return false;
                case MotionEvent.ACTION_MOVE:
                    if (mVelocityTracker != null) {
                        mVelocityTracker.addMovement(e);
                    }
                    // mIgnore is set by a vertical move, by a child disallowing intercept, or by
                    // the list scrolling.
                    if (mIgnore || mTouchItem == null) {
                        return false;
                    }
                    // The list took the gesture as a vertical scroll.
                    if (rv.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING) {
                        mIgnore = true;
                        return false;
                    }
                    float dx = x - mDownX;
                    float dy = y - mDownY;
                    // A swipe needs horizontal travel beyond the slop that also exceeds the
                    // vertical travel.
                    if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                        mDragging = true;
                        // Tracking restarts here, so the distance covered inside the slop causes
                        // no jump.
                        mLastX = x;
                        ViewParent parent = rv.getParent();
                        if (parent != null) {
                            // This keeps containers above the list from taking the swipe;
                            // returning true sends the rest of the gesture to onTouchEvent.
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                        return true;
                    }
                    // Once the vertical slop is passed, the gesture stays ignored even if it later
                    // turns horizontal.
                    if (Math.abs(dy) > mTouchSlop) {
                        mIgnore = true;
                    }
                    return false;
                case MotionEvent.ACTION_UP:
                    // A tap on the open row's menu has reached the menu; now the row closes.
                    if (mOpenItem != null && mOpenItem == mTouchItem) {
                        mOpenItem.smoothClose();
                        mOpenItem = null;
                    }
                    resetGesture();
                    return false;
                case MotionEvent.ACTION_CANCEL:
                    resetGesture();
                    return false;
                default:
                    return false;
            }
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            if (mVelocityTracker != null) {
                mVelocityTracker.addMovement(e);
            }
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    if (mDragging) {
                        float x = e.getX();
                        // Moving the finger left raises scrollX and reveals the menu. Example:
                        // mLastX 300 and x 280 add 20 px.
                        mTouchItem.dragTo(mTouchItem.getScrollX() + (int) (mLastX - x));
                        mLastX = x;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                // A cancelled drag settles open or closed just like a release.
                case MotionEvent.ACTION_CANCEL:
                    if (mDragging) {
                        // The result is in px per second, capped at the maximum fling speed.
                        mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                        float velocityX = mVelocityTracker.getXVelocity();
                        boolean open;
                        // A negative velocity is a leftward fling, which opens the menu.
                        if (velocityX < -mMinFlingVelocity) {
                            open = true;
                        } else if (velocityX > mMinFlingVelocity) {
                            open = false;
                        } else {
                            // For a slow release, a 200 px menu opens at scrollX 101 and closes at
                            // 100.
                            open = mTouchItem.getScrollX() > mTouchItem.getMenuWidth() / 2;
                        }
                        if (open) {
                            mTouchItem.smoothOpen();
                            // The row is remembered so the next touch elsewhere closes it.
                            mOpenItem = mTouchItem;
                        } else {
                            mTouchItem.smoothClose();
                            mOpenItem = null;
                        }
                    }
                    resetGesture();
                    break;
                default:
            }
        }

        /**
         * A child that wants the gesture for itself ends the swipe tracking of this gesture.
         */
        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            if (disallowIntercept) {
                // Only true is acted on; the flag clears at the next resetGesture.
                mIgnore = true;
            }
        }

        /**
         * Whether x (in RecyclerView coordinates) falls on the visible part of the item's menu.
         */
        private static boolean isOnMenu(SwipeItemLayout item, float x) {
            // The visible menu begins at the row's right edge minus scrollX. Example: right 1080
            // and scrollX 200 give x >= 880.
            return x >= item.getRight() - item.getScrollX();
        }

        private void resetGesture() {
            mDragging = false;
            mIgnore = false;
            if (mVelocityTracker != null) {
                // A recycled tracker must not be touched again, hence the null.
                mVelocityTracker.recycle();
                mVelocityTracker = null;
            }
        }
    }
}
