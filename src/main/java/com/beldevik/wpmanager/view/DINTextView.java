/*
 * A text view that ignores the Typeface passed to setTypeface(Typeface) and instead applies the
 * DIN-Medium font loaded from the app's assets at fonts/DIN-Medium.otf, reading the file again on
 * every such call.
 */
package com.beldevik.wpmanager.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class DINTextView extends AppCompatTextView {
    public DINTextView(Context context) {
        super(context);
    }

    public DINTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DINTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setTypeface(Typeface tf) {
        super.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/DIN-Medium.otf"));
    }
}
