package com.beldevik.wpmanager.view.time_picker.loop_view;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * desc   : 日期格式化
 */
public class DateUtil {

    /**
     * 将毫秒按pattern格式化，例如 formatDate(millis, "yyyyMMdd_HHmmss")
     */
    public static String formatDate(long millis, String pattern) {
        // A new formatter per call, so this is safe from any thread.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
