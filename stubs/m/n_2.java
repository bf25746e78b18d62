// Stand-in for Compose animation-core AnimationVector.
package m;

public abstract class n_2 {
    /** component at index */
    public abstract float a(int index);

    /** component count */
    public abstract int b();
}
