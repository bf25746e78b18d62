// Stand-in for Compose animation-core InfiniteTransition (animations, refresh flag, start time, running state).
package m;

public class z_2 {
    public final D.e a = new D.e();
    public C.j0_2 b;
    public long c = Long.MIN_VALUE;
    public C.j0_2 d;

    public z_2(C.j0_2 refreshChildNeeded, C.j0_2 isRunning) {
        this.b = refreshChildNeeded;
        this.d = isRunning;
    }
}
