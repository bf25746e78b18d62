// Stand-in for androidx.concurrent CallbackToFutureAdapter.Completer: completes its SafeFuture.
package concurrent;

/**
 * Unlike the real completer, it never fails the future when collected unset.
 */
public class Completer {
    public Object tag;
    public SafeFuture future;
    public ResolvableFuture cancellationFuture;

    public boolean set(Object value) {
        return future != null && future.delegate.set(value);
    }

    public boolean setException(Throwable error) {
        return future != null && future.delegate.setException(error);
    }

    public boolean setCancelled() {
        return future != null && future.delegate.cancel(true);
    }
}
