// Stand-in for a Kotlin float range 0..end.
package app.ranges;

public class FloatBound {
    public final float start = 0f;
    public final float end;

    public FloatBound(float end) {
        this.end = end;
    }
}
