// Stand-in for GMS signin.internal.SignInClientImpl: a client built with its sign-in options bundle.
package P2;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

public class a_2 extends v2.c_2 {
    public final Bundle signInOptions;

    public a_2(Context context, Looper looper, a5.a_2 settings, Bundle signInOptions, v2.g_2 callbacks, v2.h_2 failureListener) {
        super(context, looper, 44, settings, callbacks, failureListener);
        this.signInOptions = signInOptions;
    }
}
