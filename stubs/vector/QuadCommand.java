// Stand-in for Compose UI's PathNode.QuadTo.
package vector;

public final class QuadCommand extends PathCommand {
    public QuadCommand(float x1, float y1, float x2, float y2) {
        super(x1, y1, x2, y2);
    }
}
