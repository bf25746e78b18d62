package core;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The admin log: recent lines served by /api/logs, each also written to logcat.
 */
public final class AppLog {
    public static final Object lock = new Object();
    public static final List<String> entries = new ArrayList<>();

    private static final int MAX_ENTRIES = 500;

    public static void log(String tag, String message) {
        log("I", tag, message);
    }

    /** level is a logcat letter: "E", "W", "I", "D". */
    public static void log(String level, String tag, String message) {
        // Any other letter, null included, logs at INFO.
        int priority = "E".equals(level) ? Log.ERROR : "W".equals(level) ? Log.WARN : "D".equals(level) ? Log.DEBUG : Log.INFO;
        Log.println(priority, tag, message);
        // %tT on the millisecond time gives HH:MM:SS in the default time zone, e.g. "14:05:09
        // I/tag: message".
        String line = String.format(Locale.ROOT, "%tT %s/%s: %s", System.currentTimeMillis(), level, tag, message);
        synchronized (lock) {
            entries.add(line);
            // At most 500 lines are kept: the 501st add drops the oldest.
            if (entries.size() > MAX_ENTRIES) {
                entries.remove(0);
            }
        }
    }
}
