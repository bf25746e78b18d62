package app.splash.video;

import java.util.concurrent.atomic.AtomicLong;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The pending reload request. web.ReloadRequests writes it, ReloadEffect reads and
 * clears it (only while its id is still the latest).
 */
public final class PendingReload {
    public static final AtomicLong counter = new AtomicLong();
    /**
     * Starts null, meaning no reload is pending until one is written.
     */
    public static final MutableStateFlow signal = StateFlowKt.MutableStateFlow(null);
}
