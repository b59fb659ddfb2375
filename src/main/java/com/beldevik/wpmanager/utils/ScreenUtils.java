/*
 * Reads the screen width in pixels from the given context's display metrics, which follow the
 * current orientation.
 */
package com.beldevik.wpmanager.utils;

import android.content.Context;

/**
 * 屏幕信息工具类
 */
public class ScreenUtils {

    /**
     * 获取屏幕宽度(px)
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
