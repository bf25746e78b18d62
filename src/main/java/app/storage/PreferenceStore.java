package app.storage;

import android.content.Context;

/** Opens the app's preference file and becomes the process-wide store (D2.b_2.d, storage.store). */
public final class PreferenceStore extends storage.PrefsStore {
    public static final String FILE_NAME = "app_prefs";

    public PreferenceStore(Context context) {
        super(context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE));
        // Each new instance replaces the process-wide store, so the last one constructed wins.
        D2.b_2.d = this;
    }
}
