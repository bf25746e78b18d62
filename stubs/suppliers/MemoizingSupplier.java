// Stand-in for Guava's Suppliers.MemoizingSupplier (serializable; computes once).
package suppliers;

import java.io.Serializable;

public class MemoizingSupplier implements Supplier, Serializable {
    private final Supplier delegate;
    private transient volatile boolean initialized;
    private transient Object value;

    public MemoizingSupplier(Supplier delegate) {
        // Guava rejects a null delegate, but this stub accepts one.
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    value = delegate.get();
                    initialized = true;
                }
            }
        }
        return value;
    }
}
