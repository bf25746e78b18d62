// Stand-in for Compose UI geometry Rect (compile-only).
package Z;

public class c_2 {
    public float a, b, c, d;

    public c_2(float left, float top, float right, float bottom) {
        a = left;
        b = top;
        c = right;
        d = bottom;
    }
}
