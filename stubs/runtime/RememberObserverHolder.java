// Stand-in for Compose runtime RememberObserverHolder (the remembered observer it wraps).
package runtime;

public class RememberObserverHolder {
    private final Object wrapped;

    public RememberObserverHolder(Object wrapped) {
        this.wrapped = wrapped;
    }

    public Object wrapped() {
        return wrapped;
    }
}
