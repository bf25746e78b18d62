package T3;

import android.content.SharedPreferences;

import storage.PrefsStore;

/** The same store under the name the navigation code reads. */
public class PreferenceStore extends PrefsStore {
    public PreferenceStore(SharedPreferences prefs) {
        super(prefs);
    }
}
