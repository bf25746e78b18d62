// Stand-in for Guava's Suppliers.NonSerializableMemoizingSupplier (computes once, then drops the delegate).
package suppliers;

public class NonSerializableMemoizingSupplier implements Supplier {
    public volatile Supplier delegate;
    private Object value;

    @Override
    public Object get() {
        // A null delegate gives null here, while Guava requires a delegate.
        Supplier current = delegate;
        if (current != null) {
            synchronized (this) {
                if (delegate != null) {
                    value = delegate.get();
                    delegate = null;
                }
            }
        }
        return value;
    }
}
