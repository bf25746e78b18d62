// Stands in for androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy (Kotlin side).
package layout;

public final class BoxMeasurePolicies {
    private BoxMeasurePolicies() {
    }

    public static r0.D_2 measurePolicyFor(Object alignment, boolean propagateMinConstraints) {
        // Ignores propagateMinConstraints, unlike Compose.
        return new r0.D_2(node.UiNode.BOX, ((T.d_2) alignment).gravity, 0);
    }
}
