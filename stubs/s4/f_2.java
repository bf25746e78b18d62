package s4;

/** kotlin.jvm.functions.Function3 under its short name: {@code d(p1, p2, p3)} is {@code invoke(p1, p2, p3)}. */
public interface f_2 extends kotlin.jvm.functions.Function3 {
    Object d(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return d(p1, p2, p3);
    }
}
