// Stand-in for datatransport's WallTimeClock (merged class; kind 27): wall-clock milliseconds.
package app.internal;

public class SdkSupport implements o2.a_2 {
    public final int kind;

    public SdkSupport(int kind) {
        this.kind = kind;
    }

    @Override
    public long d() {
        return System.currentTimeMillis();
    }
}
