/*
 * Starts each task on a new thread, with no pooling and no handle returned.
 */
package com.beldevik.wpmanager.utils;

/**
 * 线程工具类
 */
public class ThreadUtils {

    /**
     * 开启一个新线程执行任务
     */
    public static void newThread(Runnable runnable) {
        new Thread(runnable).start();
    }
}
