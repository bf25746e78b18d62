/*
 * Creates three keyed stores over the inherited shared preferences and maps numeric storage types
 * to them: 4 gives the last-install-time store, 5 the default store, 9 the random-id store, and
 * any other type gives null. createStorage must run before getSharePreferenceStorage, because the
 * fields stay null until it does.
 */
package cn.thinkingdata.analytics.persistence;

import android.content.Context;

import cn.thinkingdata.core.sp.AbstractStoragePlugin;
import cn.thinkingdata.core.sp.SharedPreferencesStorage;
import cn.thinkingdata.core.utils.ProcessUtil;

public final class ThinkingStoragePlugin extends AbstractStoragePlugin {

    public KeyedStorage lastInstallStorage;
    public KeyedStorage defaultStorage;

    public KeyedStorage randomIdStorage;


    public ThinkingStoragePlugin(Context context, String token) {
        super(context, token);
    }

    @Override
    public final void createStorage(Context context) {
        // RandomID
        randomIdStorage = new KeyedStorage(storedSharedPrefs, "randomID", 6);
        // Default
        defaultStorage = new KeyedStorage(storedSharedPrefs);


        // lastInstallTime
        String packageName = "";
        try {
            // If the process name can't be read, the prefix stays empty and the key becomes just
            // "_lastInstallTime".
            packageName = ProcessUtil.getCurrentProcessName(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        lastInstallStorage = new KeyedStorage(storedSharedPrefs, strings.Strings.concat(packageName, "_lastInstallTime"), 2);

    }

    @Override
    public final SharedPreferencesStorage getSharePreferenceStorage(int type) {
        switch (type) {
            case 4:
                return lastInstallStorage;

            case 5:
                return defaultStorage;

            case 9:
                return randomIdStorage;

            default:
                return null;
        }
    }
}
