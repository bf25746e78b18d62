// Stand-in for Compose UI's PathNode.RelativeReflectiveQuadTo.
package vector;

public final class RelativeSmoothQuadCommand extends PathCommand {
    public RelativeSmoothQuadCommand(float dx, float dy) {
        super(dx, dy);
    }
}
