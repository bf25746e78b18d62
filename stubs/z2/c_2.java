// Stand-in for GMS telemetry service proxy (a BaseProxy).
package z2;

import android.os.IBinder;

public class c_2 extends H2.a_2 {
    public c_2(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }
}
