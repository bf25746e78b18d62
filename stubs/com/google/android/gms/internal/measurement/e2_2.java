// Stand-in for a GMS measurement flags-holder supplier (Suppliers.ofInstance of the flags object).
package com.google.android.gms.internal.measurement;

public final class e2_2 {
    public static final e2_2 m = new e2_2();

    public final InstanceSupplier l = new InstanceSupplier(new f2_2());
}
