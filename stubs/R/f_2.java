// Stands in for androidx.compose.runtime.snapshots.Snapshot: states are not isolated here, a snapshot only marks what is current.
package R;

public class f_2 {
    /** restoreCurrent */
    public static void q(f_2 previous) {
        n_2.current = previous;
    }
}
