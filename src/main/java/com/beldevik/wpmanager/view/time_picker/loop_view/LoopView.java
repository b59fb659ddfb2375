/*
 * Draws a vertical wheel of strings whose whole position is the single value mScrollY. The finger
 * moves it directly, and an OverScroller drives it during a fling or a snap, with computeScroll
 * copying the scroller's value back each frame. A release either flings, which hands over to a
 * snap when it stops, or snaps at once. onScrollFinished ends every rest by normalising mScrollY
 * and reporting the index. setArrayList and setCurrentItem cancel any running animation.
 */
package com.beldevik.wpmanager.view.time_picker.loop_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.core.content.ContextCompat;

import com.beldevik.wpmanager.R;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 滚轮选择控件
 * <p>
 * The centred row is the current item. By default the wheel loops (the first item follows the
 * last); setNotLoop() stops at both ends. The listener hears the index each time a drag or fling
 * comes to rest, never from setArrayList or setCurrentItem.
 */
public class LoopView extends View {

    /**
     * 可见行数，奇数保证当前项居中
     */
    private static final int VISIBLE_ITEM_COUNT = 5;
    private static final int SNAP_DURATION = 200;

    /**
     * The mode tells computeScroll what to do once the scroller stops: after a fling it snaps,
     * after a snap it reports, and with no mode set it ignores frames.
     */
    private static final int SCROLL_NONE = 0;
    private static final int SCROLL_FLING = 1;
    private static final int SCROLL_SNAP = 2;

    private final List<String> mItems = new ArrayList<>();
    private boolean mLoop = true;
    private LoopListener mListener;

    private final Paint mTextPaint;
    private final Paint mLinePaint;
    private final int mItemHeight;
    private final float mTextSize;
    private final int mCenterTextColor;
    private final int mOuterTextColor;

    /**
     * Distance in px between item 0 at the centre and the current position; item i is centred
     * at i * mItemHeight.
     */
    private float mScrollY;
    private final OverScroller mScroller;
    private int mScrollMode = SCROLL_NONE;
    private VelocityTracker mVelocityTracker;
    private float mLastY;
    private final int mMinFlingVelocity;
    private final int mMaxFlingVelocity;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // One row is 40 dp truncated to whole pixels: density 2.75 gives 110 px.
        mItemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                getResources().getDisplayMetrics());
        mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                getResources().getDisplayMetrics());
        mCenterTextColor = ContextCompat.getColor(context, R.color.color_2c2f32);
        mOuterTextColor = ContextCompat.getColor(context, R.color.color_999999);

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setColor(ContextCompat.getColor(context, R.color.color_d5d7dc));
        // The frame lines are one dp thick, but never thinner than 1 px.
        mLinePaint.setStrokeWidth(Math.max(1, getResources().getDisplayMetrics().density));

        mScroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    /**
     * 设置数据，并回到第一项
     */
    public void setArrayList(List<String> list) {
        mItems.clear();
        mItems.addAll(list);
        setCurrentItem(0);
    }

    /**
     * 设置当前项（不回调监听）
     */
    public void setCurrentItem(int index) {
        mScroller.forceFinished(true);
        mScrollMode = SCROLL_NONE;
        // Item i is centred when mScrollY is i rows down. For example, index 3 with 110 px rows
        // gives 330.
        mScrollY = index * mItemHeight;
        invalidate();
    }

    /**
     * 首尾不循环
     */
    public void setNotLoop() {
        mLoop = false;
        // The clamp uses the current list size, so a position outside the list is pulled back to
        // the nearest end once looping stops.
        mScrollY = clampScroll(mScrollY);
        invalidate();
    }

    /**
     * 当前项的文字，没有数据时为空字符串
     */
    public String getCurrentItemValue() {
        // getCurrentIndex must not run on an empty list. The looping branch would take % 0, which
        // throws ArithmeticException, and the non-looping branch would give -1.
        if (mItems.isEmpty()) {
            return "";
        }
        return mItems.get(getCurrentIndex());
    }

    public void setListener(LoopListener listener) {
        this.mListener = listener;
    }

    private int getCurrentIndex() {
        int count = mItems.size();
        // Rounds to the nearest row. For example, mScrollY 170 with 110 px rows gives 1.545, which
        // rounds to 2.
        int index = Math.round(mScrollY / mItemHeight);
        if (mLoop) {
            // The double modulo maps negative positions into range. With 5 items, -1 gives (-1 +
            // 5) % 5 = 4, the last item.
            return ((index % count) + count) % count;
        }
        return Math.max(0, Math.min(count - 1, index));
    }

    /**
     * Without looping the position stays between the first and the last item.
     */
    private float clampScroll(float scrollY) {
        if (mLoop) {
            return scrollY;
        }
        // max is the last item's position; an empty list gives 0.
        float max = Math.max(0, mItems.size() - 1) * mItemHeight;
        return Math.max(0, Math.min(max, scrollY));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // The preferred height fits exactly five rows plus padding; the width simply takes what
        // the spec offers.
        int height = resolveSize(mItemHeight * VISIBLE_ITEM_COUNT + getPaddingTop() + getPaddingBottom(),
                heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        // Two lines frame the centred row.
        canvas.drawLine(0, centerY - mItemHeight / 2f, getWidth(), centerY - mItemHeight / 2f, mLinePaint);
        canvas.drawLine(0, centerY + mItemHeight / 2f, getWidth(), centerY + mItemHeight / 2f, mLinePaint);

        int count = mItems.size();
        if (count == 0) {
            return;
        }
        // Rows needed on each side of the centre, plus one so partly visible rows at the edges are
        // still drawn. For example, height 550 with 110 px rows gives centerY 275, then ceil(2.5)
        // + 1 = 4, so nine rows are drawn.
        int half = (int) Math.ceil(centerY / mItemHeight) + 1;
        int centre = Math.round(mScrollY / mItemHeight);
        float available = getWidth() - getPaddingLeft() - getPaddingRight();
        for (int i = centre - half; i <= centre + half; i++) {
            int index;
            if (mLoop) {
                index = ((i % count) + count) % count;
            } else if (i < 0 || i >= count) {
                continue;
            } else {
                index = i;
            }
            // A row moves up as mScrollY grows. For example, i = 2 with mScrollY 165 and 110 px
            // rows sits 220 - 165 = 55 px below the centre.
            float itemCenterY = centerY + i * mItemHeight - mScrollY;
            float distance = Math.abs(itemCenterY - centerY);
            // Rows shrink a little towards the edges, down to 80 % of the text size.
            float textSize = mTextSize * (1f - 0.2f * Math.min(1f, distance / centerY));
            mTextPaint.setTextSize(textSize);
            String text = mItems.get(index);
            float textWidth = mTextPaint.measureText(text);
            // Text wider than the content area is scaled down so it exactly fits.
            if (available > 0 && textWidth > available) {
                mTextPaint.setTextSize(textSize * available / textWidth);
            }
            // Only a row less than half a row from the centre gets the centre colour.
            mTextPaint.setColor(distance < mItemHeight / 2f ? mCenterTextColor : mOuterTextColor);
            Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
            // Ascent is negative, so subtracting half of ascent plus descent puts the glyphs'
            // vertical middle on the row centre.
            float baseline = itemCenterY - (metrics.ascent + metrics.descent) / 2f;
            canvas.drawText(text, getPaddingLeft() + available / 2f, baseline, mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An empty wheel leaves touches to the default View handling.
        if (mItems.isEmpty()) {
            return super.onTouchEvent(event);
        }
        // The tracker is obtained on the first event and released on up or cancel.
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A touch stops a running fling or snap, so the finger catches the wheel where it
                // is. Resetting the mode also keeps computeScroll from reporting the interrupted
                // scroll.
                mScroller.forceFinished(true);
                mScrollMode = SCROLL_NONE;
                mLastY = event.getY();
                // Keeps a scrolling parent from taking the vertical drag.
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - mLastY;
                mLastY = event.getY();
                // Dragging down (dy > 0) lowers mScrollY, bringing earlier items to the centre;
                // the clamp only applies when looping is off.
                mScrollY = clampScroll(mScrollY - dy);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                float velocityY = mVelocityTracker.getYVelocity();
                if (Math.abs(velocityY) > mMinFlingVelocity) {
                    // The velocity is negated because mScrollY runs opposite to the finger: a
                    // downward fling must lower it.
                    fling(-velocityY);
                } else {
                    snap();
                }
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture never flings; it only settles on the nearest row.
                snap();
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                break;
            default:
        }
        return true;
    }

    private void fling(float velocity) {
        // Looping has effectively no bounds. Halving both limits keeps their difference within int
        // range.
        int minY = mLoop ? Integer.MIN_VALUE / 2 : 0;
        // Without looping, the fling stops between the first and last item positions.
        int maxY = mLoop ? Integer.MAX_VALUE / 2 : (mItems.size() - 1) * mItemHeight;
        mScroller.fling(0, Math.round(mScrollY), 0, (int) velocity, 0, 0, minY, maxY);
        mScrollMode = SCROLL_FLING;
        postInvalidateOnAnimation();
    }

    /**
     * Moves the nearest row to the centre, then reports it.
     */
    private void snap() {
        // The target is the nearest row position, clamped when not looping. For example, mScrollY
        // 170 with 110 px rows gives round(1.545) = 2, which is 220, a 50 px snap.
        int target = Math.round(clampScroll(Math.round(mScrollY / mItemHeight) * (float) mItemHeight));
        int start = Math.round(mScrollY);
        // Already on a row: no animation is needed, so the index is reported at once.
        if (start == target) {
            mScrollY = target;
            onScrollFinished();
            return;
        }
        mScroller.startScroll(0, start, 0, target - start, SNAP_DURATION);
        mScrollMode = SCROLL_SNAP;
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        // Mode SCROLL_NONE means no fling or snap is running, so frames drawn after a plain
        // invalidate, such as during a drag, leave mScrollY alone.
        if (mScrollMode == SCROLL_NONE) {
            return;
        }
        if (mScroller.computeScrollOffset()) {
            mScrollY = mScroller.getCurrY();
            postInvalidateOnAnimation();
        } else if (mScrollMode == SCROLL_FLING) {
            snap();
        } else {
            onScrollFinished();
        }
    }

    private void onScrollFinished() {
        mScrollMode = SCROLL_NONE;
        int index = getCurrentIndex();
        // A looping wheel may have travelled many rounds; bring it back into the first round.
        mScrollY = index * mItemHeight;
        invalidate();
        if (mListener != null) {
            mListener.onItemSelect(index);
        }
    }

    public interface LoopListener {
        /**
         * 滚动停止后选中的位置
         */
        void onItemSelect(int index);
    }
}
