// Stands in for kotlin.io closeFinally and Compose painterResource under one renamed name.
package W0;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class b_2 {
    private b_2() {
    }

    public static void f(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** Compose painterResource. */
    public static f0.b_2 v(int resId, C.L_2 composer) {
        return new f0.b_2(resId);
    }
}
