package s4;

/** kotlin.jvm.functions.Function0 for implementers that write {@code invoke()}; {@code a()} hands on to it. */
public interface Function0 extends a_2 {
    @Override
    Object invoke();

    @Override
    default Object a() {
        return invoke();
    }
}
