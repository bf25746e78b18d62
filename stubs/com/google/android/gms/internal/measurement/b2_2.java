// Stand-in for a GMS measurement flags-holder supplier (Suppliers.ofInstance of the flags object).
package com.google.android.gms.internal.measurement;

public final class b2_2 {
    public static final b2_2 m = new b2_2();

    public final InstanceSupplier l = new InstanceSupplier(new c2_2());
}
