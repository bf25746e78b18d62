// Stand-in for androidx.datastore's ReadException state (b: the read failure).
package j1;

public final class L_2 extends Q_2 {
    public final Throwable b;

    public L_2(Throwable readException, int version) {
        super(version);
        this.b = readException;
    }
}
