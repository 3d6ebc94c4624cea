package stats;

import app.util.AppPrefs;
import app.util.TimeUtils;

/**
 * Tells when the daily listen-time counter starts again: the first check on each new day.
 */
public class DailyResetChecker {
    private static final DailyResetChecker instance = new DailyResetChecker();

    public static DailyResetChecker getInstance() {
        return instance;
    }

    /**
     * True on the first call of a day, which also records that day; false for later calls.
     */
    public boolean shouldResetListenTime() {
        long today = TimeUtils.todayStartMillis();
        if (AppPrefs.getInstance().getLong("listen_time_day") == today) {
            return false;
        }
        AppPrefs.getInstance().put("listen_time_day", today);
        return true;
    }
}
