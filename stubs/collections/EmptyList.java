package collections;

import java.util.List;

/** kotlin.collections.EmptyList under its readable name. */
public final class EmptyList {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyList() {
    }
}
