// Stand-in for Compose animation-core VectorizedFiniteAnimationSpec.
package m;

public interface c0_2 {
    /** isInfinite */
    boolean b();

    /** getValueFromNanos */
    n_2 e(long playTimeNanos, n_2 initialValue, n_2 targetValue, n_2 initialVelocity);

    /** getVelocityFromNanos */
    n_2 g(long playTimeNanos, n_2 initialValue, n_2 targetValue, n_2 initialVelocity);

    /** getDurationNanos */
    long m(n_2 initialValue, n_2 targetValue, n_2 initialVelocity);

    /** getEndVelocity */
    n_2 n(n_2 initialValue, n_2 targetValue, n_2 initialVelocity);
}
