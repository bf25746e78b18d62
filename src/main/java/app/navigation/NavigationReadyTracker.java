package app.navigation;

import D4.w_2;

import W3.Analytics2;

import f4.n_2;

import org.json.JSONObject;

public final class NavigationReadyTracker extends l4.i_2 implements s4.e {
    // Selects which readiness event is reported.
    public final int state;
    public final String startRoute;
    public final V1.a_2 startScreen;

    public NavigationReadyTracker(String str, V1.a_2 screen, j4.c_2 continuation, int i) {
        super(2, continuation);
        this.state = i;
        this.startRoute = str;
        this.startScreen = screen;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int i = this.state;
        w_2 coroutineScope = (w_2) obj;
        j4.c_2 continuation = (j4.c_2) obj2;
        switch (i) {
            case 0:
                return ((NavigationReadyTracker) m(continuation, coroutineScope)).o(n_2.a);
            default:
                return ((NavigationReadyTracker) m(continuation, coroutineScope)).o(n_2.a);
        }
    }

    @Override
    public final j4.c_2 m(j4.c_2 continuation, Object obj) {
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
    public final Object o(Object obj) {
        try {
            n_2 unit;
            k4.a_2 coroutineSuspended = k4.a_2.COROUTINE_SUSPENDED;
            n_2 unit2 = n_2.a;
            switch (this.state) {
                case 0:
                    D2.b_2.Y(obj);
                    JSONObject event = new JSONObject();
                    event.put("start_route", this.startRoute);
                    event.put("screen_key", this.startScreen.getKey());
                    event.put("screen_class", this.startScreen.getClass().getSimpleName());
                    Analytics2.track("navigation_start_screen_ready", event);
                    unit = unit2;
                    break;
                default:
                    D2.b_2.Y(obj);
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
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
