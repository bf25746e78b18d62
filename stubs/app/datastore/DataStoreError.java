// Stand-in for DataStore's Final state (closed with an error).
package app.datastore;

public class DataStoreError {
    public final Throwable error;

    public DataStoreError(Throwable error) {
        this.error = error;
    }
}
