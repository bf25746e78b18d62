// Stands in for androidx.compose.foundation.layout.ColumnMeasurePolicy.
package layout;

public final class ColumnPolicy extends r0.D_2 {
    public ColumnPolicy(int gravity) {
        // Vertical spacing is always zero here.
        super(node.UiNode.COLUMN, gravity, 0);
    }
}
