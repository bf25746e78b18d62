// Stands in for Compose materializeModifier under a renamed name.
package g5;

public final class b_2 {
    private b_2() {
    }

    /** Compose materializeModifier: no element here is composed, so the chain is already material. */
    public static T.l_2 S(C.L_2 composer, T.l_2 modifier) {
        return modifier;
    }
}
