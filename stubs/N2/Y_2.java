// Stand-in for GMS measurement's logger: error (q-s), warning (t-v), info (w), debug (x) and verbose (y) channels.
package N2;

import android.util.Log;

public final class Y_2 {
    public final W_2 q;
    public final W_2 r;
    public final W_2 s;
    public final W_2 t;
    public final W_2 u;
    public final W_2 v;
    public final W_2 w;
    public final W_2 x;
    public final W_2 y;

    public Y_2(String tag) {
        q = new W_2(tag, Log.ERROR);
        r = new W_2(tag, Log.ERROR);
        s = new W_2(tag, Log.ERROR);
        t = new W_2(tag, Log.WARN);
        u = new W_2(tag, Log.WARN);
        v = new W_2(tag, Log.WARN);
        w = new W_2(tag, Log.INFO);
        x = new W_2(tag, Log.DEBUG);
        y = new W_2(tag, Log.VERBOSE);
    }
}
