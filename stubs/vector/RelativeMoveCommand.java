// Stand-in for Compose UI's PathNode.RelativeMoveTo.
package vector;

public final class RelativeMoveCommand extends PathCommand {
    public RelativeMoveCommand(float dx, float dy) {
        super(dx, dy);
    }
}
