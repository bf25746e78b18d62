package shared;

import deferred.LazyValue;
import kotlin.jvm.functions.Function0;

/** kotlin.lazy under a readable name. */
public final class Compat {
    private Compat() {
    }

    public static LazyValue lazyOf(Function0 initializer) {
        return new LazyValue(initializer);
    }
}
