package app.task;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/** Per-domain value factories of DomainSwitcher: kind 15 an error counter, kind 16 a switch-running flag. */
public final class ThresholdFactory implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public ThresholdFactory(int kind) {
        this.kind = kind;
    }

    public Object create() {
        // Any kind other than 15 gets the flag; every call returns a fresh value, starting at 0 or
        // false.
        return kind == 15 ? new AtomicInteger(0) : new AtomicBoolean(false);
    }

    @Override
    public Object invoke() {
        return create();
    }
}
