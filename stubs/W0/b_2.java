// Stands in for Compose painterResource under a renamed name.
package W0;

public final class b_2 {
    private b_2() {
    }

    /** Compose painterResource. */
    public static f0.b_2 v(int resId, C.L_2 composer) {
        return new f0.b_2(resId);
    }
}
