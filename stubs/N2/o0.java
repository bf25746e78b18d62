// Stand-in for a GMS measurement component (its hub in l).
package N2;

public class o0 extends C.V0_2 {
    public o0(Object hub) {
        super(hub);
    }
}
