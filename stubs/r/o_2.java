// Stands in for androidx.compose.foundation.layout.BoxKt under its short name.
package r;

public final class o_2 {
    private o_2() {
    }

    public static r0.D_2 d(T.d_2 alignment, boolean propagateMinConstraints) {
        return layout.BoxMeasurePolicies.measurePolicyFor(alignment, propagateMinConstraints);
    }
}
