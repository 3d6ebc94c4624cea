/*
 * Date helpers: a bucketed day difference between two timestamps in seconds, the local start of
 * today in milliseconds, and minutes:seconds formatting of a count of seconds.
 */
package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtils {
    private static final SimpleDateFormat DATE_FORMAT_TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static final SimpleDateFormat DATE_FORMAT_DATE = new SimpleDateFormat("yyyy-MM-dd");
    private static final SimpleDateFormat DATE_FORMAT_YM = new SimpleDateFormat("yyyy-MM");
    private static final SimpleDateFormat DATE_SMALL = new SimpleDateFormat("");
    public static final int ZERO = 0;

    public TimeUtils() {
    }

    // Times are in seconds. Returns 1 for the same day or earlier, 2 for the next day, 3 for later days.
    public static int dayDiff(long startTime, long endTime) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Formatting and reparsing drops the time of day in the default zone, so 23:59 and 00:01
        // on the next day are one day apart and give 2.
        Date date1 = simpleDateFormat.parse(simpleDateFormat.format(new Date(startTime * 1000)));
        Date date2 = simpleDateFormat.parse(simpleDateFormat.format(new Date(endTime * 1000)));
        long longb = (date2.getTime() - date1.getTime()) / (1000 * 60 * 60 * 24);
        if (longb < 1L) {
            return 1;
        } else {
            return longb == 1L ? 2 : 3;
        }
    }

    /**
     * Midnight of the current day in the default time zone, in milliseconds.
     */
    public static long todayStartMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Minutes are not carried into hours, so 3725 seconds becomes 62:05 and 65 becomes 01:05.
     */
    public static String formatDuration(int i) {
        int i2 = i % 60;
        int i3 = (i - i2) / 60;
        String obj = i2 < 10 ? "0" + i2 : String.valueOf(i2);
        StringBuilder sb = new StringBuilder();
        sb.append(i3 < 10 ? "0" + i3 : String.valueOf(i3));
        sb.append(":");
        sb.append(obj);
        return sb.toString();
    }

    /**
     * Same as the int version, for long counts.
     */
    public static String formatDuration(long j) {
        long j2 = j % 60;
        long j3 = (j - j2) / 60;
        String obj = j2 < 10 ? "0" + j2 : String.valueOf(j2);
        StringBuilder sb = new StringBuilder();
        sb.append(j3 < 10 ? "0" + j3 : String.valueOf(j3));
        sb.append(":");
        sb.append(obj);
        return sb.toString();
    }
}
