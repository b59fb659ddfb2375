/*
 * Null-or-empty checks for strings: a string of only spaces counts as non-empty, and isNullString
 * is the exact negation.
 */
package com.beldevik.wpmanager.utils;

/**
 * 字符串判断工具类
 */
public class StringUtils {

    /**
     * 字符串不为null且不为空串
     */
    public static boolean isNonNullString(String str) {
        return str != null && str.length() > 0;
    }

    /**
     * 字符串为null或为空串
     */
    public static boolean isNullString(String str) {
        return !isNonNullString(str);
    }
}
