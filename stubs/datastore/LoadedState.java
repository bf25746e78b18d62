// Stand-in for androidx.datastore's Data state: a loaded value at a version.
package datastore;

public final class LoadedState extends DataState {
    public final Object value;

    public LoadedState(Object value, int version) {
        super(version);
        this.value = value;
    }
}
