// Stands in for cafe.adriel.voyager.core.stack.SnapshotStateStack: the screens and the last stack event, both recomposing when changed.
package D0;

public final class n_2 {
    public final R.q_2 m;
    public final C.w0 n;

    public n_2(R.q_2 items, C.w0 lastEvent) {
        this.m = items;
        this.n = lastEvent;
    }

    public boolean canPop() {
        return m.size() > 1;
    }
}
