/*
 * Converts dp and sp sizes to whole pixels using the system-wide display metrics rather than those
 * of a given context.
 */
package com.beldevik.wpmanager.utils;

import android.content.res.Resources;

/**
 * 单位转换工具类
 */
public class ConvertUtils {

    /**
     * dp转px，四舍五入取整
     */
    public static int dp2px(float dpValue) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds non-negative values to the nearest pixel, e.g.
        // 10dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * sp转px，跟随系统字体缩放
     */
    public static int sp2px(float spValue) {
        float scaledDensity = Resources.getSystem().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scaledDensity + 0.5f);
    }
}
