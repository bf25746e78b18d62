// Stand-in for the ThinkingData SDK's legacy (pre-instance) storage.
package cn.thinkingdata.analytics.persistence;

import android.content.Context;

public final class LegacyStorage {
    public static final Object lock = new Object();
    private static LegacyStorage instance;
    public final SlotStorage storage;

    private LegacyStorage(Context context) {
        storage = new SlotStorage(context, "com.thinkingdata.analyse");
    }

    public static LegacyStorage getInstance(Context context) {
        synchronized (lock) {
            if (instance == null) {
                instance = new LegacyStorage(context.getApplicationContext());
            }
            return instance;
        }
    }

    public String getDistinctId() {
        synchronized (lock) {
            return storage.get(5, "");
        }
    }
}
