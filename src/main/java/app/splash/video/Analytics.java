package app.splash.video;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Not analytics: the pending reload request. web.ReloadRequests writes it, ReloadEffect reads and
 * clears it (only while its id is still the latest).
 */
public final class Analytics {
    public static final AtomicLong counter = new AtomicLong();
    public static final G4.M_2 signal = new G4.M_2(null);
}
