// Stand-in for Compose UI's PathNode.HorizontalTo.
package vector;

public final class HorizontalCommand extends PathCommand {
    public HorizontalCommand(float x) {
        super(x);
    }
}
