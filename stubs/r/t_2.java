// Stands in for androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl under its short name.
package r;

public final class t_2 {
    public final O0.c_2 a;
    /** constraints, packed by O0.a_2.pack */
    public final long b;

    public t_2(O0.c_2 density, long constraints) {
        this.a = density;
        this.b = constraints;
    }
}
