// Stands in for androidx.compose.runtime.CompositionLocalMap: the locals in force where a node is emitted.
package app.task;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class LocalMap {
    public final Map<Object, Object> values;

    public LocalMap(Map<Object, Object> values) {
        this.values = Collections.unmodifiableMap(new HashMap<>(values));
    }
}
