/*
 * Parses the String as epoch milliseconds and formats it in the device's default time zone; a null
 * or non-numeric input throws NumberFormatException. Under UTC, "0" gives "1970-01-01 00:00".
 */
package com.alrolio.dalibao.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Formats millisecond time stamps (given as Strings) as dates.
 */
public class TimeUtils {

    public static String stampToDate(String millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Long.parseLong(millis)));
    }

    public static String stampToDateSecond(String millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Long.parseLong(millis)));
    }
}
