// Stand-in for Compose UI's PathNode.MoveTo.
package vector;

public final class MoveCommand extends PathCommand {
    public MoveCommand(float x, float y) {
        super(x, y);
    }
}
