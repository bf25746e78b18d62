package D2;

import java.util.Set;
import kotlin.ResultKt;
import kotlin.collections.SetsKt;

/** R8-merged class: kotlin.ResultKt and SetsKt helpers (LIB); other helpers add their members. */
public class b_2 {
    /** The process-wide preference store (APPSTART); set when app.storage.PreferenceStore is opened. */
    public static app.storage.PreferenceStore d;

    public b_2() {
    }

    public static Object A(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void Y(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Set W(Object[] elements) {
        return SetsKt.setOf(elements);
    }

    // GMS Api.AbstractClientBuilder.buildClient (UA): a builder that does not override a form cannot build that client.
    public v2.c_2 o(android.content.Context context, android.os.Looper looper, a5.a_2 settings, Object options,
            v2.g_2 connectionCallbacks, v2.h_2 connectionFailedListener) {
        throw new UnsupportedOperationException("buildClient must be implemented");
    }

    public v2.c_2 p(android.content.Context context, android.os.Looper looper, a5.a_2 settings, Object options,
            w2.i_2 callbacks, w2.i_2 failureListener) {
        throw new UnsupportedOperationException("buildClient must be implemented");
    }
}
