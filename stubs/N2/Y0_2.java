// Stand-in for GMS measurement's event logger under its short name: x(origin, name, params) records an event.
package N2;

import android.os.Bundle;
import android.os.SystemClock;

import app.internal.EventLogger;

public final class Y0_2 extends EventLogger {
    public void x(String origin, String name, Bundle params) {
        logEvent(System.currentTimeMillis(), SystemClock.elapsedRealtime(), params, origin, name);
    }
}
