/*
 * Function0 that moves navigation to the home route when it is called.
 */
package app.task;

import app.navigation.RouteMapper;
import app.navigation.RouteNavigator;

/** Kind 3: the splash is over, the home route replaces it. */
public final class PairSwitchCallback implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final RouteNavigator navigator;
    public final RouteMapper mapper;

    public PairSwitchCallback(int kind, RouteNavigator navigator, RouteMapper mapper) {
        this.kind = kind;
        this.navigator = navigator;
        this.mapper = mapper;
    }

    /**
     * Calls replaceRoute with mapper.homeRoute whatever kind holds, and returns Unit as Function0
     * requires.
     */
    @Override
    public Object invoke() {
        navigator.replaceRoute(mapper.homeRoute);
        return kotlin.Unit.INSTANCE;
    }
}
