// Stand-in for DataStore's storage connection.
package app.datastore;

public class DataStoreConnection {
    public boolean closed;

    public void close() {
        closed = true;
    }
}
