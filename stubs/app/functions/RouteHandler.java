// Stands in for kotlin.jvm.functions.Function1 under the app's renamed name.
package app.functions;

public interface RouteHandler extends kotlin.jvm.functions.Function1 {
    @Override
    Object invoke(Object p1);
}
