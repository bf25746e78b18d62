// Stands in for androidx.compose.runtime.snapshots.SnapshotStateList: a list whose changes recompose.
package R;

import app.task.Composer;

import java.util.ArrayList;

public final class q_2 extends ArrayList<Object> {
    public q_2(Object first) {
        super.add(first);
    }

    @Override
    public boolean add(Object item) {
        super.add(item);
        Composer.invalidateAll();
        return true;
    }

    @Override
    public Object set(int index, Object item) {
        Object old = super.set(index, item);
        Composer.invalidateAll();
        return old;
    }

    @Override
    public void clear() {
        super.clear();
        Composer.invalidateAll();
    }
}
