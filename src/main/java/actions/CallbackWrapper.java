package actions;

import kotlin.jvm.functions.Function0;

/** A click handler that runs the callback it wraps (kind 1: the support screen's Retry link). */
public final class CallbackWrapper implements Function0 {
    public final Function0 callback;
    public final int kind;

    public CallbackWrapper(Function0 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The callback's result is dropped; the handler always returns Unit.
        callback.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
