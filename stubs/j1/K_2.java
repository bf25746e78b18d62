// Stand-in for the DataStore state that keeps only the version of loaded data.
package j1;

public final class K_2 extends Q_2 {
    public K_2(int version) {
        super(version);
    }
}
