// Stand-in for Guava's Suppliers.ofInstance as GMS measurement shades it: holds one instance.
package com.google.android.gms.internal.measurement;

public final class InstanceSupplier {
    public final Object l;

    public InstanceSupplier(Object l) {
        this.l = l;
    }
}
