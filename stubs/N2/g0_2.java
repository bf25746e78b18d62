// Stand-in for a GMS measurement long preference (kept in memory).
package N2;

public final class g0_2 {
    private volatile long value;

    public long a() {
        return value;
    }

    public void b(long value) {
        this.value = value;
    }
}
