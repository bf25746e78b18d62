// Stands in for CoroutineContext.plus, viewModelScope, prefs[key] ?: default and stringSetKey under one renamed name.
package Y4;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class g_2 {
    private g_2() {
    }

    public static CoroutineContext v(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }

    public static CoroutineScope o(Object model) {
        return app.viewmodel.ViewModelScopes.viewModelScope(model);
    }

    /** prefs[key] ?: defaultValue (DataStore Preferences) */
    public static Object m(n1.a_2 prefs, n1.c_2 key, Object defaultValue) {
        Object value = prefs.get(key);
        return value != null ? value : defaultValue;
    }

    /** PreferencesKeys.stringSetKey */
    public static n1.c_2 C(String name) {
        return new n1.c_2(name);
    }
}
