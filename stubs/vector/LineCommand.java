// Stand-in for Compose UI's PathNode.LineTo.
package vector;

public final class LineCommand extends PathCommand {
    public LineCommand(float x, float y) {
        super(x, y);
    }
}
