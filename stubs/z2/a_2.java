// Stand-in for a GMS GmsClient built for one API id.
package z2;

import android.content.Context;
import android.os.Looper;

public class a_2 extends v2.c_2 {
    public a_2(Context context, Looper looper, int apiId, a5.a_2 settings, w2.i_2 callbacks, w2.i_2 failureListener) {
        super(context, looper, apiId, settings, callbacks, failureListener);
    }
}
