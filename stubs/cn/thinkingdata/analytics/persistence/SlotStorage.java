// Stand-in for the ThinkingData SDK's numbered-slot storage (one preference file, one string per slot).
package cn.thinkingdata.analytics.persistence;

import android.content.Context;
import android.content.SharedPreferences;

public class SlotStorage {
    public final SharedPreferences prefs;

    public SlotStorage(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String get(int slot, String defaultValue) {
        return prefs.getString("slot_" + slot, defaultValue);
    }

    public void save(int slot, Object value) {
        prefs.edit().putString("slot_" + slot, value == null ? null : value.toString()).apply();
    }
}
