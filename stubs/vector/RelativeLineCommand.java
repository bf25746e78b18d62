// Stand-in for Compose UI's PathNode.RelativeLineTo.
package vector;

public final class RelativeLineCommand extends PathCommand {
    public RelativeLineCommand(float dx, float dy) {
        super(dx, dy);
    }
}
