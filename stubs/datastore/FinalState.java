// Stand-in for androidx.datastore's Final state (the store was closed).
package datastore;

public final class FinalState extends DataState {
    public final Throwable finalException;

    public FinalState(Throwable finalException) {
        super(Integer.MAX_VALUE);
        this.finalException = finalException;
    }
}
