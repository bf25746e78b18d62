package lists;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** kotlin.collections listOf(element) under its readable name. */
public final class Lists {
    private Lists() {
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }
}
