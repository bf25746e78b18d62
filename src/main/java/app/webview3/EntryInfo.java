package app.webview3;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.SystemClock;
import android.webkit.WebView;

import com.welvitra.come.BaseApplication;

import kotlinx.coroutines.CoroutineScope;

/** How this web screen was entered: launch context, process age, last page and a recent renderer crash. */
public final class EntryInfo {
    /** A renderer crash this recent makes the next start high-risk. */
    public static final long RENDERER_GONE_WINDOW_MS = 10 * 60 * 1000L;
    /** Process ages below this count as a cold start. */
    public static final long COLD_START_MS = 15_000L;

    // The launch context of the last launch, recorded by MainActivity through LaunchRouteCoroutine.
    public static String launchSource = "normal";
    /**
     * Read by the next EntryInfo constructor, so recordLaunch must run before that screen is
     * built.
     */
    public static String launchRoute = "/home";
    public static String launchRawRoute;
    public static String launchRouteReason;
    public static int launchFlags;

    /**
     * Static so the record methods work without an instance. It stays null until the first
     * EntryInfo is built, and until then those methods do nothing.
     */
    private static SharedPreferences prefs;

    public final String entrySource;
    public final String entryRoute;
    public final String entryRawRoute;
    public final String entryRouteReason;
    public final int entryFlags;
    public final long processAgeMs;
    public final String initialUrl;
    public final String lastTopUrl;
    public final boolean recentRendererGone;
    public final Long recentRendererGoneAgeMs;
    public final boolean highRisk;
    public final String webViewVersion;
    /** Guarded start-up: once content shows, G4.u_2 kind 9 clears the renderer-crash record. */
    public final boolean enabled;

    public EntryInfo(Context context, String initialUrl) {
        prefs = context.getApplicationContext().getSharedPreferences("web_entry", Context.MODE_PRIVATE);
        this.initialUrl = initialUrl;
        this.entrySource = launchSource;
        this.entryRoute = launchRoute;
        this.entryRawRoute = launchRawRoute;
        this.entryRouteReason = launchRouteReason;
        this.entryFlags = launchFlags;
        // elapsedRealtime keeps counting through deep sleep and ignores clock changes, so the age
        // holds even after the device sleeps.
        this.processAgeMs = SystemClock.elapsedRealtime() - BaseApplication.gag_start_elapsed_time;
        this.lastTopUrl = prefs.getString("last_top_url", null);
        long goneAt = prefs.getLong("renderer_gone_at", 0L);
        // Wall-clock time, because the stored timestamp has to outlive the process. A clock set
        // backwards gives a negative age, which still counts as recent.
        long goneAge = System.currentTimeMillis() - goneAt;
        // A crash 4 minutes ago gives 240000 ms, which is below 600000 ms, so it counts as recent.
        this.recentRendererGone = goneAt > 0L && goneAge < RENDERER_GONE_WINDOW_MS;
        // Null when no crash was ever recorded or the record was cleared.
        this.recentRendererGoneAgeMs = goneAt > 0L ? goneAge : null;
        // A cold start from a push or deep link, or any start soon after a renderer crash.
        this.highRisk = recentRendererGone || (processAgeMs < COLD_START_MS && !"normal".equals(entrySource));
        this.enabled = highRisk;
        PackageInfo webViewPackage = WebView.getCurrentWebViewPackage();
        // "unknown" when the system reports no WebView package or no version name.
        this.webViewVersion = webViewPackage != null && webViewPackage.versionName != null ? webViewPackage.versionName : "unknown";
    }

    public static void recordLaunch(String source, String route, String rawRoute, String routeReason, int flags) {
        launchSource = source;
        launchRoute = route;
        launchRawRoute = rawRoute;
        launchRouteReason = routeReason;
        launchFlags = flags;
    }

    /** Stores the latest top url; SharedPreferences.apply writes it in the background. */
    public static void recordUrl(CoroutineScope scope, String url) {
        // Only http(s) urls replace the stored page, so about:blank or data: urls never overwrite
        // it.
        if (prefs != null && url != null && url.startsWith("http")) {
            prefs.edit().putString("last_top_url", url).apply();
        }
    }

    public static void recordRendererGone() {
        if (prefs != null) {
            prefs.edit().putLong("renderer_gone_at", System.currentTimeMillis()).apply();
        }
    }

    public static void clearRendererGone() {
        if (prefs != null) {
            prefs.edit().remove("renderer_gone_at").apply();
        }
    }
}
