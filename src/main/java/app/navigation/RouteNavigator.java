/*
 * Moves the navigator to the screen that RouteMapper builds for a route. replaceRoute clears the
 * whole stack and leaves only the new screen, while navigate either pushes the screen or swaps it
 * in for the top entry. Both edit the item list in navigator.d.m and record the kind of change,
 * Push or Replace, in navigator.d.n. Screen lookup happens before the stack is touched, so a route
 * whose lookup throws leaves the stack unchanged.
 */
package app.navigation;

import C.w0;

import D0.n_2;

import R.q_2;

import android.util.Log;
import app.support.GeneralUtils;

public final class RouteNavigator {
    public final X1.c_2 navigator;
    public final RouteMapper routeMapper;

    public RouteNavigator(X1.c_2 navigator, RouteMapper routeMapper) {
        GeneralUtils.checkParameterNotNull(navigator, "navigator");
        GeneralUtils.checkParameterNotNull(routeMapper, "routeMapper");
        this.navigator = navigator;
        this.routeMapper = routeMapper;
    }

    // Replaces the whole back stack with the screen for the route inside a mutable snapshot.
    public final void replaceRoute(String str) {
        V1.a_2 screen = this.routeMapper.getScreen(str);
        X1.c_2 navigationController = this.navigator;
        navigationController.getClass();
        n_2 navigationState = navigationController.d;
        q_2 items = (q_2) navigationState.m;
        R.f_2 current = R.n_2.j();
        // Only a current snapshot of type R.b_2 is used; any other kind reaches the exception at
        // the end of the method.
        R.b_2 snapshot = current instanceof R.b_2 ? (R.b_2) current : null;
        if (snapshot != null) {
            R.b_2 mutableSnapshot = snapshot.C(null, null);
            // C(null, null) returning null ends in the same exception.
            if (mutableSnapshot == null) {
                throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
            }
            try {
                R.f_2 previous = mutableSnapshot.j();
                try {
                    // clear, add and the Replace event run while mutableSnapshot is entered
                    // through j(); the previous snapshot is restored in finally even if one of
                    // them throws.
                    items.clear();
                    items.add(screen);
                    ((w0) navigationState.n).setValue(W1.b_2.Replace);
                } finally {
                    R.f_2.q(previous);
                }
                // Reached only after the edits succeed; on any throw, mutableSnapshot.c() runs
                // instead and the error is rethrown.
                mutableSnapshot.w().d();
                return;
            } catch (Throwable th) {
                mutableSnapshot.c();
                throw th;
            }
        }
        throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
    }

    public final void navigate(String route, boolean replace) {
        GeneralUtils.checkParameterNotNull(route, "route");
        // The screen is resolved before the log line, so a route whose lookup throws is never
        // logged.
        V1.a_2 screen = this.routeMapper.getScreen(route);
        Log.i("navigator", "navigate to ".concat(route));
        X1.c_2 navigationController = this.navigator;
        if (replace) {
            navigationController.getClass();
            n_2 navigationState = navigationController.d;
            q_2 items = (q_2) navigationState.m;
            w0 lastEvent = (w0) navigationState.n;
            // With an empty stack the screen is added and Push is set, and then the line after the
            // branch sets Replace; with a non-empty stack only the top entry is swapped.
            if (items.isEmpty()) {
                ((q_2) navigationState.m).add(screen);
                lastEvent.setValue(W1.b_2.Push);
            } else {
                items.set(kotlin.collections.CollectionsKt.getLastIndex(items), screen);
            }
            lastEvent.setValue(W1.b_2.Replace);
            return;
        }
        navigationController.getClass();
        n_2 navigationState2 = navigationController.d;
        ((q_2) navigationState2.m).add(screen);
        ((w0) navigationState2.n).setValue(W1.b_2.Push);
    }
}
