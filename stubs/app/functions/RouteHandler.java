// Stands in for kotlin.jvm.functions.Function1 under the app's renamed name (also its short name s4.c_2).
package app.functions;

public interface RouteHandler extends s4.c_2 {
    @Override
    Object invoke(Object p1);

    @Override
    default Object h(Object p1) {
        return invoke(p1);
    }
}
