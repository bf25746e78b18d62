package app.coroutines;

import kotlin.coroutines.CoroutineContext;

/** kotlinx.coroutines.CoroutineScope under its readable name; {@code getContext()} is its coroutineContext. */
public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
    default CoroutineContext getContext() {
        return getCoroutineContext();
    }
}
