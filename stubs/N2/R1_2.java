// Stand-in for the GMS measurement service client: its hub (w), worker and the events it logged.
package N2;

public final class R1_2 {
    public u0_2 w;
    public final s0_2 worker = new s0_2();
    public final Y0_2 events = new Y0_2();

    public s0_2 c() {
        return worker;
    }
}
