// Stand-in for Compose runtime's global snapshot write observers (lock and callbacks).
package observers;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ObserverRegistry {
    public static final Object lock = new Object();
    public static final List<Function1<Object, Object>> callbacks = new ArrayList<>();
}
