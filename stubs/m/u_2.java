// Stand-in for Compose animation-core FloatSpringSpec.
package m;

public class u_2 implements t_2 {
    public final float dampingRatio;
    public final float visibilityThreshold;

    /**
     * No stiffness argument, unlike Compose.
     */
    public u_2(float dampingRatio, float visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.visibilityThreshold = visibilityThreshold;
    }
}
