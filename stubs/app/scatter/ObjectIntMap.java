// Stand-in for androidx.collection MutableObjectIntMap.
package app.scatter;

import java.util.HashMap;

/**
 * A key that is absent gives null here, unlike androidx, whose get throws.
 */
public class ObjectIntMap extends HashMap<Object, Integer> {
    public void set(Object key, int value) {
        put(key, value);
    }
}
