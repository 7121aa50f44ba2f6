package com.melletro.app.penetratingjudgment.utils.means;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /** Milliseconds to a date, e.g. "2019-05-08". */
    public static String getDateFromMillisecond2Str(Long millisecond) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millisecond));
    }

    /** Milliseconds to a date and time, e.g. "2019-05-08 14:03:09". */
    public static String getDateTimeFromMillisecond(Long millisecond) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millisecond));
    }

    /** A play position in milliseconds as "mm:ss", or "h:mm:ss" from one hour up. */
    public static String formatterTime(int millisecond) {
        int seconds = millisecond / 1000;
        int h = seconds / 3600;
        int m = seconds % 3600 / 60;
        int s = seconds % 60;
        return h > 0 ? String.format(Locale.CHINA, "%d:%02d:%02d", h, m, s) : String.format(Locale.CHINA, "%02d:%02d", m, s);
    }

    public static Date getNow() {
        return new Date();
    }

    /** A date as digits only, for file names, e.g. "20190508140309". */
    public static String dateToStrLong2(Date date) {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(date);
    }
}
