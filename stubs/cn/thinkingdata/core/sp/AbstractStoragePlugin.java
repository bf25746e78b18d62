// Stand-in for the ThinkingData core's storage plugin base: opens the instance's preference file, then lets the subclass create its storages.
package cn.thinkingdata.core.sp;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class AbstractStoragePlugin {
    public final SharedPreferences storedSharedPrefs;

    public AbstractStoragePlugin(Context context, String token) {
        storedSharedPrefs = context.getSharedPreferences("com.thinkingdata.analyse_" + token, Context.MODE_PRIVATE);
        createStorage(context);
    }

    public abstract void createStorage(Context context);

    public abstract SharedPreferencesStorage getSharePreferenceStorage(int type);
}
