// Stands in for androidx.core.content.ContextCompat.checkSelfPermission.
package compat;

import android.content.Context;
import android.os.Process;

public final class CloseableUtils {
    private CloseableUtils() {
    }

    public static int checkPermission(Context context, String permission) {
        // No null check or pre-33 notification case, unlike ContextCompat.
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
