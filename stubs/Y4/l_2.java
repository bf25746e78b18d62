package Y4;

import javax.net.ssl.SSLSocket;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;

/** okhttp3 DeferredSocketAdapter.Factory under its short name: b = matchesSocket, c = create. */
public interface l_2 extends DeferredSocketAdapter.Factory {
    boolean b(SSLSocket sslSocket);

    n_2 c(SSLSocket sslSocket) throws NoSuchMethodException;

    @Override
    default boolean matchesSocket(SSLSocket sslSocket) {
        return b(sslSocket);
    }

    @Override
    default SocketAdapter create(SSLSocket sslSocket) {
        try {
            return c(sslSocket);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }
}
