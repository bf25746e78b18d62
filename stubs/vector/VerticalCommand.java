// Stand-in for Compose UI's PathNode.VerticalTo.
package vector;

public final class VerticalCommand extends PathCommand {
    public VerticalCommand(float y) {
        super(y);
    }
}
