/*
 * Keeps one lazily created wrapper around the app's private preferences file for storing, reading
 * and removing strings. Every method goes through the same SharedPreferences instance, so a read
 * right after a put sees the new value.
 */
package com.beldevik.wpmanager.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.beldevik.wpmanager.base.App;

/**
 * SharedPreferences工具类，单例，数据保存在应用私有的配置文件中
 */
public class SPUtils {

    private static final String SP_NAME = "wpmanager_sp";

    private static SPUtils mInstance;
    private final SharedPreferences mSharedPreferences;

    private SPUtils() {
        mSharedPreferences = App.getApp().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        // The second check inside the lock stops two threads that both saw null from each creating
        // an instance.
        if (null == mInstance) {
            synchronized (SPUtils.class) {
                if (null == mInstance) {
                    mInstance = new SPUtils();
                }
            }
        }
        return mInstance;
    }

    /**
     * 保存字符串
     */
    public void put(String key, String value) {
        // apply() updates memory at once and writes to disk in the background, without reporting a
        // failure.
        mSharedPreferences.edit().putString(key, value).apply();
    }

    /**
     * 读取字符串，未保存过的key返回空串""
     */
    public String getString(String key) {
        // A missing key and a saved empty string both come back as "", so callers cannot tell them
        // apart.
        return mSharedPreferences.getString(key, "");
    }

    /**
     * 移除key对应的数据
     */
    public void remove(String key) {
        mSharedPreferences.edit().remove(key).apply();
    }
}
