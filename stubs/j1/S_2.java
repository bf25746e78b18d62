// Stand-in for androidx.datastore's UnInitialized state.
package j1;

public final class S_2 extends Q_2 {
    public static final S_2 INSTANCE = new S_2();

    private S_2() {
        super(-1);
    }
}
