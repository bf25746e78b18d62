package g4;

import java.util.List;
import kotlin.collections.ArraysKt;

/** kotlin.collections.ArraysKt under its short name. */
public final class m_2 {
    private m_2() {
    }

    public static List P(Object[] items) {
        return ArraysKt.asList(items);
    }
}
