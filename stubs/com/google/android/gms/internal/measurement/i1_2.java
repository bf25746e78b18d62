// Stand-in for GMS measurement's long flag factory.
package com.google.android.gms.internal.measurement;

import app.internal.MeasurementFlags;

public final class i1_2 {
    public static final i1_2 a = new i1_2();

    public MeasurementFlags g(int id, long defaultValue, String name) {
        return MeasurementFlags.of(name, defaultValue);
    }
}
