/*
 * Creates client objects for several Google Play services APIs, with kind choosing which one. o
 * handles kinds 0 to 2, and p handles kinds 3 and 4. A kind that a method does not handle is
 * passed on to the D2.b_2 version of that method.
 */
package app.signin;

import O2.a_2;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.internal.measurement.Y4_2;


import v2.g_2;
import v2.h_2;

import w2.i_2;

import x2.o_2;

import z2.e;

public final class SignInClientFactory extends D2.b_2 {
    // Selects which client this builder creates.
    public final int kind;

    public SignInClientFactory(int i) {
        this.kind = i;
    }

    @Override
    public v2.c_2 o(Context context, Looper looper, a5.a_2 settings, Object obj, g_2 connectionCallbacks, h_2 connectionFailedListener) {
        switch (this.kind) {
            case 0:
                a_2 signInOptions = (a_2) obj;
                // The session id is read from settings.e_2 and put in the bundle only when it is
                // present.
                Integer num = (Integer) settings.e_2;
                Bundle bundle = new Bundle();
                // Kind 0 fills a fixed option bundle: no requested account, server client id,
                // hosted domain or log session id; offline access and ID token requests off;
                // prompt mode for the auth code on.
                bundle.putParcelable("com.google.android.gms.signin.internal.clientRequestedAccount", null);
                if (num != null) {
                    bundle.putInt("com.google.android.gms.common.internal.ClientSettings.sessionId", num.intValue());
                }
                bundle.putBoolean("com.google.android.gms.signin.internal.offlineAccessRequested", false);
                bundle.putBoolean("com.google.android.gms.signin.internal.idTokenRequested", false);
                bundle.putString("com.google.android.gms.signin.internal.serverClientId", null);
                bundle.putBoolean("com.google.android.gms.signin.internal.usePromptModeForAuthCode", true);
                bundle.putBoolean("com.google.android.gms.signin.internal.forceCodeForRefreshToken", false);
                bundle.putString("com.google.android.gms.signin.internal.hostedDomain", null);
                bundle.putString("com.google.android.gms.signin.internal.logSessionId", null);
                bundle.putBoolean("com.google.android.gms.signin.internal.waitForAccessTokenRefresh", false);
                return new P2.a_2(context, looper, settings, bundle, connectionCallbacks, connectionFailedListener);
            case 1:
                // Kind 1 builds no client; it throws, using the options object's string form as
                // the message.
                throw new IllegalStateException(String.valueOf(obj));
            case 2:
                v2.a_2 apiOptions = (v2.a_2) obj;
                // Kind 2 passes the context, looper, settings and both callbacks, with the fixed
                // value 51, to Y4_2.
                return new Y4_2(context, looper, 51, settings, connectionCallbacks, connectionFailedListener);
            default:
                return super.o(context, looper, settings, obj, connectionCallbacks, connectionFailedListener);
        }
    }

    @Override
    public v2.c_2 p(Context context, Looper looper, a5.a_2 settings, Object obj, i_2 callbacks, i_2 failureListener) {
        switch (this.kind) {
            case 3:
                v2.a_2 apiOptions = (v2.a_2) obj;
                // Kind 3 builds z2.a_2 with the fixed value 449. Kind 4 needs options of type
                // x2.o_2 and fails with ClassCastException otherwise.
                return new z2.a_2(context, looper, 449, settings, callbacks, failureListener);
            case 4:
                return new e(context, looper, settings, (o_2) obj, callbacks, failureListener);
            default:
                return super.p(context, looper, settings, obj, callbacks, failureListener);
        }
    }
}
