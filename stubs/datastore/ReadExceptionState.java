// Stand-in for androidx.datastore's ReadException state.
package datastore;

/**
 * Keeps the read failure with its version.
 */
public final class ReadExceptionState extends DataState {
    public final Throwable readException;

    public ReadExceptionState(Throwable readException, int version) {
        super(version);
        this.readException = readException;
    }
}
