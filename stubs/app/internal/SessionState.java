// Stand-in for GMS measurement's session state (last activity, session id, referrer).
package app.internal;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class SessionState {
    // a session ends after 30 minutes without activity
    public long sessionTimeoutMillis = 1800000L;
    public final AtomicBoolean needsNewSession = new AtomicBoolean();
    public final AtomicLong lastActivityTime = new AtomicLong();
    public final AtomicLong sessionId = new AtomicLong();
    public final AtomicReference<String> firebaseReferrer = new AtomicReference<>();

    public boolean shouldStartNewSession(long nowMillis) {
        return nowMillis - lastActivityTime.get() > sessionTimeoutMillis;
    }

    public void resetSession() {
        sessionId.set(0L);
    }
}
