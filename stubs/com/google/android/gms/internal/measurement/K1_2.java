// Stand-in for one GMS measurement boolean flag (off unless configured; no remote config here).
package com.google.android.gms.internal.measurement;

import app.internal.MeasurementFlags;

public final class K1_2 {
    public static final MeasurementFlags b = MeasurementFlags.of("measurement.flag_7", Boolean.FALSE);
}
