// Stands in for androidx.compose.runtime.snapshots.MutableSnapshot: writes go straight to the states, so applying never conflicts.
package R;

public class b_2 extends f_2 {
    /** modified states; none are recorded */
    public p_2 h;

    /** takeNestedMutableSnapshot */
    public b_2 C(Object readObserver, Object writeObserver) {
        return new b_2();
    }

    /** makeCurrent: returns the snapshot it replaces */
    public f_2 j() {
        f_2 previous = n_2.current;
        n_2.current = this;
        return previous;
    }

    /** apply */
    public b_2 w() {
        return this;
    }

    /** check of the apply result */
    public void d() {
    }

    /** dispose */
    public void c() {
    }
}
