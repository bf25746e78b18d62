// Stand-in for GMS measurement's component base: l holds the measurement service hub (N2.u0_2).
package C;

public class V0_2 {
    public final Object l;

    public V0_2(Object l) {
        this.l = l;
    }
}
