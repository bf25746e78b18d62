// Stand-in for the GMS measurement service hub (Firebase Analytics): its components, kept in memory; no network.
package app.internal;

import java.util.concurrent.atomic.AtomicInteger;

import time.Clock;

public class AppMeasurementImpl {
    public int componentCount;
    public final AtomicInteger initializedComponentCount = new AtomicInteger();
    public final SessionState sessionState = new SessionState();
    public final Clock clock = new Clock();
    public final Logger2 logger = new Logger2("FA");
    public final MeasurementConfig config = new MeasurementConfig();
    public final EventLogger eventLogger = new EventLogger();
    // measurement is on unless the app turns it off
    public volatile boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public SessionState getSessionManager() {
        return sessionState;
    }

    public static void requireSessionState(Object component) {
        // This checks only that the component exists; GMS also throws when it is not yet
        // initialized.
        requireCreated(component);
    }

    public static void requireLogger(Object component) {
        requireCreated(component);
    }

    public static void requireEventLogger(Object component) {
        requireCreated(component);
    }

    private static void requireCreated(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
