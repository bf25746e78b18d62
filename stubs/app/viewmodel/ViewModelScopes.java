/*
 * One scope per model; unlike the library, clearing the model never cancels it.
 */
package app.viewmodel;

import kotlinx.coroutines.CoroutineScope;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/** androidx.lifecycle viewModelScope: one scope per model, SupervisorJob + Dispatchers.Main.immediate. */
public final class ViewModelScopes {
    private static final Map<Object, CoroutineScope> SCOPES = new WeakHashMap<>();

    private ViewModelScopes() {
    }

    public static synchronized CoroutineScope viewModelScope(Object model) {
        CoroutineScope scope = SCOPES.get(model);
        if (scope == null) {
            CoroutineContext context = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate());
            scope = () -> context;
            SCOPES.put(model, scope);
        }
        return scope;
    }
}
