package com.beldevik.wpmanager.utils;

import android.widget.Toast;

import com.beldevik.wpmanager.base.App;
import com.beldevik.wpmanager.view.CustomToast;

/**
 * Toast工具类，使用应用上下文显示自定义样式的CustomToast
 */
public class ToastUtils {

    public static void showToast(int resId) {
        CustomToast.makeText(App.getApp(), resId, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(String content) {
        CustomToast.makeText(App.getApp(), content, Toast.LENGTH_SHORT).show();
    }
}
