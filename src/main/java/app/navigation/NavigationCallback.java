/*
 * Adapts three stored values to a two-argument callback, picked by kind. Kind 0 forwards a route,
 * a RouteMapper and a Class to D2.b_2.d together with a composer. Kind 1 handles a splash video
 * playback error by logging it, reporting it to analytics and finishing the splash. Other kinds
 * forward a modifier, an alignment and content to r.i_2.a. Throwables are rethrown unchanged.
 */
package app.navigation;

import C.L_2;
import C.j0_2;
import C.r_2;

import T.l_2;

import U3.StateCallback;

import app.splash.video.Analytics2;

import android.util.Log;

import kotlin.Unit;

import org.json.JSONObject;

public final class NavigationCallback implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object first;
    public final int kind;
    public final Object second;
    public final Object third;

    /**
     * kind is taken from the last argument, i2.
     */
    public NavigationCallback(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    // The meaning of both arguments depends on kind: a composer and flags, or the video error codes.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            switch (this.kind) {
                case 0:
                    // The Integer in obj2 is only checked for null through getClass(); the route,
                    // mapper and class all come from the fields.
                    L_2 composer = (L_2) obj;
                    ((Integer) obj2).getClass();
                    D2.b_2.d((String) this.first, (RouteMapper) this.second, (Class) this.third, composer, r_2.A(1));
                    break;
                case 1:
                    j0_2 mutableState = (j0_2) this.first;
                    j0_2 mutableState2 = (j0_2) this.second;
                    j0_2 mutableState3 = (j0_2) this.third;
                    // Unboxing throws NullPointerException if either error code is null.
                    int what = (Integer) obj;
                    int extra = (Integer) obj2;
                    Log.e("SplashScreen", "video playback error");
                    // JSONObject.put declares the checked JSONException, which is why invoke wraps
                    // its body and rethrows through sneakyThrow.
                    JSONObject event = new JSONObject();
                    event.put("what", what);
                    event.put("extra", extra);
                    Analytics2.track("splash_video_error", event);
                    // The splash is finished with the reason "error" and a StateCallback built
                    // over the third state.
                    splash.SplashScreenKt.finishSplash(mutableState, mutableState2, "error", new StateCallback(mutableState3, 2));
                    break;
                default:
                    l_2 modifier = (l_2) this.first;
                    T.d_2 alignment = (T.d_2) this.second;
                    N.f_2 content = (N.f_2) this.third;
                    L_2 composer2 = (L_2) obj;
                    ((Integer) obj2).getClass();
                    r.i_2.a(modifier, alignment, content, composer2, r_2.A(3127));
                    break;
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Builds the kind 1 video error callback from the three states that finishSplash and its
     * callback need.
     */
    public NavigationCallback(j0_2 mutableState, j0_2 mutableState2, j0_2 mutableState3) {
        this.kind = 1;
        this.first = mutableState;
        this.second = mutableState2;
        this.third = mutableState3;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
