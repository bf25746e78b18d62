// Stand-in for androidx.datastore's internal State: the cached data state and its version.
package datastore;

public abstract class DataState {
    public final int version;

    protected DataState(int version) {
        this.version = version;
    }
}
