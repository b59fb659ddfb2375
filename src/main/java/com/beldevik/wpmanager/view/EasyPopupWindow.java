package com.beldevik.wpmanager.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

/**
 * desc   : 通过布局id创建的PopupWindow，创建时把内容视图交给调用者填充
 */
public class EasyPopupWindow extends PopupWindow {

    /**
     * Inflates layoutId as the content and hands it to the listener before the window is shown,
     * so the caller can find and fill its children. A transparent background lets a touch outside
     * the window close it.
     */
    public EasyPopupWindow(Context context, int layoutId, int width, int height, OnChildClickListener listener) {
        super(LayoutInflater.from(context).inflate(layoutId, null), width, height);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        if (listener != null) {
            listener.getChildView(layoutId, getContentView());
        }
    }

    public interface OnChildClickListener {
        /**
         * 获取PopupWindow的内容视图
         *
         * @param layoutId 内容布局id
         * @param view     内容视图
         */
        void getChildView(int layoutId, View view);
    }
}
