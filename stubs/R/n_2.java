// Stands in for androidx.compose.runtime.snapshots.SnapshotKt: the global snapshot and the current one.
package R;

public final class n_2 {
    /** sync lock */
    public static final Object c = new Object();
    /** the global snapshot */
    public static final b_2 j = new b_2();
    static f_2 current = j;

    private n_2() {
    }

    /** currentSnapshot */
    public static f_2 j() {
        return current;
    }

    /** advanceGlobalSnapshot: changes are already visible everywhere */
    public static void a() {
    }
}
