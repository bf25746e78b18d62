// Stand-in for the ThinkingData SDK's single-key preference storage.
package cn.thinkingdata.analytics.persistence;

import android.content.SharedPreferences;

import cn.thinkingdata.core.sp.SharedPreferencesStorage;

public class KeyedStorage extends SharedPreferencesStorage {
    public final String key;
    public final int type;

    public KeyedStorage(SharedPreferences prefs, String key, int type) {
        super(prefs);
        this.key = key;
        this.type = type;
    }

    public KeyedStorage(SharedPreferences prefs) {
        this(prefs, "default", 0);
    }
}
