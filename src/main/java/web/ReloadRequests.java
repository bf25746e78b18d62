package web;

import android.util.Log;

import app.splash.video.PendingReload;

/**
 * Asks the web screen to reload; only the latest request is handled (ReloadEffect compares ids).
 */
public final class ReloadRequests {
    public static void request(String reason, String entryUrl) {
        // Ids only rise, so a new request always differs from one already handled.
        long id = PendingReload.counter.incrementAndGet();
        // Replaces any signal not yet handled.
        PendingReload.signal.setValue(new ReloadSignal(id, reason, entryUrl));
        Log.i("webTrace", "WebReloadSignal requested id=" + id + " reason=" + reason + " entryUrl=" + entryUrl);
    }
}
