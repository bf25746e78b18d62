package s4;

/** kotlin.jvm.functions.Function0 (raw, so FunctionReference subclasses can implement it) under its short name: {@code a()} is {@code invoke()}. */
public interface a_2 extends kotlin.jvm.functions.Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
