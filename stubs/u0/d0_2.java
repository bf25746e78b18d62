// Stand-in for Compose UI GlobalSnapshotManager (the "sent" flag).
package u0;

import java.util.concurrent.atomic.AtomicBoolean;

public final class d0_2 {
    public static final AtomicBoolean b = new AtomicBoolean(false);
}
