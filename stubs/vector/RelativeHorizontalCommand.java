// Stand-in for Compose UI's PathNode.RelativeHorizontalTo.
package vector;

public final class RelativeHorizontalCommand extends PathCommand {
    public RelativeHorizontalCommand(float dx) {
        super(dx);
    }
}
