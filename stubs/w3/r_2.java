// Stand-in for Compose animation-core's VectorizedFloatAnimationSpec over per-component specs. The stand-in has no
// animation clock, so it settles at once like a snap spec: zero duration, target value, velocity unchanged.
package w3;

import m.n_2;

public final class r_2 {
    public final m.o_2 anims;

    public r_2(m.o_2 anims) {
        this.anims = anims;
    }

    public n_2 e(long playTimeNanos, n_2 initialValue, n_2 targetValue, n_2 initialVelocity) {
        return targetValue;
    }

    public n_2 g(long playTimeNanos, n_2 initialValue, n_2 targetValue, n_2 initialVelocity) {
        return initialVelocity;
    }

    public long m(n_2 initialValue, n_2 targetValue, n_2 initialVelocity) {
        return 0L;
    }

    public n_2 n(n_2 initialValue, n_2 targetValue, n_2 initialVelocity) {
        return initialVelocity;
    }
}
