package actions;

import functions.Handler2;

/** A click handler that runs the callback it wraps (kind 1: the support screen's Retry link). */
public final class CallbackWrapper implements Handler2 {
    public final Handler2 callback;
    public final int kind;

    public CallbackWrapper(Handler2 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        callback.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
