package g4;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** kotlin.collections.EmptyList under its short name: {@code l} is the empty list. */
public final class u_2 {
    public static final List l = CollectionsKt.emptyList();

    private u_2() {
    }
}
