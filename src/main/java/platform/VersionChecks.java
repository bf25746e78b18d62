/*
 * Reports whether the device runs API level 26 or higher.
 */
package platform;

import android.os.Build;

public final class VersionChecks {
    private VersionChecks() {
    }

    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
