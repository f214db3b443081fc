package com.valvavio.service.utils;

import android.content.Context;
import android.text.format.DateFormat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time stamps shown above chat messages and in message lists.
 */
public class EaseDateUtils {

    /**
     * Messages closer than this share one time stamp.
     */
    private static final long INTERVAL_IN_MILLISECONDS = 30 * 1000L;

    /**
     * "HH:mm" today, "昨天 HH:mm" yesterday, "M月d日 HH:mm" earlier this year and
     * "yyyy年M月d日 HH:mm" before that. The clock follows the device's 12/24-hour setting. An empty
     * string for a null date.
     */
    public static String getTimestampString(Context context, Date date) {
        if (date == null) {
            return "";
        }
        String clock = context != null && !DateFormat.is24HourFormat(context) ? "a h:mm" : "HH:mm";
        Calendar now = Calendar.getInstance();
        Calendar time = Calendar.getInstance();
        time.setTime(date);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        String pattern;
        if (isSameDay(now, time)) {
            pattern = clock;
        } else if (isSameDay(yesterday, time)) {
            pattern = "'昨天' " + clock;
        } else if (now.get(Calendar.YEAR) == time.get(Calendar.YEAR)) {
            pattern = "M'月'd'日' " + clock;
        } else {
            pattern = "yyyy'年'M'月'd'日' " + clock;
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * Whether two message times (ms) are close enough to show only the first one's time stamp.
     */
    public static boolean isCloseEnough(long time1, long time2) {
        return Math.abs(time1 - time2) < INTERVAL_IN_MILLISECONDS;
    }

    private static boolean isSameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
