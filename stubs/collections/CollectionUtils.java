package collections;

import java.util.List;

/** kotlin.collections.CollectionsKt under its readable name. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static String joinToString(Iterable items, String separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int mask) {
        return g4.n_2.y0(items, separator, prefix, postfix, transform, mask);
    }

    public static List sorted(Iterable items) {
        return kotlin.collections.CollectionsKt.sorted(items);
    }

    public static List takeFirst(int n, Iterable items) {
        return g4.n_2.F0(n, items);
    }
}
