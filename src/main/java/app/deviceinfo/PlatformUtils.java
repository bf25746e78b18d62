/*
 * Below API 26 the result is false, and PackageManager.isInstantApp is not called.
 */
package app.deviceinfo;

import android.content.Context;
import android.os.Build;

public final class PlatformUtils {
    private PlatformUtils() {
    }

    public static boolean isInstantApp(Context context) {
        return Build.VERSION.SDK_INT >= 26 && context.getPackageManager().isInstantApp();
    }
}
