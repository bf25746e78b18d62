// Stand-in for Compose UI ProgressBarRangeInfo.
package app.semantics;

/**
 * Has no steps field, unlike Compose's ProgressBarRangeInfo.
 */
public class ProgressRange {
    public final float current;
    public final app.ranges.FloatBound range;

    public ProgressRange(float current, app.ranges.FloatBound range) {
        this.current = current;
        this.range = range;
    }
}
