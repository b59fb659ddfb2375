/*
 * Draws one dot for each page of the bound ViewPager's adapter, sizes itself to that row of dots
 * and centres the row. A page-change listener registered in setViewPager keeps the highlighted dot
 * in step with the pager. Until a pager with an adapter is bound, the count is zero, so the view
 * measures to its padding and draws nothing.
 */
package com.beldevik.wpmanager.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.beldevik.wpmanager.R;

/**
 * desc   : 圆点页面指示器，每页一个圆点，当前页为实心白点
 * <p>
 * setCurrentItem also turns the bound ViewPager, so a timer can drive the banner through the
 * indicator alone; swiping the pager moves the dot back through its page listener.
 */
public class CirclePageIndicator extends View {

    private ViewPager mViewPager;
    private int mCurrentItem;
    private final Paint mSelectedPaint;
    private final Paint mNormalPaint;
    private final float mRadius;
    private final float mGap;

    private final ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // Fires for swipes and for setCurrentItem on the pager, so mCurrentItem always follows
            // the page actually shown.
            mCurrentItem = position;
            invalidate();
        }
    };

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mRadius = 3 * density;
        mGap = 8 * density;
        mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mSelectedPaint.setColor(ContextCompat.getColor(context, R.color.color_ffffff));
        mNormalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mNormalPaint.setColor(ContextCompat.getColor(context, R.color.indicator_normal));
    }

    /**
     * Binding again (for example after a re-bind of the same row) moves the page listener to the
     * new pager instead of adding a second one.
     */
    public void setViewPager(ViewPager viewPager) {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        mViewPager = viewPager;
        mViewPager.addOnPageChangeListener(mPageChangeListener);
        // Takes the pager's current page so the right dot is lit at once. requestLayout is needed
        // because the new adapter's page count changes the measured width.
        mCurrentItem = mViewPager.getCurrentItem();
        requestLayout();
        invalidate();
    }

    public void setCurrentItem(int item) {
        mCurrentItem = item;
        // setViewPager must have been called first, because mViewPager is used here without a null
        // check.
        mViewPager.setCurrentItem(item);
        invalidate();
    }

    private int getCount() {
        if (mViewPager == null || mViewPager.getAdapter() == null) {
            return 0;
        }
        return mViewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getCount();
        // The row is count diameters plus one gap fewer than the dots. With 4 pages at density 2
        // (radius 6, gap 16) that is 48 + 48 = 96 px. The max keeps a count of 0 from giving a
        // negative gap.
        int dotsWidth = (int) Math.ceil(count * 2 * mRadius + Math.max(0, count - 1) * mGap);
        int width = resolveSize(dotsWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        // The height is one dot diameter plus vertical padding.
        int height = resolveSize((int) Math.ceil(2 * mRadius) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getCount();
        if (count == 0) {
            return;
        }
        float dotsWidth = count * 2 * mRadius + (count - 1) * mGap;
        float contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        // startX is the centre of the first dot, placed so the row is centred in the content area
        // between the paddings.
        float startX = getPaddingLeft() + (contentWidth - dotsWidth) / 2f + mRadius;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            // Dot centres are one diameter plus one gap apart: 6 px radius with a 16 px gap puts
            // them 28 px apart.
            float centerX = startX + i * (2 * mRadius + mGap);
            // If mCurrentItem is outside 0..count-1, every dot uses the normal paint.
            canvas.drawCircle(centerX, centerY, mRadius, i == mCurrentItem ? mSelectedPaint : mNormalPaint);
        }
    }
}
