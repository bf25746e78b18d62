// Stand-in for a GMS measurement flags supplier singleton: get() hands out the flag registry.
package com.google.android.gms.internal.measurement;

import app.internal.MeasurementFlags;

import java.util.List;

public final class V1_2 {
    public static final V1_2 m = new V1_2();

    public List<MeasurementFlags> get() {
        return MeasurementFlags.all;
    }
}
