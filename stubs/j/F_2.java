// Stand-in for androidx.collection MutableScatterSet (metadata a, elements b, clear b(), contains c()).
package j;

public class F_2 {
    public long[] a;
    public Object[] b;
    private final app.scatter.ScatterSet set = new app.scatter.ScatterSet();

    public F_2() {
        sync();
    }

    private void sync() {
        a = set.metadata;
        b = set.elements;
    }

    public void b() {
        set.clear();
        sync();
    }

    public boolean c(Object element) {
        return set.contains(element);
    }
}
