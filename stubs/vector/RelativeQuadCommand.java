// Stand-in for Compose UI's PathNode.RelativeQuadTo.
package vector;

public final class RelativeQuadCommand extends PathCommand {
    public RelativeQuadCommand(float dx1, float dy1, float dx2, float dy2) {
        super(dx1, dy1, dx2, dy2);
    }
}
