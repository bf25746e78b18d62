// Stand-in for Compose UI's PathNode.RelativeArcTo: ellipse radii, rotation, the two arc flags and the end point.
package vector;

public final class RelativeArcCommand extends PathCommand {
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;

    public RelativeArcCommand(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf,
            boolean isPositiveArc, float arcStartDx, float arcStartDy) {
        // The two flags stay out of values, so the inherited toString omits them, unlike Compose's
        // RelativeArcTo text.
        super(horizontalEllipseRadius, verticalEllipseRadius, theta, arcStartDx, arcStartDy);
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
    }

    @Override
    public boolean equals(Object other) {
        return super.equals(other) && isMoreThanHalf == ((RelativeArcCommand) other).isMoreThanHalf && isPositiveArc == ((RelativeArcCommand) other).isPositiveArc;
    }

    @Override
    public int hashCode() {
        return super.hashCode() * 4 + (isMoreThanHalf ? 2 : 0) + (isPositiveArc ? 1 : 0);
    }
}
