// Stands in for androidx.activity.SystemBarStyle.auto: a transparent bar whose darkness a (Resources) -> Boolean detector tells.
package activity;

import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class ValueHolder {
    public final Function1 detectDarkMode;

    public ValueHolder(Function1 detectDarkMode) {
        this.detectDarkMode = detectDarkMode;
    }

    public boolean isDark(Resources resources) {
        return (Boolean) detectDarkMode.invoke(resources);
    }
}
