/*
 * Builds a Toast whose view is inflated from R.layout.custom_toast, with the text set in its
 * tv_content TextView and a default position at the top of the screen 220 pixels down. Callers get
 * an instance from a makeText factory, may move it with setGravity, and then call show.
 */
package com.beldevik.wpmanager.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.beldevik.wpmanager.R;

public class CustomToast {

    private Toast mToast;

    private CustomToast(Context context, CharSequence text, int duration) {
        final View toastRoot = LayoutInflater.from(context).inflate(R.layout.custom_toast, null);
        ((TextView) toastRoot.findViewById(R.id.tv_content)).setText(text);
        if (mToast == null) {
            mToast = new Toast(context);
            mToast.setDuration(duration);
            mToast.setGravity(Gravity.TOP, 0, 220);
            mToast.setView(toastRoot);
        } else {
            mToast.cancel();
            mToast.setDuration(duration);
        }
    }

    public static CustomToast makeText(Context context, CharSequence text, int duration) {
        return new CustomToast(context, text, duration);
    }

    public static CustomToast makeText(Context context, int resId, int duration) {
        // Resolves the string resource before building the toast, so an unknown resId throws from
        // getString.
        return new CustomToast(context, context.getString(resId), duration);
    }

    public CustomToast setGravity(int gravity, int xOffset, int yOffset) {
        if (mToast != null)
            mToast.setGravity(gravity, xOffset, yOffset);
        return this;
    }

    public void show() {
        if (mToast != null)
            mToast.show();
    }
}
