// Stands in for androidx.compose.foundation.layout.SizeKt's fill elements under their short names.
package r;

public final class P_2 {
    public static final z_2 a = new z_2(false, true);
    public static final z_2 b = new z_2(true, false);
    public static final z_2 c = new z_2(true, true);

    private P_2() {
    }
}
