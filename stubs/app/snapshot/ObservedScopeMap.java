// Stand-in for Compose runtime SnapshotStateObserver.ObservedScopeMap.
package app.snapshot;

import app.scatter.ObjectIntMap;
import app.scatter.ObjectMap;
import app.scatter.ScatterSet;
import java.util.Map;
import java.util.Set;

public class ObservedScopeMap {
    public final ScatterSet invalidated = new ScatterSet();
    public kotlin.jvm.functions.Function1 onChanged;
    public Object currentScope;
    public int currentToken;
    public ObjectIntMap currentScopeReads;
    public final ObjectMap scopeToValues = new ObjectMap();

    /**
     * Only stores the token in reads; Compose's version also maps the value to its scope for later
     * invalidation.
     */
    public void recordRead(Object value, int token, Object scope, ObjectIntMap reads) {
        reads.set(value, token);
    }

    /** adds every scope that read one of the changed values; true when any was added */
    public boolean recordInvalidation(Set<Object> changes) {
        boolean any = false;
        for (Map.Entry<Object, Object> entry : scopeToValues.entrySet()) {
            for (Object value : ((ObjectIntMap) entry.getValue()).keySet()) {
                if (changes.contains(value)) {
                    any |= invalidated.add(entry.getKey());
                    break;
                }
            }
        }
        return any;
    }
}
