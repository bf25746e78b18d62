package collections;

import java.util.Map;
import kotlin.collections.MapsKt;
import maps.StringMapBuilder;

/** kotlin.collections.MapsKt under its readable name. */
public final class MapUtils {
    private MapUtils() {
    }

    /** buildMap's build(): the builder is the finished map. */
    public static StringMapBuilder build(StringMapBuilder builder) {
        return builder;
    }

    public static Map plus(Map first, Map second) {
        return MapsKt.plus(first, second);
    }

    public static int capacityFor(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
