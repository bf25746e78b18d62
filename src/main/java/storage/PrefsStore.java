/*
 * Holds one SharedPreferences instance; prefs(), getPrefs() and getPreferences() all return the
 * same field.
 */
package storage;

import android.content.SharedPreferences;

/** The app's one preference file (app.storage.PreferenceStore opens it). */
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
