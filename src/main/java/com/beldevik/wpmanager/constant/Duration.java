/*
 * Holds one shared throttle interval, the long value 2.
 */
package com.beldevik.wpmanager.constant;

public class Duration {
    // 设置的防抖间隔（时间）
    public static final long THROTTLE_DURATION = 2L;
}
