// Stand-in for Compose UI's PathNode.ArcTo: ellipse radii, rotation, the two arc flags and the end point.
package vector;

public final class ArcCommand extends PathCommand {
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;

    public ArcCommand(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf,
            boolean isPositiveArc, float arcStartX, float arcStartY) {
        super(horizontalEllipseRadius, verticalEllipseRadius, theta, arcStartX, arcStartY);
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
    }

    @Override
    public boolean equals(Object other) {
        return super.equals(other) && isMoreThanHalf == ((ArcCommand) other).isMoreThanHalf && isPositiveArc == ((ArcCommand) other).isPositiveArc;
    }

    @Override
    public int hashCode() {
        return super.hashCode() * 4 + (isMoreThanHalf ? 2 : 0) + (isPositiveArc ? 1 : 0);
    }
}
