package D2;

/** The GMS client builder forms, the app's navigation host and the process-wide preference store. */
public class b_2 {
    /** The process-wide preference store; set when app.storage.PreferenceStore is opened. */
    public static app.storage.PreferenceStore d;

    public b_2() {
    }

    // GMS Api.AbstractClientBuilder.buildClient: a builder that does not override a form cannot build that client.
    public v2.c_2 o(android.content.Context context, android.os.Looper looper, a5.a_2 settings, Object options,
            v2.g_2 connectionCallbacks, v2.h_2 connectionFailedListener) {
        // Every call throws unless a subclass overrides this form.
        throw new UnsupportedOperationException("buildClient must be implemented");
    }

    /**
     * The same rule holds for the form with w2 callbacks; a subclass overrides the form its client
     * is built with.
     */
    public v2.c_2 p(android.content.Context context, android.os.Looper looper, a5.a_2 settings, Object options,
            w2.i_2 callbacks, w2.i_2 failureListener) {
        throw new UnsupportedOperationException("buildClient must be implemented");
    }

    /**
     * The app's navigation host: a navigator on the start route's screen, the RouteNavigator and the mapper
     * provided to the screens, the top screen shown; NavigationCallback kind 0 restarts it. owner is not used.
     */
    public static void d(String startRoute, app.navigation.RouteMapper mapper, Class owner, C.L_2 composer, int changed) {
        // Each start here pairs with the endRestartGroup at the end, so no return may come between
        // them.
        composer.startRestartGroup(-1433302567);
        Object held = composer.rememberedValue();
        // Only on the first composition: the RouteNavigator is made once and kept, so a later
        // startRoute or mapper does not rebuild it.
        if (held == app.task.Remembered.EMPTY) {
            held = new app.navigation.RouteNavigator(new X1.c_2(mapper.getScreen(startRoute)), mapper);
            composer.updateRememberedValue(held);
        }
        app.navigation.RouteNavigator routeNavigator = (app.navigation.RouteNavigator) held;
        X1.c_2 navigator = routeNavigator.navigator;
        // Entry 0 of navigator.d.m is taken as the start screen; the cast fails if it is not a
        // V1.a_2.
        V1.a_2 startScreen = (V1.a_2) navigator.d.m.get(0);
        // Two trackers keyed on navigator, differing only in their last argument, 0 and 1.
        runtime.Effects.launchedEffect(composer, navigator, new app.navigation.NavigationReadyTracker(startRoute, startScreen, null, 0));
        runtime.Effects.launchedEffect(composer, navigator, new app.navigation.NavigationReadyTracker(startRoute, startScreen, null, 1));
        runtime.Effects.provide(composer, app.navigation.NavigatorLocal.local, routeNavigator, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, i) -> {
            app.support.GeneralUtils.showIfInvalid(navigator, composer, 0);
            // The mapper local is provided inside the navigator local, so the content sees both.
            runtime.Effects.provide(composer, app.navigation.RouteMapperLocal.local, mapper, new app.navigation.ContentComposable(0, navigator));
            return kotlin.Unit.INSTANCE;
        });
        // changed is passed on, so the restart runs d with the same arguments and flags.
        composer.endRestartGroup().block = new app.navigation.NavigationCallback(startRoute, mapper, owner, changed, 0);
    }
}
