/*
 * Shows, hides, toggles and detects the soft keyboard through InputMethodManager. The Activity
 * overloads find a view whose window can hide the keyboard, and measure the visible window frame
 * to judge whether the keyboard is up.
 */
package com.beldevik.wpmanager.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.beldevik.wpmanager.base.App;

/**
 * 软键盘工具类
 */
public class KeyboardUtils {

    /**
     * 显示软键盘，view获取焦点后弹出
     */
    public static void showSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no input method service there is nothing to do, so it returns quietly.
        if (imm == null) return;
        // Focus is requested first because the input method shows only for the view that has
        // focus.
        view.requestFocus();
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * 隐藏view所在窗口的软键盘
     */
    public static void hideSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        // The window token ties the hide request to the window that holds the view; flag 0 adds no
        // extra hide flags.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 隐藏页面的软键盘，没有焦点view时使用页面根布局的窗口
     */
    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // The decor view belongs to the same window, so its token still works when no view has
            // focus.
            view = activity.getWindow().getDecorView();
        }
        hideSoftKeyboard(view);
    }

    /**
     * 软键盘是否显示：窗口可见区域底部被遮挡超过根布局高度的15%即认为软键盘已弹出
     * (导航栏的遮挡远小于这个比例)
     */
    public static boolean isSoftKeyboardVisible(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        int rootHeight = decorView.getRootView().getHeight();
        // This is the part of the root view below the visible frame: a root of 2000px with a
        // visible bottom of 1200 gives 800, which is above the 300px threshold.
        int coveredHeight = rootHeight - rect.bottom;
        return coveredHeight > rootHeight * 0.15;
    }

    /**
     * 切换软键盘的显示状态(显示则隐藏，隐藏则显示)
     */
    public static void toggleSoftKeyboard() {
        // The application context is used because toggling does not depend on any view or window.
        InputMethodManager imm = (InputMethodManager) App.getApp().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
