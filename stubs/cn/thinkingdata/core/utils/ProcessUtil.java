// Stand-in for the ThinkingData core's process helper.
package cn.thinkingdata.core.utils;

import android.app.Application;
import android.content.Context;
import android.os.Build;

public final class ProcessUtil {
    private ProcessUtil() {
    }

    public static String getCurrentProcessName(Context context) {
        if (Build.VERSION.SDK_INT >= 28) {
            String name = Application.getProcessName();
            if (name != null && !name.isEmpty()) {
                return name;
            }
        }
        return context.getPackageName();
    }
}
