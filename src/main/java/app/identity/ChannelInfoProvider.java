/*
 * Gives the install a stable distinct id kept in the app's preference file. If a stored id exists
 * it is returned as a repeat launch. Otherwise a random UUID is created, saved and flagged as the
 * first launch.
 */
package app.identity;

import android.content.Context;
import android.content.SharedPreferences;

import app.storage.PreferenceStore;

import java.util.UUID;

/** Reads the install's distinct id from the store, creating and saving one on the first launch. */
public final class ChannelInfoProvider {
    public static final ChannelInfoProvider instance = new ChannelInfoProvider();
    static final String KEY_DISTINCT_ID = "td_distinct_id";

    private ChannelInfoProvider() {
    }

    /**
     * synchronized, so two threads making their first load cannot each create and save a different
     * id. A stored id that is blank or whitespace counts as missing. commit writes synchronously,
     * so the new id is saved before it is returned.
     */
    public synchronized ChannelInfo load(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PreferenceStore.FILE_NAME, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_DISTINCT_ID, null);
        if (id != null && !id.trim().isEmpty()) {
            return new ChannelInfo(id, false);
        }
        id = UUID.randomUUID().toString();
        prefs.edit().putString(KEY_DISTINCT_ID, id).commit();
        return new ChannelInfo(id, true);
    }
}
