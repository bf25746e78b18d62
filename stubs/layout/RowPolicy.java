// Stands in for androidx.compose.foundation.layout.RowMeasurePolicy.
package layout;

public final class RowPolicy extends r0.D_2 {
    public RowPolicy(int gravity, float spacing) {
        super(node.UiNode.ROW, gravity, spacing);
    }
}
