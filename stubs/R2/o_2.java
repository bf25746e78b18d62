// Stand-in for Compose UI's InternalPointerEvent: the changes by pointer id (m) and the input event (n).
package R2;

public final class o_2 {
    public j.o_2 m;
    public g2.e n;
}
