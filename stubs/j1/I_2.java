// Stand-in for androidx.datastore's Final state (the store was closed).
package j1;

public final class I_2 extends Q_2 {
    public final Throwable finalException;

    public I_2(Throwable finalException) {
        super(Integer.MAX_VALUE);
        this.finalException = finalException;
    }
}
