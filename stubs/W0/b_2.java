package W0;

import java.io.Closeable;
import kotlin.io.CloseableKt;

/** R8-merged class: kotlin.io closeFinally (LIB); other helpers add their members. */
public final class b_2 {
    private b_2() {
    }

    public static void f(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** Compose painterResource (COMPOSE). */
    public static f0.b_2 v(int resId, C.L_2 composer) {
        return new f0.b_2(resId);
    }
}
