// Stands in for kotlin.jvm.functions.Function3 as the app's composable lambdas implement it.
package functions;

public interface BridgeHandler extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    @Override
    Object invoke(Object p1, Object p2, Object p3);
}
