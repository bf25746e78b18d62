// Stand-in for a GMS measurement log channel: one priority, message with up to three arguments (android.util.Log).
package N2;

import android.util.Log;

public final class W_2 {
    private final String tag;
    private final int priority;

    public W_2(String tag, int priority) {
        this.tag = tag;
        this.priority = priority;
    }

    public void a(String message) {
        Log.println(priority, tag, message);
    }

    public void b(Object arg, String message) {
        a(message + ": " + arg);
    }

    public void c(Object arg1, String message, Object arg2) {
        a(message + ": " + arg1 + ", " + arg2);
    }

    public void d(String message, Object arg1, Object arg2, Object arg3) {
        a(message + ": " + arg1 + ", " + arg2 + ", " + arg3);
    }
}
