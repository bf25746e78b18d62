package app.usage;

import androidx.datastore.preferences.core.Preferences;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Daily usage kept in Preferences: sets of day keys, and the count of sets that hold today's key. */
public final class DailyUsageStore {
    public static final Preferences.Key countKey = new n1.c_2("daily_usage_count");

    /** The local calendar day of the time, as yyyy-MM-dd. */
    public String dayKey(long timeMillis) {
        // A new formatter is made per call because SimpleDateFormat is not thread-safe; Locale.US
        // keeps the digits ASCII.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(timeMillis));
    }
}
