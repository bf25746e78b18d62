// Stands in for kotlin.jvm.functions.Function0 (a click handler, a callback).
package functions;

public interface Handler2 extends kotlin.jvm.functions.Function0 {
    @Override
    Object invoke();
}
