/*
 * Casts the composer argument and hands the start route, the activity's routeStore and the
 * MainActivity class to D2.b_2.d, then returns Unit; kind and changed are never read.
 */
package main;

import com.welvitra.dynamicdisk.MainActivity;

import kotlin.Unit;

/** MainActivity's root composable: the navigation host on the launch route. */
public final class RouteContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    public final String startRoute;
    public final MainActivity activity;

    public RouteContent(int kind, String startRoute, MainActivity activity) {
        this.kind = kind;
        this.startRoute = startRoute;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The composer arrives as Object, so a composer of any other type throws
        // ClassCastException here.
        D2.b_2.d(startRoute, activity.routeStore, MainActivity.class, (C.L_2) composer, 0);
        return Unit.INSTANCE;
    }
}
