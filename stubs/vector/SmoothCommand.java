// Stand-in for Compose UI's PathNode.ReflectiveCurveTo.
package vector;

public final class SmoothCommand extends PathCommand {
    public SmoothCommand(float x1, float y1, float x2, float y2) {
        super(x1, y1, x2, y2);
    }
}
