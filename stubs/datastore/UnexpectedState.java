// Stand-in for a DataStore state that no update may replace (reported as a DataStore bug).
package datastore;

public final class UnexpectedState extends DataState {
    public UnexpectedState(int version) {
        super(version);
    }
}
