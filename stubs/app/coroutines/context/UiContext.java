package app.coroutines.context;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** Dispatchers.Main under its readable name. */
public final class UiContext {
    public static final MainCoroutineDispatcher MAIN = Dispatchers.getMain();

    private UiContext() {
    }
}
