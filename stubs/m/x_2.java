// Stand-in for Compose animation-core InfiniteTransition.TransitionAnimationState.
package m;

public class x_2 {
    public C.j0_2 n;
    public s0_2 o;
    public boolean p;
    public boolean q;
    public long r;
    public z_2 s;

    public x_2(z_2 transition, C.j0_2 value, s0_2 animation) {
        this.s = transition;
        this.n = value;
        this.o = animation;
    }
}
