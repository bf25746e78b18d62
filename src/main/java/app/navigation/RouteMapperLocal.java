package app.navigation;

import runtime.CompositionLocal;

/** Composition local holding the RouteMapper of the screens being composed (provided by the navigation host). */
public final class RouteMapperLocal {
    /**
     * The default is null, so a screen outside the navigation host reads null.
     */
    public static final CompositionLocal local = new CompositionLocal(null);

    private RouteMapperLocal() {
    }
}
