// Stands in for kotlin.collections.builders.MapBuilder (buildMap's builder), for String keys and values.
package maps;

import java.util.LinkedHashMap;

public final class StringMapBuilder extends LinkedHashMap<String, String> {
    public StringMapBuilder(int capacity) {
        super(capacity);
    }
}
