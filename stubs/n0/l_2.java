// Stand-in for Compose UI's PointerInputChangeEventProducer.PointerInputData: last time, screen position and down state.
package n0;

public final class l_2 {
    public final long a;
    public final long b;
    public final boolean c;

    public l_2(long uptime, long positionOnScreen, boolean down) {
        this.a = uptime;
        this.b = positionOnScreen;
        this.c = down;
    }
}
