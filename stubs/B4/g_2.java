// Stand-in for an R8-merged class: datatransport's CreationContextFactory (kind 28: context and its two clocks) and
// Compose UI's DrawContext (c: the transform, g/q: the packed size).
package B4;

import android.content.Context;

public final class g_2 {
    public final Context context;
    public final Object wallClock;
    public final Object monotonicClock;
    public final int kind;
    private final a0.p_2 transform = new a0.p_2();
    private long size;

    public g_2(Context context, Object wallClock, Object monotonicClock, int kind) {
        this.context = context;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.kind = kind;
    }

    public a0.p_2 c() {
        return transform;
    }

    public long g() {
        return size;
    }

    public void q(long size) {
        this.size = size;
    }
}
