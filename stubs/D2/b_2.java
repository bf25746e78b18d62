package D2;

import java.util.Set;
import kotlin.ResultKt;
import kotlin.collections.SetsKt;

/** R8-merged class: kotlin.ResultKt and SetsKt helpers (LIB); other helpers add their members. */
public class b_2 {
    public b_2() {
    }

    public static Object A(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void Y(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Set W(Object[] elements) {
        return SetsKt.setOf(elements);
    }
}
