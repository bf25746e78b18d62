package app.lists;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** kotlin.collections listOf(element) under its readable name. */
public final class Lists {
    private Lists() {
    }

    public static List singletonList(Object element) {
        return CollectionsKt.listOf(element);
    }
}
