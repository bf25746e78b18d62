package app.offline;

import android.app.Application;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Keeps the mirror hosts that offline resources may be fetched from; starting it does no network work. */
public final class OfflineManager {
    public static Application application;
    public static volatile List<String> mirrorHosts = Collections.emptyList();

    private OfflineManager() {
    }

    public static void start(List<String> hosts) {
        // Copied and made read-only so later changes to hosts do not reach readers; volatile
        // publishes the new list to other threads. A null hosts throws.
        mirrorHosts = Collections.unmodifiableList(new ArrayList<>(hosts));
        Log.i("OfflineManager", "started with mirrors " + mirrorHosts);
    }
}
