/*
 * Converts between Date, epoch milliseconds and text using SimpleDateFormat patterns. The public
 * getString overloads pass to private helpers. The two that take pattern strings build new
 * formatters on each call, print any exception and return null. getString(Date, DateFormat) uses a
 * caller-supplied formatter and lets exceptions propagate.
 */
package com.beldevik.wpmanager.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AppTimeUtils {

    public static final String FORMAT_ALL_STR = "yyyy-MM-dd HH:mm:ss";
    public static final String FORMAT_MIN_STR = "yyyy-MM-dd HH:mm";
    public static final String FORMAT_DAY_STR = "yyyy-MM-dd";
    public static final String FORMAT_TIME_STR = "HH:mm:ss";

    public static final String FORMAT_ALL_STR_CHN = "yyyy年MM月dd日 HH:mm:ss";
    public static final String FORMAT_MIN_STR_CHN = "yyyy年MM月dd日 HH:mm";
    public static final String FORMAT_DAY_STR_CHN = "yyyy年MM月dd日";

    /**
     * Shared static formatters using the default locale and time zone; SimpleDateFormat is not
     * thread-safe, so keep calls on one thread.
     */
    public static final DateFormat FORMAT_DAY = new SimpleDateFormat(FORMAT_DAY_STR);
    public static final DateFormat FORMAT_TIME = new SimpleDateFormat(FORMAT_TIME_STR);

    /**
     * 字符串转换时间
     */
    private static Date string2Date(String time, DateFormat format) {
        try {
            // DateFormat.parse(String) may stop before the end of the text; on ParseException,
            // null is returned.
            return format.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 将毫秒转化成指定的时间格式的字符串
     */
    private static String millis2String(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }

    private static String date2String(Date date,DateFormat format){
        return format.format(date);
    }

    public static String getString(Date date,DateFormat format){
        return date2String(date, format);
    }
    /**
     * 按format解析时间字符串，再按pattern格式化
     */
    public static String getString(String time, String format,String pattern) {
        try {
            // A null parse result makes date2String throw NullPointerException, which is caught
            // here and returns null. Parsing with FORMAT_ALL_STR and formatting with
            // FORMAT_DAY_STR drops the time part.
            return date2String(string2Date(time,new SimpleDateFormat(format)),new SimpleDateFormat(pattern));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 将毫秒按format转换成字符串
     */
    public static String getString(long millis, String format) {
        try {
            // An invalid pattern makes the SimpleDateFormat constructor throw
            // IllegalArgumentException, which gives null here.
            return millis2String(millis,new SimpleDateFormat(format));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
