package s4;

/** kotlin.jvm.functions.Function2 (parameterized like SuspendLambda's FunctionBase<Object>, which its subclasses extend) under its short name: {@code f(p1, p2)} is {@code invoke(p1, p2)}. */
public interface e extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object f(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return f(p1, p2);
    }
}
