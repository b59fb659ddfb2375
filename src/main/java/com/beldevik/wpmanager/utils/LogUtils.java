/*
 * Logging methods whose bodies are empty, so calls print nothing.
 */
package com.beldevik.wpmanager.utils;

//日志输出已关闭，以下方法均不做处理
public class LogUtils {

    private final static String LOG_TAG = "AppLog";

    public static void showLog(String log){
    }

    public static void showInfoLog(String info){
    }

    public static void showErrorLog(String error){
    }
}
