package com.beldevik.wpmanager.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.beldevik.wpmanager.R;

/**
 * desc   : 图片复选框，选中与未选中各显示一张图片
 * <p>
 * It does not toggle itself on click: the screens set both boxes of a pair from the click of the
 * surrounding row. The initial state may be given in XML with android:checked.
 */
public class ImageViewCheckBox extends AppCompatImageView {

    private static final int[] ATTRS = {android.R.attr.checked};

    private boolean mChecked;

    public ImageViewCheckBox(Context context) {
        this(context, null);
    }

    public ImageViewCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageViewCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ATTRS);
        boolean checked = typedArray.getBoolean(0, false);
        typedArray.recycle();
        setChecked(checked);
    }

    public void setChecked(boolean checked) {
        mChecked = checked;
        setImageResource(checked ? R.drawable.ic_checkbox_checked : R.drawable.ic_checkbox_normal);
    }

    public boolean isCheck() {
        return mChecked;
    }
}
