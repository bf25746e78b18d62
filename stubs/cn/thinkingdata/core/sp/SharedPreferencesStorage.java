// Stand-in for the ThinkingData core's preference-backed storage base.
package cn.thinkingdata.core.sp;

import android.content.SharedPreferences;

public class SharedPreferencesStorage {
    public final SharedPreferences prefs;

    public SharedPreferencesStorage(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
