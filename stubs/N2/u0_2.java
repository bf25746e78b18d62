// Stand-in for the GMS measurement service hub under its short name (config o, prefs p, logger q, worker r, clock v).
package N2;

import app.internal.AppMeasurementImpl;
import app.internal.MeasurementConfig;

import time.Clock;

public class u0_2 extends AppMeasurementImpl {
    public final MeasurementConfig o = config;
    public final i0_2 p = new i0_2();
    public final Y_2 q = new Y_2("FA");
    public final s0_2 r = new s0_2();
    public final Clock v = clock;

    // true while measurement is off, so nothing is recorded
    public boolean d() {
        return !isEnabled();
    }

    public static void l(Object component) {
        requireLogger(component);
    }

    public static void j(Object component) {
        requireSessionState(component);
    }
}
