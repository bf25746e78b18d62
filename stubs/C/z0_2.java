// Stands in for androidx.compose.runtime.PersistentCompositionLocalMap under its short name.
package C;

import java.util.Map;

public final class z0_2 extends app.task.LocalMap {
    public z0_2(Map<Object, Object> values) {
        super(values);
    }
}
