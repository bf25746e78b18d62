// Stand-in for the GMS measurement GmsClient.
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.os.Looper;

public class Y4_2 extends v2.c_2 {
    public Y4_2(Context context, Looper looper, int apiId, a5.a_2 settings, v2.g_2 callbacks, v2.h_2 failureListener) {
        super(context, looper, apiId, settings, callbacks, failureListener);
    }
}
