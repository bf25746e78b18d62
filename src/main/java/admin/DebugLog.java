package admin;

import core.AppLog;

/**
 * The service's name for core.AppLog.
 */
public final class DebugLog {
    public static final Object lock = AppLog.lock;

    public static void info(String tag, String message) {
        AppLog.log(tag, message);
    }

    public static void log(String level, String tag, String message) {
        AppLog.log(level, tag, message);
    }
}
