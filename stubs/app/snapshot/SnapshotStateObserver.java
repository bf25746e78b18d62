// Stand-in for Compose runtime SnapshotStateObserver.
package app.snapshot;

import java.util.ArrayDeque;
import java.util.Set;

public class SnapshotStateObserver {
    public final Object lock = new Object();
    public boolean sendingNotifications;
    public final app.vector.ObjectVector observedMaps = new app.vector.ObjectVector();
    public ObservedScopeMap currentMap;
    public final ArrayDeque<Set<Object>> pendingChanges = new ArrayDeque<>();

    /** moves the pending change sets into the maps' invalidated sets; true when a scope was invalidated */
    public boolean drainChanges() {
        boolean invalidated = false;
        synchronized (lock) {
            Set<Object> changes;
            while ((changes = pendingChanges.poll()) != null) {
                for (int i = 0; i < observedMaps.size; i++) {
                    invalidated |= ((ObservedScopeMap) observedMaps.content[i]).recordInvalidation(changes);
                }
            }
        }
        return invalidated;
    }
}
