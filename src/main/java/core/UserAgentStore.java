package core;

import android.content.Context;

/** The user agent the app stored for its WebViews (null when none was stored). */
public final class UserAgentStore {
    private static final String PREFS = "user_agent";
    private static final String KEY = "user_agent";

    private UserAgentStore() {
    }

    public static String load(Context context) {
        // Gives null, not a default agent, when the key was never written.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, null);
    }
}
