package Y4;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** R8-merged class: CoroutineContext.plus and viewModelScope (LIB); other helpers add their members. */
public final class g_2 {
    private g_2() {
    }

    public static CoroutineContext v(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }

    public static CoroutineScope o(Object model) {
        return app.viewmodel.ViewModelScopes.viewModelScope(model);
    }
}
