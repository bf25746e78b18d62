// Stands in for the set of states a snapshot modified (androidx.collection.MutableScatterSet).
package R;

import java.util.HashSet;

public final class p_2 extends HashSet<Object> {
    /** isNotEmpty */
    public boolean h() {
        return !isEmpty();
    }
}
