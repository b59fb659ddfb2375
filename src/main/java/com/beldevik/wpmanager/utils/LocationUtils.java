/*
 * Creates a new Baidu location client on each call. The caller owns it and must register a
 * listener, start it and stop it.
 */
package com.beldevik.wpmanager.utils;

import android.content.Context;

import com.baidu.location.LocationClient;

/**
 * 百度定位工具类
 */
public class LocationUtils {

    /**
     * 创建定位客户端，由调用方注册监听、start()开始定位、stop()结束定位
     */
    public static LocationClient getLocationClient(Context context) {
        return new LocationClient(context);
    }
}
