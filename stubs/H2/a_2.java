// Stand-in for GMS internal.base BaseProxy: remote binder (b) and descriptor (c).
package H2;

import android.os.IBinder;

public class a_2 {
    public final IBinder b;
    public final String c;

    public a_2(IBinder b, String c) {
        this.b = b;
        this.c = c;
    }
}
