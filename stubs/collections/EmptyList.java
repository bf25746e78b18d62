package collections;

import java.util.List;

/** kotlin.collections.EmptyList under its readable name. */
public final class EmptyList {
    public static final List INSTANCE = g4.u_2.l;

    private EmptyList() {
    }
}
