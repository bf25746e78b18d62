// Stand-in for GMS measurement's boolean flag factory.
package com.google.android.gms.internal.measurement;

import app.internal.MeasurementFlags;

public final class X1_2 {
    public static final X1_2 a = new X1_2();

    public MeasurementFlags b(int id, String name, boolean defaultValue) {
        return MeasurementFlags.of(name, defaultValue);
    }
}
