// Stand-in for one GMS measurement boolean flag (off unless configured; no remote config here).
package com.google.android.gms.internal.measurement;

import app.internal.MeasurementFlags;

public final class g2_2 {
    public static final MeasurementFlags a = MeasurementFlags.of("measurement.flag_8", Boolean.FALSE);
}
