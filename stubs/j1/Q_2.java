// Stand-in for androidx.datastore's internal State (its version).
package j1;

public abstract class Q_2 {
    public final int a;

    protected Q_2(int version) {
        this.a = version;
    }
}
