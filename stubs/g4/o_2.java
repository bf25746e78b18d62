package g4;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt (Iterables.kt) under its short name. */
public final class o_2 {
    private o_2() {
    }

    public static int n0(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
