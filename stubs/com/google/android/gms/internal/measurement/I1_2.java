// Stand-in for a GMS measurement flags-holder supplier (Suppliers.ofInstance of the flags object).
package com.google.android.gms.internal.measurement;

public final class I1_2 {
    public static final I1_2 m = new I1_2();

    public final InstanceSupplier l = new InstanceSupplier(new J1_2());
}
