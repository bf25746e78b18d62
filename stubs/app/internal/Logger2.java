// Stand-in for GMS measurement's logger: a tag and its verbose channel (android.util.Log).
package app.internal;

import android.util.Log;

public final class Logger2 {
    private final String tag;
    public final Channel verbose;

    public Logger2(String tag) {
        this.tag = tag;
        this.verbose = new Channel(tag, Log.VERBOSE);
    }

    public String getTag() {
        return tag;
    }

    public static final class Channel {
        private final String tag;
        private final int priority;

        public Channel(String tag, int priority) {
            this.tag = tag;
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, tag, message);
        }

        public void logWithValue(long value, String message) {
            log(message + ": " + value);
        }
    }
}
