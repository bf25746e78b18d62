// Stand-in for Compose animation-core TargetBasedAnimation: a linear run from c to target over durationNanos.
package m;

public class s0_2 {
    /** initial value */
    public final Object c;
    public final Object target;
    public final long durationNanos;

    public s0_2(Object initialValue, Object target, long durationNanos) {
        this.c = initialValue;
        this.target = target;
        this.durationNanos = durationNanos;
    }

    /** getValueFromNanos: floats are interpolated, other values jump at the end */
    public Object b(long playTimeNanos) {
        if (d(playTimeNanos)) {
            return target;
        }
        if (c instanceof Float && target instanceof Float) {
            float fraction = durationNanos <= 0 ? 1f : (float) playTimeNanos / durationNanos;
            return (Float) c + ((Float) target - (Float) c) * fraction;
        }
        return c;
    }

    /** isFinishedFromNanos */
    public boolean d(long playTimeNanos) {
        return playTimeNanos >= durationNanos;
    }
}
