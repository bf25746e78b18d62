// Stand-in for Compose UI's PathNode.RelativeReflectiveCurveTo.
package vector;

public final class RelativeSmoothCommand extends PathCommand {
    public RelativeSmoothCommand(float dx1, float dy1, float dx2, float dy2) {
        super(dx1, dy1, dx2, dy2);
    }
}
