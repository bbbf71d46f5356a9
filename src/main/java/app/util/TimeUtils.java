/*
 * Parses and formats dates with SimpleDateFormat patterns, builds GMT offset strings, and compares
 * dates. Parsing tries a full date-time pattern and falls back to a date-only one. The offset text
 * is built by formatTimezoneOffset on top of padNumber.
 */
package app.util;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtils {
    /**
     * Shared pattern used by formatDateTime; the parse methods build their own formats on each
     * call instead.
     */
    public static SimpleDateFormat defaultFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    static {
        new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
        new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
    }

    /**
     * Returns null only when neither the date-time nor the date-only pattern parses. A date-only
     * result is midnight of that day in the default time zone.
     */
    public static Date parseDateTime(String dateTimeString) {
        Date date = null;
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            date = dateTimeFormat.parse(dateTimeString);
        } catch (ParseException e) {
            e.printStackTrace();
            date = parseDate(dateTimeString);
        }
        return date;
    }

    public static Date parseDate(String dateString) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date date;
        try {
            date = dateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
            date = null;
        }
        return date;
    }

    /**
     * Left-pads with zeros to at least width digits and never truncates: width 2 gives 5 as 05 and
     * 123 as 123.
     */
    public static void padNumber(StringBuilder buffer, int width, int value) {
        String string = Integer.toString(value);
        for (int i = 0; i < width - string.length(); i++) {
            buffer.append('0');
        }
        buffer.append(string);
    }

    public static String formatTimezoneOffset(boolean prefixGmt, boolean withColon, int rawOffsetInMs) {
        // Builds [GMT]{sign}HH[:]mm from an offset in milliseconds
        char Gmt[] = {'G', 'M', 'T'};
        int char4 = '+';
        // Integer division drops seconds. For example, 19800000 ms is 330 minutes, giving +05:30
        // or GMT+05:30, and -18000000 ms becomes 300 after the sign flip, giving -05:00.
        int rawOffset = rawOffsetInMs / (60 * 1000);
        if (rawOffset < 0) {
            char4 = '-';
            rawOffset = -rawOffset;
        }
        StringBuilder string = new StringBuilder(9);
        if (prefixGmt) {
            string.append(Gmt);
        }

        string.append((char) char4);
        padNumber(string, 2, rawOffset / 60);
        if (withColon) {
            string.append(':');
        }
        padNumber(string, 2, rawOffset % 60);
        return string.toString();
    }

    public static String formatDateTime(Date date) {
        return formatDate(date, defaultFormat);
    }

    public static String formatDate(Date date, SimpleDateFormat formater) {
        return formater.format(date);
    }

    public static String getCurrentDate() {
        // No locale is given, so the default locale applies, and the day is taken in the default
        // time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(new Date(System.currentTimeMillis()));
    }

    /**
     * 获取当前时间毫秒数
     */
    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static String getCurrentTimeMillisString() {
        return getCurrentTimeMillis() + "";
    }

    public static String getTimezoneOffsetString() {
        // getRawOffset ignores daylight saving, so the text stays the same all year.
        return formatTimezoneOffset(true, true, TimeZone.getDefault().getRawOffset());
    }


    /**
     * 对比两个date的大小
     *
     * @return [ 如果要对比的日期> date2 返回 1，=返回 0,<返回-1  ]
     *
     */
    public static int compareDates(Date date1, Date date2) {
        // Starts at 0 so that a failure, such as a null date, is logged and reported as equal.
        int tag = 0;
        try {
            long diff = date1.getTime() - date2.getTime();
            if (diff > 0) {
                tag = 1;
            } else if (diff == 0) {
                tag = 0;
            } else {
                tag = -1;
            }
        } catch (Exception e) {
            Log.e("TimeUtils", "比较失败，原因：" + e.getMessage());
        }
        Log.e("TimeUtils", tag + "对比返回数字");
        return tag;
    }
}
