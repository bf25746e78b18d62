// Stands in for kotlin.jvm.functions.Function2 as the app's composable lambdas implement it.
package functions;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    @Override
    Object invoke(Object p1, Object p2);
}
