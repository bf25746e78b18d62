// Stands in for androidx.compose.foundation.layout.Arrangement.SpacedAligned.
package layout;

public final class SpacedArrangement {
    public final float spacing;
    public final alignment.AlignmentFunction alignment;

    public SpacedArrangement(float spacing, alignment.AlignmentFunction alignment) {
        this.spacing = spacing;
        this.alignment = alignment;
    }
}
