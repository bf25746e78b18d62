// Stands in for prefs[key] ?: default and stringSetKey under one renamed name.
package Y4;

public final class g_2 {
    private g_2() {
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
