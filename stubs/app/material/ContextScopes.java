// Stand-in for the coroutine-scope-from-context helper (CoroutineScope(context)).
package app.material;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ContextScopes {
    public static CoroutineScope scopeOf(Object context) {
        return CoroutineScopeKt.CoroutineScope((CoroutineContext) context);
    }
}
