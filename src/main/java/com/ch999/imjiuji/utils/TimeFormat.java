/*
 * Turns a millisecond time into text relative to now, in the default time zone. The pattern gets
 * shorter the closer the time is to today. Days are compared by calendar date, not by elapsed
 * hours.
 */
package com.ch999.imjiuji.utils;

import android.content.Context;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time text of the chat list: "HH:mm" today, "昨天 HH:mm" yesterday, "MM-dd HH:mm" this year,
 * otherwise the given pattern (default "yyyy-MM-dd HH:mm").
 */
public class TimeFormat {
    private final long time;
    private final String pattern;

    public TimeFormat(Context context, long time, String pattern) {
        this.time = time;
        // A null or empty pattern falls back to the default.
        this.pattern = TextUtils.isEmpty(pattern) ? "yyyy-MM-dd HH:mm" : pattern;
    }

    public String getTime() {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        Calendar yesterday = Calendar.getInstance();
        // Subtracts one day across month and year ends. For example, 1 January gives 31 December
        // of the year before.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        String format;
        // Today is checked before yesterday, and both before the year, so the narrowest match
        // wins.
        if (sameDay(now, then)) {
            format = "HH:mm";
        } else if (sameDay(yesterday, then)) {
            format = "昨天 HH:mm";
        } else if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            format = "MM-dd HH:mm";
        } else {
            format = pattern;
        }
        // Locale.CHINA sets the text conventions; the time zone stays the device default.
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date(time));
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        // Compares year and day of year only. So 23:59 and 00:01 of the next day count as
        // different days, although they are two minutes apart.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
