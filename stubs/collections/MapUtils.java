package collections;

import maps.StringMapBuilder;

/**
 * buildMap's build() for {@link StringMapBuilder}: the builder is the finished map. The real
 * kotlin.collections.MapsKt.build is internal and makes the map read-only, so it is kept here.
 */
public final class MapUtils {
    private MapUtils() {
    }

    public static StringMapBuilder build(StringMapBuilder builder) {
        return builder;
    }
}
