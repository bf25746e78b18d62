// Stand-in for androidx.collection MutableScatterMap.
package app.scatter;

import java.util.HashMap;

public class ObjectMap extends HashMap<Object, Object> {
    public void set(Object key, Object value) {
        put(key, value);
    }
}
