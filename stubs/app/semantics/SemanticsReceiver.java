// Stand-in for Compose UI SemanticsPropertyReceiver: a map of semantics values.
package app.semantics;

import java.util.LinkedHashMap;

public class SemanticsReceiver {
    public final LinkedHashMap<Object, Object> values = new LinkedHashMap<>();

    public void set(Object key, Object value) {
        values.put(key, value);
    }
}
