package s4;

/** kotlin.jvm.functions.Function1 (raw, so FunctionReference subclasses can implement it) under its short name: {@code h(p1)} is {@code invoke(p1)}. */
public interface c_2 extends kotlin.jvm.functions.Function1 {
    Object h(Object p1);

    @Override
    default Object invoke(Object p1) {
        return h(p1);
    }
}
