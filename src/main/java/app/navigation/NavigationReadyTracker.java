/*
 * Reports one of two navigation readiness events to Analytics2 as a coroutine body, carrying the
 * start route, the screen's key and the screen's simple class name. State 0 sends
 * navigation_start_screen_ready, and any other state sends navigator_ready. invoke builds a fresh
 * instance through create and runs invokeSuspend on it at once. The body has no suspension point,
 * so each run returns Unit.
 */
package app.navigation;

import kotlinx.coroutines.CoroutineScope;

import app.splash.video.Analytics2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.json.JSONObject;

public final class NavigationReadyTracker extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Selects which readiness event is reported.
    public final int state;
    public final String startRoute;
    public final V1.a_2 startScreen;

    /**
     * The continuation goes to the super constructor with arity 2, matching invoke's scope and
     * continuation arguments.
     */
    public NavigationReadyTracker(String str, V1.a_2 screen, Continuation continuation, int i) {
        super(2, continuation);
        this.state = i;
        this.startRoute = str;
        this.startScreen = screen;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.state;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                // Both branches do the same thing: a copy bound to the new continuation runs the
                // body with Unit as its input.
                return ((NavigationReadyTracker) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((NavigationReadyTracker) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.state;
        V1.a_2 screen = this.startScreen;
        String str = this.startRoute;
        switch (i) {
            case 0:
                return new NavigationReadyTracker(str, screen, continuation, 0);
            default:
                return new NavigationReadyTracker(str, screen, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Unit unit;
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            Unit unit2 = Unit.INSTANCE;
            switch (this.state) {
                case 0:
                    // throwOnFailure rethrows if the input is a failed Result, so no event is sent
                    // in that case.
                    kotlin.ResultKt.throwOnFailure(obj);
                    JSONObject event = new JSONObject();
                    event.put("start_route", this.startRoute);
                    // startScreen must be non-null here, or getKey() throws before anything is
                    // tracked.
                    event.put("screen_key", this.startScreen.getKey());
                    event.put("screen_class", this.startScreen.getClass().getSimpleName());
                    Analytics2.track("navigation_start_screen_ready", event);
                    unit = unit2;
                    break;
                default:
                    kotlin.ResultKt.throwOnFailure(obj);
                    JSONObject event2 = new JSONObject();
                    event2.put("start_route", this.startRoute);
                    event2.put("screen_key", this.startScreen.getKey());
                    event2.put("screen_class", this.startScreen.getClass().getSimpleName());
                    Analytics2.track("navigator_ready", event2);
                    unit = unit2;
                    break;
            }
            return unit;
        } catch (Throwable th) {
            // The JSONException that JSONObject.put may raise is rethrown as is, without wrapping.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
