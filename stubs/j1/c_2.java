// Stand-in for androidx.datastore's Data state: the value (b) at a version (a).
package j1;

public final class c_2 extends Q_2 {
    public final Object b;

    public c_2(Object value, int version) {
        super(version);
        this.b = value;
    }
}
