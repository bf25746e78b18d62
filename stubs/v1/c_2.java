// Stand-in for androidx.lifecycle CreationExtras (a key/value map handed to factories).
package v1;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class c_2 {
    public final Map<Object, Object> map = new LinkedHashMap<>();
}
