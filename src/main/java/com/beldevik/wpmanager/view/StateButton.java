package com.beldevik.wpmanager.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.beldevik.wpmanager.R;

/**
 * desc   : 带按下、不可用状态颜色的描边按钮（状态页的“重试”按钮）
 * <p>
 * The colour given by android:textColor is the normal colour of both the text and the outline;
 * pressed fills the button with a light tint of it and fades the text, disabled turns both grey.
 */
public class StateButton extends AppCompatButton {

    public StateButton(Context context) {
        this(context, null);
    }

    public StateButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public StateButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initState(context);
    }

    /**
     * The first matching state wins, so a disabled button never shows the pressed colours.
     */
    private void initState(Context context) {
        int normalColor = getCurrentTextColor();
        int pressedTextColor = withAlpha(normalColor, 0x99);
        int pressedFillColor = withAlpha(normalColor, 0x1A);
        int disabledColor = ContextCompat.getColor(context, R.color.color_999999);
        float density = getResources().getDisplayMetrics().density;
        int strokeWidth = Math.max(1, Math.round(density));
        float radius = 4 * density;

        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{-android.R.attr.state_enabled},
                outline(Color.TRANSPARENT, disabledColor, strokeWidth, radius));
        background.addState(new int[]{android.R.attr.state_pressed},
                outline(pressedFillColor, normalColor, strokeWidth, radius));
        background.addState(new int[]{},
                outline(Color.TRANSPARENT, normalColor, strokeWidth, radius));
        setBackground(background);

        setTextColor(new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_enabled},
                        new int[]{android.R.attr.state_pressed},
                        new int[]{}
                },
                new int[]{disabledColor, pressedTextColor, normalColor}));
    }

    private static int withAlpha(int color, int alpha) {
        return (color & 0x00FFFFFF) | (alpha << 24);
    }

    private static GradientDrawable outline(int fillColor, int strokeColor, int strokeWidth, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(fillColor);
        drawable.setStroke(strokeWidth, strokeColor);
        drawable.setCornerRadius(radius);
        return drawable;
    }
}
