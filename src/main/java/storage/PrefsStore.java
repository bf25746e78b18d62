package storage;

import android.content.SharedPreferences;

/** The app's one preference file; callers know it as PrefsStore, T3.PreferenceStore and app.storage.PreferenceStore. */
public class PrefsStore {
    public final SharedPreferences prefs;

    public PrefsStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public final SharedPreferences prefs() {
        return prefs;
    }

    public final SharedPreferences getPrefs() {
        return prefs;
    }

    public final SharedPreferences getPreferences() {
        return prefs;
    }
}
