/*
 * Builds a labelled input row: a left label with an optional star, an EditText on the right and an
 * optional divider, all configured from TextInputLayout XML attributes, including
 * android:inputType and android:digits. The constructor finds the views, reads the attributes,
 * sets the label and visibility, and then applies the enabled state. initEvent applies the input
 * type and the digit filter only while the row is enabled. setEnabled stores the flag and runs
 * initEvent again.
 */
package com.beldevik.wpmanager.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.utils.ConvertUtils;
import com.beldevik.wpmanager.utils.StringUtils;

public class TextInputLayout extends LinearLayout{

    private TextView mStarTxt;
    private TextView mLeftTxt;
    /**
     * Public, so code outside the class can reach the EditText directly.
     */
    public EditText mRightEdt;
    private View mLineView;

    private boolean mShowStar;
    private String mLeftText;
    private int mInputType;
    private String mDigits;
    private boolean mShowLine;
    private boolean mEnabled;

    public TextInputLayout(Context context) {
        this(context, null);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        initAttrs(context, attrs);
        initData();
        initEvent();
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.text_input_layout, this);
        // 五角星提示
        mStarTxt = view.findViewById(R.id.tv_star);
        // 左侧文本
        mLeftTxt = view.findViewById(R.id.tv_left);
        // 右侧文本
        mRightEdt = view.findViewById(R.id.et_right);
        // 分割线
        mLineView = view.findViewById(R.id.v_line);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextInputLayout);
        mShowStar = typedArray.getBoolean(R.styleable.TextInputLayout_showStar, false);
        mLeftText = typedArray.getString(R.styleable.TextInputLayout_leftText);
        mShowLine = typedArray.getBoolean(R.styleable.TextInputLayout_showLine, true);
        // 输入类型
        mInputType = typedArray.getInt(R.styleable.TextInputLayout_android_inputType, InputType.TYPE_CLASS_TEXT);
        // 允许输入的字符
        mDigits = typedArray.getString(R.styleable.TextInputLayout_android_digits);
        mEnabled = typedArray.getBoolean(R.styleable.TextInputLayout_enabled, true);

        typedArray.recycle();

    }

    private void initData() {

        if (mShowStar) {
            mStarTxt.setVisibility(View.VISIBLE);
        } else {
            mStarTxt.setVisibility(View.GONE);
        }

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mLeftTxt.getLayoutParams();
        // The margin is 12sp beside the star and 15sp without it. The cast requires tv_left's
        // parent to be a ConstraintLayout.
        layoutParams.leftMargin = ConvertUtils.sp2px(mShowStar ? 12.0f : 15.0f);
        mLeftTxt.setText(mLeftText);

        mLineView.setVisibility(mShowLine ? View.VISIBLE : View.GONE);
    }

    /**
     * While the row is disabled, the input type and digit filter are not touched, so the EditText
     * keeps whatever it had before.
     */
    private void initEvent() {

        if (mEnabled) {
            mRightEdt.setEnabled(true);
            mRightEdt.setInputType(mInputType);
            // This comes after setInputType because setInputType installs its own key listener,
            // which would otherwise replace the digits filter.
            if (StringUtils.isNonNullString(mDigits)) {
                mRightEdt.setKeyListener(DigitsKeyListener.getInstance(mDigits));
            }
            mLeftTxt.setTextColor(ContextCompat.getColor(getContext(), R.color.color_4d4d4d));
            mRightEdt.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
        } else {
            mRightEdt.setEnabled(false);
            mLeftTxt.setTextColor(ContextCompat.getColor(getContext(), R.color.color_d5d7dc));
            mRightEdt.setTextColor(ContextCompat.getColor(getContext(), R.color.color_d5d7dc));
        }
    }

    /**
     * Returns the user's current input as a plain String.
     */
    public String getRightText() {
        return mRightEdt.getText().toString();
    }

    public void setEnabled(boolean enabled) {
        this.mEnabled = enabled;
        initEvent();
    }

}
