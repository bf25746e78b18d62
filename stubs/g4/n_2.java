package g4;

import app.util.IterablesKt;
import app.util.IteratorSource;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** kotlin.collections.CollectionsKt under its short name. */
public final class n_2 {
    private n_2() {
    }

    public static List F0(int n, Iterable items) {
        return CollectionsKt.take(items, n);
    }

    public static List r0(Iterable items) {
        return CollectionsKt.distinct(items);
    }

    public static List C0(Collection first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }

    /** toList: the project's IterablesKt.toList over the iterable as a sequence. */
    public static List H0(Iterable items) {
        return IterablesKt.toList(new IteratorSource(2, items));
    }

    public static ArrayList I0(Collection items) {
        return new ArrayList(items);
    }

    public static Object u0(List items) {
        return CollectionsKt.firstOrNull(items);
    }

    /** joinToString$default: mask bits 2, 4 and 32 mean the default prefix, postfix and transform. */
    public static String y0(Iterable items, String separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
