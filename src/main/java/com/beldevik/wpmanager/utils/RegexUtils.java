/*
 * Validates IPv4 and MAC address strings with precompiled patterns, matching the whole string and
 * rejecting null.
 */
package com.beldevik.wpmanager.utils;

import java.util.regex.Pattern;

/**
 * 正则校验工具类
 */
public class RegexUtils {

    /**
     * IPv4地址：四段0-255的十进制数，以"."分隔，如192.168.1.10
     */
    private static final Pattern IP_ADDRESS = Pattern.compile(
            "((25[0-5]|2[0-4]\\d|1\\d{2}|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d{2}|[1-9]?\\d)");

    /**
     * MAC地址：六组两位十六进制数，统一以":"或"-"分隔，如00:1A:2B:3C:4D:5E
     */
    private static final Pattern MAC_ADDRESS = Pattern.compile(
            "[0-9A-Fa-f]{2}([:-])[0-9A-Fa-f]{2}(\\1[0-9A-Fa-f]{2}){4}");

    /**
     * 校验IP地址
     */
    public static boolean checkIpAddress(String ipAddress) {
        return ipAddress != null && IP_ADDRESS.matcher(ipAddress).matches();
    }

    /**
     * 校验MAC地址
     */
    public static boolean checkMacAddress(String macAddress) {
        // The backreference \1 repeats the first separator, so "00:1A-2B:3C:4D:5E" with mixed
        // separators fails.
        return macAddress != null && MAC_ADDRESS.matcher(macAddress).matches();
    }
}
