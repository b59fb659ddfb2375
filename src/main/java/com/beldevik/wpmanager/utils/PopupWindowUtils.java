/*
 * Builds an EasyPopupWindow from a layout, with full width and wrap-content height, and drops it
 * below an anchor view. It returns the window so the caller can dismiss it or use it later.
 */
package com.beldevik.wpmanager.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.beldevik.wpmanager.view.EasyPopupWindow;

/**
 * 弹出窗口工具类
 */
public class PopupWindowUtils {

    /**
     * 在顶部栏的anchor下方弹出铺满宽度的窗口(下方空间不够时PopupWindow会改为显示在anchor上方)
     *
     * @param layoutId   弹窗布局，显示前通过listener.getChildView(layoutId, contentView)交给调用方填充
     * @param cancelable 是否可以点击外部或返回键关闭
     */
    public static EasyPopupWindow showPopupTop(Activity activity, View anchor, int layoutId, boolean cancelable,
                                               EasyPopupWindow.OnChildClickListener listener) {
        EasyPopupWindow popupWindow = new EasyPopupWindow(activity, layoutId,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, listener);
        popupWindow.setFocusable(cancelable);
        // Focusable lets the back key reach the popup and outside-touchable lets outside taps
        // close it, so both follow cancelable together.
        popupWindow.setOutsideTouchable(cancelable);
        popupWindow.showAsDropDown(anchor);
        return popupWindow;
    }
}
