// Stand-in for datatransport's WallTimeClock (merged class, kind 27).
package N2;

public class E_2 extends app.internal.SdkSupport {
    public E_2(int kind) {
        super(kind);
    }
}
