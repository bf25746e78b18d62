// Stand-in for Compose UI's PathNode.ReflectiveQuadTo.
package vector;

public final class SmoothQuadCommand extends PathCommand {
    public SmoothQuadCommand(float x, float y) {
        super(x, y);
    }
}
