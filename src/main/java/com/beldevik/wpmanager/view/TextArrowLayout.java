/*
 * Builds a settings-style row: inflates its layout into itself, reads the TextArrowLayout XML
 * attributes, then shows or hides a star marker, left icon and text, right text, right icon and
 * divider. The constructor runs the steps in a fixed order: find the child views, read the
 * attributes into fields, apply them to the views, then set the enabled state. When enabled,
 * clicks on the root are throttled through RxBinding and forwarded to the nested OnClickListener.
 * setEnabled stores the new flag and runs initEvent again to reapply colours and the enabled
 * state.
 */
package com.beldevik.wpmanager.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.jakewharton.rxbinding3.view.RxView;
import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.constant.Duration;
import com.beldevik.wpmanager.utils.ConvertUtils;

import java.util.concurrent.TimeUnit;

public class TextArrowLayout extends LinearLayout{

    private View mRootView;
    private TextView mStarTxt;
    private TextView mLeftTxt;
    private TextView mRightTxt;
    private ImageView mLeftImg;
    private ImageView mRightImg;
    private View mLineView;

    /**
     * Read only when a throttled click arrives, so it can be set at any time; while null, clicks
     * do nothing.
     */
    private OnClickListener mOnClickListener;

    /**
     * Filled once by initAttrs; the star defaults to hidden, while right text, right drawable,
     * divider and enabled default to true.
     */
    private boolean mShowStar;
    private String mLeftText;
    private String mRightText;
    private Drawable mLeftDrawable;
    private Drawable mRightDrawable;

    private boolean mShowRightText;
    private boolean mShowRightDrawable;
    private boolean mShowLine;
    private boolean mEnabled;


    /**
     * The parameter is the nested OnClickListener type, so this is a separate overload and does
     * not replace View.setOnClickListener.
     */
    public void setOnClickListener(OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    public TextArrowLayout(Context context) {
        this(context, null);
    }

    public TextArrowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The views must exist before initData and initEvent use them, and the attributes must be read
     * before initData applies them.
     */
    public TextArrowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        initAttrs(context, attrs);
        initData();
        initEvent();
    }

    private void initView(Context context) {
        // Passing this as root attaches the inflated views as children, so the lookups below
        // search that subtree.
        View view = LayoutInflater.from(context).inflate(R.layout.text_arrow_layout, this);
        // 根布局
        mRootView = view.findViewById(R.id.cl_root);
        // 五角星提示
        mStarTxt = view.findViewById(R.id.tv_star);
        // 左侧文本
        mLeftTxt = view.findViewById(R.id.tv_left);
        // 右侧文本
        mRightTxt = view.findViewById(R.id.tv_right);
        // 左侧图标
        mLeftImg = view.findViewById(R.id.iv_left);
        // 右侧图标
        mRightImg = view.findViewById(R.id.iv_right);
        // 分割线
        mLineView = view.findViewById(R.id.v_line);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // attrs is null when the one-argument constructor is used; every read then returns its
        // default, and the strings and drawables come back null.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextArrowLayout);
        // 显示五角星提示
        mShowStar = typedArray.getBoolean(R.styleable.TextArrowLayout_showStar, false);
        // 左侧文本
        mLeftText = typedArray.getString(R.styleable.TextArrowLayout_leftText);
        // 右侧文本
        mRightText = typedArray.getString(R.styleable.TextArrowLayout_rightText);
        // 左侧图标
        mLeftDrawable = typedArray.getDrawable(R.styleable.TextArrowLayout_leftDrawable);
        // 右侧图标
        mRightDrawable = typedArray.getDrawable(R.styleable.TextArrowLayout_rightDrawable);
        // 显示右侧文本
        mShowRightText = typedArray.getBoolean(R.styleable.TextArrowLayout_showRightText, true);
        // 显示右侧图片
        mShowRightDrawable = typedArray.getBoolean(R.styleable.TextArrowLayout_showRightDrawable, true);
        // 显示分割线
        mShowLine = typedArray.getBoolean(R.styleable.TextArrowLayout_showLine, true);
        // Enabled
        mEnabled = typedArray.getBoolean(R.styleable.TextArrowLayout_enabled, true);

        // The TypedArray goes back to the pool here and must not be read afterwards.
        typedArray.recycle();
    }

    private void initData() {

        if (mShowStar) {
            mStarTxt.setVisibility(View.VISIBLE);
        } else {
            mStarTxt.setVisibility(View.GONE);
        }

        // The cast requires tv_left's parent to be a ConstraintLayout. With a left icon the margin
        // is 12sp; without one it is 12sp beside a star and 15sp otherwise.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mLeftTxt.getLayoutParams();
        if (mLeftDrawable != null) {
            mLeftImg.setVisibility(View.VISIBLE);
            mLeftImg.setImageDrawable(mLeftDrawable);
            layoutParams.leftMargin = ConvertUtils.sp2px(12.0f);
        } else {
            mLeftImg.setVisibility(View.GONE);
            layoutParams.leftMargin = mShowStar ? ConvertUtils.sp2px(12.0f) : ConvertUtils.sp2px(15.0f);
        }
        mLeftTxt.setText(mLeftText);

        // A null mRightText shows as empty text.
        if (mShowRightText) {
            mRightTxt.setVisibility(View.VISIBLE);
            mRightTxt.setText(mRightText);
        } else {
            mRightTxt.setVisibility(View.GONE);
        }

        // If the right image is shown but no drawable was given, the default arrow resource is
        // used.
        if (mShowRightDrawable) {
            mRightImg.setVisibility(View.VISIBLE);
            if (mRightDrawable != null) {
                mRightImg.setImageDrawable(mRightDrawable);
            } else {
                mRightImg.setImageResource(R.drawable.ic_home_right_arrow);
            }
        } else {
            mRightImg.setVisibility(View.GONE);
        }

        mLineView.setVisibility(mShowLine ? View.VISIBLE : View.GONE);
    }

    /**
     * Runs from the constructor and from setEnabled. Enabled gives the root normal text colours
     * and throttled clicks; disabled turns the root off and greys both texts.
     */
    private void initEvent() {
        if (mEnabled) {
            mRootView.setEnabled(true);
            mLeftTxt.setTextColor(ContextCompat.getColor(getContext(), R.color.color_4d4d4d));
            mRightTxt.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
            // throttleFirst passes the first click, then drops any further clicks for
            // THROTTLE_DURATION seconds.
            RxView.clicks(mRootView)
                    .throttleFirst(Duration.THROTTLE_DURATION, TimeUnit.SECONDS)
                    .subscribe(unit -> {
                        if (mOnClickListener != null) {
                            mOnClickListener.onClick();
                        }
                    });
        } else {
            mRootView.setEnabled(false);
            mLeftTxt.setTextColor(ContextCompat.getColor(getContext(), R.color.color_d5d7dc));
            mRightTxt.setTextColor(ContextCompat.getColor(getContext(), R.color.color_d5d7dc));
        }
    }

    /**
     * Reads what is shown now, which after setRightText may differ from the rightText attribute.
     */
    public String getRightText() {
        return mRightTxt.getText().toString();
    }

    public void setRightText(String rightText) {
        mRightTxt.setText(rightText);
    }

    public void setEnabled(boolean enabled) {
        this.mEnabled = enabled;
        initEvent();
    }

    /**
     * Used in place of View.OnClickListener; onClick takes no View argument.
     */
    public interface OnClickListener {
        void onClick();
    }

}
