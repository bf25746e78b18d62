// Stand-in for Compose UI's PathNode.RelativeVerticalTo.
package vector;

public final class RelativeVerticalCommand extends PathCommand {
    public RelativeVerticalCommand(float dy) {
        super(dy);
    }
}
