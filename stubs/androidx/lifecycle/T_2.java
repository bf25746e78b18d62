// Stand-in for androidx.lifecycle ViewModelProvider: a store with the factory and extras that fill it.
package androidx.lifecycle;

public final class T_2 {
    public final Object store;
    public final Q_2 factory;
    public final v1.b_2 extras;

    public T_2(Object store, Q_2 factory, v1.b_2 extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }
}
