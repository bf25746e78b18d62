package g4;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/** kotlin.collections.MapsKt under its short name. */
public final class x_2 {
    private x_2() {
    }

    public static Map D0(Pair pair) {
        return MapsKt.mapOf(pair);
    }

    public static Map E0(Pair[] pairs) {
        return MapsKt.mapOf(pairs);
    }
}
