// Stands in for androidx.compose.ui.layout.MeasurePolicy: which layout a node is (box, column, row), its gravity and spacing.
package r0;

public class D_2 {
    /** node.UiNode.BOX, COLUMN or ROW */
    public final int kind;
    public final int gravity;
    /** dp between the children */
    public final float spacing;

    public D_2(int kind, int gravity, float spacing) {
        this.kind = kind;
        this.gravity = gravity;
        this.spacing = spacing;
    }
}
