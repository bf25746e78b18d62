// Stand-in for GMS telemetry GmsClient: m() hands out its connected service proxy (null until connected).
package z2;

import android.content.Context;
import android.os.Looper;

public class e extends v2.c_2 {
    public final x2.o_2 options;
    public Object service;

    public e(Context context, Looper looper, a5.a_2 settings, x2.o_2 options, w2.i_2 callbacks, w2.i_2 failureListener) {
        super(context, looper, 270, settings, callbacks, failureListener);
        this.options = options;
    }

    public Object m() {
        return service;
    }
}
