// Stand-in for a Compose holder of a packed long value (b).
package y;

public final class D_2 {
    public final long b;

    public D_2(long b) {
        this.b = b;
    }
}
