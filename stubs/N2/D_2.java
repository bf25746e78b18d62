// Stand-in for datatransport's UptimeClock (merged class, kind 27): elapsed realtime.
package N2;

import android.os.SystemClock;

public class D_2 implements o2.a_2 {
    public final int kind;

    public D_2(int kind) {
        this.kind = kind;
    }

    @Override
    public long d() {
        return SystemClock.elapsedRealtime();
    }
}
