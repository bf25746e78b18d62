// Stand-in for GMS measurement's flag registry entries used here.
package N2;

import app.internal.MeasurementFlags;

public final class G_2 {
    // how long a recorded deep link stays fresh (one day)
    public static final MeasurementFlags i0 = MeasurementFlags.of("measurement.deep_link.refresh_interval", 86400000L);
}
